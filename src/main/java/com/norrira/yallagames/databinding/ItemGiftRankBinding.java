/*
 * Binds the gift rank item layout: a RelativeLayout root holding a StrokeButton, a HeadView, three
 * ImageViews, two StrokeTextViews and a LoopGradientTextView. Either inflate overload produces the
 * view tree and passes its root to bind, which resolves all eight children by id in a fixed order.
 * The object is built only when every lookup succeeds; otherwise bind throws with the name of the
 * first missing id. Once built, the binding keeps only final references and adds no state of its
 * own.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGiftRankBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StrokeButton btnChat;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final ImageView ivCountry;

    @NonNull
    public final ImageView ivDiamond;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final StrokeTextView tvDiamondNum;

    @NonNull
    public final LoopGradientTextView tvName;

    @NonNull
    public final StrokeTextView tvNum;

    /**
     * Private, so instances exist only through bind, after every child has been found and cast.
     */
    private ItemGiftRankBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnChat, @NonNull HeadView headView, @NonNull ImageView ivCountry, @NonNull ImageView ivDiamond, @NonNull ImageView ivRank, @NonNull StrokeTextView tvDiamondNum, @NonNull LoopGradientTextView tvName, @NonNull StrokeTextView tvNum) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.headView = headView;
        this.ivCountry = ivCountry;
        this.ivDiamond = ivDiamond;
        this.ivRank = ivRank;
        this.tvDiamondNum = tvDiamondNum;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root is returned detached, without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that adding to the parent stays under the caller's
        // control below.
        View root = inflater.inflate(R.layout.item_gift_rank, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftRankBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.btn_chat;
            // If the view under this id is not a StrokeButton, the cast throws ClassCastException
            // instead of breaking out.
            StrokeButton btnChat = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.head_view;
            HeadView headView = (HeadView) ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.iv_country;
            ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCountry == null) {
                break missingId;
            }

            id = R.id.iv_diamond;
            ImageView ivDiamond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDiamond == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            ImageView ivRank = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.tv_diamond_num;
            StrokeTextView tvDiamondNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            // Only this lookup expects a LoopGradientTextView; tv_name bound to a plain TextView
            // would fail the cast.
            LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            StrokeTextView tvNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout root; any other root type throws
            // ClassCastException.
            return new ItemGiftRankBinding((RelativeLayout) rootView, btnChat, headView, ivCountry,
                    ivDiamond, ivRank, tvDiamondNum, tvName, tvNum);
        }
        // Runs only after a break; if iv_country and iv_rank are both missing, id holds
        // R.id.iv_country, since that lookup comes first, and only it is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
