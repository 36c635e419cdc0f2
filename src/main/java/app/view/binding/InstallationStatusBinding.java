/*
 * Binds the installation_status layout to typed fields: the close and retry buttons, the status
 * image and the status text. The layout can be inflated through `inflate` or an existing view tree
 * can be passed to `bind`, and `inflate` always ends in `bind`. `bind` throws before any instance
 * is built if one of the four views is absent, so every object of this class holds all of its
 * views non-null. The fields are final and are set once, by the constructor.
 */
package app.view.binding;

import com.syravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.widget.ButtonIcon;

public final class InstallationStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ButtonIcon closeButton;

  @NonNull
  public final ButtonIcon retryButton;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  public InstallationStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonIcon buttonClose, @NonNull ButtonIcon buttonRetry,
      @NonNull ImageView imageViewInstallationStatus,
      @NonNull TextView textViewInstallationStatusText) {
    this.rootView = rootView;
    this.closeButton = buttonClose;
    this.retryButton = buttonRetry;
    this.statusImage = imageViewInstallationStatus;
    this.statusText = textViewInstallationStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build `LayoutParams` from, so the root's
    // layout_ attributes are dropped and whoever adds the view must size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes `inflate` return the layout's own root rather than `parent`. A given
    // parent still supplies `LayoutParams`, and attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.installation_status, parent, false);
    // When `attachToParent` is true, `parent` must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallationStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in `id`. After a break out of this block, `id` still names
    // the view that was not found.
    missingId: {
      id = R.id.button_close;
      ButtonIcon closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.button_retry;
      ButtonIcon retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.image_view_installation_status;
      ImageView imageViewInstallationStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInstallationStatus == null) {
        break missingId;
      }

      id = R.id.text_view_installation_status_text;
      TextView textViewInstallationStatusText = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstallationStatusText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `LinearLayout`; any other root type throws
      // `ClassCastException` here.
      return new InstallationStatusBinding((LinearLayout) rootView, closeButton, retryButton,
          imageViewInstallationStatus, textViewInstallationStatusText);
    }
    // `getResourceName` turns the int id into its package:type/entry name for the message. It
    // throws `Resources.NotFoundException` if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
