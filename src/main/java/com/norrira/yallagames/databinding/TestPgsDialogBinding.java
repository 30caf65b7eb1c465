/*
 * Wraps the test_pgs_dialog layout, a LinearLayout root holding two EditText fields, et_number and
 * et_string. inflate creates the views and hands the root to bind, which finds both fields before
 * building the holder; a caller that already has the views can call bind directly.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TestPgsDialogBinding implements ViewBinding {
    @NonNull
    public final EditText etNumber;

    @NonNull
    public final EditText etString;

    @NonNull
    private final LinearLayout rootView;

    private TestPgsDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etNumber,
            @NonNull EditText etString) {
        this.rootView = rootView;
        this.etNumber = etNumber;
        this.etString = etString;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestPgsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestPgsDialogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.test_pgs_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestPgsDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block makes each failed lookup jump straight to the error below, with id
        // still holding the view that was not found; lookups run et_number then et_string, so only
        // the first missing one is reported.
        missingId: {
            id = R.id.et_number;
            EditText etNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.et_string;
            EditText etString = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etString == null) {
                break missingId;
            }

            return new TestPgsDialogBinding((LinearLayout) rootView, etNumber, etString);
        }
        // getResourceName gives the full package:type/entry form, so with only the second field
        // absent the message ends in com.norrira.yallagames:id/et_string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
