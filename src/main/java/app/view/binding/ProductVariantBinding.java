/*
 * Binds the product variant layout: a radio button plus description, price, savings, title and
 * variant text views. inflate places the layout's views into the caller's parent and binds from
 * that parent, so getRoot returns the parent. bind looks up the radio button first and then the
 * five text views. The first missing ID stops binding with a NullPointerException carrying its
 * resource name.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.R;

public final class ProductVariantBinding implements ViewBinding {
    @NonNull
    public final RadioButton radio;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView savings;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView variant;

    /**
     * Set to the view passed to bind; after inflate that is the parent, not a view created for
     * this binding.
     */
    @NonNull
    public final View rootView;

    /**
     * The five TextView parameters share a type, so arguments given in the wrong order compile and
     * end up in the wrong fields.
     */
    public ProductVariantBinding(@NonNull View rootView, @NonNull RadioButton radio,
            @NonNull TextView description, @NonNull TextView price, @NonNull TextView savings,
            @NonNull TextView title, @NonNull TextView variant) {
        this.rootView = rootView;
        this.radio = radio;
        this.description = description;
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
     * A null parent is rejected up front because the views are attached to it by the two-argument
     * inflate and then looked up in it.
     */
    @NonNull
    public static ProductVariantBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_product_variant, parent);
        return bind(parent);
    }

    @NonNull
    public static ProductVariantBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, so a missing one can be reported by name.
        int id;
        // Failing lookups jump past the return to the error path; the order here decides which ID
        // is reported when several views are absent.
        missingId: {
            id = R.id.radio;
            RadioButton radio = ViewBindings.findChildViewById(rootView, id);
            if (radio == null) {
                break missingId;
            }

            id = R.id.text_view_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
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

            return new ProductVariantBinding(rootView, radio, description, price, savings, title,
                    variant);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
