/*
 * Binds the category_item layout: a check box, a nested layout and three text views under a
 * LinearLayout root. Callers obtain an instance from inflate, which creates the views and
 * delegates to bind, or from bind alone when the views already exist. bind resolves all five
 * children, throws a NullPointerException naming the first one that is missing, and otherwise
 * constructs the binding with final references.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.R;

/**
 * Each instance belongs to one inflated item; a new item view needs its own binding.
 */
public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView categoryDescriptionText;

  @NonNull
  public final TextView itemSplitSizeText;

  /**
   * Only assigns fields; callers normally reach it through bind rather than directly.
   */
  public CategoryItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBoxItem,
      @NonNull LinearLayout linearLayoutCategory, @NonNull TextView textViewCategory,
      @NonNull TextView textViewCategoryDescription, @NonNull TextView textViewItemSplitSize) {
    this.rootView = rootView;
    this.checkBox = checkBoxItem;
    this.categoryLayout = linearLayoutCategory;
    this.categoryText = textViewCategory;
    this.categoryDescriptionText = textViewCategoryDescription;
    this.itemSplitSizeText = textViewItemSplitSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which is the usual choice when inflating a
    // standalone item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater without attaching, so the method can
    // decide attachment itself before calling bind.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the error path with id set
    // to the failing lookup.
    missingId: {
      id = R.id.check_box_item;
      // Matches descendants of the root by id and returns null when none matches.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.linear_layout_category;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.text_view_category;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.text_view_category_description;
      TextView categoryDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (categoryDescriptionText == null) {
        break missingId;
      }

      id = R.id.text_view_item_split_size;
      TextView itemSplitSizeText = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitSizeText == null) {
        break missingId;
      }

      // Builds the binding only once all five views were found; the cast requires the root to be a
      // LinearLayout.
      return new CategoryItemBinding((LinearLayout) rootView, checkBox, categoryLayout, categoryText,
          categoryDescriptionText, itemSplitSizeText);
    }
    // With text_view_category missing, the first two lookups succeed, the third breaks, and the
    // message names "<package>:id/text_view_category".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
