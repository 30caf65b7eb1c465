/*
 * Holds direct references to the views of the room_dialog_disable_chat_setting layout, so callers
 * reach them as fields instead of repeating ID lookups. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up 24 child views by ID in a fixed order and builds the holder
 * only if every lookup succeeds; otherwise it throws a NullPointerException naming the first
 * missing ID. The root is not looked up but cast, and it is exposed both through getRoot and
 * through the clDialogContainerRoot field. All fields are final and set only by the private
 * constructor, which only bind calls.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets code that only needs the top-level view treat this holder like any
 * other binding, through getRoot.
 */
public final class RoomDialogDisableChatSettingBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same object as clDialogContainerRoot, so
     * changes made through either reference affect one view.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomStrokeTextView btnDialogConfirm;
    @NonNull
    public final CustomStrokeTextView btnDialogRefuse;
    /**
     * Not found by an ID lookup: bind fills it by casting the root view, so it is identical to
     * what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clDialogContainerRoot;
    @NonNull
    public final ConstraintLayout clDisableAll;
    @NonNull
    public final ConstraintLayout clDisableDuration;
    @NonNull
    public final ConstraintLayout clDisableMember;
    @NonNull
    public final ConstraintLayout clOperateButton;
    @NonNull
    public final ConstraintLayout clUserMinLevel;
    @NonNull
    public final ImageView ivArrowDisableDuration;
    @NonNull
    public final ImageView ivArrowMinLevel;
    @NonNull
    public final ImageView ivDialogX;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final CheckedTextView swDisableAll;
    @NonNull
    public final CheckedTextView swDisableMember;
    @NonNull
    public final CustomStrokeTextView tvDialogTitle;
    @NonNull
    public final CustomTextView tvDisableAllDes;
    @NonNull
    public final CustomTextView tvDisableAllName;
    @NonNull
    public final CustomTextView tvDisableDuration;
    @NonNull
    public final CustomTextView tvDisableDurationValue;
    @NonNull
    public final CustomTextView tvDisableMemberName;
    @NonNull
    public final CustomTextView tvUserMinLevelName;
    @NonNull
    public final CustomTextView tvUserMinLevelValue;
    @NonNull
    public final View viewLineDisableDuration;
    @NonNull
    public final View viewLineDisableMember;
    @NonNull
    public final View viewLineUserMinLevel;

    private RoomDialogDisableChatSettingBinding(@NonNull ConstraintLayout rootView, @NonNull CustomStrokeTextView btnDialogConfirm, @NonNull CustomStrokeTextView btnDialogRefuse, @NonNull ConstraintLayout clDialogContainerRoot, @NonNull ConstraintLayout clDisableAll, @NonNull ConstraintLayout clDisableDuration, @NonNull ConstraintLayout clDisableMember, @NonNull ConstraintLayout clOperateButton, @NonNull ConstraintLayout clUserMinLevel, @NonNull ImageView ivArrowDisableDuration, @NonNull ImageView ivArrowMinLevel, @NonNull ImageView ivDialogX, @NonNull LinearLayout llContent, @NonNull CheckedTextView swDisableAll, @NonNull CheckedTextView swDisableMember, @NonNull CustomStrokeTextView tvDialogTitle, @NonNull CustomTextView tvDisableAllDes, @NonNull CustomTextView tvDisableAllName, @NonNull CustomTextView tvDisableDuration, @NonNull CustomTextView tvDisableDurationValue, @NonNull CustomTextView tvDisableMemberName, @NonNull CustomTextView tvUserMinLevelName, @NonNull CustomTextView tvUserMinLevelValue, @NonNull View viewLineDisableDuration, @NonNull View viewLineDisableMember, @NonNull View viewLineUserMinLevel) {
        this.rootView = rootView;
        this.btnDialogConfirm = btnDialogConfirm;
        this.btnDialogRefuse = btnDialogRefuse;
        this.clDialogContainerRoot = clDialogContainerRoot;
        this.clDisableAll = clDisableAll;
        this.clDisableDuration = clDisableDuration;
        this.clDisableMember = clDisableMember;
        this.clOperateButton = clOperateButton;
        this.clUserMinLevel = clUserMinLevel;
        this.ivArrowDisableDuration = ivArrowDisableDuration;
        this.ivArrowMinLevel = ivArrowMinLevel;
        this.ivDialogX = ivDialogX;
        this.llContent = llContent;
        this.swDisableAll = swDisableAll;
        this.swDisableMember = swDisableMember;
        this.tvDialogTitle = tvDialogTitle;
        this.tvDisableAllDes = tvDisableAllDes;
        this.tvDisableAllName = tvDisableAllName;
        this.tvDisableDuration = tvDisableDuration;
        this.tvDisableDurationValue = tvDisableDurationValue;
        this.tvDisableMemberName = tvDisableMemberName;
        this.tvUserMinLevelName = tvUserMinLevelName;
        this.tvUserMinLevelValue = tvUserMinLevelValue;
        this.viewLineDisableDuration = viewLineDisableDuration;
        this.viewLineDisableMember = viewLineDisableMember;
        this.viewLineUserMinLevel = viewLineUserMinLevel;
    }

    /**
     * Returns the ConstraintLayout given to bind, typed narrowly so callers need no cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the layout's root are not turned into
     * layout params until the view is added to a container.
     */
    @NonNull
    public static RoomDialogDisableChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // attachToParent must be false here, because with true the three-argument form would call
        // addView on the null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogDisableChatSettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that fit
        // the parent's type without adding the view. Adding it by hand below keeps the returned
        // view as the layout root, whereas the inflater's own attach would return the parent.
        View root = inflater.inflate(R.layout.room_dialog_disable_chat_setting, parent, false);
        // parent may be null only when attachToParent is false; with true and a null parent,
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required ID is missing the exception is thrown
        // while the view is already attached to parent.
        return bind(root);
    }

    /**
     * Accepts any view tree that is already inflated, as long as its root is a ConstraintLayout
     * and it contains every required ID.
     */
    @NonNull
    public static RoomDialogDisableChatSettingBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed, which the message below turns into a name.
        int id;
        // Any lookup that returns null breaks out of this block, skipping the return and reaching
        // the throw. Because lookups run in a fixed order, only the first missing view is reported
        // when several are absent; for example, if both buttons are missing the message names
        // btnDialogConfirm.
        missingId:
        {
            id = R.id.btnDialogConfirm;
            // findChildViewById searches the root's children and their descendants. The cast
            // throws ClassCastException, not the missing-view NullPointerException, if the view
            // with this ID has another type.
            CustomStrokeTextView btnDialogConfirm = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDialogConfirm == null) {
                break missingId;
            }

            id = R.id.btnDialogRefuse;
            CustomStrokeTextView btnDialogRefuse = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDialogRefuse == null) {
                break missingId;
            }

            // The root is taken by a cast because findChildViewById starts below it. No id is set
            // for this step, so a wrong root type fails here with ClassCastException and never
            // reaches the missing-ID path.
            ConstraintLayout clDialogContainerRoot = (ConstraintLayout) rootView;

            id = R.id.clDisableAll;
            ConstraintLayout clDisableAll = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clDisableAll == null) {
                break missingId;
            }

            id = R.id.clDisableDuration;
            ConstraintLayout clDisableDuration = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clDisableDuration == null) {
                break missingId;
            }

            id = R.id.clDisableMember;
            ConstraintLayout clDisableMember = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clDisableMember == null) {
                break missingId;
            }

            id = R.id.clOperateButton;
            ConstraintLayout clOperateButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clOperateButton == null) {
                break missingId;
            }

            id = R.id.clUserMinLevel;
            ConstraintLayout clUserMinLevel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clUserMinLevel == null) {
                break missingId;
            }

            id = R.id.ivArrowDisableDuration;
            ImageView ivArrowDisableDuration = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDisableDuration == null) {
                break missingId;
            }

            id = R.id.ivArrowMinLevel;
            ImageView ivArrowMinLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowMinLevel == null) {
                break missingId;
            }

            id = R.id.ivDialogX;
            ImageView ivDialogX = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDialogX == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.swDisableAll;
            CheckedTextView swDisableAll = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (swDisableAll == null) {
                break missingId;
            }

            id = R.id.swDisableMember;
            CheckedTextView swDisableMember = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (swDisableMember == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            CustomStrokeTextView tvDialogTitle = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tvDisableAllDes;
            CustomTextView tvDisableAllDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDisableAllDes == null) {
                break missingId;
            }

            id = R.id.tvDisableAllName;
            CustomTextView tvDisableAllName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDisableAllName == null) {
                break missingId;
            }

            id = R.id.tvDisableDuration;
            CustomTextView tvDisableDuration = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDisableDuration == null) {
                break missingId;
            }

            id = R.id.tvDisableDurationValue;
            CustomTextView tvDisableDurationValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDisableDurationValue == null) {
                break missingId;
            }

            id = R.id.tvDisableMemberName;
            CustomTextView tvDisableMemberName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDisableMemberName == null) {
                break missingId;
            }

            id = R.id.tvUserMinLevelName;
            CustomTextView tvUserMinLevelName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserMinLevelName == null) {
                break missingId;
            }

            id = R.id.tvUserMinLevelValue;
            CustomTextView tvUserMinLevelValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserMinLevelValue == null) {
                break missingId;
            }

            id = R.id.viewLineDisableDuration;
            // No cast is applied, so a view of any type with this ID is accepted; only its absence
            // can fail.
            View viewLineDisableDuration = ViewBindings.findChildViewById(rootView, id);
            if (viewLineDisableDuration == null) {
                break missingId;
            }

            id = R.id.viewLineDisableMember;
            View viewLineDisableMember = ViewBindings.findChildViewById(rootView, id);
            if (viewLineDisableMember == null) {
                break missingId;
            }

            id = R.id.viewLineUserMinLevel;
            View viewLineUserMinLevel = ViewBindings.findChildViewById(rootView, id);
            if (viewLineUserMinLevel == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The second cast of rootView cannot
            // fail, since the same cast already succeeded for clDialogContainerRoot.
            return new RoomDialogDisableChatSettingBinding((ConstraintLayout) rootView, btnDialogConfirm,
                    btnDialogRefuse, clDialogContainerRoot, clDisableAll, clDisableDuration, clDisableMember,
                    clOperateButton, clUserMinLevel, ivArrowDisableDuration, ivArrowMinLevel, ivDialogX, llContent,
                    swDisableAll, swDisableMember, tvDialogTitle, tvDisableAllDes, tvDisableAllName, tvDisableDuration,
                    tvDisableDurationValue, tvDisableMemberName, tvUserMinLevelName, tvUserMinLevelValue,
                    viewLineDisableDuration, viewLineDisableMember, viewLineUserMinLevel);
        }
        // getResourceName maps the numeric ID back to its package:type/entry form. For example, a
        // missing btnDialogRefuse yields a name ending in id/btnDialogRefuse, which points at the
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null lets every field stay @NonNull, and callers see
        // the failure at inflate or bind time rather than on later field use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
