/*
 * Binds the subscribed_info layout, rooted in a `NestedScrollView`, to a cancel text, a
 * `RadioSubscriptionInfo` view and three `LinearLayout`s: monthly, subscribed and yearly. It is
 * inflated on its own through `inflate`, and `SubscriptionSettingsBinding` also calls `bind`
 * directly on a view found inside its layout. `bind` throws naming the first absent id, so a
 * nested failure surfaces from inside the outer bind.
 */
package app.view.binding;

import com.syravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.widget.RadioSubscriptionInfo;

public final class SubscribedInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RadioSubscriptionInfo subscriptionInfo;

  @NonNull
  public final LinearLayout monthlySubsLayout;

  @NonNull
  public final LinearLayout subscribedLayout;

  @NonNull
  public final LinearLayout yearlySubsLayout;

  public SubscribedInfoBinding(@NonNull NestedScrollView rootView, @NonNull TextView cancelText,
      @NonNull RadioSubscriptionInfo currentSubscriptionInfo,
      @NonNull LinearLayout monthlySubs, @NonNull LinearLayout subscribedLayout,
      @NonNull LinearLayout yearlySubs) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.subscriptionInfo = currentSubscriptionInfo;
    this.monthlySubsLayout = monthlySubs;
    this.subscribedLayout = subscribedLayout;
    this.yearlySubsLayout = yearlySubs;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned view must be added and sized by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the `NestedScrollView` root as the returned view. Any attaching happens just
    // below.
    View root = inflater.inflate(R.layout.subscribed_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribedInfoBinding bind(@NonNull View rootView) {
    int id;
    // `id` tracks the id of the current lookup, so the exception after this block names the view
    // that failed, not the last one listed.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The view with `current_subscription_info` must be a `RadioSubscriptionInfo` or a subclass;
      // assigning a view of another class throws `ClassCastException`.
      id = R.id.current_subscription_info;
      RadioSubscriptionInfo currentSubscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (currentSubscriptionInfo == null) {
        break missingId;
      }

      id = R.id.monthly_subs_layout;
      LinearLayout monthlySubs = ViewBindings.findChildViewById(rootView, id);
      if (monthlySubs == null) {
        break missingId;
      }

      // `findChildViewById` skips `rootView` itself and searches only its descendants. When this
      // binding wraps a view whose own id is `subscribed_layout`, the inner layout with that id
      // must still exist further down.
      id = R.id.subscribed_layout;
      LinearLayout subscribedLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribedLayout == null) {
        break missingId;
      }

      id = R.id.yearly_subs_layout;
      LinearLayout yearlySubs = ViewBindings.findChildViewById(rootView, id);
      if (yearlySubs == null) {
        break missingId;
      }

      // The root cast requires a `NestedScrollView`. When called from
      // `SubscriptionSettingsBinding`, this means the view found there under `subscribed_layout`
      // must be one.
      return new SubscribedInfoBinding((NestedScrollView) rootView, cancelText,
          currentSubscriptionInfo, monthlySubs, subscribedLayout, yearlySubs);
    }
    // The message names the missing id as a resource name, for example `monthly_subs_layout` if
    // that is the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
