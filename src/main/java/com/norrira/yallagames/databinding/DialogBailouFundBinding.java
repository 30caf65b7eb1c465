/*
 * Holds typed references to the views of the dialog_bailou_fund layout, so callers can reach them
 * without repeated lookups. Callers get an instance either by inflating the layout through one of
 * the two inflate methods or by passing an already inflated root to bind, and both paths end in
 * the same lookup routine. bind resolves each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance has every field
 * set. The root must be a RelativeLayout; getRoot returns it, and it is also exposed as ffBg.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are plain holders of final references; they do not observe or update the views they
 * point to.
 */
public final class DialogBailouFundBinding implements ViewBinding {
    /**
     * Root of the inflated layout; the same object is also published as ffBg.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StrokeTextView addStvNum;

    @NonNull
    public final StrokeButton btnCollect;

    @NonNull
    public final CustomTextView ctvTimes;

    /**
     * Not a separate child: bind assigns the root view itself here, so changes made through ffBg
     * affect the whole dialog.
     */
    @NonNull
    public final RelativeLayout ffBg;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llRemindTime;

    @NonNull
    public final RelativeLayout llTitle;

    @NonNull
    public final StrokeTextView stvNum;

    @NonNull
    public final StrokeTextView tvTitle;

    /**
     * Private so that instances only come from bind, which has already found every argument before
     * construction.
     */
    private DialogBailouFundBinding(@NonNull RelativeLayout rootView, @NonNull StrokeTextView addStvNum,
            @NonNull StrokeButton btnCollect, @NonNull CustomTextView ctvTimes,
            @NonNull RelativeLayout ffBg, @NonNull ImageView ivIcon, @NonNull ImageView ivTitle,
            @NonNull ImageView ivTop, @NonNull LinearLayout llRemindTime,
            @NonNull RelativeLayout llTitle, @NonNull StrokeTextView stvNum,
            @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.addStvNum = addStvNum;
        this.btnCollect = btnCollect;
        this.ctvTimes = ctvTimes;
        this.ffBg = ffBg;
        this.ivIcon = ivIcon;
        this.ivTitle = ivTitle;
        this.ivTop = ivTop;
        this.llRemindTime = llRemindTime;
        this.llTitle = llTitle;
        this.stvNum = stvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a parent and is left
     * detached.
     */
    @NonNull
    public static DialogBailouFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attach set to false and the view is added by hand
     * afterwards, so bind receives the inflated root rather than the parent. The parent is still
     * passed so that it can supply the root's layout params. When attachToParent is true, parent
     * must be non-null or addView throws.
     */
    @NonNull
    public static DialogBailouFundBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bailou_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBailouFundBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a failed check leaves the labeled block with id still
        // holding that view's id, and the error below names exactly that view.
        int id;
        missingId: {
            id = R.id.add_stv_num;
            // ViewBindings.findChildViewById searches the root's children and returns null on a
            // miss rather than throwing.
            StrokeTextView addStvNum = ViewBindings.findChildViewById(rootView, R.id.add_stv_num);
            if (addStvNum == null) {
                break missingId;
            }

            id = R.id.btn_collect;
            StrokeButton btnCollect = ViewBindings.findChildViewById(rootView, R.id.btn_collect);
            if (btnCollect == null) {
                break missingId;
            }

            id = R.id.ctv_times;
            CustomTextView ctvTimes = ViewBindings.findChildViewById(rootView, R.id.ctv_times);
            if (ctvTimes == null) {
                break missingId;
            }

            // Taken by casting the root rather than by a child search. A root that is a ViewGroup
            // but not a RelativeLayout throws ClassCastException here, after the first three
            // lookups have passed.
            RelativeLayout ffBg = (RelativeLayout) rootView;

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, R.id.iv_title);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, R.id.iv_top);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ll_remind_time;
            LinearLayout llRemindTime = ViewBindings.findChildViewById(rootView, R.id.ll_remind_time);
            if (llRemindTime == null) {
                break missingId;
            }

            id = R.id.ll_title;
            RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.stv_num;
            StrokeTextView stvNum = ViewBindings.findChildViewById(rootView, R.id.stv_num);
            if (stvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups have succeeded; the root is passed twice, once as
            // rootView and once as ffBg.
            return new DialogBailouFundBinding((RelativeLayout) rootView, addStvNum, btnCollect,
                    ctvTimes, ffBg, ivIcon, ivTitle, ivTop, llRemindTime, llTitle, stvNum, tvTitle);
        }
        // Reached only by a break. getResourceName turns the numeric id into a readable name of
        // the form package:id/entry. For example, if iv_top is absent, the five lookups before it
        // pass, id is left at R.id.iv_top, and the message names iv_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
