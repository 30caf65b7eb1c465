/*
 * Holds typed references to the views of the regression_task_rcy_item layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree and pass it to bind. bind finds nine
 * required children by ID in a fixed order, throws a NullPointerException naming the first one
 * missing, and passes them to the private constructor. getRoot returns the view bind received.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once, so an instance keeps pointing at the views it was bound to.
 */
public final class RegressionTaskRcyItemBinding implements ViewBinding {

/**
 * The view handed to bind, cast to RelativeLayout; reachable only through getRoot.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final FrameLayout flCard;

@NonNull
public final ImageView ivDayComplete;

/**
 * This class sets no adapter or layout manager on either RecyclerView; it only exposes them.
 */
@NonNull
public final RecyclerView rvDayRewards;

@NonNull
public final RecyclerView rvDayTask;

@NonNull
public final StrokeTextView stvCollect;

/**
 * Its type is LudoSVGAView, and the cast in bind uses this type.
 */
@NonNull
public final LudoSVGAView stvCollectSvga;

@NonNull
public final StrokeTextView stvCollectSvgaText;

@NonNull
public final CustomTextView tvDayTip;

@NonNull
public final CustomTextView tvDayTitle;

/**
 * Private, so instances come only from bind, after every argument has passed its null check.
 */
private RegressionTaskRcyItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flCard,
        @NonNull ImageView ivDayComplete, @NonNull RecyclerView rvDayRewards, @NonNull RecyclerView rvDayTask,
        @NonNull StrokeTextView stvCollect, @NonNull LudoSVGAView stvCollectSvga,
        @NonNull StrokeTextView stvCollectSvgaText, @NonNull CustomTextView tvDayTip,
        @NonNull CustomTextView tvDayTitle) {
    this.rootView = rootView;
    this.flCard = flCard;
    this.ivDayComplete = ivDayComplete;
    this.rvDayRewards = rvDayRewards;
    this.rvDayTask = rvDayTask;
    this.stvCollect = stvCollect;
    this.stvCollectSvga = stvCollectSvga;
    this.stvCollectSvgaText = stvCollectSvgaText;
    this.tvDayTip = tvDayTip;
    this.tvDayTitle = tvDayTitle;
}

/**
 * Create an instance with its required fields.
 *
 * @param view the root view.
 * @return a valid instance.
 */
@NonNull
public static RegressionTaskRcyItemBinding bind(@NonNull View view) {
    // id is reused for each lookup so the thrown message names the resource that was not found;
    // the checks stop at the first absent view.
    int id = R.id.fl_card;
    // A view with this ID but a different class fails at the cast with ClassCastException, before
    // the null check.
    FrameLayout flCard = (FrameLayout) ViewBindings.findChildViewById(view, id);
    if (flCard == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.iv_day_complete;
    ImageView ivDayComplete = (ImageView) ViewBindings.findChildViewById(view, id);
    if (ivDayComplete == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.rv_day_rewards;
    RecyclerView rvDayRewards = (RecyclerView) ViewBindings.findChildViewById(view, id);
    if (rvDayRewards == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.rv_day_task;
    RecyclerView rvDayTask = (RecyclerView) ViewBindings.findChildViewById(view, id);
    if (rvDayTask == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.stv_collect;
    StrokeTextView stvCollect = (StrokeTextView) ViewBindings.findChildViewById(view, id);
    if (stvCollect == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.stv_collect_svga;
    LudoSVGAView stvCollectSvga = (LudoSVGAView) ViewBindings.findChildViewById(view, id);
    if (stvCollectSvga == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.stv_collect_svga_text;
    StrokeTextView stvCollectSvgaText = (StrokeTextView) ViewBindings.findChildViewById(view, id);
    if (stvCollectSvgaText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_day_tip;
    CustomTextView tvDayTip = (CustomTextView) ViewBindings.findChildViewById(view, id);
    if (tvDayTip == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_day_title;
    CustomTextView tvDayTitle = (CustomTextView) ViewBindings.findChildViewById(view, id);
    if (tvDayTitle == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // The root cast runs after every child lookup has succeeded, so a non-RelativeLayout root is
    // reported only here, as a ClassCastException.
    return new RegressionTaskRcyItemBinding((RelativeLayout) view, flCard, ivDayComplete,
            rvDayRewards, rvDayTask, stvCollect, stvCollectSvga, stvCollectSvgaText, tvDayTip,
            tvDayTitle);
}

/**
 * Inflate and create a new instance.
 *
 * @param inflater the inflater to use.
 * @param parent if not null, the view group to attach the new view into.
 * @param attachToParent pass true to attach the new view to the {@code parent}.
 * @return a new instance.
 */
@NonNull
public static RegressionTaskRcyItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so a non-null parent only supplies layout parameters,
    // and adding the view is left to the step below.
    View view = inflater.inflate(R.layout.regression_task_rcy_item, parent, false);
    // true with a null parent throws a NullPointerException at addView; because the view is added
    // before bind, a missing child leaves it already attached when the exception propagates.
    if (attachToParent) {
        parent.addView(view);
    }
    return bind(view);
}

/**
 * Inflate and create a new instance.
 *
 * @param inflater the inflater to use.
 * @return a new instance.
 */
@NonNull
public static RegressionTaskRcyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

}
