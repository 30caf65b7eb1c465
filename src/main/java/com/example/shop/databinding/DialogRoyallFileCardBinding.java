/*
 * Binds the dialog_royall_file_card layout to typed view references. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id in a fixed order and stops
 * at the first one that is absent, throwing with that id's resource name. When every lookup
 * succeeds, bind passes the found views to the private constructor, so an instance exists only
 * when the whole layout is present and its root is a RelativeLayout. Callers then read the public
 * fields, which are final and fixed at construction.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoyallFileCardBinding implements ViewBinding {
    /**
     * The inflated layout's top view, returned by getRoot; bind casts the view it receives to
     * RelativeLayout, so a layout whose root has another type cannot produce a binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StrokeButton btnGo;

    @NonNull
    public final CustomTextView ctvTimeLeft;

    @NonNull
    public final FrameLayout flBg;

    @NonNull
    public final FrameLayout flEffect;

    @NonNull
    public final FrameLayout flFileCard;

    @NonNull
    public final ImageView ivCard;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivTitleBg;

    @NonNull
    public final LinearLayout llBottomBtn;

    @NonNull
    public final LinearLayout llBuy;

    @NonNull
    public final LinearLayout llLimitDay;

    @NonNull
    public final LudoSVGAView lsvShowSvga;

    /**
     * Holds the same object as rootView, not a child: bind assigns it from a cast of the root
     * instead of an id lookup, so anything done through mainDetail acts on the whole dialog view.
     */
    @NonNull
    public final RelativeLayout mainDetail;

    @NonNull
    public final ImageView staticImage;

    @NonNull
    public final StrokeTextView stvLimitDay;

    @NonNull
    public final LudoSVGAView svgaCard;

    @NonNull
    public final LudoSVGAView svgaOpenUnlock1;

    @NonNull
    public final LudoSVGAView svgaOpenUnlock2;

    @NonNull
    public final StrokeTextView tvCostCoin;

    @NonNull
    public final StrokeTextView tvTitle;

    @NonNull
    public final ImageView vpBg;

    /**
     * Only bind calls this constructor, and only after every lookup has found its view, so each
     * field is non-null for the life of the instance.
     */
    private DialogRoyallFileCardBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnGo,
            @NonNull CustomTextView ctvTimeLeft, @NonNull FrameLayout flBg, @NonNull FrameLayout flEffect,
            @NonNull FrameLayout flFileCard, @NonNull ImageView ivCard, @NonNull ImageView ivCoin,
            @NonNull ImageView ivTitleBg, @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llBuy,
            @NonNull LinearLayout llLimitDay, @NonNull LudoSVGAView lsvShowSvga, @NonNull RelativeLayout mainDetail,
            @NonNull ImageView staticImage, @NonNull StrokeTextView stvLimitDay, @NonNull LudoSVGAView svgaCard,
            @NonNull LudoSVGAView svgaOpenUnlock1, @NonNull LudoSVGAView svgaOpenUnlock2,
            @NonNull StrokeTextView tvCostCoin, @NonNull StrokeTextView tvTitle, @NonNull ImageView vpBg) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.ctvTimeLeft = ctvTimeLeft;
        this.flBg = flBg;
        this.flEffect = flEffect;
        this.flFileCard = flFileCard;
        this.ivCard = ivCard;
        this.ivCoin = ivCoin;
        this.ivTitleBg = ivTitleBg;
        this.llBottomBtn = llBottomBtn;
        this.llBuy = llBuy;
        this.llLimitDay = llLimitDay;
        this.lsvShowSvga = lsvShowSvga;
        this.mainDetail = mainDetail;
        this.staticImage = staticImage;
        this.stvLimitDay = stvLimitDay;
        this.svgaCard = svgaCard;
        this.svgaOpenUnlock1 = svgaOpenUnlock1;
        this.svgaOpenUnlock2 = svgaOpenUnlock2;
        this.tvCostCoin = tvCostCoin;
        this.tvTitle = tvTitle;
        this.vpBg = vpBg;
    }

    /**
     * Returns the top view to hand to a dialog or container; it is the same object that was passed
     * to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes have no container type to become
     * LayoutParams, and the view stays detached until the caller adds it.
     */
    @NonNull
    public static DialogRoyallFileCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, the addView call below throws NullPointerException.
     */
    @NonNull
    public static DialogRoyallFileCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false while still giving parent lets the inflater build LayoutParams for the
        // parent's type without attaching, so the returned view is always the layout root rather
        // than the parent.
        View root = inflater.inflate(R.layout.dialog_royall_file_card, parent, false);
        // Adds the root as the parent's last child, using the LayoutParams made during inflation,
        // so bind sees the same tree whichever flag was given.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree shaped like this layout, including one inflated elsewhere; it
     * inflates nothing itself. Lookups search the root's descendants, not the root, which is why
     * the root-level fields come from casts.
     */
    @NonNull
    public static DialogRoyallFileCardBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; because it is set before each search, after a
        // break it names exactly the view that was not found.
        int id;
        // Every failed lookup breaks out of this labeled block to the shared error path below,
        // skipping the constructor; only falling through to the return avoids the throw.
        missingId: {
            // The order matters for error reporting: if both btn_go and tv_title were missing, the
            // message would name btn_go, since the first failure ends the search.
            id = R.id.btn_go;
            StrokeButton btnGo = ViewBindings.findChildViewById(rootView, id);
            if (btnGo == null) {
                break missingId;
            }

            id = R.id.ctv_time_left;
            CustomTextView ctvTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (ctvTimeLeft == null) {
                break missingId;
            }

            id = R.id.fl_bg;
            FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
            if (flBg == null) {
                break missingId;
            }

            id = R.id.fl_effect;
            FrameLayout flEffect = ViewBindings.findChildViewById(rootView, id);
            if (flEffect == null) {
                break missingId;
            }

            id = R.id.fl_file_card;
            FrameLayout flFileCard = ViewBindings.findChildViewById(rootView, id);
            if (flFileCard == null) {
                break missingId;
            }

            id = R.id.iv_card;
            ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.iv_title_bg;
            ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleBg == null) {
                break missingId;
            }

            id = R.id.ll_bottom_btn;
            LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBtn == null) {
                break missingId;
            }

            id = R.id.ll_buy;
            LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
            if (llBuy == null) {
                break missingId;
            }

            id = R.id.ll_limit_day;
            LinearLayout llLimitDay = ViewBindings.findChildViewById(rootView, id);
            if (llLimitDay == null) {
                break missingId;
            }

            id = R.id.lsv_show_svga;
            LudoSVGAView lsvShowSvga = ViewBindings.findChildViewById(rootView, id);
            if (lsvShowSvga == null) {
                break missingId;
            }

            // This is not a lookup, so id is not updated here. If rootView is not a
            // RelativeLayout, this cast throws ClassCastException rather than the missing-view
            // error.
            RelativeLayout mainDetail = (RelativeLayout) rootView;

            id = R.id.static_image;
            ImageView staticImage = ViewBindings.findChildViewById(rootView, id);
            if (staticImage == null) {
                break missingId;
            }

            id = R.id.stv_limit_day;
            StrokeTextView stvLimitDay = ViewBindings.findChildViewById(rootView, id);
            if (stvLimitDay == null) {
                break missingId;
            }

            id = R.id.svga_card;
            LudoSVGAView svgaCard = ViewBindings.findChildViewById(rootView, id);
            if (svgaCard == null) {
                break missingId;
            }

            id = R.id.svga_open_unlock_1;
            LudoSVGAView svgaOpenUnlock1 = ViewBindings.findChildViewById(rootView, id);
            if (svgaOpenUnlock1 == null) {
                break missingId;
            }

            id = R.id.svga_open_unlock_2;
            LudoSVGAView svgaOpenUnlock2 = ViewBindings.findChildViewById(rootView, id);
            if (svgaOpenUnlock2 == null) {
                break missingId;
            }

            id = R.id.tv_cost_coin;
            StrokeTextView tvCostCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCostCoin == null) {
                break missingId;
            }

            id = R.id.tv_title;
            StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vp_bg;
            ImageView vpBg = ViewBindings.findChildViewById(rootView, id);
            if (vpBg == null) {
                break missingId;
            }

            // The same root is cast again for rootView, so rootView and mainDetail end up as one
            // object.
            return new DialogRoyallFileCardBinding((RelativeLayout) rootView, btnGo, ctvTimeLeft, flBg, flEffect,
                    flFileCard, ivCard, ivCoin, ivTitleBg, llBottomBtn, llBuy, llLimitDay, lsvShowSvga, mainDetail,
                    staticImage, stvLimitDay, svgaCard, svgaOpenUnlock1, svgaOpenUnlock2, tvCostCoin, tvTitle, vpBg);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message identifies the absent child without anyone decoding the integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported by throwing rather than by returning null, so callers never
        // receive a binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
