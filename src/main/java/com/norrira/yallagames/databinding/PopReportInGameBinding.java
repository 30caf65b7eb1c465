/*
 * Binds pop_report_in_game, which declares the same three child ids as pop_report, so this binding
 * exposes the same mute, report and background fields while inflating a different layout file.
 * Creation runs through inflate, which inflates detached and optionally adds the root to parent,
 * and then into bind. bind requires every id and a FrameLayout root.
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

public final class PopReportInGameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StrokeButton btnMute;

    @NonNull
    public final StrokeButton btnReport;

    @NonNull
    public final LinearLayout llBg;

    private PopReportInGameBinding(@NonNull FrameLayout rootView, @NonNull StrokeButton btnMute,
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
    public static PopReportInGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopReportInGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation; when attachToParent is true it is added
        // afterwards, which needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.pop_report_in_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopReportInGameBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, and a null result breaks out so the code
        // after the block can report that id. A missing btn_report, for instance, produces a
        // message naming R.id.btn_report, and the btn_mute already found is discarded.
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
            return new PopReportInGameBinding((FrameLayout) rootView, btnMute, btnReport, llBg);
        }
        // Only reached through a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
