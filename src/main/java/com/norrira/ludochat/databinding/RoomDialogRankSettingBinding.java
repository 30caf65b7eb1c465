/*
 * Wraps the room_dialog_rank_setting layout, a ConstraintLayout root holding nine required child
 * views: two ConstraintLayout rows, an ImageView, a CheckedTextView, four CustomTextViews and a
 * plain View. The inflate overloads build the tree and delegate to bind. bind resolves every child
 * by id in a fixed order and either returns a binding with all fields set or throws. The fields
 * are final and set only in the private constructor, so a binding keeps the views it was bound to
 * and never queries the tree again.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomDialogRankSettingBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it typed as ConstraintLayout
     * rather than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clAttractionSetting;
    @NonNull
    public final ConstraintLayout clRankCountSetting;
    @NonNull
    public final ImageView ivRankCountArrow;
    @NonNull
    public final CheckedTextView swAttractionSetting;
    @NonNull
    public final CustomTextView tvAttractionSetting;
    @NonNull
    public final CustomTextView tvEffectiveScope;
    @NonNull
    public final CustomTextView tvRankCountSetting;
    @NonNull
    public final CustomTextView tvRankCountValue;
    @NonNull
    public final View viewDivider;

    /**
     * Private, so instances come only from bind, which passes an argument here only after checking
     * it is non-null.
     */
    private RoomDialogRankSettingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAttractionSetting,
            @NonNull ConstraintLayout clRankCountSetting,
            @NonNull ImageView ivRankCountArrow,
            @NonNull CheckedTextView swAttractionSetting,
            @NonNull CustomTextView tvAttractionSetting,
            @NonNull CustomTextView tvEffectiveScope,
            @NonNull CustomTextView tvRankCountSetting,
            @NonNull CustomTextView tvRankCountValue,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.clAttractionSetting = clAttractionSetting;
        this.clRankCountSetting = clRankCountSetting;
        this.ivRankCountArrow = ivRankCountArrow;
        this.swAttractionSetting = swAttractionSetting;
        this.tvAttractionSetting = tvAttractionSetting;
        this.tvEffectiveScope = tvEffectiveScope;
        this.tvRankCountSetting = tvRankCountSetting;
        this.tvRankCountValue = tvRankCountValue;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogRankSettingBinding bind(@NonNull View root) {
        // id holds the id of the last lookup attempted. A failure anywhere in the chain therefore
        // reports the first missing view in this order, and the views after it are not checked.
        int id;
        missingId:
        {
            id = R.id.clAttractionSetting;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches. Each nested if tests for that null.
            ConstraintLayout clAttractionSetting = ViewBindings.findChildViewById(root, id);
            if (clAttractionSetting != null) {
                id = R.id.clRankCountSetting;
                ConstraintLayout clRankCountSetting = ViewBindings.findChildViewById(root, id);
                if (clRankCountSetting != null) {
                    id = R.id.ivRankCountArrow;
                    ImageView ivRankCountArrow = ViewBindings.findChildViewById(root, id);
                    if (ivRankCountArrow != null) {
                        id = R.id.swAttractionSetting;
                        CheckedTextView swAttractionSetting = ViewBindings.findChildViewById(root, id);
                        if (swAttractionSetting != null) {
                            id = R.id.tvAttractionSetting;
                            CustomTextView tvAttractionSetting = ViewBindings.findChildViewById(root, id);
                            if (tvAttractionSetting != null) {
                                id = R.id.tvEffectiveScope;
                                CustomTextView tvEffectiveScope = ViewBindings.findChildViewById(root, id);
                                if (tvEffectiveScope != null) {
                                    id = R.id.tvRankCountSetting;
                                    CustomTextView tvRankCountSetting = ViewBindings.findChildViewById(root, id);
                                    if (tvRankCountSetting != null) {
                                        id = R.id.tvRankCountValue;
                                        CustomTextView tvRankCountValue = ViewBindings.findChildViewById(root, id);
                                        if (tvRankCountValue != null) {
                                            id = R.id.viewDivider;
                                            View viewDivider = ViewBindings.findChildViewById(root, id);
                                            if (viewDivider != null) {
                                                // Reached only when all nine lookups succeed. The
                                                // cast of root throws ClassCastException if the
                                                // layout's root is not a ConstraintLayout.
                                                return new RoomDialogRankSettingBinding(
                                                        (ConstraintLayout) root,
                                                        clAttractionSetting,
                                                        clRankCountSetting,
                                                        ivRankCountArrow,
                                                        swAttractionSetting,
                                                        tvAttractionSetting,
                                                        tvEffectiveScope,
                                                        tvRankCountSetting,
                                                        tvRankCountValue,
                                                        viewDivider);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvEffectiveScope is absent, id was last set to R.id.tvEffectiveScope, so the
        // message ends with com.norrira.ludochat:id/tvEffectiveScope.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent the inflater has nothing to build layout params from, so the root's XML
     * layout width and height are dropped and the caller must attach the returned root.
     */
    @NonNull
    public static RoomDialogRankSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogRankSettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can make layout params from it. attachToRoot stays
        // false because inflating with true returns parent instead of the layout root, and bind
        // would then receive the wrong view.
        View root = inflater.inflate(R.layout.room_dialog_rank_setting, parent, false);
        // parent must be non-null when attachToParent is true, or calling addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
