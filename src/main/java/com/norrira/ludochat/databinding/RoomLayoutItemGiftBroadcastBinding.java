/*
 * Binds the views of the room_layout_item_gift_broadcast layout to typed, non-null fields. The
 * view tree comes either from one of the inflate overloads or from a caller passing an existing
 * view to bind. Both paths end in bind, which looks up thirteen child ids and builds the binding
 * only if every lookup succeeds; otherwise it throws naming the first missing id. The instance
 * then only holds references, with getRoot returning the root ConstraintLayout.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.NumberFrameLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to get an instance. Each public field
 * therefore refers to a view that bind found under the root, and none is null.
 */
public final class RoomLayoutItemGiftBroadcastBinding implements ViewBinding {
    /**
     * This is the same object bind cast the root view to, and getRoot hands back exactly this
     * reference.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind applies no cast to it and accepts a view of any class carrying
     * this id.
     */
    @NonNull
    public final View centerGuideLine;

    @NonNull
    public final ConstraintLayout clEndContainer;

    @NonNull
    public final ConstraintLayout clStartContainer;

    @NonNull
    public final ConstraintLayout clStartContent;

    @NonNull
    public final NumberFrameLayout flBigGiftNumber;

    @NonNull
    public final ImageView ivGiftImage;

    @NonNull
    public final ImageView ivGiftInfix;

    @NonNull
    public final RoundImageView ivReceiverAvatar;

    @NonNull
    public final RoundImageView ivSendAvatar;

    @NonNull
    public final LinearLayout llEndContent;

    @NonNull
    public final CustomTextView tvGiftBroadcastGo;

    @NonNull
    public final LoopSyncStrokeDirectionGradientTextView tvReceiverName;

    @NonNull
    public final LoopSyncStrokeDirectionGradientTextView tvSenderName;

    /**
     * Stores each argument unchanged and does no checks of its own; it relies on bind having
     * rejected every null before calling it.
     */
    private RoomLayoutItemGiftBroadcastBinding(@NonNull ConstraintLayout rootView,
            @NonNull View centerGuideLine, @NonNull ConstraintLayout clEndContainer,
            @NonNull ConstraintLayout clStartContainer, @NonNull ConstraintLayout clStartContent,
            @NonNull NumberFrameLayout flBigGiftNumber, @NonNull ImageView ivGiftImage,
            @NonNull ImageView ivGiftInfix, @NonNull RoundImageView ivReceiverAvatar,
            @NonNull RoundImageView ivSendAvatar, @NonNull LinearLayout llEndContent,
            @NonNull CustomTextView tvGiftBroadcastGo,
            @NonNull LoopSyncStrokeDirectionGradientTextView tvReceiverName,
            @NonNull LoopSyncStrokeDirectionGradientTextView tvSenderName) {
        this.rootView = rootView;
        this.centerGuideLine = centerGuideLine;
        this.clEndContainer = clEndContainer;
        this.clStartContainer = clStartContainer;
        this.clStartContent = clStartContent;
        this.flBigGiftNumber = flBigGiftNumber;
        this.ivGiftImage = ivGiftImage;
        this.ivGiftInfix = ivGiftInfix;
        this.ivReceiverAvatar = ivReceiverAvatar;
        this.ivSendAvatar = ivSendAvatar;
        this.llEndContent = llEndContent;
        this.tvGiftBroadcastGo = tvGiftBroadcastGo;
        this.tvReceiverName = tvReceiverName;
        this.tvSenderName = tvSenderName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static RoomLayoutItemGiftBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws a NullPointerException.
     */
    @NonNull
    public static RoomLayoutItemGiftBroadcastBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False is always passed for attach because LayoutInflater returns the parent, not the new
        // view, when attaching, and bind needs the new view. Passing parent still lets the
        // inflater build matching layout params.
        View root = inflater.inflate(R.layout.room_layout_item_gift_broadcast, parent, false);
        if (attachToParent) {
            // Adding the view after inflation gives the same tree as inflating with attach set,
            // while the binding keeps hold of the inflated root.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds these ids, not only one from inflate. The root must be a
     * ConstraintLayout or the final cast throws ClassCastException. A child found under an id but
     * of another class throws at its own cast.
     */
    @NonNull
    public static RoomLayoutItemGiftBroadcastBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // The block is left either by the return at its end or by a break on the first null
        // lookup. Falling out of it therefore means id still holds the id that was not found.
        missingId: {
            // Lookup order decides which id is reported when several are missing. For example,
            // with both centerGuideLine and tvSenderName absent, the search stops here and
            // centerGuideLine is named in the message.
            id = R.id.centerGuideLine;
            View centerGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (centerGuideLine == null) {
                break missingId;
            }

            id = R.id.cl_end_container;
            ConstraintLayout clEndContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clEndContainer == null) {
                break missingId;
            }

            id = R.id.cl_start_container;
            ConstraintLayout clStartContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clStartContainer == null) {
                break missingId;
            }

            id = R.id.cl_start_content;
            ConstraintLayout clStartContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clStartContent == null) {
                break missingId;
            }

            id = R.id.flBigGiftNumber;
            NumberFrameLayout flBigGiftNumber = (NumberFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBigGiftNumber == null) {
                break missingId;
            }

            id = R.id.ivGiftImage;
            ImageView ivGiftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGiftImage == null) {
                break missingId;
            }

            id = R.id.iv_gift_infix;
            ImageView ivGiftInfix = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGiftInfix == null) {
                break missingId;
            }

            id = R.id.ivReceiverAvatar;
            RoundImageView ivReceiverAvatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivReceiverAvatar == null) {
                break missingId;
            }

            id = R.id.ivSendAvatar;
            RoundImageView ivSendAvatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSendAvatar == null) {
                break missingId;
            }

            id = R.id.ll_end_content;
            LinearLayout llEndContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llEndContent == null) {
                break missingId;
            }

            id = R.id.tv_gift_broadcast_go;
            CustomTextView tvGiftBroadcastGo = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGiftBroadcastGo == null) {
                break missingId;
            }

            id = R.id.tvReceiverName;
            LoopSyncStrokeDirectionGradientTextView tvReceiverName = (LoopSyncStrokeDirectionGradientTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverName == null) {
                break missingId;
            }

            id = R.id.tvSenderName;
            LoopSyncStrokeDirectionGradientTextView tvSenderName = (LoopSyncStrokeDirectionGradientTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSenderName == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups returned non-null views, which is the
            // condition the constructor depends on.
            return new RoomLayoutItemGiftBroadcastBinding((ConstraintLayout) rootView,
                    centerGuideLine, clEndContainer, clStartContainer, clStartContent,
                    flBigGiftNumber, ivGiftImage, ivGiftInfix, ivReceiverAvatar, ivSendAvatar,
                    llEndContent, tvGiftBroadcastGo, tvReceiverName, tvSenderName);
        }
        // getResourceName turns the numeric id into a name of the form package:type/entry, so a
        // missing ivGiftImage is reported ending in id/ivGiftImage. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers get either a binding with every field
        // set or no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
