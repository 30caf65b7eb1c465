/*
 * Holds direct references to the views of the rl_shop_item_large layout, whose root is a
 * RelativeLayout. Its five required children carry the same IDs and classes that RlShopItemBinding
 * binds, so code can handle either binding's fields the same way. Both inflate methods finish in
 * bind, which checks each child in a fixed order and returns a new object only when none is
 * missing. A missing child stops binding with a NullPointerException naming the first absent ID.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RlShopItemLargeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivRedDot;

    @NonNull
    public final LudoSVGAView svgaStar;

    @NonNull
    public final StrokeTextView tvName;

    /**
     * Held as a plain View, with no cast on lookup, so the view_bg view may be of any class.
     */
    @NonNull
    public final View viewBg;

    private RlShopItemLargeBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivIcon,
            @NonNull ImageView ivRedDot,
            @NonNull LudoSVGAView svgaStar,
            @NonNull StrokeTextView tvName,
            @NonNull View viewBg
    ) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivRedDot = ivRedDot;
        this.svgaStar = svgaStar;
        this.tvName = tvName;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RlShopItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RlShopItemLargeBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is never done by the inflater, so the layout root is what gets bound; on
        // request it is added to parent afterwards, and parent must not be null then.
        View root = inflater.inflate(R.layout.rl_shop_item_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RlShopItemLargeBinding bind(@NonNull View rootView) {
        int id;
        // Because id is assigned right before each lookup, the first null result leaves id naming
        // that child, and the break jumps to the throw. Example: if the first four views are found
        // but view_bg is not, the message names view_bg.
        missingId:
        {
            id = R.id.iv_icon;
            // The casts require each found view to be of the listed class, or ClassCastException
            // is thrown here.
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
                id = R.id.iv_red_dot;
                ImageView ivRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivRedDot != null) {
                    id = R.id.svga_star;
                    LudoSVGAView svgaStar = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                    if (svgaStar != null) {
                        id = R.id.tv_name;
                        StrokeTextView tvName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvName != null) {
                            id = R.id.view_bg;
                            View viewBg = ViewBindings.findChildViewById(rootView, id);
                            if (viewBg != null) {
                                // Reached only when every lookup returned a view; the layout root
                                // must be a RelativeLayout for this cast.
                                return new RlShopItemLargeBinding((RelativeLayout) rootView, ivIcon, ivRedDot,
                                        svgaStar, tvName, viewBg);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The resource name of the ID left in id becomes part of the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        NullPointerException exception = new NullPointerException(message);
        throw exception;
    }
}
