/*
 * Binds the scroll_close layout, whose ScrollView root holds a close button somewhere inside it.
 * inflate creates the view tree and passes its root to bind. bind resolves the single button, and
 * throws with the button's resource name if it is absent.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.R;
import com.syravio.widget.ButtonIcon;

public final class ScrollCloseBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ButtonIcon closeButton;

  /**
   * Keeps the root and the button; bind is the intended caller.
   */
  public ScrollCloseBinding(@NonNull ScrollView rootView, @NonNull ButtonIcon buttonClose) {
    this.rootView = rootView;
    this.closeButton = buttonClose;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params, leaving attachment to the check below.
    View root = inflater.inflate(R.layout.scroll_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollCloseBinding bind(@NonNull View rootView) {
    // With one required view, a plain check is enough and no labelled block is needed.
    int id = R.id.button_close;
    // The button may sit at any depth below the ScrollView; the lookup searches the root's
    // descendants, not the root itself.
    ButtonIcon closeButton = ViewBindings.findChildViewById(rootView, id);
    if (closeButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a ScrollView and throws ClassCastException otherwise.
    return new ScrollCloseBinding((ScrollView) rootView, closeButton);
  }
}
