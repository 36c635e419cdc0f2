/*
 * Binds the product detail layout's six text views: description, num, price, savings, title and
 * variant. inflate adds the layout's views to the caller's parent and binds against that parent,
 * making it the root. bind searches the six IDs in a fixed order. The first absent one aborts with
 * a NullPointerException naming it; otherwise the binding is built.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.R;

public final class ProductDetailBinding implements ViewBinding {
    @NonNull
    public final TextView description;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView savings;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView variant;

    /**
     * The view bind searched under; after inflate it is the parent passed in, which holds the
     * inflated views.
     */
    @NonNull
    public final View rootView;

    /**
     * All six view parameters are TextView, so passing two of them in the wrong order compiles and
     * silently binds the wrong text view to a field.
     */
    public ProductDetailBinding(@NonNull View rootView, @NonNull TextView description,
            @NonNull TextView num, @NonNull TextView price, @NonNull TextView savings,
            @NonNull TextView title, @NonNull TextView variant) {
        this.rootView = rootView;
        this.description = description;
        this.num = num;
        this.price = price;
        this.savings = savings;
        this.title = title;
        this.variant = variant;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null: the two-argument inflate attaches the new views to it, and bind
     * then looks for the six IDs inside it.
     */
    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_product_detail, parent);
        return bind(parent);
    }

    @NonNull
    public static ProductDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, so a missing one can be reported by name.
        int id;
        // A null lookup breaks here with id still set, skipping the remaining lookups; the return
        // inside runs only once all six were found.
        missingId: {
            id = R.id.text_view_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.text_view_num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.text_view_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.text_view_savings;
            TextView savings = ViewBindings.findChildViewById(rootView, id);
            if (savings == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.text_view_variant;
            TextView variant = ViewBindings.findChildViewById(rootView, id);
            if (variant == null) {
                break missingId;
            }

            return new ProductDetailBinding(rootView, description, num, price, savings, title,
                    variant);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
