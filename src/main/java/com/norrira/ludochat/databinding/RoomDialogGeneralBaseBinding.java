/*
 * Binds the room_dialog_general_base layout to typed references. These cover its two
 * CustomStrokeTextView controls, close image, body and bottom LinearLayouts, Space, tip text,
 * title and content ViewStub. inflate builds the tree and hands its root to bind. bind resolves
 * nine children by id in a fixed order, stops at the first one missing, and reuses the FrameLayout
 * root as flGeneralDialog. As a result, getRoot and that field return one instance.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

public final class RoomDialogGeneralBaseBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomStrokeTextView btnDialogConfirm;

    @NonNull
    public final CustomStrokeTextView btnDialogRefuse;

    @NonNull
    public final FrameLayout flGeneralDialog;

    @NonNull
    public final ImageView ivDialogX;

    @NonNull
    public final LinearLayout llDialogBody;

    @NonNull
    public final LinearLayout llDialogBottom;

    @NonNull
    public final Space space;

    @NonNull
    public final CustomTextView tvBottomTip;

    @NonNull
    public final CustomStrokeTextView tvDialogTitle;

    /**
     * bind finds this only while the stub is still in the hierarchy. ViewStub.inflate takes the
     * stub out of its parent, so binding the same root after that point cannot find the stub and
     * throws.
     */
    @NonNull
    public final ViewStub vsDialogContent;

    private RoomDialogGeneralBaseBinding(@NonNull FrameLayout rootView,
            @NonNull CustomStrokeTextView btnDialogConfirm,
            @NonNull CustomStrokeTextView btnDialogRefuse, @NonNull FrameLayout flGeneralDialog,
            @NonNull ImageView ivDialogX, @NonNull LinearLayout llDialogBody,
            @NonNull LinearLayout llDialogBottom, @NonNull Space space,
            @NonNull CustomTextView tvBottomTip, @NonNull CustomStrokeTextView tvDialogTitle,
            @NonNull ViewStub vsDialogContent) {
        this.rootView = rootView;
        this.btnDialogConfirm = btnDialogConfirm;
        this.btnDialogRefuse = btnDialogRefuse;
        this.flGeneralDialog = flGeneralDialog;
        this.ivDialogX = ivDialogX;
        this.llDialogBody = llDialogBody;
        this.llDialogBottom = llDialogBottom;
        this.space = space;
        this.tvBottomTip = tvBottomTip;
        this.tvDialogTitle = tvDialogTitle;
        this.vsDialogContent = vsDialogContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogGeneralBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogGeneralBaseBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than parent,
        // while parent still provides layout params. The optional addView then attaches it, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.room_dialog_general_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogGeneralBaseBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order below, and the first null breaks out. For example, if
        // ll_dialog_body and tvBottomTip are both missing, the message names ll_dialog_body and
        // tvBottomTip is never checked.
        missingId: {
            id = R.id.btn_dialog_confirm;
            CustomStrokeTextView btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogConfirm == null) {
                break missingId;
            }

            id = R.id.btn_dialog_refuse;
            CustomStrokeTextView btnDialogRefuse = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogRefuse == null) {
                break missingId;
            }

            // The root view itself serves as flGeneralDialog.
            FrameLayout flGeneralDialog = (FrameLayout) rootView;

            // The root cast above sits between lookups. A root that is not a FrameLayout throws
            // ClassCastException only when both buttons were found, because a missing button is
            // reported first.
            id = R.id.iv_dialog_x;
            ImageView ivDialogX = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogX == null) {
                break missingId;
            }

            id = R.id.ll_dialog_body;
            LinearLayout llDialogBody = ViewBindings.findChildViewById(rootView, id);
            if (llDialogBody == null) {
                break missingId;
            }

            id = R.id.ll_dialog_bottom;
            LinearLayout llDialogBottom = ViewBindings.findChildViewById(rootView, id);
            if (llDialogBottom == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvBottomTip;
            CustomTextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTip == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            CustomStrokeTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.vs_dialog_content;
            ViewStub vsDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (vsDialogContent == null) {
                break missingId;
            }

            // flGeneralDialog fills both the private root slot and the public field of the same
            // name.
            return new RoomDialogGeneralBaseBinding(flGeneralDialog, btnDialogConfirm,
                    btnDialogRefuse, flGeneralDialog, ivDialogX, llDialogBody, llDialogBottom, space,
                    tvBottomTip, tvDialogTitle, vsDialogContent);
        }
        // id names the lookup that returned null, because the block exits at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
