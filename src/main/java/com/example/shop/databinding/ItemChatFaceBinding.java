/*
 * Binds the views of the item_chat_face layout, whose root is a FrameLayout, to typed final
 * fields. inflate creates the tree and passes its root to bind, which looks up ten child IDs in a
 * fixed order and throws on the first one not found, naming it in the message. Unlike the other
 * bindings with a layout root, this one stores the root only privately and returns it through
 * getRoot; no public field aliases it. Callers reach children such as btnBuy, tvCost and tvOwned
 * through the public fields once bind has returned.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

public final class ItemChatFaceBinding implements ViewBinding {
    /**
     * A FrameLayout rather than a Button, so click handling is whatever the caller attaches to
     * this container.
     */
    @NonNull
    public final FrameLayout btnBuy;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout flCover;

    @NonNull
    public final GridLayout glContent;

    @NonNull
    public final ImageView ivCostType;

    /**
     * The only reference to the root; the cast happens at construction in bind, not earlier.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Both this and tvTips and tvTitle are StrokeTextViews, while tvOwned is a CustomTextView;
     * each must match the layout's class for its ID.
     */
    @NonNull
    public final StrokeTextView tvCost;

    @NonNull
    public final CustomTextView tvOwned;

    @NonNull
    public final StrokeTextView tvTips;

    @NonNull
    public final StrokeTextView tvTitle;

    @NonNull
    public final View viewBuyBg;

    /**
     * Three StrokeTextView parameters, two View parameters and three FrameLayout parameters can be
     * swapped without a compile error. The call in bind must keep this exact order, or fields will
     * point at the wrong views.
     */
    private ItemChatFaceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnBuy,
            @NonNull View divider, @NonNull FrameLayout flCover, @NonNull GridLayout glContent,
            @NonNull ImageView ivCostType, @NonNull StrokeTextView tvCost,
            @NonNull CustomTextView tvOwned, @NonNull StrokeTextView tvTips,
            @NonNull StrokeTextView tvTitle, @NonNull View viewBuyBg) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.divider = divider;
        this.flCover = flCover;
        this.glContent = glContent;
        this.ivCostType = ivCostType;
        this.tvCost = tvCost;
        this.tvOwned = tvOwned;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.viewBuyBg = viewBuyBg;
    }

    /**
     * Since the root is cast only in the final constructor call, every child ID is checked before
     * a wrong root type raises ClassCastException.
     */
    @NonNull
    public static ItemChatFaceBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID left in id for the error below.
        int id;
        missingId: {
            // btn_buy is looked up first. If both btn_buy and view_buy_bg are missing, only
            // btn_buy appears in the exception.
            id = R.id.btn_buy;
            FrameLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.fl_cover;
            FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
            if (flCover == null) {
                break missingId;
            }

            // The lookup result is assigned to a GridLayout, so the gl_content view must be that
            // widget type.
            id = R.id.gl_content;
            GridLayout glContent = ViewBindings.findChildViewById(rootView, id);
            if (glContent == null) {
                break missingId;
            }

            id = R.id.iv_cost_type;
            ImageView ivCostType = ViewBindings.findChildViewById(rootView, id);
            if (ivCostType == null) {
                break missingId;
            }

            id = R.id.tv_cost;
            StrokeTextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tv_owned;
            CustomTextView tvOwned = ViewBindings.findChildViewById(rootView, id);
            if (tvOwned == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            StrokeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The last lookup; when it succeeds, all ten children are non-null.
            id = R.id.view_buy_bg;
            View viewBuyBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBuyBg == null) {
                break missingId;
            }

            // The cast runs here, after all lookups, so a root that is not a FrameLayout fails
            // only once every child has been found.
            return new ItemChatFaceBinding((FrameLayout) rootView, btnBuy, divider, flCover,
                    glContent, ivCostType, tvCost, tvOwned, tvTips, tvTitle, viewBuyBg);
        }
        // Runs only after a break, with id holding the child that was not found; the full resource
        // name is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates with a null parent and false, producing a detached root with no parent layout
     * params.
     */
    @NonNull
    public static ItemChatFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with parent for layout params but attachToRoot false, then adds the root itself if
     * asked. With attachToParent true, parent must be non-null.
     */
    @NonNull
    public static ItemChatFaceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
