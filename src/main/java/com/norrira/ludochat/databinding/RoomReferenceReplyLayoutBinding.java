/*
 * Binds the views of the reply-reference layout to typed fields so callers can reach them without
 * repeated lookups. inflate adds the layout's content straight into a caller-supplied parent and
 * then calls bind on that parent, so the parent itself becomes the binding's root. bind resolves
 * eleven children by id in a fixed order. Only when all of them are found does it build the
 * binding through the private constructor; the first missing child stops the lookup and throws
 * naming that id. Every field is final and set once, so a binding holds the views that were
 * present at bind time.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.norrira.games.common.chat.view.EmojiTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.NumberFrameLayout;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomReferenceReplyLayoutBinding implements ViewBinding {
    /**
     * This is whichever view was passed to bind, which for inflate is the caller's parent; the
     * binding never creates a root of its own.
     */
    @NonNull
    private final View rootView;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so the
     * reference views can be shown or hidden together through this one field.
     */
    @NonNull
    public final Group groupReference;

    @NonNull
    public final ImageView ivDeleteReference;

    @NonNull
    public final ImageView ivSendGift;

    @NonNull
    public final ImageView ivToNameArrow;

    @NonNull
    public final CustomTextView referenceFromName;

    @NonNull
    public final ImageView referenceGifContent;

    @NonNull
    public final ImageView referenceImageContent;

    @NonNull
    public final EmojiTextView referenceTextContent;

    @NonNull
    public final CustomTextView referenceToName;

    @NonNull
    public final NumberFrameLayout tvSendGiftNum;

    @NonNull
    public final ImageView vXReference;

    /**
     * Private, so instances come only from bind, which passes a view for every argument only after
     * each lookup has succeeded; it stores references and does no lookup itself.
     */
    private RoomReferenceReplyLayoutBinding(@NonNull View rootView, @NonNull Group groupReference,
            @NonNull ImageView ivDeleteReference, @NonNull ImageView ivSendGift,
            @NonNull ImageView ivToNameArrow, @NonNull CustomTextView referenceFromName,
            @NonNull ImageView referenceGifContent, @NonNull ImageView referenceImageContent,
            @NonNull EmojiTextView referenceTextContent, @NonNull CustomTextView referenceToName,
            @NonNull NumberFrameLayout tvSendGiftNum, @NonNull ImageView vXReference) {
        this.rootView = rootView;
        this.groupReference = groupReference;
        this.ivDeleteReference = ivDeleteReference;
        this.ivSendGift = ivSendGift;
        this.ivToNameArrow = ivToNameArrow;
        this.referenceFromName = referenceFromName;
        this.referenceGifContent = referenceGifContent;
        this.referenceImageContent = referenceImageContent;
        this.referenceTextContent = referenceTextContent;
        this.referenceToName = referenceToName;
        this.tvSendGiftNum = tvSendGiftNum;
        this.vXReference = vXReference;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups then run over all of parent's children, including any that were there before, so for
     * each id the first matching view found under parent is the one bound.
     */
    @NonNull
    public static RoomReferenceReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so this check makes a null parent
        // fail here with the message "parent" rather than deeper inside inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, LayoutInflater attaches the inflated content to parent and returns
        // parent itself, so the return value is not needed.
        inflater.inflate(R.layout.room_reference_reply_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static RoomReferenceReplyLayoutBinding bind(@NonNull View rootView) {
        // Look up each child view; the first one missing is reported by its id.
        int id;
        // Each failed lookup breaks out of this block and skips the return. When control reaches
        // the throw below, id still holds the id of the view that was missing.
        missingId: {
            id = R.id.groupReference;
            // findChildViewById searches the root's descendants but not the root itself. If the
            // layout declares another class for this id, the assignment throws ClassCastException
            // instead of reporting a missing view.
            Group groupReference = ViewBindings.findChildViewById(rootView, id);
            if (groupReference == null) {
                break missingId;
            }

            id = R.id.ivDeleteReference;
            ImageView ivDeleteReference = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteReference == null) {
                break missingId;
            }

            id = R.id.ivSendGift;
            ImageView ivSendGift = ViewBindings.findChildViewById(rootView, id);
            if (ivSendGift == null) {
                break missingId;
            }

            id = R.id.ivToNameArrow;
            ImageView ivToNameArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivToNameArrow == null) {
                break missingId;
            }

            id = R.id.referenceFromName;
            CustomTextView referenceFromName = ViewBindings.findChildViewById(rootView, id);
            if (referenceFromName == null) {
                break missingId;
            }

            id = R.id.referenceGifContent;
            ImageView referenceGifContent = ViewBindings.findChildViewById(rootView, id);
            if (referenceGifContent == null) {
                break missingId;
            }

            id = R.id.referenceImageContent;
            ImageView referenceImageContent = ViewBindings.findChildViewById(rootView, id);
            if (referenceImageContent == null) {
                break missingId;
            }

            id = R.id.referenceTextContent;
            EmojiTextView referenceTextContent = ViewBindings.findChildViewById(rootView, id);
            if (referenceTextContent == null) {
                break missingId;
            }

            id = R.id.referenceToName;
            CustomTextView referenceToName = ViewBindings.findChildViewById(rootView, id);
            if (referenceToName == null) {
                break missingId;
            }

            id = R.id.tvSendGiftNum;
            NumberFrameLayout tvSendGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSendGiftNum == null) {
                break missingId;
            }

            id = R.id.vXReference;
            ImageView vXReference = ViewBindings.findChildViewById(rootView, id);
            if (vXReference == null) {
                break missingId;
            }

            // Reached only after all eleven lookups have succeeded, so no argument passed here is
            // null.
            return new RoomReferenceReplyLayoutBinding(rootView, groupReference, ivDeleteReference,
                    ivSendGift, ivToNameArrow, referenceFromName, referenceGifContent,
                    referenceImageContent, referenceTextContent, referenceToName, tvSendGiftNum,
                    vXReference);
        }
        // getResourceName turns the numeric id into its full resource name, such as one ending in
        // id/ivSendGift, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
