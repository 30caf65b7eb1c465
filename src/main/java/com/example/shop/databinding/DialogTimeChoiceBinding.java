/*
 * Binds the dialog_time_choice layout, whose root is a RelativeLayout, to typed fields for its ten
 * required children. The inflate overloads build the view tree and pass it to bind. bind looks up
 * each child ID in a fixed order and constructs the binding only if all are present; otherwise it
 * throws, naming the first ID that is absent. No field points at the root, which is reached only
 * through getRoot.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

public final class DialogTimeChoiceBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to RelativeLayout, so a root of any other
     * type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StrokeButton btnOk;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout llOption;

    /**
     * Typed ImageView, as is tvReduce, so text setters are not available on either field.
     */
    @NonNull
    public final ImageView tvAdd;

    @NonNull
    public final CustomTextView tvMax;

    @NonNull
    public final CustomTextView tvMin;

    @NonNull
    public final StrokeTextView tvNum;

    @NonNull
    public final ImageView tvReduce;

    @NonNull
    public final CustomTextView tvTimeNum;

    @NonNull
    public final CustomTextView tvTips;

    private DialogTimeChoiceBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnOk,
            @NonNull ImageView ivType, @NonNull LinearLayout llOption, @NonNull ImageView tvAdd,
            @NonNull CustomTextView tvMax, @NonNull CustomTextView tvMin,
            @NonNull StrokeTextView tvNum, @NonNull ImageView tvReduce,
            @NonNull CustomTextView tvTimeNum, @NonNull CustomTextView tvTips) {
        // Only bind calls this, after confirming that each view is non-null.
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.ivType = ivType;
        this.llOption = llOption;
        this.tvAdd = tvAdd;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvNum = tvNum;
        this.tvReduce = tvReduce;
        this.tvTimeNum = tvTimeNum;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns an unattached tree with no parent, and getRoot is in no view tree until the caller
     * places it somewhere.
     */
    @NonNull
    public static DialogTimeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the layout root. The parent only
        // informs that root's layout params; attaching happens below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_time_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimeChoiceBinding bind(@NonNull View rootView) {
        // The current ID is kept so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id still holding the ID just searched. If tv_min is
        // missing, for example, id is R.id.tv_min, and tv_num and the lookups after it are
        // skipped.
        missingId: {
            id = R.id.btn_ok;
            // Searches the root's descendants, not the root itself. A match of another class
            // throws ClassCastException on assignment.
            StrokeButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.ll_option;
            LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
            if (llOption == null) {
                break missingId;
            }

            id = R.id.tv_add;
            ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_max;
            CustomTextView tvMax = ViewBindings.findChildViewById(rootView, id);
            if (tvMax == null) {
                break missingId;
            }

            id = R.id.tv_min;
            CustomTextView tvMin = ViewBindings.findChildViewById(rootView, id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tv_num;
            StrokeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_reduce;
            ImageView tvReduce = ViewBindings.findChildViewById(rootView, id);
            if (tvReduce == null) {
                break missingId;
            }

            id = R.id.tv_time_num;
            CustomTextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeNum == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            CustomTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // All ten lookups have succeeded at this point. The cast requires the root to be a
            // RelativeLayout.
            return new DialogTimeChoiceBinding((RelativeLayout) rootView, btnOk, ivType, llOption,
                    tvAdd, tvMax, tvMin, tvNum, tvReduce, tvTimeNum, tvTips);
        }
        // Turns the numeric ID into its resource name, for example one ending in id/tv_min, so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
