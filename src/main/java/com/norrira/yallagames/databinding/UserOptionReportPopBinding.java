/*
 * Wraps user_option_report_pop, whose LinearLayout root holds a CustomTextView with id btn_report,
 * giving callers that view as a typed field. Both inflate overloads end in bind, the one place
 * that checks the view exists and builds the holder.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserOptionReportPopBinding implements ViewBinding {
    @NonNull
    public final CustomTextView btnReport;

    @NonNull
    private final LinearLayout rootView;

    private UserOptionReportPopBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView btnReport) {
        this.rootView = rootView;
        this.btnReport = btnReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserOptionReportPopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached anywhere;
        // the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserOptionReportPopBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_option_report_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserOptionReportPopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If btn_report is absent the break skips the return and the error below names it; a
            // view of another class under this id fails at the cast instead.
            id = R.id.btn_report;
            CustomTextView btnReport = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnReport == null) {
                break missingId;
            }

            return new UserOptionReportPopBinding((LinearLayout) rootView, btnReport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
