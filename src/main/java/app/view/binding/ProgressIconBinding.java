/*
 * Binds the view_progress_icon layout by inflating it into a caller-supplied parent and then
 * binding that parent, so the parent becomes the root returned by getRoot. bind requires an icon
 * and a progress bar under the root, checked in that order, and throws naming the first one
 * missing.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.R;

public final class ProgressIconBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final ProgressBar progressBar;

    public ProgressIconBinding(@NonNull View rootView, @NonNull ImageView imageViewIcon,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressIconBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit null check turns a null parent into a NullPointerException naming "parent"
        // before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A non-null parent makes this two-argument inflate attach the views, so bind can find
        // them under the parent.
        inflater.inflate(R.layout.view_progress_icon, parent);
        return bind(parent);
    }

    @NonNull
    public static ProgressIconBinding bind(@NonNull View rootView) {
        int id;
        // If the icon is present but the progress bar is not, the block is left with id holding
        // progress_bar, which the message then names.
        missingId: {
            id = R.id.image_view_icon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new ProgressIconBinding(rootView, imageViewIcon, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
