/*
 * Binds view_basic_info_medal into a container the caller supplies and exposes four of its views:
 * two ImageView views iv_add and iv_place_holder, a BadgeDynamicView iv_medal and a StrokeTextView
 * tv_honor_value. inflate attaches the layout's views to parent and binds parent, so the holder's
 * root is the caller's container rather than a view from the layout.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewBasicInfoMedalBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivAdd;

    /**
     * ivMedal is a BadgeDynamicView despite its iv prefix; bind casts the iv_medal view to that
     * class, so the layout must use it there.
     */
    @NonNull
    public final BadgeDynamicView ivMedal;

    @NonNull
    public final ImageView ivPlaceHolder;

    @NonNull
    public final StrokeTextView tvHonorValue;

    private ViewBasicInfoMedalBinding(@NonNull View rootView, @NonNull ImageView ivAdd,
            @NonNull BadgeDynamicView ivMedal, @NonNull ImageView ivPlaceHolder,
            @NonNull StrokeTextView tvHonorValue) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivMedal = ivMedal;
        this.ivPlaceHolder = ivPlaceHolder;
        this.tvHonorValue = tvHonorValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBasicInfoMedalBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout's views to parent and ignores the returned view, since bind then
        // searches parent, which now contains them.
        inflater.inflate(R.layout.view_basic_info_medal, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewBasicInfoMedalBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go iv_add, iv_medal, iv_place_holder, tv_honor_value; a break leaves id at the
        // failed one, so with iv_add present but iv_medal absent the error names iv_medal and the
        // last two are never searched.
        missingId: {
            id = R.id.iv_add;
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_medal;
            BadgeDynamicView ivMedal = (BadgeDynamicView) ViewBindings.findChildViewById(rootView, id);
            if (ivMedal == null) {
                break missingId;
            }

            id = R.id.iv_place_holder;
            ImageView ivPlaceHolder = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceHolder == null) {
                break missingId;
            }

            id = R.id.tv_honor_value;
            StrokeTextView tvHonorValue = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHonorValue == null) {
                break missingId;
            }

            return new ViewBasicInfoMedalBinding(rootView, ivAdd, ivMedal, ivPlaceHolder, tvHonorValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
