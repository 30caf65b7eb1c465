/*
 * Binds the dialog_royall_open_treasure layout, whose RelativeLayout root is exposed both by
 * getRoot and by rlMain. bind looks up btn_use, iv_close, main_detail and svgaOpen in turn,
 * throwing for the first that is absent. It builds the binding only when all of them are present.
 * Here mainDetail is a FrameLayout found by id inside the root, not the root itself.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoyallOpenTreasureBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StrokeButton btnUse;

    @NonNull
    public final ImageView ivClose;

    /**
     * Found as a child by id, so unlike rlMain it is a separate view nested under the root.
     */
    @NonNull
    public final FrameLayout mainDetail;

    /**
     * Same object as rootView, taken from the root cast in bind.
     */
    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final LudoSVGAView svgaOpen;

    private DialogRoyallOpenTreasureBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnUse,
            @NonNull ImageView ivClose, @NonNull FrameLayout mainDetail, @NonNull RelativeLayout rlMain,
            @NonNull LudoSVGAView svgaOpen) {
        this.rootView = rootView;
        this.btnUse = btnUse;
        this.ivClose = ivClose;
        this.mainDetail = mainDetail;
        this.rlMain = rlMain;
        this.svgaOpen = svgaOpen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoyallOpenTreasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoyallOpenTreasureBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and then added explicitly, so bind always gets the
        // layout root; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.dialog_royall_open_treasure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoyallOpenTreasureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_use;
            StrokeButton btnUse = ViewBindings.findChildViewById(rootView, id);
            if (btnUse == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Searched by id like the other children, so its absence stops bind here even though
            // rlMain below needs no search.
            id = R.id.main_detail;
            FrameLayout mainDetail = ViewBindings.findChildViewById(rootView, id);
            if (mainDetail == null) {
                break missingId;
            }

            // Taken from the root by cast, because the child search covers only descendants and
            // cannot find the root by id.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.svgaOpen;
            LudoSVGAView svgaOpen = ViewBindings.findChildViewById(rootView, id);
            if (svgaOpen == null) {
                break missingId;
            }

            return new DialogRoyallOpenTreasureBinding((RelativeLayout) rootView, btnUse, ivClose, mainDetail, rlMain,
                    svgaOpen);
        }
        // If svgaOpen were the only missing view, id would be R.id.svgaOpen and the message would
        // carry that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
