/*
 * Binds pop_report, a FrameLayout root holding mute and report buttons and a LinearLayout
 * background, so callers reach them directly. The inflate overloads inflate without attaching,
 * optionally add the root to parent, then call bind. bind resolves btn_mute, btn_report and ll_bg
 * in that order and throws NullPointerException with the resource name of the first one absent.
 * The root is cast to FrameLayout only after all three are found.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopReportBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StrokeButton btnMute;

    @NonNull
    public final StrokeButton btnReport;

    @NonNull
    public final LinearLayout llBg;

    private PopReportBinding(@NonNull FrameLayout rootView, @NonNull StrokeButton btnMute,
            @NonNull StrokeButton btnReport, @NonNull LinearLayout llBg) {
        this.rootView = rootView;
        this.btnMute = btnMute;
        this.btnReport = btnReport;
        this.llBg = llBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured through addView instead of inflate, so the returned root is
        // always the new FrameLayout; true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.pop_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopReportBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the failing id survives the break; for example,
        // if ll_bg is absent, id holds R.id.ll_bg and the message names it.
        int id;
        missingId: {
            id = R.id.btn_mute;
            StrokeButton btnMute = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnMute == null) {
                break missingId;
            }
            id = R.id.btn_report;
            StrokeButton btnReport = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnReport == null) {
                break missingId;
            }
            id = R.id.ll_bg;
            LinearLayout llBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBg == null) {
                break missingId;
            }
            return new PopReportBinding((FrameLayout) rootView, btnMute, btnReport, llBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
