/*
 * Binds the progress_detail layout, exposing its LinearLayout root plus an icon, an info layout,
 * two horizontal progress bars and three text views as typed fields. Both inflate paths create a
 * fresh copy and end in bind, which looks up the seven children one after another and stops at the
 * first one it cannot find. The constructor is only reached after all seven lookups succeed, so a
 * binding from bind always has every field filled; the public constructor itself takes the views
 * as given.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.R;

public final class ProgressDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewIcon2;

    @NonNull
    public final LinearLayout layoutFileInfo2;

    @NonNull
    public final ProgressBar progressBarHorizontal;

    @NonNull
    public final ProgressBar progressBarHorizontal2;

    @NonNull
    public final TextView progressViewText;

    @NonNull
    public final TextView textViewAppName2;

    @NonNull
    public final TextView textViewInstallerName;

    public ProgressDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewIcon2,
            @NonNull LinearLayout layoutFileInfo2, @NonNull ProgressBar progressBarHorizontal,
            @NonNull ProgressBar progressBarHorizontal2, @NonNull TextView progressViewText,
            @NonNull TextView textViewAppName2, @NonNull TextView textViewInstallerName) {
        this.rootView = rootView;
        this.imageViewIcon2 = imageViewIcon2;
        this.layoutFileInfo2 = layoutFileInfo2;
        this.progressBarHorizontal = progressBarHorizontal;
        this.progressBarHorizontal2 = progressBarHorizontal2;
        this.progressViewText = progressViewText;
        this.textViewAppName2 = textViewAppName2;
        this.textViewInstallerName = textViewInstallerName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the addView below attaches instead. So a null parent with
        // attachToParent true throws a NullPointerException there, while a non-null parent still
        // lends the root its layout parameters.
        View root = inflater.inflate(R.layout.progress_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and each one records its ID in id first. Suppose the icon,
        // the info layout and the first progress bar are found but progress_bar_horizontal2 is
        // not. The break then leaves id at that ID, the message names its resource, and the later
        // views, such as the text views, are never searched.
        missingId: {
            id = R.id.image_view_icon2;
            ImageView imageViewIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon2 == null) {
                break missingId;
            }

            id = R.id.layout_file_info2;
            LinearLayout layoutFileInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutFileInfo2 == null) {
                break missingId;
            }

            id = R.id.progress_bar_horizontal;
            ProgressBar progressBarHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (progressBarHorizontal == null) {
                break missingId;
            }

            id = R.id.progress_bar_horizontal2;
            ProgressBar progressBarHorizontal2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBarHorizontal2 == null) {
                break missingId;
            }

            id = R.id.progress_view_text;
            TextView progressViewText = ViewBindings.findChildViewById(rootView, id);
            if (progressViewText == null) {
                break missingId;
            }

            id = R.id.text_view_app_name2;
            TextView textViewAppName2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewAppName2 == null) {
                break missingId;
            }

            id = R.id.text_view_installer_name;
            TextView textViewInstallerName = ViewBindings.findChildViewById(rootView, id);
            if (textViewInstallerName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException even
            // though all seven children were found.
            return new ProgressDetailBinding((LinearLayout) rootView, imageViewIcon2, layoutFileInfo2,
                    progressBarHorizontal, progressBarHorizontal2, progressViewText,
                    textViewAppName2, textViewInstallerName);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
