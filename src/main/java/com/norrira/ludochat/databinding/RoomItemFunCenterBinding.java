/*
 * Binds the room_item_fun_center layout, a LinearLayout root with eight required views found by
 * ID, to typed public fields. These are three ImageViews, a FrameLayout, a nested LinearLayout, a
 * ProgressBar and two CustomTextViews. Both inflate overloads create the tree and pass it to bind,
 * which resolves the children one at a time and constructs the binding only when all eight are
 * present. A caller holding an already inflated view can call bind directly, and the resulting
 * fields never change afterwards.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemFunCenterBinding implements ViewBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final FrameLayout imgLayout;
    @NonNull
    public final ImageView ivPrice;
    @NonNull
    public final ImageView ivWarring;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomTextView tvName;
    @NonNull
    public final CustomTextView tvPrice;

    /**
     * The constructor stores views already checked by bind. It is private, so bind is the only way
     * to obtain an instance.
     */
    private RoomItemFunCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView img, @NonNull FrameLayout imgLayout, @NonNull ImageView ivPrice, @NonNull ImageView ivWarring, @NonNull LinearLayout llPrice, @NonNull ProgressBar loading, @NonNull CustomTextView tvName, @NonNull CustomTextView tvPrice) {
        this.rootView = rootView;
        this.img = img;
        this.imgLayout = imgLayout;
        this.ivPrice = ivPrice;
        this.ivWarring = ivWarring;
        this.llPrice = llPrice;
        this.loading = loading;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemFunCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemFunCenterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still uses the parent for layout params. The view is
        // attached by addView below only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.room_item_fun_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemFunCenterBinding bind(@NonNull View rootView) {
        // i is reassigned before each lookup, so the exception at the end reports the first
        // missing ID. For example, if img, imgLayout, ivPrice and ivWarring resolve but ll_price
        // does not, i holds R.id.ll_price.
        int i = R.id.img;
        ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (img != null) {
            i = R.id.imgLayout;
            FrameLayout imgLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (imgLayout != null) {
                i = R.id.ivPrice;
                ImageView ivPrice = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (ivPrice != null) {
                    i = R.id.ivWarring;
                    ImageView ivWarring = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (ivWarring != null) {
                        // The field names convert the snake_case IDs ll_price, tv_name and
                        // tv_price to camelCase, while the other IDs are used as they are.
                        i = R.id.ll_price;
                        LinearLayout llPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                        if (llPrice != null) {
                            i = R.id.loading;
                            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                            if (loading != null) {
                                i = R.id.tv_name;
                                CustomTextView tvName = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvName != null) {
                                    i = R.id.tv_price;
                                    CustomTextView tvPrice = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
                                    if (tvPrice != null) {
                                        // The root is cast only after all lookups succeed, and it
                                        // must be a LinearLayout or a ClassCastException follows.
                                        return new RoomItemFunCenterBinding((LinearLayout) rootView, img, imgLayout, ivPrice, ivWarring, llPrice, loading, tvName, tvPrice);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
