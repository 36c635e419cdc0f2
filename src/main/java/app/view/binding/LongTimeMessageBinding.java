/*
 * Binds the long_time_message layout: a LinearLayout root holding one required ButtonIcon. Either
 * inflate method creates a new copy of the layout and passes its root to bind. bind throws a
 * NullPointerException naming the button's resource if the button is absent, so every binding it
 * returns carries both views.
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

public final class LongTimeMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ButtonIcon buttonLongTimeMessage;

    public LongTimeMessageBinding(@NonNull LinearLayout rootView,
            @NonNull ButtonIcon buttonLongTimeMessage) {
        this.rootView = rootView;
        this.buttonLongTimeMessage = buttonLongTimeMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LongTimeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LongTimeMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. The addView below does it instead, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.long_time_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LongTimeMessageBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the resource named in any exception from this method is always
        // button_long_time_message.
        missingId: {
            id = R.id.button_long_time_message;
            ButtonIcon buttonLongTimeMessage = ViewBindings.findChildViewById(rootView, id);
            if (buttonLongTimeMessage == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
            return new LongTimeMessageBinding((LinearLayout) rootView, buttonLongTimeMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
