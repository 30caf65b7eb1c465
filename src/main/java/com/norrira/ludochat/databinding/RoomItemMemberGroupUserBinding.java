/*
 * Binds the room_item_member_group_user layout, resolving nine child views under the given root in
 * the order they are declared and exposing each one as a final field. An instance can only be
 * created through bind, and both inflate overloads build the view tree and pass its root there.
 * The first id that findChildViewById cannot find ends the labeled block, and its resource name
 * goes into the thrown exception, so a returned binding never has a null field. The root must be a
 * ConstraintLayout, because the constructor call casts it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.RoomMemberLevelView;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.SexImageView;

/**
 * Implements ViewBinding, so generic code can take the row's root through getRoot without knowing
 * this type.
 */
public final class RoomItemMemberGroupUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every other public field, this is assigned once in the constructor and never changed,
     * so it stays tied to the tree bind was given.
     */
    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final SexImageView ivSex;

    @NonNull
    public final ImageView ivSmallFlameTag;

    @NonNull
    public final RoundImageView ivUserHeader;

    @NonNull
    public final CustomTextView tvCurrentRank;

    @NonNull
    public final RoomMemberLevelView tvLevel;

    @NonNull
    public final LoopSyncStrokeDirectionGradientTextView tvUserName;

    @NonNull
    public final CustomTextView tvValue;

    private RoomItemMemberGroupUserBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
                                           @NonNull ImageView ivRank, @NonNull SexImageView ivSex,
                                           @NonNull ImageView ivSmallFlameTag, @NonNull RoundImageView ivUserHeader,
                                           @NonNull CustomTextView tvCurrentRank, @NonNull RoomMemberLevelView tvLevel,
                                           @NonNull LoopSyncStrokeDirectionGradientTextView tvUserName,
                                           @NonNull CustomTextView tvValue) {
        this.rootView = rootView;
        this.fl = fl;
        this.ivRank = ivRank;
        this.ivSex = ivSex;
        this.ivSmallFlameTag = ivSmallFlameTag;
        this.ivUserHeader = ivUserHeader;
        this.tvCurrentRank = tvCurrentRank;
        this.tvLevel = tvLevel;
        this.tvUserName = tvUserName;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemMemberGroupUserBinding bind(@NonNull View rootView) {
        // Updated before each lookup. On failure it holds the id that was missing, and the code
        // after the block turns it into a resource name.
        int id;
        // Each null check breaks out of this block, so failures skip the constructor call and
        // reach the single throw below.
        missingId:
        {
            id = R.id.fl;
            // findChildViewById looks only below the root, so a view whose id sits on the root
            // itself would not be found here and would be reported as missing.
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.ivRank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.ivSex;
            SexImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.ivSmallFlameTag;
            ImageView ivSmallFlameTag = ViewBindings.findChildViewById(rootView, id);
            if (ivSmallFlameTag == null) {
                break missingId;
            }

            id = R.id.ivUserHeader;
            RoundImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHeader == null) {
                break missingId;
            }

            id = R.id.tvCurrentRank;
            CustomTextView tvCurrentRank = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentRank == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            RoomMemberLevelView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            LoopSyncStrokeDirectionGradientTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvValue;
            CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all nine lookups succeed. A root of
            // another type therefore passes the id checks and then fails here with
            // ClassCastException.
            return new RoomItemMemberGroupUserBinding((ConstraintLayout) rootView, fl, ivRank, ivSex, ivSmallFlameTag,
                    ivUserHeader, tvCurrentRank, tvLevel, tvUserName, tvValue);
        }
        // If both tvLevel and tvValue are absent, the lookup order means id holds tvLevel's id
        // here, so only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown instead of returning null, so bind never hands back a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomItemMemberGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the row comes back unattached and without layout
        // params derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemMemberGroupUserBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create fitting layout params, and
        // attachToRoot stays false so the call returns the row root that bind expects.
        View root = inflater.inflate(R.layout.room_item_member_group_user, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the add, so a missing view throws with the row already in the
        // parent.
        return bind(root);
    }
}
