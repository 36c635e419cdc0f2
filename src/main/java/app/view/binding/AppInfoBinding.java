/*
 * Wraps the app_info layout so callers get its root LinearLayout and three child views as typed
 * fields. Callers either inflate a fresh copy through one of the two inflate methods or hand an
 * existing view to bind. Both routes end in bind, which looks up every required child and throws
 * before any binding exists if one is absent, so a binding returned by bind always holds all four
 * views.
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

public final class AppInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final LinearLayout layoutFileInfoExtra;

    @NonNull
    public final TextView textViewAppName;

    public AppInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewIcon,
            @NonNull LinearLayout layoutFileInfoExtra, @NonNull TextView textViewAppName) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.layoutFileInfoExtra = layoutFileInfoExtra;
        this.textViewAppName = textViewAppName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, though a non-null parent still supplies
        // the root's layout parameters. The addView below does the attaching, so a null parent
        // with attachToParent true throws a NullPointerException there.
        View root = inflater.inflate(R.layout.app_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so when a break leaves the block, id
        // names the first missing child. If the icon is found but layout_file_info_extra is not,
        // the message names that layout's resource.
        missingId: {
            id = R.id.image_view_icon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) {
                break missingId;
            }

            id = R.id.layout_file_info_extra;
            LinearLayout layoutFileInfoExtra = ViewBindings.findChildViewById(rootView, id);
            if (layoutFileInfoExtra == null) {
                break missingId;
            }

            id = R.id.text_view_app_name;
            TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
            if (textViewAppName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new AppInfoBinding((LinearLayout) rootView, imageViewIcon, layoutFileInfoExtra,
                    textViewAppName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
