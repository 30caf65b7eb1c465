/*
 * Holds the same fields as DialogEditNameBinding (a save button, a name input and three tip texts)
 * but inflates dialog_edit_remark_name instead. The two holders share no type, so one cannot stand
 * in for the other. inflate builds the tree and calls bind, which resolves each child in order or
 * throws on the first that is absent.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

public final class DialogEditRemarkNameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final StrokeButton btnSave;
    @NonNull
    public final CustomEditText etName;
    @NonNull
    public final CustomTextView tvEditTips;
    @NonNull
    public final CustomTextView tvNumTip;
    @NonNull
    public final CustomTextView tvTip;

    /**
     * tvEditTips, tvNumTip and tvTip share one type, so their order must match the call in bind;
     * the compiler cannot catch a swap.
     */
    private DialogEditRemarkNameBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnSave,
                                        @NonNull CustomEditText etName, @NonNull CustomTextView tvEditTips,
                                        @NonNull CustomTextView tvNumTip, @NonNull CustomTextView tvTip) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etName = etName;
        this.tvEditTips = tvEditTips;
        this.tvNumTip = tvNumTip;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The no-parent form returns a detached root with no container layout params.
     */
    @NonNull
    public static DialogEditRemarkNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Only the layout resource differs from the name dialog's inflate. Attaching by hand needs a
     * non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static DialogEditRemarkNameBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_edit_remark_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run save, name, edit tips, count tip, tip. If only tv_tip is missing, the first four
     * succeed and the exception names tv_tip.
     */
    @NonNull
    public static DialogEditRemarkNameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_save;
            StrokeButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_name;
            CustomEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.tv_edit_tips;
            CustomTextView tvEditTips = ViewBindings.findChildViewById(rootView, id);
            if (tvEditTips == null) {
                break missingId;
            }

            id = R.id.tv_num_tip;
            CustomTextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNumTip == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            CustomTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a non-RelativeLayout root
            // fails here with ClassCastException.
            return new DialogEditRemarkNameBinding((RelativeLayout) rootView, btnSave, etName,
                    tvEditTips, tvNumTip, tvTip);
        }
        // Reached only through a break; the message carries the resource name of the first missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
