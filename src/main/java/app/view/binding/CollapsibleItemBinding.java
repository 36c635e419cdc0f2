/*
 * Gives typed access to the collapse-state icon, icon and title views of the collapsible item
 * layout. inflate puts the layout's views directly into the caller's parent and then binds against
 * that parent, so the parent becomes the binding's root. bind finds the three children by ID in a
 * fixed order. It either builds the binding through the constructor or throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.R;

public final class CollapsibleItemBinding implements ViewBinding {
    @NonNull
    public final ImageView collapseStatusIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * Whatever view bind searched under; after inflate it is the caller's parent rather than a
     * freshly inflated view.
     */
    @NonNull
    public final View rootView;

    public CollapsibleItemBinding(@NonNull View rootView, @NonNull ImageView collapseStatusIcon,
            @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.collapseStatusIcon = collapseStatusIcon;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent is required because the two-argument inflate attaches the new views to it, and
     * bind then searches that same parent.
     */
    @NonNull
    public static CollapsibleItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_collapsible_item, parent);
        return bind(parent);
    }

    @NonNull
    public static CollapsibleItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.collapse_status_icon;
            ImageView collapseStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (collapseStatusIcon == null) {
                break missingId;
            }

            id = R.id.image_view_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CollapsibleItemBinding(rootView, collapseStatusIcon, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
