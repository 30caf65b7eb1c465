/*
 * Binds the dialog_global_first_player layout to typed fields. The RelativeLayout root is exposed
 * both through getRoot and as rlMain. inflate parses the layout and hands its root to bind, which
 * resolves four children by id in field order. It builds the holder only when all four are
 * present. The first absent child aborts binding with an exception carrying its resource name.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGlobalFirstPlayerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView ctvNickname;

    @NonNull
    public final FrameLayout flPhoto;

    @NonNull
    public final HeadView ivPhoto;

    /**
     * Same instance as rootView; bind assigns it from the cast root, so it is always present.
     */
    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final LudoSVGAView svgaRoyalUpgrade;

    /**
     * Private; instances exist only after bind has found every child.
     */
    private DialogGlobalFirstPlayerBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomTextView ctvNickname, @NonNull FrameLayout flPhoto,
            @NonNull HeadView ivPhoto, @NonNull RelativeLayout rlMain,
            @NonNull LudoSVGAView svgaRoyalUpgrade) {
        this.rootView = rootView;
        this.ctvNickname = ctvNickname;
        this.flPhoto = flPhoto;
        this.ivPhoto = ivPhoto;
        this.rlMain = rlMain;
        this.svgaRoyalUpgrade = svgaRoyalUpgrade;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGlobalFirstPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, giving a standalone root without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGlobalFirstPlayerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root, which bind needs. The parent,
        // when given, only shapes the layout params.
        View root = inflater.inflate(R.layout.dialog_global_first_player, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGlobalFirstPlayerBinding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups run ctv_nickname, fl_photo, iv_photo, then svga_royal_upgrade. A later child
            // is never searched once an earlier one is missing.
            id = R.id.ctv_nickname;
            CustomTextView ctvNickname = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvNickname == null) {
                break missingId;
            }

            id = R.id.fl_photo;
            FrameLayout flPhoto = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flPhoto == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            HeadView ivPhoto = (HeadView) ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // The cast happens after three lookups succeed. A non-RelativeLayout root with those
            // children fails here with ClassCastException, before svga_royal_upgrade is checked.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.svga_royal_upgrade;
            LudoSVGAView svgaRoyalUpgrade = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaRoyalUpgrade == null) {
                break missingId;
            }

            return new DialogGlobalFirstPlayerBinding((RelativeLayout) rootView, ctvNickname,
                    flPhoto, ivPhoto, rlMain, svgaRoyalUpgrade);
        }
        // Only a break reaches this point, so id is whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
