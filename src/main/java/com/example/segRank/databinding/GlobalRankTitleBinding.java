/*
 * Holds typed references to the views of the global_rank_title layout: a RelativeLayout root with
 * three rank frames, three round head images, three name labels, a time label, an end label and a
 * click area. Callers either use one of the two inflate methods, which both end in bind, or call
 * bind on a view they already have. bind looks up every child id in a fixed order. It builds the
 * binding only when all twelve are found and throws otherwise, so a constructed binding never
 * holds a null view.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GlobalRankTitleBinding implements ViewBinding {
    /**
     * getRoot returns this root, and bind sets it by casting the view it was given.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flRank1;

    @NonNull
    public final FrameLayout flRank2;

    @NonNull
    public final FrameLayout flRank3;

    @NonNull
    public final CircleImageView ivHead1;

    @NonNull
    public final CircleImageView ivHead2;

    @NonNull
    public final CircleImageView ivHead3;

    @NonNull
    public final CustomTextView tvEnd;

    @NonNull
    public final StrokeTextView tvName1;

    @NonNull
    public final StrokeTextView tvName2;

    @NonNull
    public final StrokeTextView tvName3;

    @NonNull
    public final StrokeTextView tvTime;

    @NonNull
    public final View viewClick;

    /**
     * Only bind calls this private constructor, and it does so after every lookup succeeded, so
     * each argument is non-null.
     */
    private GlobalRankTitleBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flRank1,
            @NonNull FrameLayout flRank2, @NonNull FrameLayout flRank3,
            @NonNull CircleImageView ivHead1, @NonNull CircleImageView ivHead2,
            @NonNull CircleImageView ivHead3, @NonNull CustomTextView tvEnd,
            @NonNull StrokeTextView tvName1, @NonNull StrokeTextView tvName2,
            @NonNull StrokeTextView tvName3, @NonNull StrokeTextView tvTime,
            @NonNull View viewClick) {
        this.rootView = rootView;
        this.flRank1 = flRank1;
        this.flRank2 = flRank2;
        this.flRank3 = flRank3;
        this.ivHead1 = ivHead1;
        this.ivHead2 = ivHead2;
        this.ivHead3 = ivHead3;
        this.tvEnd = tvEnd;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvTime = tvTime;
        this.viewClick = viewClick;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. LayoutInflater then cannot apply the root's
     * layout_ attributes from the XML, so whoever adds the view later must supply layout params.
     */
    @NonNull
    public static GlobalRankTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlobalRankTitleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand below. A
        // non-null parent is still passed so the root gets layout params built for that parent
        // type.
        View root = inflater.inflate(R.layout.global_rank_title, parent, false);
        // Passing attachToParent as true with a null parent throws a NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a child id is absent, the root is already inside the
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static GlobalRankTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The lookups run in this order, so when several views are absent the message names
            // only the first. For example, a layout lacking both tv_end and tv_time reports
            // tv_end.
            id = R.id.fl_rank_1;
            // findChildViewById searches only below rootView, so an id carried by rootView itself
            // would not be found here.
            FrameLayout flRank1 = ViewBindings.findChildViewById(rootView, id);
            if (flRank1 == null) {
                break missingId;
            }

            id = R.id.fl_rank_2;
            FrameLayout flRank2 = ViewBindings.findChildViewById(rootView, id);
            if (flRank2 == null) {
                break missingId;
            }

            id = R.id.fl_rank_3;
            FrameLayout flRank3 = ViewBindings.findChildViewById(rootView, id);
            if (flRank3 == null) {
                break missingId;
            }

            id = R.id.iv_head_1;
            CircleImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
            if (ivHead1 == null) {
                break missingId;
            }

            id = R.id.iv_head_2;
            CircleImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
            if (ivHead2 == null) {
                break missingId;
            }

            id = R.id.iv_head_3;
            CircleImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
            if (ivHead3 == null) {
                break missingId;
            }

            id = R.id.tv_end;
            CustomTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_name_1;
            StrokeTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name_2;
            StrokeTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_name_3;
            StrokeTextView tvName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvName3 == null) {
                break missingId;
            }

            id = R.id.tv_time;
            StrokeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_click;
            View viewClick = ViewBindings.findChildViewById(rootView, id);
            if (viewClick == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, and it is
            // reached only after all twelve lookups passed.
            return new GlobalRankTitleBinding((RelativeLayout) rootView, flRank1, flRank2, flRank3,
                    ivHead1, ivHead2, ivHead3, tvEnd, tvName1, tvName2, tvName3, tvTime, viewClick);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
