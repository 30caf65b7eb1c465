/*
 * Collects typed, final references to the twelve children of the item_associate_watch_list layout,
 * whose root is a FrameLayout. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind directly on an already
 * inflated view. bind queries the ids one after another under the root, stops at the first that is
 * absent and throws with that id's resource name. Otherwise it passes every view to the private
 * constructor. Because the fields are final, replacing a child in the tree later does not update
 * the field that referred to it.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAssociateWatchListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StrokeButton btnWatch;

    /**
     * headViewUser1 and headViewUser2 share a type, so only their distinct ids and their positions
     * in the constructor call keep them apart.
     */
    @NonNull
    public final HeadView headViewUser1;

    @NonNull
    public final HeadView headViewUser2;

    @NonNull
    public final ImageView ivItemWatch;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final ImageView ivVs;

    @NonNull
    public final CustomTextView tvGroup;

    @NonNull
    public final CustomTextView tvNameUser1;

    @NonNull
    public final CustomTextView tvNameUser2;

    @NonNull
    public final StrokeTextView tvRound;

    @NonNull
    public final StrokeTextView tvRoundNormal;

    @NonNull
    public final CustomTextView tvWatchValue;

    /**
     * Assigns without checks. bind calls this only after every lookup has returned a non-null
     * view.
     */
    private ItemAssociateWatchListBinding(@NonNull FrameLayout rootView,
            @NonNull StrokeButton btnWatch, @NonNull HeadView headViewUser1,
            @NonNull HeadView headViewUser2, @NonNull ImageView ivItemWatch,
            @NonNull ImageView ivTopBg, @NonNull ImageView ivVs,
            @NonNull CustomTextView tvGroup, @NonNull CustomTextView tvNameUser1,
            @NonNull CustomTextView tvNameUser2, @NonNull StrokeTextView tvRound,
            @NonNull StrokeTextView tvRoundNormal, @NonNull CustomTextView tvWatchValue) {
        this.rootView = rootView;
        this.btnWatch = btnWatch;
        this.headViewUser1 = headViewUser1;
        this.headViewUser2 = headViewUser2;
        this.ivItemWatch = ivItemWatch;
        this.ivTopBg = ivTopBg;
        this.ivVs = ivVs;
        this.tvGroup = tvGroup;
        this.tvNameUser1 = tvNameUser1;
        this.tvNameUser2 = tvNameUser2;
        this.tvRound = tvRound;
        this.tvRoundNormal = tvRoundNormal;
        this.tvWatchValue = tvWatchValue;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAssociateWatchListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are generated for the root, so its layout_
        // attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAssociateWatchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, which bind needs.
        // Attaching is done by hand below and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_associate_watch_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAssociateWatchListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each step assigns id before its lookup, which is what lets the exception below name the
        // exact view. Moving an assignment after its lookup would report the previous id instead.
        missingId: {
            id = R.id.btn_watch;
            // A null result means no view with this id exists under rootView. A view of a
            // different class under this id fails the cast to StrokeButton instead.
            StrokeButton btnWatch = ViewBindings.findChildViewById(rootView, id);
            if (btnWatch == null) {
                break missingId;
            }

            id = R.id.head_view_user_1;
            HeadView headViewUser1 = ViewBindings.findChildViewById(rootView, id);
            if (headViewUser1 == null) {
                break missingId;
            }

            id = R.id.head_view_user_2;
            HeadView headViewUser2 = ViewBindings.findChildViewById(rootView, id);
            if (headViewUser2 == null) {
                break missingId;
            }

            id = R.id.iv_item_watch;
            ImageView ivItemWatch = ViewBindings.findChildViewById(rootView, id);
            if (ivItemWatch == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.iv_vs;
            ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
            if (ivVs == null) {
                break missingId;
            }

            id = R.id.tv_group;
            CustomTextView tvGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.tv_name_user_1;
            CustomTextView tvNameUser1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNameUser1 == null) {
                break missingId;
            }

            id = R.id.tv_name_user_2;
            CustomTextView tvNameUser2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNameUser2 == null) {
                break missingId;
            }

            id = R.id.tv_round;
            StrokeTextView tvRound = ViewBindings.findChildViewById(rootView, id);
            if (tvRound == null) {
                break missingId;
            }

            id = R.id.tv_round_normal;
            StrokeTextView tvRoundNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvRoundNormal == null) {
                break missingId;
            }

            id = R.id.tv_watch_value;
            CustomTextView tvWatchValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchValue == null) {
                break missingId;
            }

            // The root cast to FrameLayout comes last, after all twelve lookups. A root of another
            // class passes the id checks and then fails with ClassCastException.
            return new ItemAssociateWatchListBinding((FrameLayout) rootView, btnWatch,
                    headViewUser1, headViewUser2, ivItemWatch, ivTopBg, ivVs, tvGroup, tvNameUser1,
                    tvNameUser2, tvRound, tvRoundNormal, tvWatchValue);
        }
        // For example, a layout lacking both tv_round and tv_watch_value breaks at tv_round, so
        // tv_round is the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
