/*
 * Binds the dialog_edit_name layout to typed fields for its save button, name input and three
 * CustomTextView tip views. inflate builds the tree and delegates to bind. bind resolves the five
 * children in a fixed order, then either hands them with the RelativeLayout root to the private
 * constructor or throws on the first absent id.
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

public final class DialogEditNameBinding implements ViewBinding {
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
     * Three parameters share the type CustomTextView, so bind must pass tvEditTips, tvNumTip and
     * tvTip in this order. A swap would still compile and would quietly bind the wrong views.
     */
    private DialogEditNameBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnSave,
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
     * Inflates with no parent; the caller attaches the returned root.
     */
    @NonNull
    public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by hand after inflation so that bind gets the inflated root. parent must
     * be non-null when attachToParent is true.
     */
    @NonNull
    public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_edit_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If btn_save is found but et_name is not, the block exits with id still R.id.et_name and no
     * tip view is searched.
     */
    @NonNull
    public static DialogEditNameBinding bind(@NonNull View rootView) {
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

            // Arguments follow the constructor order; the root cast throws if the layout root is
            // not a RelativeLayout.
            return new DialogEditNameBinding((RelativeLayout) rootView, btnSave, etName,
                    tvEditTips, tvNumTip, tvTip);
        }
        // Turns the id that broke the block into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
