/*
 * Wraps the file_item layout: a format badge, a progress icon and five text views for the file's
 * title, subtitle, app name, date and size. inflate builds the view tree and passes its root to
 * bind. bind finds the seven children by id in a fixed order and either throws on the first miss
 * or constructs the binding. All fields are final and refer to views inside the one LinearLayout
 * root.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.R;
import com.syravio.widget.ProgressIcon;

public final class FileItemBinding implements ViewBinding {
  /**
   * The view tree's top LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView badgeFormat;

  /**
   * A ProgressIcon widget; bind requires the view found under progress_icon to be of this type.
   */
  @NonNull
  public final ProgressIcon progressIcon;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Takes the views in the same order bind finds them and assigns each to its field without
   * checks.
   */
  public FileItemBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeFormat,
      @NonNull ProgressIcon progressIcon, @NonNull TextView textViewAppName,
      @NonNull TextView textViewDate, @NonNull TextView textViewSize, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.badgeFormat = badgeFormat;
    this.progressIcon = progressIcon;
    this.appNameText = textViewAppName;
    this.dateText = textViewDate;
    this.sizeText = textViewSize;
    this.subtitleText = textViewSubtitle;
    this.titleText = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed to false so the returned value is the item root itself; when
    // attachToParent is true, it is added to parent afterwards.
    View root = inflater.inflate(R.layout.file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // All seven lookups sit inside this block so that one error path serves every missing view.
    missingId: {
      id = R.id.badge_format;
      TextView badgeFormat = ViewBindings.findChildViewById(rootView, id);
      if (badgeFormat == null) {
        break missingId;
      }

      id = R.id.progress_icon;
      ProgressIcon progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      // The same id appears in the app details layout; the lookup is scoped to this root, so there
      // is no clash.
      id = R.id.text_view_app_name;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.text_view_size;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only with all seven views present; the root must be a LinearLayout or the cast
      // throws.
      return new FileItemBinding((LinearLayout) rootView, badgeFormat, progressIcon, appNameText,
          dateText, sizeText, subtitleText, titleText);
    }
    // Only the first missing id is reported. For example, if text_view_date and text_view_size
    // were both absent, the message would name only "<package>:id/text_view_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
