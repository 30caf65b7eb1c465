/*
 * Gives typed access to the child views of the dialog_royall_room_theme layout. Both inflate
 * overloads end in bind, which looks up each required child by resource id in a fixed order. Only
 * when every child is found does bind build the instance through the private constructor. The
 * main_detail child is wrapped in its own nested binding, so that sub-layout's views are checked
 * as well. A missing child stops construction with a NullPointerException that names the first id
 * not found.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogRoyallRoomThemeBinding implements ViewBinding {
    /**
     * Root of the layout, the same view given to bind; bind casts it to RelativeLayout only after
     * all lookups have succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StrokeButton btnGo;

    @NonNull
    public final CustomTextView ctvTimeLeft;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final LinearLayout llBuy;

    /**
     * A nested binding rather than a raw view: it is built by
     * DialogRoyallStoreRoomThemeDetailBinding.bind while this class's bind is running, so any view
     * missing inside that sub-layout raises its error from there.
     */
    @NonNull
    public final DialogRoyallStoreRoomThemeDetailBinding mainDetail;

    @NonNull
    public final LinearLayout rlBottomBtn;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final LudoSVGAView svgaLabel;

    @NonNull
    public final LudoSVGAView svgaOpenUnlock1;

    @NonNull
    public final LudoSVGAView svgaOpenUnlock2;

    @NonNull
    public final StrokeTextView tvCostCoin;

    @NonNull
    public final ImageView vpBg;

    /**
     * Called only from bind after every lookup has returned non-null, so every field is set once
     * and is non-null for the life of the binding.
     */
    private DialogRoyallRoomThemeBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnGo,
            @NonNull CustomTextView ctvTimeLeft, @NonNull ImageView ivCoin, @NonNull ImageView ivPlay,
            @NonNull LinearLayout llBuy, @NonNull DialogRoyallStoreRoomThemeDetailBinding mainDetail,
            @NonNull LinearLayout rlBottomBtn, @NonNull RelativeLayout rlMain, @NonNull LudoSVGAView svgaLabel,
            @NonNull LudoSVGAView svgaOpenUnlock1, @NonNull LudoSVGAView svgaOpenUnlock2,
            @NonNull StrokeTextView tvCostCoin, @NonNull ImageView vpBg) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.ctvTimeLeft = ctvTimeLeft;
        this.ivCoin = ivCoin;
        this.ivPlay = ivPlay;
        this.llBuy = llBuy;
        this.mainDetail = mainDetail;
        this.rlBottomBtn = rlBottomBtn;
        this.rlMain = rlMain;
        this.svgaLabel = svgaLabel;
        this.svgaOpenUnlock1 = svgaOpenUnlock1;
        this.svgaOpenUnlock2 = svgaOpenUnlock2;
        this.tvCostCoin = tvCostCoin;
        this.vpBg = vpBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoyallRoomThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and has no parent to resolve its
        // XML layout parameters against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoyallRoomThemeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater and adds the view itself afterwards; with true the
        // inflater would return the parent instead of the layout root, and bind would then search
        // the wrong view.
        View root = inflater.inflate(R.layout.dialog_royall_room_theme, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoyallRoomThemeBinding bind(@NonNull View rootView) {
        // On any missing child view, leave the block with its id for the error message.
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id;
        // the block ends only through such a break, because success returns from inside it.
        missingId: {
            // Lookups run in this order, so if both btn_go and iv_play are absent, id is left at
            // btn_go and the error names btn_go.
            id = R.id.btn_go;
            StrokeButton btnGo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnGo == null) {
                break missingId;
            }

            id = R.id.ctv_time_left;
            CustomTextView ctvTimeLeft = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvTimeLeft == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ll_buy;
            LinearLayout llBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBuy == null) {
                break missingId;
            }

            id = R.id.main_detail;
            // Fetched as a plain View because its type comes from the nested layout; the nested
            // bind checks its children.
            View mainDetail = ViewBindings.findChildViewById(rootView, id);
            if (mainDetail == null) {
                break missingId;
            }
            DialogRoyallStoreRoomThemeDetailBinding binding_mainDetail = DialogRoyallStoreRoomThemeDetailBinding.bind(mainDetail);

            id = R.id.rl_bottom_btn;
            LinearLayout rlBottomBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBottomBtn == null) {
                break missingId;
            }

            id = R.id.rl_main;
            RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.svga_label;
            LudoSVGAView svgaLabel = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaLabel == null) {
                break missingId;
            }

            id = R.id.svga_open_unlock_1;
            LudoSVGAView svgaOpenUnlock1 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaOpenUnlock1 == null) {
                break missingId;
            }

            id = R.id.svga_open_unlock_2;
            LudoSVGAView svgaOpenUnlock2 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaOpenUnlock2 == null) {
                break missingId;
            }

            id = R.id.tv_cost_coin;
            StrokeTextView tvCostCoin = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCostCoin == null) {
                break missingId;
            }

            id = R.id.vp_bg;
            ImageView vpBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vpBg == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only here, so a root of any other type throws
            // ClassCastException after all children were found.
            return new DialogRoyallRoomThemeBinding((RelativeLayout) rootView, btnGo, ctvTimeLeft, ivCoin, ivPlay,
                    llBuy, binding_mainDetail, rlBottomBtn, rlMain, svgaLabel, svgaOpenUnlock1, svgaOpenUnlock2,
                    tvCostCoin, vpBg);
        }
        // getResourceName turns the int id back into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
