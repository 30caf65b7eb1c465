/*
 * Binds the dialog_royall_id_coupon layout. inflate creates the view tree, and bind resolves
 * iv_social, ll_no_data, rcv_coupon and tv_social, throwing a NullPointerException that names the
 * first one not found. The RelativeLayout root is exposed twice, through getRoot and the rlMain
 * field, because bind casts the root for rlMain rather than searching for it. The RecyclerView and
 * the no-data layout are only handed to the caller, not configured here.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoyallIdCouponBinding implements ViewBinding {
    /**
     * Same object as rlMain; getRoot returns it for attaching the dialog content.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSocial;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final RecyclerView rcvCoupon;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final CustomTextView tvSocial;

    private DialogRoyallIdCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSocial,
            @NonNull LinearLayout llNoData, @NonNull RecyclerView rcvCoupon, @NonNull RelativeLayout rlMain,
            @NonNull CustomTextView tvSocial) {
        this.rootView = rootView;
        this.ivSocial = ivSocial;
        this.llNoData = llNoData;
        this.rcvCoupon = rcvCoupon;
        this.rlMain = rlMain;
        this.tvSocial = tvSocial;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoyallIdCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and its XML layout_ attributes have no parent
        // type to become LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoyallIdCouponBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so the returned view is the layout root and
        // bind sees the same tree in both cases; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_royall_id_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoyallIdCouponBinding bind(@NonNull View rootView) {
        int id;
        // A break from any null check lands after this block, where id still holds the failed
        // lookup's id.
        missingId: {
            id = R.id.iv_social;
            ImageView ivSocial = ViewBindings.findChildViewById(rootView, id);
            if (ivSocial == null) {
                break missingId;
            }

            id = R.id.ll_no_data;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.rcv_coupon;
            RecyclerView rcvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rcvCoupon == null) {
                break missingId;
            }

            // rlMain comes from the root itself, since the child search does not check rootView's
            // own id; a root that is not a RelativeLayout fails here with ClassCastException,
            // before tv_social is looked up.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.tv_social;
            CustomTextView tvSocial = ViewBindings.findChildViewById(rootView, id);
            if (tvSocial == null) {
                break missingId;
            }

            return new DialogRoyallIdCouponBinding((RelativeLayout) rootView, ivSocial, llNoData, rcvCoupon, rlMain, tvSocial);
        }
        // For example, if tv_social alone were missing, id would be R.id.tv_social and the message
        // would carry its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
