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

import com.syravio.widget.ErrorView;
import com.syravio.widget.SubscriptionBoxView;

/**
 * Holds the views of the browser screen; all ten children are required, so a layout variant
 * missing any of them fails in bind.
 */
public final class BrowserBinding implements ViewBinding {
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

  @NonNull
  public final HorizontalScrollView breadcrumbsScroll;

  @NonNull
  public final AppCompatSpinner storageSpinner;

  @NonNull
  public final TextView titleText;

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
    return rootView;
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; attaching happens afterwards when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(2131492897, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break leaves id at the failing lookup so the message can name it through the resource
    // table.
    missingId: {
      id = 2131296365;
      LinearLayout breadcrumbsContainer = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbsContainer == null) {
        break missingId;
      }

      id = 2131296470;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = 2131296521;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131296541;
      FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = 2131296552;
      SubscriptionBoxView subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = 2131296555;
      LinearLayout upLayout = ViewBindings.findChildViewById(rootView, id);
      if (upLayout == null) {
        break missingId;
      }

      id = 2131296691;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131296726;
      HorizontalScrollView breadcrumbsScroll = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbsScroll == null) {
        break missingId;
      }

      id = 2131296765;
      AppCompatSpinner storageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (storageSpinner == null) {
        break missingId;
      }

      id = 2131296835;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BrowserBinding((LinearLayout) rootView, breadcrumbsContainer, errorView, iconImage,
          emptyLayout, subscribeLayout, upLayout, progressBar, breadcrumbsScroll, storageSpinner,
          titleText);
    }
    // Runs only after a failed lookup; id is always the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
