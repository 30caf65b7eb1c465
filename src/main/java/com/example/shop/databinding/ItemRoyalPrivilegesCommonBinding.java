/*
 * Binds the item_royal_privileges_common layout, a FrameLayout root with a CustomTextView, two
 * ImageViews and a LinearLayout below it. Both inflate overloads funnel into bind, which either
 * returns a binding holding all four children or throws, so its public fields are never null. The
 * field set matches ItemRoyalPrivilegesBinding except that ivNewTag takes the place of
 * ctvDescribe.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoyalPrivilegesCommonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomTextView ctvName;

    @NonNull
    public final ImageView ivNewTag;

    @NonNull
    public final ImageView ivPrivilege;

    @NonNull
    public final LinearLayout llPrivilegeItem;

    private ItemRoyalPrivilegesCommonBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView ctvName,
            @NonNull ImageView ivNewTag, @NonNull ImageView ivPrivilege,
            @NonNull LinearLayout llPrivilegeItem) {
        this.rootView = rootView;
        this.ctvName = ctvName;
        this.ivNewTag = ivNewTag;
        this.ivPrivilege = ivPrivilege;
        this.llPrivilegeItem = llPrivilegeItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoyalPrivilegesCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false and then calling addView keeps attachment under this method's
     * control. A non-null parent still sets layout params, and a null parent with attachToParent
     * true throws at addView.
     */
    @NonNull
    public static ItemRoyalPrivilegesCommonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_royal_privileges_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoyalPrivilegesCommonBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so a missing view can be reported by name.
        int id;
        // Checks stop at the first absent view. If ctv_name is found but iv_new_tag is not, id
        // holds R.id.iv_new_tag at the break and the message names it, while iv_privilege and
        // ll_privilege_item go unchecked.
        missingId: {
            id = R.id.ctv_name;
            CustomTextView ctvName = ViewBindings.findChildViewById(rootView, id);
            if (ctvName == null) {
                break missingId;
            }

            id = R.id.iv_new_tag;
            ImageView ivNewTag = ViewBindings.findChildViewById(rootView, id);
            if (ivNewTag == null) {
                break missingId;
            }

            id = R.id.iv_privilege;
            ImageView ivPrivilege = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivilege == null) {
                break missingId;
            }

            id = R.id.ll_privilege_item;
            LinearLayout llPrivilegeItem = ViewBindings.findChildViewById(rootView, id);
            if (llPrivilegeItem == null) {
                break missingId;
            }

            // Throws ClassCastException when the root view is not a FrameLayout.
            return new ItemRoyalPrivilegesCommonBinding((FrameLayout) rootView, ctvName, ivNewTag, ivPrivilege,
                    llPrivilegeItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
