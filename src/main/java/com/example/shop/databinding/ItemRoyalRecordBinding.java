/*
 * Binds the item_royal_record layout, a RelativeLayout root holding three CustomTextViews and a
 * LinearLayout. inflate creates the view tree and bind resolves each child by id, so a binding
 * exists only if ctv_current_num, ll_growth_value, tv_time and tv_title are all present. getRoot
 * hands back the RelativeLayout given to bind, typed as RelativeLayout rather than View.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoyalRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView ctvCurrentNum;

    @NonNull
    public final LinearLayout llGrowthValue;

    @NonNull
    public final CustomTextView tvTime;

    @NonNull
    public final CustomTextView tvTitle;

    private ItemRoyalRecordBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView ctvCurrentNum,
            @NonNull LinearLayout llGrowthValue, @NonNull CustomTextView tvTime, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.ctvCurrentNum = ctvCurrentNum;
        this.llGrowthValue = llGrowthValue;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoyalRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, using parent only for layout params, and attaches afterward only when
     * attachToParent is true; that case requires parent to be non-null.
     */
    @NonNull
    public static ItemRoyalRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_royal_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoyalRecordBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so a missing view can be reported by name.
        int id;
        // Lookups follow the field order, and the break on the first miss leaves id pointing at
        // it. For example, ctv_current_num found and ll_growth_value absent gives an error naming
        // ll_growth_value, and tv_time and tv_title are never searched.
        missingId: {
            id = R.id.ctv_current_num;
            CustomTextView ctvCurrentNum = ViewBindings.findChildViewById(rootView, id);
            if (ctvCurrentNum == null) {
                break missingId;
            }

            id = R.id.ll_growth_value;
            LinearLayout llGrowthValue = ViewBindings.findChildViewById(rootView, id);
            if (llGrowthValue == null) {
                break missingId;
            }

            id = R.id.tv_time;
            CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException if the layout root has another
            // type.
            return new ItemRoyalRecordBinding((RelativeLayout) rootView, ctvCurrentNum, llGrowthValue, tvTime,
                    tvTitle);
        }
        // getResourceName formats the id as a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
