/*
 * Binds the view_coupon_entry layout by inflating it straight into a parent supplied by the
 * caller, so that parent becomes the binding's root. inflate adds the layout's views to the parent
 * and then hands the parent to bind. bind looks up the dot image and the number text among the
 * parent's descendants. It throws a NullPointerException that names the resource ID of the first
 * view it cannot find.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common.R;
import com.norrira.games.common.view.CustomTextView;

public final class ViewCouponEntryBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivDot;

    @NonNull
    public final CustomTextView tvNum;

    private ViewCouponEntryBinding(@NonNull View rootView,
                                   @NonNull ImageView ivDot,
                                   @NonNull CustomTextView tvNum) {
        this.rootView = rootView;
        this.ivDot = ivDot;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCouponEntryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The view returned by inflate is ignored, because bind searches parent, which now holds
        // the inflated views.
        inflater.inflate(R.layout.view_coupon_entry, parent);
        return ViewCouponEntryBinding.bind(parent);
    }

    @NonNull
    public static ViewCouponEntryBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup store its ID and jump to one shared throw;
        // leaving the block without returning always means a view was missing.
        missingId: {
            ImageView ivDot = ViewBindings.findChildViewById(rootView, R.id.iv_dot);
            if (ivDot == null) {
                id = R.id.iv_dot;
                break missingId;
            }

            CustomTextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
            if (tvNum == null) {
                id = R.id.tv_num;
                break missingId;
            }

            return new ViewCouponEntryBinding(rootView, ivDot, tvNum);
        }
        // For example, if iv_dot is found but tv_num is not, id holds R.id.tv_num and the message
        // ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
