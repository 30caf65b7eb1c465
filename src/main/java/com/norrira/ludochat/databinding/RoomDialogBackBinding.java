/*
 * Binds the room_dialog_back layout: a FrameLayout root with two ImageViews, two CustomTextViews
 * and a NumberFrameLayout. The inflate overloads create the tree and hand it to bind, which
 * resolves each child by id in a fixed order and throws on the first one missing. The returned
 * binding holds those views in public final fields and gives the root back through getRoot.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.NumberFrameLayout;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogBackBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBackGift;

    @NonNull
    public final ImageView ivCloseBack;

    @NonNull
    public final CustomTextView tvBackContent;

    @NonNull
    public final NumberFrameLayout tvBackGiftNum;

    @NonNull
    public final CustomTextView tvWelcomeBack;

    /**
     * Only bind calls this constructor, and only after every view has been found, so no argument
     * reaching here is null.
     */
    private RoomDialogBackBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivBackGift, @NonNull ImageView ivCloseBack, @NonNull CustomTextView tvBackContent,
            @NonNull NumberFrameLayout tvBackGiftNum, @NonNull CustomTextView tvWelcomeBack) {
        this.rootView = rootView;
        this.ivBackGift = ivBackGift;
        this.ivCloseBack = ivCloseBack;
        this.tvBackContent = tvBackContent;
        this.tvBackGiftNum = tvBackGiftNum;
        this.tvWelcomeBack = tvWelcomeBack;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomDialogBackBinding bind(@NonNull View rootView) {
        // The ids mix camelCase and snake_case (iv_close_back, tv_welcome_back), and each must
        // match the layout's id exactly. id is reassigned before each lookup, so if tvBackContent
        // is absent, the exception names tvBackContent.
        int id = R.id.ivBackGift;
        ImageView ivBackGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBackGift != null) {
            id = R.id.iv_close_back;
            ImageView ivCloseBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCloseBack != null) {
                id = R.id.tvBackContent;
                CustomTextView tvBackContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvBackContent != null) {
                    id = R.id.tvBackGiftNum;
                    // tvBackGiftNum is a NumberFrameLayout, not a text view. A view of another
                    // class under this id fails the cast with ClassCastException.
                    NumberFrameLayout tvBackGiftNum = (NumberFrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (tvBackGiftNum != null) {
                        id = R.id.tv_welcome_back;
                        CustomTextView tvWelcomeBack = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvWelcomeBack != null) {
                            return new RoomDialogBackBinding((FrameLayout) rootView, ivBackGift, ivCloseBack, tvBackContent, tvBackGiftNum, tvWelcomeBack);
                        }
                    }
                }
            }
        }
        // id still holds the id of the lookup that returned null, so exactly one absent view is
        // named even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomDialogBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogBackBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Because the view is inflated detached and added afterwards, the returned root is always
        // the inflated view, whether or not it was attached to parent.
        View root = inflater.inflate(R.layout.room_dialog_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
