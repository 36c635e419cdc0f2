/*
 * Holds typed references to the views of the app_details layout so callers can reach them without
 * repeated id lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * finds each required child by id in a fixed order, throws on the first one that is absent, and
 * otherwise passes them all to the constructor. Every field is final and set once, so one instance
 * stays tied to one inflated view tree, whose root must be a LinearLayout.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.R;
import com.syravio.widget.ButtonIcon;

public final class AppDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns; every other field is one of its
   * descendants.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout bottomButtonRow;

  @NonNull
  public final ButtonIcon closeButton;

  @NonNull
  public final ButtonIcon deleteButton;

  @NonNull
  public final ButtonIcon installButton;

  @NonNull
  public final ButtonIcon openWebsiteButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout fileInfoLayout;

  @NonNull
  public final NestedScrollView fileInfoScroll;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView appPnameText;

  /**
   * Stores the views exactly as given and checks nothing; bind is the path that ensures each
   * argument is a real view found in the layout.
   */
  public AppDetailsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull LinearLayout bottomButtonRow, @NonNull ButtonIcon buttonClose,
      @NonNull ButtonIcon buttonDelete, @NonNull ButtonIcon buttonInstall,
      @NonNull ButtonIcon buttonOpenWebsite, @NonNull ImageView imageViewIcon,
      @NonNull LinearLayout layoutFileInfo, @NonNull NestedScrollView layoutFileInfoScroll,
      @NonNull TextView textViewAppName, @NonNull TextView textViewAppPname) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bottomButtonRow = bottomButtonRow;
    this.closeButton = buttonClose;
    this.deleteButton = buttonDelete;
    this.installButton = buttonInstall;
    this.openWebsiteButton = buttonOpenWebsite;
    this.iconImage = imageViewIcon;
    this.fileInfoLayout = layoutFileInfo;
    this.fileInfoScroll = layoutFileInfoScroll;
    this.appNameText = textViewAppName;
    this.appPnameText = textViewAppPname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned with the narrow LinearLayout type so callers need no cast, for example when setting
    // it as a screen's content view.
    return rootView;
  }

  @NonNull
  public static AppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. Attaching by hand afterwards makes sure bind receives the layout's own root,
    // because inflate returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.app_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump to the single error path after it, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.ad_container;
      // Searches only the root's descendants, not the root itself, and yields null when no view
      // carries this id.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bottom_button_row;
      LinearLayout bottomButtonRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonRow == null) {
        break missingId;
      }

      id = R.id.button_close;
      ButtonIcon closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.button_delete;
      ButtonIcon deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.button_install;
      ButtonIcon installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.button_open_website;
      ButtonIcon openWebsiteButton = ViewBindings.findChildViewById(rootView, id);
      if (openWebsiteButton == null) {
        break missingId;
      }

      id = R.id.image_view_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.layout_file_info;
      LinearLayout fileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileInfoLayout == null) {
        break missingId;
      }

      id = R.id.layout_file_info_scroll;
      NestedScrollView fileInfoScroll = ViewBindings.findChildViewById(rootView, id);
      if (fileInfoScroll == null) {
        break missingId;
      }

      id = R.id.text_view_app_name;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.text_view_app_pname;
      TextView appPnameText = ViewBindings.findChildViewById(rootView, id);
      if (appPnameText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new AppDetailsBinding((LinearLayout) rootView, adContainer, bottomButtonRow,
          closeButton, deleteButton, installButton, openWebsiteButton, iconImage, fileInfoLayout,
          fileInfoScroll, appNameText, appPnameText);
    }
    // Turns the failing id into its resource name for the message. For example, a layout missing
    // button_delete passes three lookups, breaks at the fourth and reports
    // "<package>:id/button_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
