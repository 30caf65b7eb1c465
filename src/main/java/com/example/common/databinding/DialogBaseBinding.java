/*
 * Binds the dialog_base layout, a LinearLayout root containing three ImageViews, a RelativeLayout,
 * two CustomTextViews and a ViewStub. The inflate overloads produce a detached root, or an
 * attached one on request, and pass it to bind. bind finds seven children by ID and uses the root
 * itself as llBaseDialog. It throws a NullPointerException naming the first ID it cannot find.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBaseBinding implements ViewBinding {
    @NonNull
    public final ImageView ivDialogClose;
    @NonNull
    public final ImageView ivReturn;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final LinearLayout llBaseDialog;
    @NonNull
    public final RelativeLayout rlTitle;
    /**
     * The same LinearLayout object as llBaseDialog, since both come from one cast of the root in
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomTextView tvTitle;
    @NonNull
    public final CustomTextView tvTitleRight;
    /**
     * A ViewStub, so whatever it stands for exists only after it is inflated; this field keeps
     * referring to the stub.
     */
    @NonNull
    public final ViewStub vsDialog;

    private DialogBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose, @NonNull ImageView ivReturn, @NonNull ImageView ivTitle, @NonNull LinearLayout llBaseDialog, @NonNull RelativeLayout rlTitle, @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTitleRight, @NonNull ViewStub vsDialog) {
        this.rootView = rootView;
        this.ivDialogClose = ivDialogClose;
        this.ivReturn = ivReturn;
        this.ivTitle = ivTitle;
        this.llBaseDialog = llBaseDialog;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
        this.tvTitleRight = tvTitleRight;
        this.vsDialog = vsDialog;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent and no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation so the returned view is the layout's root; addView
        // attaches it only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBaseBinding bind(@NonNull View rootView) {
        // i is reassigned before each lookup, so the failure path below reports the first ID that
        // was not found.
        int i = R.id.iv_dialog_close;
        ImageView ivDialogClose = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivDialogClose != null) {
            i = R.id.iv_return;
            ImageView ivReturn = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivReturn != null) {
                i = R.id.iv_title;
                ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (ivTitle != null) {
                    // llBaseDialog is the root itself, cast between the iv_title and rl_title
                    // lookups. A root that is not a LinearLayout therefore throws
                    // ClassCastException here, even if rl_title, tv_title, tv_title_right and
                    // vs_dialog all exist.
                    LinearLayout llBaseDialog = (LinearLayout) rootView;
                    i = R.id.rl_title;
                    RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                    if (rlTitle != null) {
                        i = R.id.tv_title;
                        CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvTitle != null) {
                            i = R.id.tv_title_right;
                            CustomTextView tvTitleRight = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvTitleRight != null) {
                                i = R.id.vs_dialog;
                                ViewStub vsDialog = (ViewStub) ViewBindings.findChildViewById(rootView, i);
                                if (vsDialog != null) {
                                    // The root is cast a second time for rootView, so rootView and
                                    // llBaseDialog are the same object.
                                    return new DialogBaseBinding((LinearLayout) rootView, ivDialogClose, ivReturn, ivTitle, llBaseDialog, rlTitle, tvTitle, tvTitleRight, vsDialog);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with iv_return absent, only iv_dialog_close has been found, i equals
        // R.id.iv_return, and the message names iv_return.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
