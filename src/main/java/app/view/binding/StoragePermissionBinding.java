/*
 * Binds the storage_permission layout: a LinearLayout root with one required ButtonIcon. Both
 * inflate methods create a new copy and pass its root to bind, attaching it to the parent only
 * when asked. bind throws a NullPointerException naming the button's resource when the button is
 * not found, so a binding never holds a missing button.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.R;
import com.syravio.widget.ButtonIcon;

public final class StoragePermissionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ButtonIcon buttonStoragePermission;

    public StoragePermissionBinding(@NonNull LinearLayout rootView,
            @NonNull ButtonIcon buttonStoragePermission) {
        this.rootView = rootView;
        this.buttonStoragePermission = buttonStoragePermission;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoragePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoragePermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, but a non-null parent still supplies
        // the root's layout parameters. The addView below does the attaching and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.storage_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoragePermissionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_storage_permission;
            ButtonIcon buttonStoragePermission = ViewBindings.findChildViewById(rootView, id);
            if (buttonStoragePermission == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException at this cast.
            return new StoragePermissionBinding((LinearLayout) rootView, buttonStoragePermission);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
