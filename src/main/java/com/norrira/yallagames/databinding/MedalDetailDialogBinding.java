/*
 * Holds direct references to the views of the medal_detail_dialog layout: a FrameLayout root,
 * three ImageViews, a RelativeLayout and an RtlViewPager. Both inflate methods end in bind, and
 * callers can also pass an already inflated root to bind directly. bind looks up each required id
 * in a fixed order and builds the binding only when all five views are found. Otherwise it throws
 * a NullPointerException that names the first missing id.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MedalDetailDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivArrowLeft;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout llMain;

    @NonNull
    public final RtlViewPager vpSwitch;

    /**
     * Private, so bind is the only way to get an instance, and it passes only views it has already
     * found.
     */
    private MedalDetailDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrowLeft,
            @NonNull ImageView ivArrowRight, @NonNull ImageView ivClose, @NonNull RelativeLayout llMain,
            @NonNull RtlViewPager vpSwitch) {
        this.rootView = rootView;
        this.ivArrowLeft = ivArrowLeft;
        this.ivArrowRight = ivArrowRight;
        this.ivClose = ivClose;
        this.llMain = llMain;
        this.vpSwitch = vpSwitch;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MedalDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MedalDetailDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView lets a non-null parent supply the root's layout
        // params while the flag decides attachment. attachToParent true needs a non-null parent,
        // or addView throws.
        View root = inflater.inflate(R.layout.medal_detail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MedalDetailDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw below. Since id still holds the last id tried,
        // the message names the first missing view; for example, it ends in id/iv_close when both
        // arrows exist but iv_close does not.
        missingId: {
            id = R.id.iv_arrow_left;
            ImageView ivArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowLeft == null) {
                break missingId;
            }

            id = R.id.iv_arrow_right;
            ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_main;
            RelativeLayout llMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.vp_switch;
            RtlViewPager vpSwitch = (RtlViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpSwitch == null) {
                break missingId;
            }

            // This cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException even after every lookup has succeeded.
            return new MedalDetailDialogBinding((FrameLayout) rootView, ivArrowLeft, ivArrowRight, ivClose,
                    llMain, vpSwitch);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
