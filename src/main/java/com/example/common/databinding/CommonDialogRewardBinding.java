/*
 * Binds the common_dialog_reward layout, whose root is a RelativeLayout, giving typed access to a
 * collect button, title views, a tips text and a RecyclerView. Either inflate overload builds a
 * fresh root and passes it to bind. bind looks up five child views by ID and reuses the root
 * itself as ffBg. It throws a NullPointerException naming the first ID it fails to find.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonDialogRewardBinding implements ViewBinding {
    @NonNull
    public final StrokeButton btnCollect;
    @NonNull
    public final RelativeLayout ffBg;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RecyclerView rvRegard;
    /**
     * The same object as ffBg, since bind passes the root cast to RelativeLayout for both.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CustomTextView tvTips;
    @NonNull
    public final StrokeTextView tvTitle;

    private CommonDialogRewardBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnCollect, @NonNull RelativeLayout ffBg, @NonNull ImageView ivTitle, @NonNull LinearLayout llTitle, @NonNull RecyclerView rvRegard, @NonNull CustomTextView tvTips, @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.btnCollect = btnCollect;
        this.ffBg = ffBg;
        this.ivTitle = ivTitle;
        this.llTitle = llTitle;
        this.rvRegard = rvRegard;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonDialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root comes back detached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogRewardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps the layout's own root
        // as the returned view; passing parent still lets the inflater build layout params for it.
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.common_dialog_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogRewardBinding bind(@NonNull View rootView) {
        // The checks run in the order below, and i follows each lookup so that the error names the
        // first view that is absent; views after it are never checked.
        int i = R.id.btn_collect;
        StrokeButton btnCollect = (StrokeButton) ViewBindings.findChildViewById(rootView, i);
        if (btnCollect != null) {
            // ffBg is not searched for: it is the root cast to RelativeLayout, so a root of any
            // other type throws ClassCastException here before the remaining lookups.
            RelativeLayout ffBg = (RelativeLayout) rootView;
            i = R.id.iv_title;
            ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivTitle != null) {
                i = R.id.ll_title;
                LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (llTitle != null) {
                    i = R.id.rv_regard;
                    RecyclerView rvRegard = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                    if (rvRegard != null) {
                        i = R.id.tv_tips;
                        CustomTextView tvTips = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvTips != null) {
                            i = R.id.tv_title;
                            StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvTitle != null) {
                                return new CommonDialogRewardBinding((RelativeLayout) rootView, btnCollect, ffBg, ivTitle, llTitle, rvRegard, tvTips, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // For instance, a layout lacking rv_regard leaves i at R.id.rv_regard once btn_collect,
        // iv_title and ll_title have been found.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
