/*
 * Binds a face panel of GIF items: a RecyclerView, a ban notice area with its text, a buy row with
 * a price, a diamond button, a lock tip icon and an empty-state text. Unlike a self-rooted
 * binding, inflate takes a required parent, inflates the layout straight into it, then binds that
 * parent. As a result, the binding's root is the caller's container rather than a view of its own.
 * bind checks eight ids in order and throws on the first one missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutFacePanelGifBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final StrokeTextView banFaceText;

    @NonNull
    public final ConstraintLayout clBanFace;

    @NonNull
    public final RecyclerView gifFaceView;

    @NonNull
    public final ImageView ivDiamondBtn;

    @NonNull
    public final ImageView ivIconLockTip;

    @NonNull
    public final LinearLayout llBuyEmoji;

    @NonNull
    public final StrokeTextView tvEmojiPrice;

    @NonNull
    public final CustomTextView tvEmpty;

    private RoomLayoutFacePanelGifBinding(@NonNull View rootView, @NonNull StrokeTextView banFaceText,
            @NonNull ConstraintLayout clBanFace, @NonNull RecyclerView gifFaceView,
            @NonNull ImageView ivDiamondBtn, @NonNull ImageView ivIconLockTip,
            @NonNull LinearLayout llBuyEmoji, @NonNull StrokeTextView tvEmojiPrice,
            @NonNull CustomTextView tvEmpty) {
        this.rootView = rootView;
        this.banFaceText = banFaceText;
        this.clBanFace = clBanFace;
        this.gifFaceView = gifFaceView;
        this.ivDiamondBtn = ivDiamondBtn;
        this.ivIconLockTip = ivIconLockTip;
        this.llBuyEmoji = llBuyEmoji;
        this.tvEmojiPrice = tvEmojiPrice;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent: the layout's views must be placed inside an existing
     * container.
     */
    @NonNull
    public static RoomLayoutFacePanelGifBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Makes a null parent fail with a message naming "parent" before any inflation is
        // attempted.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent; its return value is
        // dropped because binding works from parent.
        inflater.inflate(R.layout.room_layout_face_panel_gif, parent);
        // Binding parent makes getRoot return the caller's container.
        return bind(parent);
    }

    /**
     * Checks run banFaceText, clBanFace, gifFaceView, ivDiamondBtn, ivIconLockTip, llBuyEmoji,
     * tvEmojiPrice, tvEmpty; the exception names the earliest of these that is absent.
     */
    @NonNull
    public static RoomLayoutFacePanelGifBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.banFaceText;
            StrokeTextView banFaceText = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (banFaceText == null) {
                break missingId;
            }

            id = R.id.clBanFace;
            ConstraintLayout clBanFace = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clBanFace == null) {
                break missingId;
            }

            id = R.id.gifFaceView;
            RecyclerView gifFaceView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (gifFaceView == null) {
                break missingId;
            }

            id = R.id.ivDiamondBtn;
            ImageView ivDiamondBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDiamondBtn == null) {
                break missingId;
            }

            id = R.id.ivIconLockTip;
            ImageView ivIconLockTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIconLockTip == null) {
                break missingId;
            }

            id = R.id.llBuyEmoji;
            LinearLayout llBuyEmoji = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBuyEmoji == null) {
                break missingId;
            }

            id = R.id.tvEmojiPrice;
            StrokeTextView tvEmojiPrice = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmojiPrice == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            CustomTextView tvEmpty = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // rootView is passed through uncast, so any View type is accepted as the root as long
            // as all eight children are found.
            return new RoomLayoutFacePanelGifBinding(rootView, banFaceText, clBanFace, gifFaceView, ivDiamondBtn, ivIconLockTip, llBuyEmoji, tvEmojiPrice, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
