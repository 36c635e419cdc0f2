/*
 * Binds the view_info_list layout, which is inflated directly into a given parent so that the
 * parent serves as the binding's root. After inflation, bind looks up the info view and then the
 * recycler view under that root. If either is absent it throws, naming the missing ID, so a
 * returned binding always has both.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.R;
import com.syravio.widget.TextViewInfo;

public final class InfoListBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextViewInfo infoView;

    @NonNull
    public final RecyclerView recyclerView;

    public InfoListBinding(@NonNull View rootView, @NonNull TextViewInfo infoView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.infoView = infoView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, which is why the parent
        // itself is passed to bind.
        inflater.inflate(R.layout.view_info_list, parent);
        return bind(parent);
    }

    @NonNull
    public static InfoListBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup breaks out with id set to its ID. If info_view is found but
        // recycler_view is not, the message names recycler_view's resource.
        missingId: {
            id = R.id.info_view;
            TextViewInfo infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new InfoListBinding(rootView, infoView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
