/*
 * Binds the dialog_seg_upgrade layout by inflating it, or by accepting an existing tree, and then
 * looking up four child views by id. bind checks them in the order fl_content, fl_ok, svg_bg,
 * tv_ok and throws at the first one that is absent. The root itself is cast to RelativeLayout and
 * returned by getRoot().
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSegUpgradeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout flContent;
    @NonNull
    public final FrameLayout flOk;
    @NonNull
    public final LudoSVGAView svgBg;
    @NonNull
    public final StrokeTextView tvOk;
    /**
     * This is the View passed to bind; if the layout's top element is not a RelativeLayout, the
     * cast in bind throws a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    private DialogSegUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flContent, @NonNull FrameLayout flOk, @NonNull LudoSVGAView svgBg, @NonNull StrokeTextView tvOk) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.flOk = flOk;
        this.svgBg = svgBg;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSegUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSegUpgradeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot set to false gives the root the parent's
        // LayoutParams without attaching it; attachment happens only below, and only when
        // requested.
        View root = inflater.inflate(R.layout.dialog_seg_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSegUpgradeBinding bind(@NonNull View rootView) {
        // id always holds the id being checked, so on failure it names the first view that was not
        // found; for example, a missing svg_bg skips the tv_ok lookup.
        int id = R.id.fl_content;
        RelativeLayout flContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (flContent != null) {
            id = R.id.fl_ok;
            FrameLayout flOk = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flOk != null) {
                id = R.id.svg_bg;
                LudoSVGAView svgBg = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                if (svgBg != null) {
                    id = R.id.tv_ok;
                    StrokeTextView tvOk = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvOk != null) {
                        return new DialogSegUpgradeBinding((RelativeLayout) rootView, flContent, flOk, svgBg, tvOk);
                    }
                }
            }
        }
        // The resource name in package:type/entry form becomes the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
