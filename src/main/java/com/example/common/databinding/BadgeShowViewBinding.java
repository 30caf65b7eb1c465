/*
 * Gives typed access to the views of the badge_show_view layout: three numbered groups, each made
 * of a FrameLayout, a BadgeDynamicView and a StrokeTextView, plus llContent and stvBadgeNum.
 * inflate attaches the layout's views to a required parent and binds that parent as root. bind
 * looks up all eleven views by id beneath the root, in field order, and builds the instance only
 * when every one is present. Otherwise it throws a NullPointerException naming the first missing
 * id, so callers never receive a binding with absent views.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.BadgeDynamicView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BadgeShowViewBinding implements ViewBinding {
    /**
     * Holds the parent given to inflate, or the view given to bind; it is not one of the layout's
     * own views, so getRoot returns that container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout flBadge1;

    @NonNull
    public final FrameLayout flBadge2;

    @NonNull
    public final FrameLayout flBadge3;

    @NonNull
    public final BadgeDynamicView ivBadge1;

    @NonNull
    public final BadgeDynamicView ivBadge2;

    @NonNull
    public final BadgeDynamicView ivBadge3;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final StrokeTextView stvBadge1Num;

    @NonNull
    public final StrokeTextView stvBadge2Num;

    @NonNull
    public final StrokeTextView stvBadge3Num;

    @NonNull
    public final StrokeTextView stvBadgeNum;

    /**
     * Private so that construction goes through bind, which ensures the eleven view arguments are
     * non-null.
     */
    private BadgeShowViewBinding(@NonNull View rootView, @NonNull FrameLayout flBadge1,
            @NonNull FrameLayout flBadge2, @NonNull FrameLayout flBadge3,
            @NonNull BadgeDynamicView ivBadge1, @NonNull BadgeDynamicView ivBadge2,
            @NonNull BadgeDynamicView ivBadge3, @NonNull LinearLayout llContent,
            @NonNull StrokeTextView stvBadge1Num, @NonNull StrokeTextView stvBadge2Num,
            @NonNull StrokeTextView stvBadge3Num, @NonNull StrokeTextView stvBadgeNum) {
        this.rootView = rootView;
        this.flBadge1 = flBadge1;
        this.flBadge2 = flBadge2;
        this.flBadge3 = flBadge3;
        this.ivBadge1 = ivBadge1;
        this.ivBadge2 = ivBadge2;
        this.ivBadge3 = ivBadge3;
        this.llContent = llContent;
        this.stvBadge1Num = stvBadge1Num;
        this.stvBadge2Num = stvBadge2Num;
        this.stvBadge3Num = stvBadge3Num;
        this.stvBadgeNum = stvBadgeNum;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgeShowViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checks at runtime what @NonNull only declares, because parent is needed both as the
        // inflation target and as the binding root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null root, so the badge views become children
        // of parent before bind searches it.
        inflater.inflate(R.layout.badge_show_view, parent);
        return bind(parent);
    }

    @NonNull
    public static BadgeShowViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in field order: fl_badge_1 through 3, then iv_badge_1 through 3, then
            // ll_content and the stv number views; the first null result decides which id the
            // error names.
            id = R.id.fl_badge_1;
            FrameLayout flBadge1 = ViewBindings.findChildViewById(rootView, id);
            if (flBadge1 == null) {
                break missingId;
            }

            id = R.id.fl_badge_2;
            FrameLayout flBadge2 = ViewBindings.findChildViewById(rootView, id);
            if (flBadge2 == null) {
                break missingId;
            }

            id = R.id.fl_badge_3;
            FrameLayout flBadge3 = ViewBindings.findChildViewById(rootView, id);
            if (flBadge3 == null) {
                break missingId;
            }

            id = R.id.iv_badge_1;
            BadgeDynamicView ivBadge1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge1 == null) {
                break missingId;
            }

            id = R.id.iv_badge_2;
            BadgeDynamicView ivBadge2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge2 == null) {
                break missingId;
            }

            id = R.id.iv_badge_3;
            BadgeDynamicView ivBadge3 = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge3 == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.stv_badge1_num;
            StrokeTextView stvBadge1Num = ViewBindings.findChildViewById(rootView, id);
            if (stvBadge1Num == null) {
                break missingId;
            }

            id = R.id.stv_badge2_num;
            StrokeTextView stvBadge2Num = ViewBindings.findChildViewById(rootView, id);
            if (stvBadge2Num == null) {
                break missingId;
            }

            id = R.id.stv_badge3_num;
            StrokeTextView stvBadge3Num = ViewBindings.findChildViewById(rootView, id);
            if (stvBadge3Num == null) {
                break missingId;
            }

            id = R.id.stv_badge_num;
            StrokeTextView stvBadgeNum = ViewBindings.findChildViewById(rootView, id);
            if (stvBadgeNum == null) {
                break missingId;
            }

            return new BadgeShowViewBinding(rootView, flBadge1, flBadge2, flBadge3, ivBadge1,
                    ivBadge2, ivBadge3, llContent, stvBadge1Num, stvBadge2Num, stvBadge3Num,
                    stvBadgeNum);
        }
        // For example, if only stv_badge2_num is missing, every earlier lookup succeeds, id is
        // R.id.stv_badge2_num at the break, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
