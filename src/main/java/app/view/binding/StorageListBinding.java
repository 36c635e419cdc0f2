/*
 * Binds the fragment_storage_list layout, whose root is a `FrameLayout`, to seven views: a
 * settings button, a content layout, a no-storage layout, a progress bar, a recycler view, the
 * swipe-refresh layout around it, and a toolbar. `inflate` builds the view tree and calls `bind`.
 * `bind` checks the seven ids in a fixed order and either constructs the holder or throws naming
 * the first absent id. A built instance therefore always holds all seven views together with the
 * root.
 */
package app.view.binding;

import com.syravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.widget.ButtonIcon;

public final class StorageListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ButtonIcon openStorageSettingsButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout noStorageLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  public StorageListBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonIcon buttonOpenStorageSettings, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutNoStorage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout recyclerViewSwipeRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.openStorageSettingsButton = buttonOpenStorageSettings;
    this.contentLayout = layoutContent;
    this.noStorageLayout = layoutNoStorage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = recyclerViewSwipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the three-argument overload does the work.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the `FrameLayout` root and not the parent.
    // With a non-null parent the root still gets that parent's `LayoutParams`.
    View root = inflater.inflate(R.layout.fragment_storage_list, parent, false);
    // A true flag with a null parent throws when `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorageListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: settings button, content layout, no-storage layout, progress bar,
    // recycler view, swipe refresh, toolbar. A null at any step breaks out at once, so later ids
    // are never checked.
    missingId: {
      id = R.id.button_open_storage_settings;
      ButtonIcon openStorageSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (openStorageSettingsButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.no_storage_layout;
      LinearLayout noStorageLayout = ViewBindings.findChildViewById(rootView, id);
      if (noStorageLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The swipe-refresh view is located by its own id under the root. It is not derived from the
      // recycler view's parent, so the layout must give it this id.
      id = R.id.recycler_view_swipe_refresh;
      SwipeRefreshLayout recyclerViewSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSwipeRefresh == null) {
        break missingId;
      }

      // The toolbar id is also looked up by `MainScreenBinding`, but each lookup only searches its
      // own root's subtree, so the two never cross.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast makes a non-`FrameLayout` root fail with `ClassCastException` only after all
      // seven views were found.
      return new StorageListBinding((FrameLayout) rootView, openStorageSettingsButton,
          contentLayout, noStorageLayout, progressBar, recyclerView, recyclerViewSwipeRefresh,
          toolbar);
    }
    // For example, if the progress bar is absent but the content layouts are present, `id` still
    // holds `R.id.progress_bar` and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
