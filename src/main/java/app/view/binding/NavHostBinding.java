/*
 * Binds the activity_main layout, whose ProtectionLayout root holds a FragmentContainerView with
 * ID nav_host. inflate builds the tree, attaches it only on request and calls bind. bind looks up
 * nav_host and throws a NullPointerException with that ID's resource name if it is absent.
 * Otherwise the root is cast and stored twice, as rootView and as protectionLayout, so both fields
 * reference one object.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.insets.ProtectionLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.R;

public final class NavHostBinding implements ViewBinding {
    @NonNull
    public final ProtectionLayout rootView;

    @NonNull
    public final FragmentContainerView navHost;

    @NonNull
    public final ProtectionLayout protectionLayout;

    public NavHostBinding(@NonNull ProtectionLayout rootView,
            @NonNull FragmentContainerView navHost,
            @NonNull ProtectionLayout protectionLayout) {
        this.rootView = rootView;
        this.navHost = navHost;
        this.protectionLayout = protectionLayout;
    }

    @Override
    @NonNull
    public ProtectionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static NavHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHostBinding bind(@NonNull View rootView) {
        int id = R.id.nav_host;
        FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
        if (navHost == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast runs only after nav_host is found, so a missing child is reported before a
        // wrong root type raises ClassCastException.
        ProtectionLayout protectionLayout = (ProtectionLayout) rootView;
        return new NavHostBinding((ProtectionLayout) rootView, navHost, protectionLayout);
    }
}
