/*
 * Binds the fragment_scroll_dialog layout, whose root is a `ScrollView`, to a close button and a
 * text view. `inflate` always routes through `bind`, which fails with a `NullPointerException`
 * naming the first absent id.
 */
package app.view.binding;

import com.syravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.widget.ButtonIcon;

public final class ScrollDialogBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ButtonIcon closeButton;

  @NonNull
  public final TextView textView;

  public ScrollDialogBinding(@NonNull ScrollView rootView, @NonNull ButtonIcon buttonClose,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.closeButton = buttonClose;
    this.textView = text;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the `ScrollView` root. An attach, when asked for, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_scroll_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollDialogBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups, in order: close button, then text view. A null from either breaks out with `id`
    // holding that view's id.
    missingId: {
      id = R.id.button_close;
      ButtonIcon closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast needs the root to be a `ScrollView`. Both children are found below it, since a
      // `ScrollView` root holds them in its subtree.
      return new ScrollDialogBinding((ScrollView) rootView, closeButton, textView);
    }
    // The name comes from the resources of the view being bound, so it resolves against that
    // view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
