/*
 * Binds the installer screen layout: the install, deny and subscribe buttons, the file list,
 * several containers and a text view, plus five included sub-layouts that each get their own
 * nested binding. The inflate overloads create the tree and pass its root to bind. bind looks
 * views up by ID one after another, handing each included sub-layout's view to that sub-binding's
 * bind before moving on. The first lookup that returns null stops binding with a
 * NullPointerException naming the missing ID. The root must be a ProtectionLayout and is stored
 * both as rootView and as protectionLayout.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.insets.ProtectionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.R;
import com.syravio.widget.ButtonIcon;
import com.syravio.widget.FileListView;

public final class InstallerScreenBinding implements ViewBinding {
    @NonNull
    public final ProtectionLayout rootView;

    /**
     * Nested binding built from the view with ID layout_after_install; the same pattern holds for
     * fileInfoLayout, installerProgressLayout, longTimeMessageLayout and
     * noStoragePermissionLayout.
     */
    @NonNull
    public final InstallationStatusBinding afterInstallLayout;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final TextView buttonContainerText;

    @NonNull
    public final ButtonIcon denyInstallButton;

    @NonNull
    public final FileListView fileList;

    @NonNull
    public final AppInfoBinding fileInfoLayout;

    @NonNull
    public final NestedScrollView installerLayout;

    @NonNull
    public final ButtonIcon installButton;

    @NonNull
    public final ProgressDetailBinding installerProgressLayout;

    @NonNull
    public final LongTimeMessageBinding longTimeMessageLayout;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final StoragePermissionBinding noStoragePermissionLayout;

    @NonNull
    public final LinearLayout progressLayout;

    /**
     * The same object as rootView, since bind casts the root itself rather than looking this view
     * up by ID.
     */
    @NonNull
    public final ProtectionLayout protectionLayout;

    @NonNull
    public final ButtonIcon subscribeButton;

    /**
     * Parameters follow the lookup order in bind rather than field order. Several parameters share
     * a type: three ButtonIcon, three LinearLayout and two ProtectionLayout. Swapped arguments of
     * the same type therefore compile without error and bind to the wrong views.
     */
    public InstallerScreenBinding(@NonNull ProtectionLayout rootView,
            @NonNull ButtonIcon denyInstallButton, @NonNull ButtonIcon installButton,
            @NonNull ButtonIcon subscribeButton, @NonNull FileListView fileList,
            @NonNull InstallationStatusBinding afterInstallLayout,
            @NonNull LinearLayout buttonsContainer,
            @NonNull AppInfoBinding fileInfoLayout, @NonNull NestedScrollView installerLayout,
            @NonNull ProgressDetailBinding installerProgressLayout,
            @NonNull LongTimeMessageBinding longTimeMessageLayout,
            @NonNull StoragePermissionBinding noStoragePermissionLayout,
            @NonNull LinearLayout progressLayout, @NonNull ProtectionLayout protectionLayout,
            @NonNull LinearLayout mainContainer, @NonNull TextView buttonContainerText) {
        this.rootView = rootView;
        this.afterInstallLayout = afterInstallLayout;
        this.buttonsContainer = buttonsContainer;
        this.buttonContainerText = buttonContainerText;
        this.denyInstallButton = denyInstallButton;
        this.fileList = fileList;
        this.fileInfoLayout = fileInfoLayout;
        this.installerLayout = installerLayout;
        this.installButton = installButton;
        this.installerProgressLayout = installerProgressLayout;
        this.longTimeMessageLayout = longTimeMessageLayout;
        this.mainContainer = mainContainer;
        this.noStoragePermissionLayout = noStoragePermissionLayout;
        this.progressLayout = progressLayout;
        this.protectionLayout = protectionLayout;
        this.subscribeButton = subscribeButton;
    }

    @Override
    @NonNull
    public ProtectionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InstallerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InstallerScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only supplies layout parameters; the root is added with
        // addView when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.installer_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InstallerScreenBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, so a missing one can be reported by name.
        int id;
        // Every null lookup breaks to the error path after this block, so views later in the
        // sequence are never searched once one is missing.
        missingId: {
            id = R.id.button_deny_install;
            ButtonIcon denyInstallButton = ViewBindings.findChildViewById(rootView, id);
            if (denyInstallButton == null) {
                break missingId;
            }

            id = R.id.button_install;
            ButtonIcon installButton = ViewBindings.findChildViewById(rootView, id);
            if (installButton == null) {
                break missingId;
            }

            id = R.id.button_subscribe;
            ButtonIcon subscribeButton = ViewBindings.findChildViewById(rootView, id);
            if (subscribeButton == null) {
                break missingId;
            }

            id = R.id.file_list_view;
            FileListView fileList = ViewBindings.findChildViewById(rootView, id);
            if (fileList == null) {
                break missingId;
            }

            // An included sub-layout is found as a plain View first, so a missing include is
            // reported here by its own ID before its binding's bind runs.
            id = R.id.layout_after_install;
            View afterInstallLayout = ViewBindings.findChildViewById(rootView, id);
            if (afterInstallLayout == null) {
                break missingId;
            }
            // If this nested bind throws, the exception leaves this method directly and bypasses
            // the missing-ID report below, which only covers lookups made in this block.
            InstallationStatusBinding bindingAfterInstallLayout = InstallationStatusBinding.bind(afterInstallLayout);

            id = R.id.layout_buttons_container;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.layout_file_info;
            View fileInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (fileInfoLayout == null) {
                break missingId;
            }
            AppInfoBinding bindingFileInfoLayout = AppInfoBinding.bind(fileInfoLayout);

            id = R.id.layout_installer;
            NestedScrollView installerLayout = ViewBindings.findChildViewById(rootView, id);
            if (installerLayout == null) {
                break missingId;
            }

            id = R.id.layout_installer_progress;
            View installerProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (installerProgressLayout == null) {
                break missingId;
            }
            ProgressDetailBinding bindingInstallerProgressLayout = ProgressDetailBinding.bind(installerProgressLayout);

            id = R.id.layout_long_time_message;
            View longTimeMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (longTimeMessageLayout == null) {
                break missingId;
            }
            LongTimeMessageBinding bindingLongTimeMessageLayout = LongTimeMessageBinding.bind(longTimeMessageLayout);

            id = R.id.layout_no_storage_permission;
            View noStoragePermissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (noStoragePermissionLayout == null) {
                break missingId;
            }
            StoragePermissionBinding bindingNoStoragePermissionLayout = StoragePermissionBinding.bind(noStoragePermissionLayout);

            id = R.id.layout_progress;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            // No lookup here: the root itself is cast, so a root that is not a ProtectionLayout
            // fails with ClassCastException at this point, after the twelve lookups above have
            // succeeded.
            ProtectionLayout protectionLayout = (ProtectionLayout) rootView;

            // The last two lookups run only after the root cast, so a wrong root type is reported
            // before main_container or text_view_button_container are checked.
            id = R.id.main_container;
            LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.text_view_button_container;
            TextView buttonContainerText = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainerText == null) {
                break missingId;
            }

            // Arguments follow the lookup order above, which is also the constructor's parameter
            // order; protectionLayout is passed twice, as the root and for the protectionLayout
            // field.
            return new InstallerScreenBinding(protectionLayout, denyInstallButton, installButton, subscribeButton, fileList, bindingAfterInstallLayout, buttonsContainer, bindingFileInfoLayout, installerLayout, bindingInstallerProgressLayout, bindingLongTimeMessageLayout, bindingNoStoragePermissionLayout, progressLayout, protectionLayout, mainContainer, buttonContainerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
