/*
 * Binds the eight required child views of the dialog_upgrade_pass layout to typed fields,
 * following the same path as the other bindings here. inflate builds the tree and calls bind, and
 * bind checks each id in order, then either constructs the binding or throws naming the first
 * missing id.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUpgradePassBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as LinearLayout even though its id begins with fl_, so bind casts to LinearLayout; if
     * the layout makes that view a FrameLayout, the cast in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout flBuy;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FrameLayout flLocked;

    @NonNull
    public final FrameLayout flUnlock;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvRegardLocked;

    @NonNull
    public final RecyclerView rvRegardUnlock;

    @NonNull
    public final StrokeTextView tvVipMoney;

    /**
     * Only bind calls this, and only after all eight lookups have succeeded, so no field of an
     * instance is null.
     */
    private DialogUpgradePassBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout flBuy,
            @NonNull FrameLayout flContent, @NonNull FrameLayout flLocked,
            @NonNull FrameLayout flUnlock, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvRegardLocked, @NonNull RecyclerView rvRegardUnlock,
            @NonNull StrokeTextView tvVipMoney) {
        this.rootView = rootView;
        this.flBuy = flBuy;
        this.flContent = flContent;
        this.flLocked = flLocked;
        this.flUnlock = flUnlock;
        this.ivClose = ivClose;
        this.rvRegardLocked = rvRegardLocked;
        this.rvRegardUnlock = rvRegardUnlock;
        this.tvVipMoney = tvVipMoney;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpgradePassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to the inflater; attaching is done separately by addView,
     * so bind always receives the dialog's own root view.
     */
    @NonNull
    public static DialogUpgradePassBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_upgrade_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpgradePassBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break, it holds the id that failed.
        missingId: {
            id = R.id.fl_buy;
            LinearLayout flBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBuy == null) {
                break missingId;
            }
            id = R.id.fl_content;
            FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }
            id = R.id.fl_locked;
            FrameLayout flLocked = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flLocked == null) {
                break missingId;
            }
            id = R.id.fl_unlock;
            FrameLayout flUnlock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flUnlock == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.rv_regard_locked;
            RecyclerView rvRegardLocked = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRegardLocked == null) {
                break missingId;
            }
            id = R.id.rv_regard_unlock;
            RecyclerView rvRegardUnlock = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRegardUnlock == null) {
                break missingId;
            }
            id = R.id.tv_vip_money;
            StrokeTextView tvVipMoney = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVipMoney == null) {
                break missingId;
            }
            // Reached only when all eight views exist; the root cast requires the layout's
            // top-level element to be a RelativeLayout.
            return new DialogUpgradePassBinding((RelativeLayout) rootView, flBuy, flContent,
                    flLocked, flUnlock, ivClose, rvRegardLocked, rvRegardUnlock, tvVipMoney);
        }
        // Example: a layout without tv_vip_money passes the seven earlier checks and breaks with
        // id equal to R.id.tv_vip_money, so the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
