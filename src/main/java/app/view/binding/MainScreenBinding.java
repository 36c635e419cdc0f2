/*
 * Binds the fragment_mainscreen layout to typed fields: two icon buttons, a subscription box view,
 * an inner `LinearLayout` and a toolbar. Both `inflate` overloads route to `bind`, which finds
 * each view below the root and returns an instance only when all five are present. Any absent view
 * raises a `NullPointerException` naming the resource id. The root itself is kept separately as
 * `rootView` and returned by `getRoot`.
 */
package app.view.binding;

import com.syravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.widget.ButtonIcon;
import com.syravio.widget.SubscriptionBoxView;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ButtonIcon fileExplorerButton;

  @NonNull
  public final ButtonIcon helpButton;

  @NonNull
  public final SubscriptionBoxView subscribeBox;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  public MainScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonIcon buttonFileExplorer, @NonNull ButtonIcon buttonHelp,
      @NonNull SubscriptionBoxView layoutSubscribe, @NonNull LinearLayout linearLayoutRootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fileExplorerButton = buttonFileExplorer;
    this.helpButton = buttonHelp;
    this.subscribeBox = layoutSubscribe;
    this.rootLayout = linearLayoutRootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching is wanted. This keeps the returned view the layout
    // root that `bind` expects, not the parent group.
    View root = inflater.inflate(R.layout.fragment_mainscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order and stop at the first null. If both the help button and the
    // toolbar are absent, only the help button's id is reported.
    missingId: {
      id = R.id.button_file_explorer;
      ButtonIcon fileExplorerButton = ViewBindings.findChildViewById(rootView, id);
      if (fileExplorerButton == null) {
        break missingId;
      }

      id = R.id.button_help;
      ButtonIcon helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.subscribe_box;
      SubscriptionBoxView subscribeBox = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBox == null) {
        break missingId;
      }

      // `findChildViewById` only searches beneath `rootView`, so `rootLayout` is a separate
      // `LinearLayout` nested inside the root, never the root object itself.
      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to `LinearLayout` here, so a layout whose top view is another type fails
      // with `ClassCastException` even if every id was found.
      return new MainScreenBinding((LinearLayout) rootView, fileExplorerButton, helpButton,
          subscribeBox, rootLayout, toolbar);
    }
    // For example, if `button_file_explorer` is absent, `id` still holds that id and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
