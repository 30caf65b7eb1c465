/*
 * Wraps the room_dialog_magic_card layout in an object that holds a typed reference to each named
 * child view, plus its FrameLayout root. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing view to bind. Both paths end in bind, which looks up every
 * child by id and builds the object only once all of them are found. If any one child is missing,
 * bind throws a NullPointerException that names its id, so an instance never holds a partial set
 * of views. Each reference is final and is set once in the private constructor.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.indicator.YlTableLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through the private constructor, so every public field stays the
 * same for the life of the binding.
 */
public final class RoomDialogMagicCardBinding implements ViewBinding {
    @NonNull
    public final CustomTextView btnMagicCardSend;

    @NonNull
    public final ConstraintLayout clSelectUser;

    /**
     * This is the same object as the root. bind assigns the root view itself here instead of
     * looking up a child.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout flBackpackContainer;

    @NonNull
    public final ImageView ivArrowUser;

    @NonNull
    public final ImageView ivBackpack;

    @NonNull
    public final ImageView ivGiftRechargeGo;

    @NonNull
    public final RoundImageView ivMagicUserHead;

    @NonNull
    public final ImageView ivNumIcon;

    @NonNull
    public final ImageView ivRedDot;

    @NonNull
    public final LinearLayout llEnd;

    @NonNull
    public final LinearLayout llSendNum;

    @NonNull
    public final LinearLayout magicCardViewRoot;

    @NonNull
    public final YlTableLayout tabLayout;

    @NonNull
    public final RelativeLayout top;

    @NonNull
    public final StrokeTextView tvGiftCoinNum;

    @NonNull
    public final CustomTextView tvMagicCardTo;

    @NonNull
    public final RtlViewPager vpMagicCard;

    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Only stores its arguments. All null checks happen in bind before this runs.
     */
    private RoomDialogMagicCardBinding(@NonNull FrameLayout rootView,
            @NonNull CustomTextView btnMagicCardSend, @NonNull ConstraintLayout clSelectUser,
            @NonNull FrameLayout container, @NonNull FrameLayout flBackpackContainer,
            @NonNull ImageView ivArrowUser, @NonNull ImageView ivBackpack,
            @NonNull ImageView ivGiftRechargeGo, @NonNull RoundImageView ivMagicUserHead,
            @NonNull ImageView ivNumIcon, @NonNull ImageView ivRedDot, @NonNull LinearLayout llEnd,
            @NonNull LinearLayout llSendNum, @NonNull LinearLayout magicCardViewRoot,
            @NonNull YlTableLayout tabLayout, @NonNull RelativeLayout top,
            @NonNull StrokeTextView tvGiftCoinNum, @NonNull CustomTextView tvMagicCardTo,
            @NonNull RtlViewPager vpMagicCard) {
        this.rootView = rootView;
        this.btnMagicCardSend = btnMagicCardSend;
        this.clSelectUser = clSelectUser;
        this.container = container;
        this.flBackpackContainer = flBackpackContainer;
        this.ivArrowUser = ivArrowUser;
        this.ivBackpack = ivBackpack;
        this.ivGiftRechargeGo = ivGiftRechargeGo;
        this.ivMagicUserHead = ivMagicUserHead;
        this.ivNumIcon = ivNumIcon;
        this.ivRedDot = ivRedDot;
        this.llEnd = llEnd;
        this.llSendNum = llSendNum;
        this.magicCardViewRoot = magicCardViewRoot;
        this.tabLayout = tabLayout;
        this.top = top;
        this.tvGiftCoinNum = tvGiftCoinNum;
        this.tvMagicCardTo = tvMagicCardTo;
        this.vpMagicCard = vpMagicCard;
    }

    /**
     * Returns the FrameLayout that was given to bind, which is also the value of container.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout_ attributes get no parent to read them, and the view
     * stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static RoomDialogMagicCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogMagicCardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false means parent only supplies layout params. Attaching
        // happens in the next step. When attachToParent is true, parent must be non-null, or
        // addView fails.
        View root = inflater.inflate(R.layout.room_dialog_magic_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated view goes through the same checks as any view given to bind
        // directly.
        return bind(root);
    }

    @NonNull
    public static RoomDialogMagicCardBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // The lookups run in a fixed order and stop at the first miss. If several ids are absent,
        // the error reports only the earliest in this order.
        missingId: {
            id = R.id.btnMagicCardSend;
            // findChildViewById returns null when no descendant has the id. The result is cast to
            // the declared type on assignment, so a view of another type with this id fails with a
            // ClassCastException.
            CustomTextView btnMagicCardSend = ViewBindings.findChildViewById(rootView, id);
            if (btnMagicCardSend == null) {
                break missingId;
            }

            id = R.id.clSelectUser;
            ConstraintLayout clSelectUser = ViewBindings.findChildViewById(rootView, id);
            if (clSelectUser == null) {
                break missingId;
            }

            // No lookup happens for container. The root itself is used, and this cast throws
            // ClassCastException if the root is not a FrameLayout.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.fl_backpack_container;
            FrameLayout flBackpackContainer = ViewBindings.findChildViewById(rootView, id);
            if (flBackpackContainer == null) {
                break missingId;
            }

            id = R.id.ivArrowUser;
            ImageView ivArrowUser = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowUser == null) {
                break missingId;
            }

            id = R.id.ivBackpack;
            ImageView ivBackpack = ViewBindings.findChildViewById(rootView, id);
            if (ivBackpack == null) {
                break missingId;
            }

            id = R.id.iv_gift_recharge_go;
            ImageView ivGiftRechargeGo = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftRechargeGo == null) {
                break missingId;
            }

            id = R.id.ivMagicUserHead;
            RoundImageView ivMagicUserHead = ViewBindings.findChildViewById(rootView, id);
            if (ivMagicUserHead == null) {
                break missingId;
            }

            id = R.id.iv_num_icon;
            ImageView ivNumIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNumIcon == null) {
                break missingId;
            }

            id = R.id.ivRedDot;
            ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
            if (ivRedDot == null) {
                break missingId;
            }

            id = R.id.llEnd;
            LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
            if (llEnd == null) {
                break missingId;
            }

            id = R.id.llSendNum;
            LinearLayout llSendNum = ViewBindings.findChildViewById(rootView, id);
            if (llSendNum == null) {
                break missingId;
            }

            id = R.id.magicCardViewRoot;
            LinearLayout magicCardViewRoot = ViewBindings.findChildViewById(rootView, id);
            if (magicCardViewRoot == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            YlTableLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv_gift_coin_num;
            StrokeTextView tvGiftCoinNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCoinNum == null) {
                break missingId;
            }

            id = R.id.tvMagicCardTo;
            CustomTextView tvMagicCardTo = ViewBindings.findChildViewById(rootView, id);
            if (tvMagicCardTo == null) {
                break missingId;
            }

            id = R.id.vpMagicCard;
            RtlViewPager vpMagicCard = ViewBindings.findChildViewById(rootView, id);
            if (vpMagicCard == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again to give the private
            // root field its FrameLayout type.
            return new RoomDialogMagicCardBinding((FrameLayout) rootView, btnMagicCardSend,
                    clSelectUser, container, flBackpackContainer, ivArrowUser, ivBackpack,
                    ivGiftRechargeGo, ivMagicUserHead, ivNumIcon, ivRedDot, llEnd, llSendNum,
                    magicCardViewRoot, tabLayout, top, tvGiftCoinNum, tvMagicCardTo, vpMagicCard);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message. It throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
