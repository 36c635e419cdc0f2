/*
 * Binds the fragment_paywall layout to typed fields: a buy button, an exit button, a title text
 * and a scroll view. `inflate` inflates the layout without attaching it, adds it to the parent
 * only if asked, and hands the root to `bind`. `bind` looks up the four views and either builds
 * the object or throws naming the first id it could not find.
 */
package app.view.binding;

import com.syravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.widget.ButtonIcon;

public final class PaywallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ButtonIcon buyButton;

  @NonNull
  public final ButtonIcon exitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ScrollView scrollView;

  public PaywallBinding(@NonNull LinearLayout rootView, @NonNull ButtonIcon buttonBuy,
      @NonNull ButtonIcon buttonExit, @NonNull TextView paywallTitle,
      @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.buyButton = buttonBuy;
    this.exitButton = buttonExit;
    this.titleText = paywallTitle;
    this.scrollView = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paywall, parent, false);
    // Adding the view after inflating, rather than through the inflater, leaves `root` as the
    // layout's own top view for `bind`. A null parent with true here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the constructor and goes straight to the exception
    // below. The only normal way out of the block is the return.
    missingId: {
      id = R.id.button_buy;
      ButtonIcon buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.button_exit;
      ButtonIcon exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // `scroll_view` is looked up below the root, so this `ScrollView` sits inside the
      // `LinearLayout` root rather than being it.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Returns only after all four lookups succeeded, so no field of a `PaywallBinding` is ever
      // null.
      return new PaywallBinding((LinearLayout) rootView, buyButton, exitButton, titleText,
          scrollView);
    }
    // The id left in `id` by the failed step is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
