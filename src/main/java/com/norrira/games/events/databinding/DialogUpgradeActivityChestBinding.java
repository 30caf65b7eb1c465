/*
 * Holds typed references to the twenty-one required child views of the
 * dialog_upgrade_activity_chest layout, so callers reach them without repeated lookups. Both
 * inflate methods build the view tree and hand its root to bind, which also works on its own for a
 * tree inflated elsewhere. bind looks up every id in a fixed order, stops at the first one not
 * found and throws with that id's resource name. Only when all are found does it call the private
 * constructor, so every public field of a returned instance is non-null. getRoot returns the
 * RelativeLayout that was passed to bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUpgradeActivityChestBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
     * ViewBinding return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView ctvBuyDes;

    @NonNull
    public final CustomTextView ctvEliteOldDiamond;

    @NonNull
    public final CustomTextView ctvEndTime;

    @NonNull
    public final FrameLayout flBuy;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FrameLayout flLocked;

    @NonNull
    public final FrameLayout flTimeDown;

    @NonNull
    public final FrameLayout flUnlock;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivEliteBuyIcon;

    @NonNull
    public final ImageView ivEliteOldPrice;

    @NonNull
    public final ImageView ivMiddleIcon;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llEliteBuy;

    @NonNull
    public final RelativeLayout rlEliteOldBuy;

    @NonNull
    public final RecyclerView rvRegardLocked;

    @NonNull
    public final RecyclerView rvRegardUnlock;

    @NonNull
    public final StrokeTextView stvCoupon;

    @NonNull
    public final StrokeTextView stvEliteBuy;

    @NonNull
    public final StrokeTextView stvTitle;

    /**
     * Private, so instances come only from bind after each lookup has succeeded; it just stores
     * the references it is given.
     */
    private DialogUpgradeActivityChestBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomTextView ctvBuyDes, @NonNull CustomTextView ctvEliteOldDiamond,
            @NonNull CustomTextView ctvEndTime, @NonNull FrameLayout flBuy,
            @NonNull FrameLayout flContent, @NonNull FrameLayout flLocked,
            @NonNull FrameLayout flTimeDown, @NonNull FrameLayout flUnlock,
            @NonNull ImageView ivClose, @NonNull ImageView ivEliteBuyIcon,
            @NonNull ImageView ivEliteOldPrice, @NonNull ImageView ivMiddleIcon,
            @NonNull ImageView ivTitle, @NonNull LinearLayout llCoupon,
            @NonNull LinearLayout llEliteBuy, @NonNull RelativeLayout rlEliteOldBuy,
            @NonNull RecyclerView rvRegardLocked, @NonNull RecyclerView rvRegardUnlock,
            @NonNull StrokeTextView stvCoupon, @NonNull StrokeTextView stvEliteBuy,
            @NonNull StrokeTextView stvTitle) {
        this.rootView = rootView;
        this.ctvBuyDes = ctvBuyDes;
        this.ctvEliteOldDiamond = ctvEliteOldDiamond;
        this.ctvEndTime = ctvEndTime;
        this.flBuy = flBuy;
        this.flContent = flContent;
        this.flLocked = flLocked;
        this.flTimeDown = flTimeDown;
        this.flUnlock = flUnlock;
        this.ivClose = ivClose;
        this.ivEliteBuyIcon = ivEliteBuyIcon;
        this.ivEliteOldPrice = ivEliteOldPrice;
        this.ivMiddleIcon = ivMiddleIcon;
        this.ivTitle = ivTitle;
        this.llCoupon = llCoupon;
        this.llEliteBuy = llEliteBuy;
        this.rlEliteOldBuy = rlEliteOldBuy;
        this.rvRegardLocked = rvRegardLocked;
        this.rvRegardUnlock = rvRegardUnlock;
        this.stvCoupon = stvCoupon;
        this.stvEliteBuy = stvEliteBuy;
        this.stvTitle = stvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add it itself.
     */
    @NonNull
    public static DialogUpgradeActivityChestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater with attach set to false so that, when non-null, it supplies
     * layout params for the root; attaching is then done here with addView, so bind always
     * receives the inflated root rather than the parent that an attaching inflate call would
     * return.
     */
    @NonNull
    public static DialogUpgradeActivityChestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_upgrade_activity_chest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already-inflated tree; rootView must be a RelativeLayout or the cast in the final
     * return throws ClassCastException.
     */
    @NonNull
    public static DialogUpgradeActivityChestBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block and set before each lookup, so after any break
        // it still holds the id of the view that was not found.
        int id;
        // Each break leaves the block at the first missing view and falls through to the throw
        // below; the only normal exit is the return inside the block.
        missingId: {
            id = R.id.ctv_buy_des;
            // findChildViewById searches the views beneath rootView; the cast throws
            // ClassCastException if the id exists on a different view type, which is a separate
            // failure from the missing-id path.
            CustomTextView ctvBuyDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvBuyDes == null) {
                break missingId;
            }
            // Example: if ctv_buy_des is found but ctv_elite_old_diamond is not, the break below
            // leaves id equal to R.id.ctv_elite_old_diamond and no later id is looked up, so only
            // the first absent view is ever reported.
            id = R.id.ctv_elite_old_diamond;
            CustomTextView ctvEliteOldDiamond = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvEliteOldDiamond == null) {
                break missingId;
            }
            id = R.id.ctv_end_time;
            CustomTextView ctvEndTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvEndTime == null) {
                break missingId;
            }
            id = R.id.fl_buy;
            FrameLayout flBuy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBuy == null) {
                break missingId;
            }
            id = R.id.fl_content;
            FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }
            id = R.id.fl_locked;
            FrameLayout flLocked = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flLocked == null) {
                break missingId;
            }
            id = R.id.fl_time_down;
            FrameLayout flTimeDown = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flTimeDown == null) {
                break missingId;
            }
            id = R.id.fl_unlock;
            FrameLayout flUnlock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flUnlock == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_elite_buy_icon;
            ImageView ivEliteBuyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEliteBuyIcon == null) {
                break missingId;
            }
            id = R.id.iv_elite_old_price;
            ImageView ivEliteOldPrice = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEliteOldPrice == null) {
                break missingId;
            }
            id = R.id.iv_middle_icon;
            ImageView ivMiddleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMiddleIcon == null) {
                break missingId;
            }
            id = R.id.iv_title;
            ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }
            id = R.id.ll_coupon;
            LinearLayout llCoupon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCoupon == null) {
                break missingId;
            }
            id = R.id.ll_elite_buy;
            LinearLayout llEliteBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llEliteBuy == null) {
                break missingId;
            }
            id = R.id.rl_elite_old_buy;
            RelativeLayout rlEliteOldBuy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlEliteOldBuy == null) {
                break missingId;
            }
            // The two reward RecyclerViews are separate required views; a layout that keeps only
            // one of them fails here or at the next lookup.
            id = R.id.rv_regard_locked;
            RecyclerView rvRegardLocked = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRegardLocked == null) {
                break missingId;
            }
            id = R.id.rv_regard_unlock;
            RecyclerView rvRegardUnlock = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRegardUnlock == null) {
                break missingId;
            }
            id = R.id.stv_coupon;
            StrokeTextView stvCoupon = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvCoupon == null) {
                break missingId;
            }
            id = R.id.stv_elite_buy;
            StrokeTextView stvEliteBuy = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvEliteBuy == null) {
                break missingId;
            }
            id = R.id.stv_title;
            StrokeTextView stvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvTitle == null) {
                break missingId;
            }
            // Reached only when all twenty-one lookups succeeded; the cast of rootView is the last
            // check and fails with ClassCastException if the layout's top-level element is not a
            // RelativeLayout.
            return new DialogUpgradeActivityChestBinding((RelativeLayout) rootView, ctvBuyDes,
                    ctvEliteOldDiamond, ctvEndTime, flBuy, flContent, flLocked, flTimeDown, flUnlock,
                    ivClose, ivEliteBuyIcon, ivEliteOldPrice, ivMiddleIcon, ivTitle, llCoupon,
                    llEliteBuy, rlEliteOldBuy, rvRegardLocked, rvRegardUnlock, stvCoupon,
                    stvEliteBuy, stvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message
        // names the view; it throws Resources.NotFoundException itself if the id is unknown to
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the @NonNull contract of bind and of both
        // inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
