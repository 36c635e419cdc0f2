/*
 * Binds the update_dialog layout: four action buttons, a title, a description and a container
 * under a FrameLayout root. inflate creates the views and delegates to bind. bind looks up the
 * seven children in order and throws a NullPointerException naming the first missing id, or else
 * builds the binding with final references.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.R;
import com.syravio.widget.ButtonIcon;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under button_update_bypass_update; like the other three buttons, it is a ButtonIcon, and
   * bind requires that type.
   */
  @NonNull
  public final ButtonIcon bypassUpdateButton;

  @NonNull
  public final ButtonIcon closeButton;

  @NonNull
  public final ButtonIcon primaryButton;

  @NonNull
  public final ButtonIcon secondaryButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Found under update_dev_container; bind treats it as required like every other view here.
   */
  @NonNull
  public final LinearLayout devContainer;

  /**
   * Parameters follow bind's lookup order, and each is stored in its matching field.
   */
  public UpdateDialogBinding(@NonNull FrameLayout rootView, @NonNull ButtonIcon buttonUpdateBypassUpdate,
      @NonNull ButtonIcon buttonUpdateClose, @NonNull ButtonIcon buttonUpdatePrimary,
      @NonNull ButtonIcon buttonUpdateSecondary, @NonNull TextView textViewUpdateDescription,
      @NonNull TextView textViewUpdateTitle, @NonNull LinearLayout updateDevContainer) {
    this.rootView = rootView;
    this.bypassUpdateButton = buttonUpdateBypassUpdate;
    this.closeButton = buttonUpdateClose;
    this.primaryButton = buttonUpdatePrimary;
    this.secondaryButton = buttonUpdateSecondary;
    this.descriptionText = textViewUpdateDescription;
    this.titleText = textViewUpdateTitle;
    this.devContainer = updateDevContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast, for example to use as a dialog's content view.
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the dialog's views detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root proper layout params, while leaving attachment to this
    // method keeps the returned view the dialog root.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup breaks to the same error path below, so the message logic is written once.
    missingId: {
      id = R.id.button_update_bypass_update;
      ButtonIcon bypassUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (bypassUpdateButton == null) {
        break missingId;
      }

      id = R.id.button_update_close;
      ButtonIcon closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.button_update_primary;
      ButtonIcon primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.button_update_secondary;
      ButtonIcon secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.text_view_update_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_view_update_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Last of the seven lookups; if it alone is missing, the six views already found are dropped
      // and the error names this id.
      id = R.id.update_dev_container;
      LinearLayout devContainer = ViewBindings.findChildViewById(rootView, id);
      if (devContainer == null) {
        break missingId;
      }

      // Constructed only after all seven views exist; a root that is not a FrameLayout makes the
      // cast throw ClassCastException.
      return new UpdateDialogBinding((FrameLayout) rootView, bypassUpdateButton, closeButton,
          primaryButton, secondaryButton, descriptionText, titleText, devContainer);
    }
    // Converts the failing id to a name such as "<package>:id/button_update_primary" when the
    // third lookup is the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
