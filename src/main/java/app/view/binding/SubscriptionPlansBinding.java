/*
 * Binds the subscription_plans layout, rooted in a `NestedScrollView`, to typed fields: annual and
 * monthly plan layouts, an annual `Switch`, a could-not-load text and the layout holding the
 * switch. It can be inflated alone, and `SubscriptionSettingsBinding.bind` also binds it directly
 * over a view found in its own layout. Construction happens only after all five lookups succeed.
 * Otherwise a `NullPointerException` naming the first absent id is thrown, and when this runs
 * nested it propagates out of the outer `bind` unchanged.
 */
package app.view.binding;

import com.syravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionPlansBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout annualLayout;

  @NonNull
  public final LinearLayout monthlyLayout;

  @NonNull
  public final Switch annualSwitch;

  @NonNull
  public final TextView couldntLoadText;

  @NonNull
  public final LinearLayout yearlySwitchLayout;

  public SubscriptionPlansBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutSubscriptionsAnnual,
      @NonNull LinearLayout layoutSubscriptionsMonthly, @NonNull Switch switchAnnual,
      @NonNull TextView textViewSubscriptionsCouldntLoad,
      @NonNull LinearLayout yearlySwitchLayout) {
    this.rootView = rootView;
    this.annualLayout = layoutSubscriptionsAnnual;
    this.monthlyLayout = layoutSubscriptionsMonthly;
    this.annualSwitch = switchAnnual;
    this.couldntLoadText = textViewSubscriptionsCouldntLoad;
    this.yearlySwitchLayout = yearlySwitchLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes produce no `LayoutParams`.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. That way `root` is this layout's `NestedScrollView`, which
    // `bind` casts, even when a parent is passed.
    View root = inflater.inflate(R.layout.subscription_plans, parent, false);
    // `parent` is annotated nullable but must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPlansBinding bind(@NonNull View rootView) {
    int id;
    // Checked order is annual layout, monthly layout, switch, could-not-load text, switch layout.
    // The first null stops the sequence.
    missingId: {
      id = R.id.layout_subscriptions_annual;
      LinearLayout layoutSubscriptionsAnnual = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscriptionsAnnual == null) {
        break missingId;
      }

      id = R.id.layout_subscriptions_monthly;
      LinearLayout layoutSubscriptionsMonthly = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscriptionsMonthly == null) {
        break missingId;
      }

      // This is the platform `android.widget.Switch`. The view with this id must be that class or
      // a subclass, or the assignment throws `ClassCastException`.
      id = R.id.switch_annual;
      Switch switchAnnual = ViewBindings.findChildViewById(rootView, id);
      if (switchAnnual == null) {
        break missingId;
      }

      id = R.id.text_view_subscriptions_couldnt_load;
      TextView textViewSubscriptionsCouldntLoad = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionsCouldntLoad == null) {
        break missingId;
      }

      // `yearly_switch_layout` is looked up independently of `switch_annual`. Finding the switch
      // does not imply its container was found.
      id = R.id.yearly_switch_layout;
      LinearLayout yearlySwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearlySwitchLayout == null) {
        break missingId;
      }

      // Every field is known non-null at this point. The cast is the last check that can still
      // fail.
      return new SubscriptionPlansBinding((NestedScrollView) rootView, layoutSubscriptionsAnnual,
          layoutSubscriptionsMonthly, switchAnnual, textViewSubscriptionsCouldntLoad,
          yearlySwitchLayout);
    }
    // The resource name comes from this root's resources. In nested use that is the same context
    // as the outer layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
