/*
 * Gives typed access to the views of the browser layout: breadcrumbs, storage spinner, title, icon
 * and the error, empty, subscribe and progress views. Callers go through inflate, or call bind
 * directly on an existing root, and bind gathers the ten child views before constructing the
 * object. Any lookup that fails ends in a NullPointerException that names the missing id. Every
 * reference is final, so the binding never changes after creation and always points into the tree
 * it was built from.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.R;
import com.syravio.widget.ErrorView;
import com.syravio.widget.SubscriptionBoxView;

public final class BrowserBinding implements ViewBinding {
  /**
   * Root of the layout, which bind casts to LinearLayout; the ten fields below are found inside
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout breadcrumbsContainer;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final SubscriptionBoxView subscribeLayout;

  @NonNull
  public final LinearLayout upLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Scroll container around breadcrumbsContainer; both are looked up separately, so each must
   * carry its own id in the layout.
   */
  @NonNull
  public final HorizontalScrollView breadcrumbsScroll;

  @NonNull
  public final AppCompatSpinner storageSpinner;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the arguments in the same order as the fields, with no checking of its own.
   */
  public BrowserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout breadcrumbsContainer,
      @NonNull ErrorView errorView, @NonNull ImageView imageViewIcon, @NonNull FrameLayout layoutEmpty,
      @NonNull SubscriptionBoxView layoutSubscribe, @NonNull LinearLayout layoutUp,
      @NonNull ProgressBar progressBar, @NonNull HorizontalScrollView scrollViewBreadcrumbs,
      @NonNull AppCompatSpinner spinnerStorage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.breadcrumbsContainer = breadcrumbsContainer;
    this.errorView = errorView;
    this.iconImage = imageViewIcon;
    this.emptyLayout = layoutEmpty;
    this.subscribeLayout = layoutSubscribe;
    this.upLayout = layoutUp;
    this.progressBar = progressBar;
    this.breadcrumbsScroll = scrollViewBreadcrumbs;
    this.storageSpinner = spinnerStorage;
    this.titleText = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the same root instance on every call, never a copy.
    return rootView;
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no parent is known, such as a dialog or a freshly created screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent only for its layout params. The root is added to parent below when
    // requested, so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in list order and stop at the first miss. If both layout_empty and progress_bar
    // were absent, only layout_empty would be reported.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that failed
      // and not the one found before it.
      id = R.id.breadcrumbs_container;
      LinearLayout breadcrumbsContainer = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbsContainer == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.image_view_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.layout_subscribe;
      SubscriptionBoxView subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.layout_up;
      LinearLayout upLayout = ViewBindings.findChildViewById(rootView, id);
      if (upLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view_breadcrumbs;
      HorizontalScrollView breadcrumbsScroll = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbsScroll == null) {
        break missingId;
      }

      id = R.id.spinner_storage;
      AppCompatSpinner storageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (storageSpinner == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only after all ten views were found; a root of any type other than LinearLayout makes
      // the cast throw ClassCastException.
      return new BrowserBinding((LinearLayout) rootView, breadcrumbsContainer, errorView, iconImage,
          emptyLayout, subscribeLayout, upLayout, progressBar, breadcrumbsScroll, storageSpinner,
          titleText);
    }
    // getResourceName gives a "package:type/name" string. A layout lacking layout_subscribe passes
    // four lookups, fails the fifth and reports "<package>:id/layout_subscribe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
