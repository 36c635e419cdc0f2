/*
 * Binds the view_image_button layout, whose root is itself the only bound view. The button is
 * exposed both as rootView and as info, and both fields refer to the same ImageButton. inflate
 * adds the root to the parent only when attachToParent is true, and bind does no child lookups.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syravio.R;

public final class ImageButtonBinding implements ViewBinding {
    @NonNull
    public final ImageButton rootView;

    @NonNull
    public final ImageButton info;

    public ImageButtonBinding(@NonNull ImageButton rootView, @NonNull ImageButton info) {
        this.rootView = rootView;
        this.info = info;
    }

    @Override
    @NonNull
    public ImageButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the addView below does, so attachToParent true with a
        // null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.view_image_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageButtonBinding bind(@NonNull View rootView) {
        // A null root is rejected before the cast, and a root that is not an ImageButton throws
        // ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the bound button
        ImageButton button = (ImageButton) rootView;

        return new ImageButtonBinding((ImageButton) rootView, button);
    }
}
