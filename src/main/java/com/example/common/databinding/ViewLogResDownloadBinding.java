/*
 * Binds the view_log_res_download layout, whose root is a ConstraintLayout that is also exposed as
 * rlLog. The inflate overloads always inflate detached, attach by hand only on request, and pass
 * the inflated root to bind. bind casts the root, then looks up the scroll view, the close text
 * and the log text among its descendants. It throws with the resource name of the first ID it
 * cannot find. rootView and rlLog therefore always refer to the same object.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common.R;
import com.norrira.games.common.view.CustomTextView;

public final class ViewLogResDownloadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rlLog;

    @NonNull
    public final ScrollView scLog;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final CustomTextView tvLog;

    private ViewLogResDownloadBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout rlLog,
                                      @NonNull ScrollView scLog,
                                      @NonNull TextView tvClose,
                                      @NonNull CustomTextView tvLog) {
        this.rootView = rootView;
        this.rlLog = rlLog;
        this.scLog = scLog;
        this.tvClose = tvClose;
        this.tvLog = tvLog;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLogResDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLogResDownloadBinding inflate(@NonNull LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false still lets the inflater use parent for the
        // layout params but does not attach; addView then attaches only when asked, and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_log_res_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLogResDownloadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is rlLog itself, so no lookup is needed; the cast throws ClassCastException
            // rather than falling through to the missing-ID path if the root is not a
            // ConstraintLayout.
            ConstraintLayout rlLog = (ConstraintLayout) rootView;

            ScrollView scLog = ViewBindings.findChildViewById(rootView, R.id.sc_log);
            if (scLog == null) {
                id = R.id.sc_log;
                break missingId;
            }

            TextView tvClose = ViewBindings.findChildViewById(rootView, R.id.tv_close);
            if (tvClose == null) {
                id = R.id.tv_close;
                break missingId;
            }

            CustomTextView tvLog = ViewBindings.findChildViewById(rootView, R.id.tv_log);
            if (tvLog == null) {
                id = R.id.tv_log;
                break missingId;
            }

            // The root is cast a second time for the rootView field, so the two fields refer to
            // the same object.
            return new ViewLogResDownloadBinding((ConstraintLayout) rootView, rlLog, scLog,
                    tvClose, tvLog);
        }
        // Reached only by a break above; for example, a missing tv_close stops the lookups before
        // tv_log and reports tv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
