/*
 * Binds the icon, title and description views of the description item layout as final fields.
 * inflate adds the layout's views to the supplied parent and binds from that parent, which
 * therefore serves as the root returned by getRoot. bind checks for the icon, then the
 * description, then the title. The first one that is absent ends the search, and the thrown
 * NullPointerException carries that ID's resource name.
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

public final class DescriptionItemBinding implements ViewBinding {
    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final View rootView;

    /**
     * Note the parameter order icon, description, title; description and title are both TextView,
     * so swapping them still compiles.
     */
    public DescriptionItemBinding(@NonNull View rootView, @NonNull ImageView icon,
            @NonNull TextView description, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_description_item, parent);
        return bind(parent);
    }

    @NonNull
    public static DescriptionItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, so a missing one can be reported by name.
        int id;
        // A break leaves this block only when a lookup returns null; reaching the return inside
        // means all three views were found.
        missingId: {
            id = R.id.image_view_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text_view_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DescriptionItemBinding(rootView, icon, description, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
