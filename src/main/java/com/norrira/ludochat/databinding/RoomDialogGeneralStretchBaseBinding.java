/*
 * Binds the room_dialog_general_stretch_base layout to typed references. These cover a
 * LinearLayout root, a FrameLayout found by id, two CustomStrokeTextView controls, a title, a
 * close image, body and bottom LinearLayouts, tip text and a content ViewStub. inflate builds the
 * tree and passes its root to bind. bind looks up all nine children in a fixed order and stops at
 * the first one missing. Otherwise it casts the root and builds the holder, whose public final
 * fields callers then use.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

public final class RoomDialogGeneralStretchBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomStrokeTextView btnDialogConfirm;

    @NonNull
    public final CustomStrokeTextView btnDialogRefuse;

    /**
     * Found by id beneath the root, so this is a separate FrameLayout rather than the object
     * returned by getRoot.
     */
    @NonNull
    public final FrameLayout flGeneralDialog;

    @NonNull
    public final ImageView ivDialogX;

    @NonNull
    public final LinearLayout llDialogBody;

    @NonNull
    public final LinearLayout llDialogBottom;

    @NonNull
    public final CustomTextView tvBottomTip;

    @NonNull
    public final CustomStrokeTextView tvDialogTitle;

    /**
     * bind finds this only while the stub is still in the tree. After ViewStub.inflate removes it,
     * a new bind on the same root cannot find the stub and throws.
     */
    @NonNull
    public final ViewStub vsDialogContent;

    private RoomDialogGeneralStretchBaseBinding(@NonNull LinearLayout rootView,
            @NonNull CustomStrokeTextView btnDialogConfirm,
            @NonNull CustomStrokeTextView btnDialogRefuse, @NonNull FrameLayout flGeneralDialog,
            @NonNull ImageView ivDialogX, @NonNull LinearLayout llDialogBody,
            @NonNull LinearLayout llDialogBottom, @NonNull CustomTextView tvBottomTip,
            @NonNull CustomStrokeTextView tvDialogTitle, @NonNull ViewStub vsDialogContent) {
        this.rootView = rootView;
        this.btnDialogConfirm = btnDialogConfirm;
        this.btnDialogRefuse = btnDialogRefuse;
        this.flGeneralDialog = flGeneralDialog;
        this.ivDialogX = ivDialogX;
        this.llDialogBody = llDialogBody;
        this.llDialogBottom = llDialogBottom;
        this.tvBottomTip = tvBottomTip;
        this.tvDialogTitle = tvDialogTitle;
        this.vsDialogContent = vsDialogContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogGeneralStretchBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogGeneralStretchBaseBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is the inflated layout and not parent, though parent
        // still supplies layout params. The manual addView needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.room_dialog_general_stretch_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogGeneralStretchBaseBinding bind(@NonNull View rootView) {
        int id;
        // Each null breaks out at once, so the exception reports the earliest missing view in this
        // order. For example, if fl_general_dialog and tv_dialog_title are both absent, the
        // message names fl_general_dialog.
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

            id = R.id.fl_general_dialog;
            FrameLayout flGeneralDialog = ViewBindings.findChildViewById(rootView, id);
            if (flGeneralDialog == null) {
                break missingId;
            }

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

            // The root is cast only after all nine lookups succeed. A root that is not a
            // LinearLayout therefore throws ClassCastException instead of the missing-view
            // exception.
            return new RoomDialogGeneralStretchBaseBinding((LinearLayout) rootView, btnDialogConfirm,
                    btnDialogRefuse, flGeneralDialog, ivDialogX, llDialogBody, llDialogBottom,
                    tvBottomTip, tvDialogTitle, vsDialogContent);
        }
        // id is left at the id whose lookup failed, and getResourceName turns it into the readable
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
