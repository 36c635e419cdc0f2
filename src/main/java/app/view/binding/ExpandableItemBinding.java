/*
 * Wraps the expandable item layout, whose root is a LinearLayout, and exposes its arrow icon,
 * icon, title and two info texts for the collapsed and expanded states. The inflate overloads
 * create a new view tree, optionally attach it, and then hand the root to bind. bind searches the
 * five children by ID in a fixed order and throws a NullPointerException naming the first missing
 * one. If all are present, it casts the root to LinearLayout and builds the binding.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.R;

public final class ExpandableItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView infoCollapsed;

    @NonNull
    public final TextView infoExpanded;

    @NonNull
    public final TextView title;

    public ExpandableItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
            @NonNull ImageView icon, @NonNull TextView infoCollapsed,
            @NonNull TextView infoExpanded, @NonNull TextView title) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.icon = icon;
        this.infoCollapsed = infoCollapsed;
        this.infoExpanded = infoExpanded;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a binding whose root has no parent and no parent-derived layout parameters.
     */
    @NonNull
    public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false still lets parent supply layout parameters, and the root
     * is added afterwards only when attachToParent is true; passing true with a null parent fails
     * at addView.
     */
    @NonNull
    public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_expandable_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandableItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.arrow_icon;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.image_view_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text_view_info_collapsed;
            TextView infoCollapsed = ViewBindings.findChildViewById(rootView, id);
            if (infoCollapsed == null) {
                break missingId;
            }

            id = R.id.text_view_info_expanded;
            TextView infoExpanded = ViewBindings.findChildViewById(rootView, id);
            if (infoExpanded == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given to bind is not a LinearLayout,
            // even when all five children were found.
            return new ExpandableItemBinding((LinearLayout) rootView, arrowIcon, icon,
                    infoCollapsed, infoExpanded, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
