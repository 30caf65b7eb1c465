/*
 * Binds the dialog_dice layout to typed fields: an RtlViewPager, two arrow images, a close image
 * and an inner RelativeLayout. inflate builds the tree and calls bind. bind resolves the five
 * children in order and builds the holder, throwing on the first one that is absent.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.yallagames.R;

public final class DialogDiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivArrowLeft;
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final ImageView ivClose;
    /**
     * A child RelativeLayout found by id; it is a separate view from the root, though both have
     * the same type.
     */
    @NonNull
    public final RelativeLayout llMain;
    @NonNull
    public final RtlViewPager vpSwitch;

    private DialogDiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrowLeft,
                              @NonNull ImageView ivArrowRight, @NonNull ImageView ivClose,
                              @NonNull RelativeLayout llMain, @NonNull RtlViewPager vpSwitch) {
        this.rootView = rootView;
        this.ivArrowLeft = ivArrowLeft;
        this.ivArrowRight = ivArrowRight;
        this.ivClose = ivClose;
        this.llMain = llMain;
        this.vpSwitch = vpSwitch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root to parent only when attachToParent is true; parent may
     * be null only when it is false.
     */
    @NonNull
    public static DialogDiceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_dice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run left arrow, right arrow, close, main, pager. If only the pager is missing, the
     * first four succeed and the exception names vp_switch.
     */
    @NonNull
    public static DialogDiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_arrow_left;
            ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowLeft == null) {
                break missingId;
            }

            id = R.id.iv_arrow_right;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_main;
            RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.vp_switch;
            RtlViewPager vpSwitch = ViewBindings.findChildViewById(rootView, id);
            if (vpSwitch == null) {
                break missingId;
            }

            // If the root is not a RelativeLayout, this cast fails even after all lookups pass.
            return new DialogDiceBinding((RelativeLayout) rootView, ivArrowLeft, ivArrowRight,
                    ivClose, llMain, vpSwitch);
        }
        // id holds the lookup that broke out of the block; its resource name goes into the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
