/*
 * Binds the views of the room_layout_item_hot_gift_record layout to typed, non-null fields. Both
 * inflate overloads create the tree and pass it to bind, and callers with an existing view call
 * bind directly. bind checks eight child ids in a fixed order, then wraps the ConstraintLayout
 * root and the found children in a new instance. If any id is absent it throws, naming the first
 * id that failed.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.AutoMirrorView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.NumberFrameLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind can create an instance, because the constructor is private, so each field is
 * guaranteed non-null for the binding's lifetime.
 */
public final class RoomLayoutItemHotGiftRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NumberFrameLayout flBigGiftNumber;

    /**
     * Declared as AutoMirrorView, so bind casts whatever view carries iv_banner_item_end to that
     * class and fails with ClassCastException if the layout uses another type.
     */
    @NonNull
    public final AutoMirrorView ivBannerItemEnd;

    @NonNull
    public final ImageView ivGiftImage;

    @NonNull
    public final RoundImageView ivSendAvatar;

    @NonNull
    public final LinearLayout llBigGiftNotice;

    @NonNull
    public final CustomTextView tvFixSend;

    @NonNull
    public final LoopSyncStrokeDirectionGradientTextView tvReceiverName;

    @NonNull
    public final LoopSyncStrokeDirectionGradientTextView tvSenderName;

    /**
     * Plain assignment with no validation; the non-null guarantee comes entirely from bind.
     */
    private RoomLayoutItemHotGiftRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull NumberFrameLayout flBigGiftNumber, @NonNull AutoMirrorView ivBannerItemEnd,
            @NonNull ImageView ivGiftImage, @NonNull RoundImageView ivSendAvatar,
            @NonNull LinearLayout llBigGiftNotice, @NonNull CustomTextView tvFixSend,
            @NonNull LoopSyncStrokeDirectionGradientTextView tvReceiverName,
            @NonNull LoopSyncStrokeDirectionGradientTextView tvSenderName) {
        this.rootView = rootView;
        this.flBigGiftNumber = flBigGiftNumber;
        this.ivBannerItemEnd = ivBannerItemEnd;
        this.ivGiftImage = ivGiftImage;
        this.ivSendAvatar = ivSendAvatar;
        this.llBigGiftNotice = llBigGiftNotice;
        this.tvFixSend = tvFixSend;
        this.tvReceiverName = tvReceiverName;
        this.tvSenderName = tvSenderName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attach, so the root has no container layout
     * params.
     */
    @NonNull
    public static RoomLayoutItemHotGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutItemHotGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the new root itself rather than parent, which bind
        // requires; parent is still used to produce layout params.
        View root = inflater.inflate(R.layout.room_layout_item_hot_gift_record, parent, false);
        // When true, parent must be non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The final cast requires the root to be a ConstraintLayout. Each child cast requires the
     * found view to match its declared class, otherwise ClassCastException is thrown.
     */
    @NonNull
    public static RoomLayoutItemHotGiftRecordBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // Every break leaves id set to the lookup that just returned null, so the code after the
        // block can name it.
        missingId: {
            // With both flBigGiftNumber and tvFixSend missing, the search stops here first, so
            // only flBigGiftNumber is reported.
            id = R.id.flBigGiftNumber;
            NumberFrameLayout flBigGiftNumber = (NumberFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBigGiftNumber == null) {
                break missingId;
            }

            id = R.id.iv_banner_item_end;
            AutoMirrorView ivBannerItemEnd = (AutoMirrorView) ViewBindings.findChildViewById(rootView, id);
            if (ivBannerItemEnd == null) {
                break missingId;
            }

            id = R.id.ivGiftImage;
            ImageView ivGiftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGiftImage == null) {
                break missingId;
            }

            id = R.id.ivSendAvatar;
            RoundImageView ivSendAvatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSendAvatar == null) {
                break missingId;
            }

            id = R.id.llBigGiftNotice;
            LinearLayout llBigGiftNotice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBigGiftNotice == null) {
                break missingId;
            }

            id = R.id.tvFixSend;
            CustomTextView tvFixSend = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFixSend == null) {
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

            // Runs only when all eight lookups succeeded.
            return new RoomLayoutItemHotGiftRecordBinding((ConstraintLayout) rootView,
                    flBigGiftNumber, ivBannerItemEnd, ivGiftImage, ivSendAvatar, llBigGiftNotice,
                    tvFixSend, tvReceiverName, tvSenderName);
        }
        // getResourceName gives the package:type/entry form, for example ending in id/tvFixSend.
        // An id unknown to these resources makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers receive either a fully populated binding or this exception, never a partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
