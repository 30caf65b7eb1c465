/*
 * Holds direct references to the views of the item_unique_id_bag layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up nine required children by ID in a fixed order and builds the object
 * only when every one is found. A missing child stops binding with a NullPointerException that
 * names the first absent ID, and a root or child of the wrong class fails its cast. The object
 * keeps no state beyond these final references.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUniqueIdBagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StrokeButton btnUse;

    @NonNull
    public final FrameLayout flUse;

    @NonNull
    public final LinearLayout llDiamonds;

    @NonNull
    public final LinearLayout llUse;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final LudoSVGAView svgaLabel;

    @NonNull
    public final StrokeTextView tvDiamondNum;

    @NonNull
    public final StrokeTextView tvStatus;

    @NonNull
    public final UniqueIDView uniqueIdView;

    private ItemUniqueIdBagBinding(
            @NonNull LinearLayout rootView,
            @NonNull StrokeButton btnUse,
            @NonNull FrameLayout flUse,
            @NonNull LinearLayout llDiamonds,
            @NonNull LinearLayout llUse,
            @NonNull RelativeLayout rlMain,
            @NonNull LudoSVGAView svgaLabel,
            @NonNull StrokeTextView tvDiamondNum,
            @NonNull StrokeTextView tvStatus,
            @NonNull UniqueIDView uniqueIdView
    ) {
        this.rootView = rootView;
        this.btnUse = btnUse;
        this.flUse = flUse;
        this.llDiamonds = llDiamonds;
        this.llUse = llUse;
        this.rlMain = rlMain;
        this.svgaLabel = svgaLabel;
        this.tvDiamondNum = tvDiamondNum;
        this.tvStatus = tvStatus;
        this.uniqueIdView = uniqueIdView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUniqueIdBagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUniqueIdBagBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent lets the inflater build layout params for that container, but attaching
        // is always false here so the result is the layout root and not parent; when
        // attachToParent is true, addView does the attaching and parent must not be null.
        View root = inflater.inflate(R.layout.item_unique_id_bag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUniqueIdBagBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to the single throw below; id is set before
        // each lookup, so when one returns null it still holds that child's ID. Example: if
        // btn_use is found but fl_use is not, id stays R.id.fl_use and the message names fl_use.
        missingId:
        {
            id = R.id.btn_use;
            // A view that has the right ID but another class makes this cast throw
            // ClassCastException instead of the missing-view error.
            StrokeButton btnUse = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnUse != null) {
                id = R.id.fl_use;
                FrameLayout flUse = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (flUse != null) {
                    id = R.id.ll_diamonds;
                    LinearLayout llDiamonds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llDiamonds != null) {
                        id = R.id.ll_use;
                        LinearLayout llUse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llUse != null) {
                            id = R.id.rl_main;
                            RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (rlMain != null) {
                                id = R.id.svga_label;
                                LudoSVGAView svgaLabel = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                                if (svgaLabel != null) {
                                    id = R.id.tv_diamond_num;
                                    StrokeTextView tvDiamondNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvDiamondNum != null) {
                                        id = R.id.tv_status;
                                        StrokeTextView tvStatus = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvStatus != null) {
                                            id = R.id.unique_id_view;
                                            UniqueIDView uniqueIdView = (UniqueIDView) ViewBindings.findChildViewById(rootView, id);
                                            if (uniqueIdView != null) {
                                                // Reached only after all nine lookups succeed; the
                                                // root cast requires the layout root to be a
                                                // LinearLayout.
                                                return new ItemUniqueIdBagBinding((LinearLayout) rootView, btnUse, flUse,
                                                        llDiamonds, llUse, rlMain, svgaLabel, tvDiamondNum, tvStatus,
                                                        uniqueIdView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the numeric ID left by the failed lookup into its resource name so the message
        // says which view is missing.
        String resourceName = rootView.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        NullPointerException exception = new NullPointerException(message);
        throw exception;
    }
}
