/*
 * Wraps the pass_task_level_item layout and exposes 30 typed child views plus the RelativeLayout
 * root. Many of the views come in elite and free pairs. Callers get an instance through either
 * inflate overload, which ends in bind, or by calling bind directly on a root they inflated
 * themselves. bind resolves 29 ids in a fixed order and builds the instance only when all of them
 * are found. rlTask is simply the cast root. The first id that cannot be found stops the search
 * and is reported by resource name in a NullPointerException. A root of any other type fails with
 * ClassCastException.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PassTaskLevelItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as rlTask.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view is typed by its custom class, so the view carrying this id in the layout must be a
     * LudoSVGAView or a subclass of it. Otherwise the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final LudoSVGAView csvgaLockKey;

    @NonNull
    public final FrameLayout flCurrentLevelSweep;

    /**
     * The elite fields from here on have free counterparts with the same suffixes (receive bg,
     * regard, title, head view, check, regard images, num). bind looks up each group in the same
     * order.
     */
    @NonNull
    public final FrameLayout flEliteReceiveBg;

    @NonNull
    public final FrameLayout flEliteRegard;

    @NonNull
    public final FrameLayout flEliteTitle;

    @NonNull
    public final FrameLayout flFreeReceiveBg;

    @NonNull
    public final FrameLayout flFreeRegard;

    @NonNull
    public final FrameLayout flFreeTitle;

    @NonNull
    public final FrameLayout flItemBg;

    @NonNull
    public final FrameLayout flLockItemBg;

    /**
     * These fields are typed HeadFrameView, so the matching ids must point at that class or a
     * subclass of it, or bind fails with a cast error rather than a missing-id error.
     */
    @NonNull
    public final HeadFrameView headViewElite;

    @NonNull
    public final HeadFrameView headViewFree;

    /**
     * This field is declared as a plain View, so bind accepts any view class under this id, and
     * callers get only View methods from it.
     */
    @NonNull
    public final View ivEliteCheck;

    @NonNull
    public final ImageView ivEliteRegard;

    @NonNull
    public final ImageView ivEliteRegardBg;

    @NonNull
    public final ImageView ivEliteRegardNet;

    /**
     * Like ivEliteCheck, this is typed as View. Its lookup can fail only when the id is absent,
     * never because of the view's class.
     */
    @NonNull
    public final View ivFreeCheck;

    @NonNull
    public final ImageView ivFreeRegard;

    @NonNull
    public final ImageView ivFreeRegardBg;

    @NonNull
    public final ImageView ivFreeRegardNet;

    /**
     * This is a plain View, so any widget type placed under iv_task_level_tag satisfies bind.
     */
    @NonNull
    public final View ivTaskLevelTag;

    @NonNull
    public final LinearLayout llItemBg;

    @NonNull
    public final LinearLayout llLockItemBg;

    /**
     * rlTask is not found by id. It is the root cast to RelativeLayout, so it always equals
     * getRoot().
     */
    @NonNull
    public final RelativeLayout rlTask;

    @NonNull
    public final StrokeTextView stvEliteNum;

    @NonNull
    public final StrokeTextView stvFreeNum;

    @NonNull
    public final StrokeTextView stvLevel;

    /**
     * The three trailing View fields (viewLock, viewMiddle, viewMiddleCurrentLevel) are plain
     * Views as well, and their lookups are the last three in bind.
     */
    @NonNull
    public final View viewLock;

    @NonNull
    public final View viewMiddle;

    @NonNull
    public final View viewMiddleCurrentLevel;

    /**
     * The constructor is private, so every instance comes from bind, with each of the 31 arguments
     * already checked to be non-null.
     */
    private PassTaskLevelItemBinding(@NonNull RelativeLayout rootView,
            @NonNull LudoSVGAView csvgaLockKey, @NonNull FrameLayout flCurrentLevelSweep,
            @NonNull FrameLayout flEliteReceiveBg, @NonNull FrameLayout flEliteRegard,
            @NonNull FrameLayout flEliteTitle, @NonNull FrameLayout flFreeReceiveBg,
            @NonNull FrameLayout flFreeRegard, @NonNull FrameLayout flFreeTitle,
            @NonNull FrameLayout flItemBg, @NonNull FrameLayout flLockItemBg,
            @NonNull HeadFrameView headViewElite, @NonNull HeadFrameView headViewFree,
            @NonNull View ivEliteCheck, @NonNull ImageView ivEliteRegard,
            @NonNull ImageView ivEliteRegardBg, @NonNull ImageView ivEliteRegardNet,
            @NonNull View ivFreeCheck, @NonNull ImageView ivFreeRegard,
            @NonNull ImageView ivFreeRegardBg, @NonNull ImageView ivFreeRegardNet,
            @NonNull View ivTaskLevelTag, @NonNull LinearLayout llItemBg,
            @NonNull LinearLayout llLockItemBg, @NonNull RelativeLayout rlTask,
            @NonNull StrokeTextView stvEliteNum, @NonNull StrokeTextView stvFreeNum,
            @NonNull StrokeTextView stvLevel, @NonNull View viewLock, @NonNull View viewMiddle,
            @NonNull View viewMiddleCurrentLevel) {
        this.rootView = rootView;
        this.csvgaLockKey = csvgaLockKey;
        this.flCurrentLevelSweep = flCurrentLevelSweep;
        this.flEliteReceiveBg = flEliteReceiveBg;
        this.flEliteRegard = flEliteRegard;
        this.flEliteTitle = flEliteTitle;
        this.flFreeReceiveBg = flFreeReceiveBg;
        this.flFreeRegard = flFreeRegard;
        this.flFreeTitle = flFreeTitle;
        this.flItemBg = flItemBg;
        this.flLockItemBg = flLockItemBg;
        this.headViewElite = headViewElite;
        this.headViewFree = headViewFree;
        this.ivEliteCheck = ivEliteCheck;
        this.ivEliteRegard = ivEliteRegard;
        this.ivEliteRegardBg = ivEliteRegardBg;
        this.ivEliteRegardNet = ivEliteRegardNet;
        this.ivFreeCheck = ivFreeCheck;
        this.ivFreeRegard = ivFreeRegard;
        this.ivFreeRegardBg = ivFreeRegardBg;
        this.ivFreeRegardNet = ivFreeRegardNet;
        this.ivTaskLevelTag = ivTaskLevelTag;
        this.llItemBg = llItemBg;
        this.llLockItemBg = llLockItemBg;
        this.rlTask = rlTask;
        this.stvEliteNum = stvEliteNum;
        this.stvFreeNum = stvFreeNum;
        this.stvLevel = stvLevel;
        this.viewLock = viewLock;
        this.viewMiddle = viewMiddle;
        this.viewMiddleCurrentLevel = viewMiddleCurrentLevel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PassTaskLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes a null parent and false, so the root stays detached and gets no
        // parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PassTaskLevelItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that the returned view is the layout root,
        // which bind expects. With attach set to true, LayoutInflater would return the parent
        // instead.
        View root = inflater.inflate(R.layout.pass_task_level_item, parent, false);
        if (attachToParent) {
            // This line needs a non-null parent whenever attachToParent is true, or addView is
            // called on null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PassTaskLevelItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Every failed lookup breaks out of this block to the error path below, with id already
        // set to the id that was not found.
        missingId: {
            id = R.id.csvga_lock_key;
            // findChildViewById searches beneath rootView and assigns the result to the declared
            // type. A found view of the wrong class throws ClassCastException here rather than a
            // missing-id error.
            LudoSVGAView csvgaLockKey = ViewBindings.findChildViewById(rootView, id);
            if (csvgaLockKey == null) {
                break missingId;
            }

            id = R.id.fl_current_level_sweep;
            FrameLayout flCurrentLevelSweep = ViewBindings.findChildViewById(rootView, id);
            if (flCurrentLevelSweep == null) {
                break missingId;
            }

            id = R.id.fl_elite_receive_bg;
            FrameLayout flEliteReceiveBg = ViewBindings.findChildViewById(rootView, id);
            if (flEliteReceiveBg == null) {
                break missingId;
            }

            id = R.id.fl_elite_regard;
            FrameLayout flEliteRegard = ViewBindings.findChildViewById(rootView, id);
            if (flEliteRegard == null) {
                break missingId;
            }

            id = R.id.fl_elite_title;
            FrameLayout flEliteTitle = ViewBindings.findChildViewById(rootView, id);
            if (flEliteTitle == null) {
                break missingId;
            }

            id = R.id.fl_free_receive_bg;
            FrameLayout flFreeReceiveBg = ViewBindings.findChildViewById(rootView, id);
            if (flFreeReceiveBg == null) {
                break missingId;
            }

            id = R.id.fl_free_regard;
            FrameLayout flFreeRegard = ViewBindings.findChildViewById(rootView, id);
            if (flFreeRegard == null) {
                break missingId;
            }

            id = R.id.fl_free_title;
            FrameLayout flFreeTitle = ViewBindings.findChildViewById(rootView, id);
            if (flFreeTitle == null) {
                break missingId;
            }

            id = R.id.fl_item_bg;
            FrameLayout flItemBg = ViewBindings.findChildViewById(rootView, id);
            if (flItemBg == null) {
                break missingId;
            }

            id = R.id.fl_lock_item_bg;
            FrameLayout flLockItemBg = ViewBindings.findChildViewById(rootView, id);
            if (flLockItemBg == null) {
                break missingId;
            }

            // The head views come after the ten FrameLayout lookups. If several ids are absent,
            // only the earliest one in this order appears in the exception.
            id = R.id.head_view_elite;
            HeadFrameView headViewElite = ViewBindings.findChildViewById(rootView, id);
            if (headViewElite == null) {
                break missingId;
            }

            id = R.id.head_view_free;
            HeadFrameView headViewFree = ViewBindings.findChildViewById(rootView, id);
            if (headViewFree == null) {
                break missingId;
            }

            id = R.id.iv_elite_check;
            // This is the only elite lookup into a plain View, so its result is never cast to a
            // narrower type.
            View ivEliteCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivEliteCheck == null) {
                break missingId;
            }

            id = R.id.iv_elite_regard;
            ImageView ivEliteRegard = ViewBindings.findChildViewById(rootView, id);
            if (ivEliteRegard == null) {
                break missingId;
            }

            id = R.id.iv_elite_regard_bg;
            ImageView ivEliteRegardBg = ViewBindings.findChildViewById(rootView, id);
            if (ivEliteRegardBg == null) {
                break missingId;
            }

            id = R.id.iv_elite_regard_net;
            ImageView ivEliteRegardNet = ViewBindings.findChildViewById(rootView, id);
            if (ivEliteRegardNet == null) {
                break missingId;
            }

            id = R.id.iv_free_check;
            View ivFreeCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivFreeCheck == null) {
                break missingId;
            }

            id = R.id.iv_free_regard;
            ImageView ivFreeRegard = ViewBindings.findChildViewById(rootView, id);
            if (ivFreeRegard == null) {
                break missingId;
            }

            id = R.id.iv_free_regard_bg;
            ImageView ivFreeRegardBg = ViewBindings.findChildViewById(rootView, id);
            if (ivFreeRegardBg == null) {
                break missingId;
            }

            id = R.id.iv_free_regard_net;
            ImageView ivFreeRegardNet = ViewBindings.findChildViewById(rootView, id);
            if (ivFreeRegardNet == null) {
                break missingId;
            }

            id = R.id.iv_task_level_tag;
            View ivTaskLevelTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTaskLevelTag == null) {
                break missingId;
            }

            id = R.id.ll_item_bg;
            LinearLayout llItemBg = ViewBindings.findChildViewById(rootView, id);
            if (llItemBg == null) {
                break missingId;
            }

            id = R.id.ll_lock_item_bg;
            LinearLayout llLockItemBg = ViewBindings.findChildViewById(rootView, id);
            if (llLockItemBg == null) {
                break missingId;
            }

            // No id check is made here, so a missing rl_task id never causes a failure. The root's
            // own type decides success, and this cast throws ClassCastException if the root is not
            // a RelativeLayout.
            RelativeLayout rlTask = (RelativeLayout) rootView;

            id = R.id.stv_elite_num;
            StrokeTextView stvEliteNum = ViewBindings.findChildViewById(rootView, id);
            if (stvEliteNum == null) {
                break missingId;
            }

            id = R.id.stv_free_num;
            StrokeTextView stvFreeNum = ViewBindings.findChildViewById(rootView, id);
            if (stvFreeNum == null) {
                break missingId;
            }

            id = R.id.stv_level;
            StrokeTextView stvLevel = ViewBindings.findChildViewById(rootView, id);
            if (stvLevel == null) {
                break missingId;
            }

            id = R.id.view_lock;
            View viewLock = ViewBindings.findChildViewById(rootView, id);
            if (viewLock == null) {
                break missingId;
            }

            id = R.id.view_middle;
            View viewMiddle = ViewBindings.findChildViewById(rootView, id);
            if (viewMiddle == null) {
                break missingId;
            }

            id = R.id.view_middle_current_level;
            View viewMiddleCurrentLevel = ViewBindings.findChildViewById(rootView, id);
            if (viewMiddleCurrentLevel == null) {
                break missingId;
            }

            // This line is reached only after all 29 lookups return views. The root is cast again
            // for rootView, so rootView and rlTask are the same object.
            return new PassTaskLevelItemBinding((RelativeLayout) rootView, csvgaLockKey,
                    flCurrentLevelSweep, flEliteReceiveBg, flEliteRegard, flEliteTitle,
                    flFreeReceiveBg, flFreeRegard, flFreeTitle, flItemBg, flLockItemBg,
                    headViewElite, headViewFree, ivEliteCheck, ivEliteRegard, ivEliteRegardBg,
                    ivEliteRegardNet, ivFreeCheck, ivFreeRegard, ivFreeRegardBg, ivFreeRegardNet,
                    ivTaskLevelTag, llItemBg, llLockItemBg, rlTask, stvEliteNum, stvFreeNum,
                    stvLevel, viewLock, viewMiddle, viewMiddleCurrentLevel);
        }
        // getResourceName maps the numeric id back to its "package:id/name" form. For example, a
        // missing stv_level yields a message ending in id/stv_level.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
