/*
 * Binds the view_error layout, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate adds the layout's views to the parent and then
 * binds the parent itself, so getRoot returns that parent, not a view from the layout. bind checks
 * the refresh button, the error icon and the error text in that order and throws on the first one
 * it cannot find.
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
import com.syravio.widget.ButtonIcon;

public final class ErrorViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ButtonIcon buttonRefresh;

    @NonNull
    public final ImageView imageViewErrorIcon;

    @NonNull
    public final TextView textViewError;

    public ErrorViewBinding(@NonNull View rootView, @NonNull ButtonIcon buttonRefresh,
            @NonNull ImageView imageViewErrorIcon, @NonNull TextView textViewError) {
        this.rootView = rootView;
        this.buttonRefresh = buttonRefresh;
        this.imageViewErrorIcon = imageViewErrorIcon;
        this.textViewError = textViewError;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is checked despite the annotation because the inflated views have nowhere
        // else to go, and the parent becomes the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_error, parent);
        return bind(parent);
    }

    @NonNull
    public static ErrorViewBinding bind(@NonNull View rootView) {
        int id;
        // When a child is missing, id still holds that child's ID, which becomes its resource name
        // in the exception message.
        missingId: {
            id = R.id.button_refresh;
            ButtonIcon buttonRefresh = ViewBindings.findChildViewById(rootView, id);
            if (buttonRefresh == null) {
                break missingId;
            }

            id = R.id.image_view_error_icon;
            ImageView imageViewErrorIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewErrorIcon == null) {
                break missingId;
            }

            id = R.id.text_view_error;
            TextView textViewError = ViewBindings.findChildViewById(rootView, id);
            if (textViewError == null) {
                break missingId;
            }

            return new ErrorViewBinding(rootView, buttonRefresh, imageViewErrorIcon, textViewError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
