/*
 * Wraps the album_option_report_pop layout, whose root must be a LinearLayout. inflate builds the
 * tree and bind looks up its single required child, btn_report. If that view is missing, bind
 * throws a NullPointerException naming the resource instead of returning a binding.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

public final class AlbumOptionReportPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView btnReport;

    private AlbumOptionReportPopBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView btnReport) {
        this.rootView = rootView;
        this.btnReport = btnReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received.
        return rootView;
    }

    @NonNull
    public static AlbumOptionReportPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlbumOptionReportPopBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout params. A true attach flag needs
        // a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.album_option_report_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlbumOptionReportPopBinding bind(@NonNull View rootView) {
        // With only one lookup, id can hold nothing but R.id.btn_report when the block breaks.
        int id;
        missingId: {
            id = R.id.btn_report;
            CustomTextView btnReport = ViewBindings.findChildViewById(rootView, id);
            if (btnReport == null) {
                break missingId;
            }

            // Constructed only after btn_report was found. The root cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new AlbumOptionReportPopBinding((LinearLayout) rootView, btnReport);
        }
        // For example, a layout lacking btn_report yields a message ending in :id/btn_report.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
