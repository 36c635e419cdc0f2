/*
 * Binds the subscription_settings layout to typed fields, two of which are themselves bindings.
 * The regions under `not_subscribed_layout` and `subscribed_layout` are wrapped by
 * `SubscriptionPlansBinding` and `SubscribedInfoBinding`. `bind` walks ten ids in a fixed order
 * and builds each nested binding as soon as its container is found, so a problem inside a nested
 * region throws from the nested `bind` before the later outer ids are checked. The other views are
 * plain buttons, layouts, a progress container and texts held directly. A built instance holds
 * every view of both nested layouts as well as its own.
 */
package app.view.binding;

import com.syravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.widget.ButtonIcon;

public final class SubscriptionSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ButtonIcon closeButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ButtonIcon switchSubscriptionButton;

  @NonNull
  public final AppCompatImageButton cancelSubscriptionButton;

  @NonNull
  public final LinearLayout freeCodeLayout;

  /**
   * This is a binding object, not a view. Its views are reached through its fields, and its top
   * view through `getRoot()`.
   */
  @NonNull
  public final SubscriptionPlansBinding notSubscribedLayout;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Also a nested binding; its top view is the `NestedScrollView` found under `subscribed_layout`.
   */
  @NonNull
  public final SubscribedInfoBinding subscribedLayout;

  @NonNull
  public final TextView freeCodeDescriptionText;

  @NonNull
  public final TextView unavailableGPlayDescriptionText;

  @NonNull
  public final LinearLayout unavailableGPlayLayout;

  public SubscriptionSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonIcon buttonClose, @NonNull LinearLayout buttonContainer,
      @NonNull ButtonIcon buttonSwitchSubscription,
      @NonNull AppCompatImageButton cancelSubscriptionButton,
      @NonNull LinearLayout freeCodeLayout, @NonNull SubscriptionPlansBinding notSubscribedLayout,
      @NonNull FrameLayout progressBarSubscriptions, @NonNull SubscribedInfoBinding subscribedLayout,
      @NonNull TextView textViewFreeCodeDescription,
      @NonNull TextView textViewUnavailableGPlayDescripton,
      @NonNull LinearLayout unavailableGPlayLayout) {
    this.rootView = rootView;
    this.closeButton = buttonClose;
    this.buttonContainer = buttonContainer;
    this.switchSubscriptionButton = buttonSwitchSubscription;
    this.cancelSubscriptionButton = cancelSubscriptionButton;
    this.freeCodeLayout = freeCodeLayout;
    this.notSubscribedLayout = notSubscribedLayout;
    this.progressContainer = progressBarSubscriptions;
    this.subscribedLayout = subscribedLayout;
    this.freeCodeDescriptionText = textViewFreeCodeDescription;
    this.unavailableGPlayDescriptionText = textViewUnavailableGPlayDescripton;
    this.unavailableGPlayLayout = unavailableGPlayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; a caller adding the root later supplies `LayoutParams`.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // One inflate call builds the whole tree, including both nested regions, so `bind` can find
    // their containers below the root. False keeps `root` the `LinearLayout` top view.
    View root = inflater.inflate(R.layout.subscription_settings, parent, false);
    // When true, `parent` must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionSettingsBinding bind(@NonNull View rootView) {
    int id;
    // `id` is overwritten before each outer lookup. The nested `bind` calls keep their own `id`,
    // so their failures carry their own ids rather than this one.
    missingId: {
      // `button_close` is also looked up by `InstallationStatusBinding` and `ScrollDialogBinding`.
      // Each search covers only its own root's subtree, so the ids do not collide.
      id = R.id.button_close;
      ButtonIcon closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_switch_subscription;
      ButtonIcon switchSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (switchSubscriptionButton == null) {
        break missingId;
      }

      // Unlike the other buttons here, this view must be an `AppCompatImageButton` or a subclass.
      id = R.id.cancel_subscription_button;
      AppCompatImageButton cancelSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.free_code_layout;
      LinearLayout freeCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeCodeLayout == null) {
        break missingId;
      }

      id = R.id.not_subscribed_layout;
      // Looked up as a plain `View` because only the nested binding knows its required type. The
      // null check below reports this container's id if it is absent.
      View notSubscribedLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSubscribedLayout == null) {
        break missingId;
      }
      // Runs the nested lookups now. If the container is not a `NestedScrollView`, or any of its
      // five inner views is absent, this line throws and the remaining outer ids are never
      // checked.
      SubscriptionPlansBinding binding_notSubscribedLayout = SubscriptionPlansBinding.bind(notSubscribedLayout);

      id = R.id.progress_container;
      FrameLayout progressBarSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSubscriptions == null) {
        break missingId;
      }

      id = R.id.subscribed_layout;
      // `findChildViewById` calls `findViewById` on each child of the root, and that call also
      // matches the child itself. The first view in tree order with this id is returned, which may
      // be the nested layout's own root.
      View subscribedLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribedLayout == null) {
        break missingId;
      }
      // `SubscribedInfoBinding.bind` searches only below this view. A matching `subscribed_layout`
      // must therefore also exist inside it, or the nested bind throws naming that id.
      SubscribedInfoBinding binding_subscribedLayout = SubscribedInfoBinding.bind(subscribedLayout);

      // The order continues after the nested binds. For example, if `free_code_description_text`
      // is absent but both nested regions are complete, both nested bindings are built and then
      // discarded when this check fails.
      id = R.id.free_code_description_text;
      TextView textViewFreeCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewFreeCodeDescription == null) {
        break missingId;
      }

      id = R.id.unavailable_gplay_description_text;
      TextView textViewUnavailableGPlayDescripton = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnavailableGPlayDescripton == null) {
        break missingId;
      }

      id = R.id.unavailable_gplay_layout;
      LinearLayout unavailableGPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (unavailableGPlayLayout == null) {
        break missingId;
      }

      // Both nested bindings are passed in already built, so a `SubscriptionSettingsBinding`
      // exists only when the whole tree, nested regions included, is complete.
      return new SubscriptionSettingsBinding((LinearLayout) rootView, closeButton, buttonContainer,
          switchSubscriptionButton, cancelSubscriptionButton, freeCodeLayout,
          binding_notSubscribedLayout, progressBarSubscriptions, binding_subscribedLayout,
          textViewFreeCodeDescription, textViewUnavailableGPlayDescripton, unavailableGPlayLayout);
    }
    // This names only ids from this method's own lookups; failures inside the nested regions threw
    // earlier with their own messages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
