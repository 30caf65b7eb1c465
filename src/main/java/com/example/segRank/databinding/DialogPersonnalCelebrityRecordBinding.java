/*
 * Holds typed references to the views of the dialog_personnal_celebrity_record layout so callers
 * can reach each child without calling findViewById themselves. Both inflate overloads build the
 * view tree from that layout resource and pass its root to bind. bind looks up sixteen children by
 * id and creates an instance only if every one of them is found. Otherwise it throws an exception
 * that names the first missing id. An instance keeps no other state, and its fields never change
 * after construction.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.segRank.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPersonnalCelebrityRecordBinding implements ViewBinding {
    /**
     * Each public field holds the view that bind found under the matching snake_case id; for
     * example, flagView comes from R.id.flag_view. No field is null, because bind throws before
     * construction if any lookup fails.
     */
    @NonNull
    public final PrivilegeFlagView flagView;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivCountry;
    @NonNull
    public final ImageView ivScore;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final RecyclerView rcyList;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final LoopGradientTextView tvName;
    @NonNull
    public final StrokeTextView tvNo;
    @NonNull
    public final StrokeTextView tvScore;
    @NonNull
    public final StrokeTextView tvTime;
    @NonNull
    public final StrokeTextView tvTitle;
    /**
     * This is the exact View that was handed to bind, cast to FrameLayout, so a layout whose top
     * element is another type fails in bind with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The constructor is private, so bind is the only caller, and it runs only after all sixteen
     * lookups have succeeded.
     */
    private DialogPersonnalCelebrityRecordBinding(@NonNull FrameLayout rootView, @NonNull PrivilegeFlagView flagView, @NonNull HeadView headView, @NonNull ImageView ivClose, @NonNull ImageView ivCountry, @NonNull ImageView ivScore, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llName, @NonNull RecyclerView rcyList, @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTop, @NonNull SmartRefreshLayout smartRefresh, @NonNull LoopGradientTextView tvName, @NonNull StrokeTextView tvNo, @NonNull StrokeTextView tvScore, @NonNull StrokeTextView tvTime, @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.flagView = flagView;
        this.headView = headView;
        this.ivClose = ivClose;
        this.ivCountry = ivCountry;
        this.ivScore = ivScore;
        this.llEmpty = llEmpty;
        this.llName = llName;
        this.rcyList = rcyList;
        this.rlMain = rlMain;
        this.rlTop = rlTop;
        this.smartRefresh = smartRefresh;
        this.tvName = tvName;
        this.tvNo = tvNo;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The return type is narrowed to FrameLayout, so callers can use FrameLayout methods on
        // the root without a cast.
        return this.rootView;
    }

    @NonNull
    public static DialogPersonnalCelebrityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means LayoutInflater has no container to build layout params from,
        // so any layout_ attributes on the root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPersonnalCelebrityRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given, but attachToRoot is false. This lets the parent turn the root's
        // layout_ attributes into LayoutParams, and attaching is left to the explicit step below.
        View root = inflater.inflate(R.layout.dialog_personnal_celebrity_record, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws a
            // NullPointerException; addView appends the root after the parent's existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPersonnalCelebrityRecordBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so whichever check fails leaves id set to the view
        // that was not found. Lookups run in a fixed order and stop at the first gap; for example,
        // if iv_country is absent, then iv_score and every later id are never searched.
        int id = R.id.flag_view;
        // ViewBindings.findChildViewById searches the children of rootView and their descendants,
        // not rootView itself. The cast throws a ClassCastException if the view found under this
        // id has a different class.
        PrivilegeFlagView flagView = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
        if (flagView != null) {
            id = R.id.head_view;
            HeadView headView = (HeadView) ViewBindings.findChildViewById(rootView, id);
            if (headView != null) {
                id = R.id.iv_close;
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivClose != null) {
                    id = R.id.iv_country;
                    ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivCountry != null) {
                        id = R.id.iv_score;
                        ImageView ivScore = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivScore != null) {
                            id = R.id.ll_empty;
                            LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llEmpty != null) {
                                id = R.id.ll_name;
                                LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (llName != null) {
                                    id = R.id.rcy_list;
                                    RecyclerView rcyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (rcyList != null) {
                                        id = R.id.rl_main;
                                        RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (rlMain != null) {
                                            id = R.id.rl_top;
                                            RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (rlTop != null) {
                                                id = R.id.smart_refresh;
                                                SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (smartRefresh != null) {
                                                    id = R.id.tv_name;
                                                    LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvName != null) {
                                                        id = R.id.tv_no;
                                                        StrokeTextView tvNo = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvNo != null) {
                                                            id = R.id.tv_score;
                                                            StrokeTextView tvScore = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvScore != null) {
                                                                id = R.id.tv_time;
                                                                StrokeTextView tvTime = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvTime != null) {
                                                                    id = R.id.tv_title;
                                                                    StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvTitle != null) {
                                                                        // Execution reaches this line only when all sixteen
                                                                        // nested checks have passed. The same rootView
                                                                        // becomes the binding's root.
                                                                        return new DialogPersonnalCelebrityRecordBinding((FrameLayout) rootView, flagView, headView, ivClose, ivCountry, ivScore, llEmpty, llName, rcyList, rlMain, rlTop, smartRefresh, tvName, tvNo, tvScore, tvTime, tvTitle);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id into package:type/entry form, so a missing
        // tv_time produces a name ending in ":id/tv_time". It throws Resources.NotFoundException
        // if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is reported as a NullPointerException whose message is the fixed prefix
        // followed by that resource name; no partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
