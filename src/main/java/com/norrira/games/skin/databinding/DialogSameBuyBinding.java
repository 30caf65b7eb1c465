/*
 * Connects the views of the dialog_same_buy layout to typed final fields. Both inflate overloads
 * inflate that layout and pass its root to bind, which checks nine required ids in order. It then
 * builds the instance or throws an exception naming the first missing id.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.skin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, which guarantees that every public field is non-null.
 */
public final class DialogSameBuyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StrokeButton btnBuy;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Typed StrokeButton, so the layout must declare that class at tv_des or bind fails at the
     * cast.
     */
    @NonNull
    public final StrokeButton tvDes;

    @NonNull
    public final CustomTextView tvDiamonds;

    @NonNull
    public final CustomTextView tvTips;

    /**
     * Called only from bind. btnBuy and tvDes share a type, as do tvDiamonds and tvTips, so
     * swapping either pair in a call would compile but bind the wrong views.
     */
    private DialogSameBuyBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnBuy, @NonNull ImageView ivClose, @NonNull ImageView ivEmpty, @NonNull LinearLayout llContainer, @NonNull LinearLayout llEmpty, @NonNull ScrollView scrollView, @NonNull StrokeButton tvDes, @NonNull CustomTextView tvDiamonds, @NonNull CustomTextView tvTips) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.ivClose = ivClose;
        this.ivEmpty = ivEmpty;
        this.llContainer = llContainer;
        this.llEmpty = llEmpty;
        this.scrollView = scrollView;
        this.tvDes = tvDes;
        this.tvDiamonds = tvDiamonds;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSameBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSameBuyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams while attaching is deferred to addView. This keeps the
        // returned view as the layout's own root instead of the parent.
        View view = inflater.inflate(R.layout.dialog_same_buy, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogSameBuyBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it holding the failing id. The lookups
        // stop at the first null, in the order written.
        missingId: {
            id = R.id.btn_buy;
            StrokeButton btnBuy = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_des;
            StrokeButton tvDes = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_diamonds;
            CustomTextView tvDiamonds = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiamonds == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            CustomTextView tvTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a RelativeLayout.
            return new DialogSameBuyBinding((RelativeLayout) rootView, btnBuy, ivClose, ivEmpty,
                    llContainer, llEmpty, scrollView, tvDes, tvDiamonds, tvTips);
        }
        // Turns the stored id into its full resource name for the message, so the failure names
        // the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
