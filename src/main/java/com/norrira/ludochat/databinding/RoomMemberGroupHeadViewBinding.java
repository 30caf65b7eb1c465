/*
 * Binds the room_member_group_head_view layout to thirteen typed fields under a ConstraintLayout
 * root. inflate inflates the view detached, adds it to the parent only when asked, and then calls
 * bind. bind fetches each required ID in turn and returns an instance only if none is null. A
 * missing view ends the sequence at once with a NullPointerException naming its resource, and the
 * views after it are not looked up.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoomMemberLevelView;

public final class RoomMemberGroupHeadViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMemberGrowth;

    @NonNull
    public final ImageView ivMemberLevelBg;

    @NonNull
    public final ImageView ivRules;

    /**
     * Declared as a plain View, so bind stores the lookup result for this ID without any cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final LudoSVGAView svgaMemberIcon;

    /**
     * Holds a RoomMemberLevelView, not a CustomTextView, even though the name starts with tv; code
     * using it has to go through that type.
     */
    @NonNull
    public final RoomMemberLevelView tvCurrentLevel;

    @NonNull
    public final CustomTextView tvCurrentLevelName;

    @NonNull
    public final CustomTextView tvDayTask;

    @NonNull
    public final CustomTextView tvDayTaskValue;

    @NonNull
    public final CustomTextView tvGrowthName;

    @NonNull
    public final CustomTextView tvGrowthValue;

    @NonNull
    public final CustomTextView tvNeedGrowth;

    /**
     * Reachable only from bind, after every argument has passed its null check.
     */
    private RoomMemberGroupHeadViewBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout clMemberGrowth,
                                           @NonNull ImageView ivMemberLevelBg, @NonNull ImageView ivRules,
                                           @NonNull View line, @NonNull LinearLayout llRight,
                                           @NonNull LudoSVGAView svgaMemberIcon,
                                           @NonNull RoomMemberLevelView tvCurrentLevel,
                                           @NonNull CustomTextView tvCurrentLevelName,
                                           @NonNull CustomTextView tvDayTask,
                                           @NonNull CustomTextView tvDayTaskValue,
                                           @NonNull CustomTextView tvGrowthName,
                                           @NonNull CustomTextView tvGrowthValue,
                                           @NonNull CustomTextView tvNeedGrowth) {
        this.rootView = rootView;
        this.clMemberGrowth = clMemberGrowth;
        this.ivMemberLevelBg = ivMemberLevelBg;
        this.ivRules = ivRules;
        this.line = line;
        this.llRight = llRight;
        this.svgaMemberIcon = svgaMemberIcon;
        this.tvCurrentLevel = tvCurrentLevel;
        this.tvCurrentLevelName = tvCurrentLevelName;
        this.tvDayTask = tvDayTask;
        this.tvDayTaskValue = tvDayTaskValue;
        this.tvGrowthName = tvGrowthName;
        this.tvGrowthValue = tvGrowthValue;
        this.tvNeedGrowth = tvNeedGrowth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomMemberGroupHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling inflate(inflater, null, false): no parent layout parameters and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMemberGroupHeadViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent true would make the inflater return parent instead of the
        // new view, and bind would then cast the wrong view to ConstraintLayout; passing false
        // keeps the returned view as the layout's own root.
        View root = inflater.inflate(R.layout.room_member_group_head_view, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMemberGroupHeadViewBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor and lands on the error path
        // with id set to the lookup that failed.
        missingId: {
            id = R.id.clMemberGrowth;
            ConstraintLayout clMemberGrowth = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMemberGrowth == null) {
                break missingId;
            }

            id = R.id.ivMemberLevelBg;
            ImageView ivMemberLevelBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMemberLevelBg == null) {
                break missingId;
            }

            id = R.id.ivRules;
            ImageView ivRules = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRules == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llRight;
            LinearLayout llRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.svgaMemberIcon;
            LudoSVGAView svgaMemberIcon = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaMemberIcon == null) {
                break missingId;
            }

            id = R.id.tvCurrentLevel;
            // Cast to RoomMemberLevelView; if a different class sits at this ID, a
            // ClassCastException is thrown instead of the missing-view error.
            RoomMemberLevelView tvCurrentLevel = (RoomMemberLevelView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentLevel == null) {
                break missingId;
            }

            id = R.id.tvCurrentLevelName;
            CustomTextView tvCurrentLevelName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentLevelName == null) {
                break missingId;
            }

            id = R.id.tvDayTask;
            CustomTextView tvDayTask = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDayTask == null) {
                break missingId;
            }

            id = R.id.tvDayTaskValue;
            CustomTextView tvDayTaskValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDayTaskValue == null) {
                break missingId;
            }

            id = R.id.tvGrowthName;
            CustomTextView tvGrowthName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGrowthName == null) {
                break missingId;
            }

            id = R.id.tvGrowthValue;
            CustomTextView tvGrowthValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGrowthValue == null) {
                break missingId;
            }

            // Example: if tvNeedGrowth is missing, the twelve earlier lookups succeed, id is set
            // to R.id.tvNeedGrowth, and the thrown message names that resource.
            id = R.id.tvNeedGrowth;
            CustomTextView tvNeedGrowth = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNeedGrowth == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so binding a view of another type throws
            // ClassCastException even when every child was found.
            return new RoomMemberGroupHeadViewBinding((ConstraintLayout) rootView, clMemberGrowth,
                    ivMemberLevelBg, ivRules, line, llRight, svgaMemberIcon, tvCurrentLevel,
                    tvCurrentLevelName, tvDayTask, tvDayTaskValue, tvGrowthName, tvGrowthValue,
                    tvNeedGrowth);
        }
        // Converts the failed id to its full resource name so the exception points at a specific
        // view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
