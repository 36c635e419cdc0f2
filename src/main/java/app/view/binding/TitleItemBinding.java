/*
 * Binds the view_title_item layout, which is inflated straight into a parent that then serves as
 * the binding's root. inflate attaches the layout's views to the parent and calls bind on that
 * parent. bind requires an icon and an AppCompatTextView title under it and throws on the first
 * one missing.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.R;

public final class TitleItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final AppCompatTextView textViewTitle;

    public TitleItemBinding(@NonNull View rootView, @NonNull ImageView imageViewIcon,
            @NonNull AppCompatTextView textViewTitle) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The null check fails before inflation, because the parent is both the inflation target
        // and the root that gets bound.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument inflate attaches the views, so the lookups in
        // bind can find them under parent.
        inflater.inflate(R.layout.view_title_item, parent);
        return bind(parent);
    }

    @NonNull
    public static TitleItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a missing title leaves it at text_view_title and the
        // message names that resource. A missing icon stops the search before the title is looked
        // for.
        missingId: {
            id = R.id.image_view_icon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            return new TitleItemBinding(rootView, imageViewIcon, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
