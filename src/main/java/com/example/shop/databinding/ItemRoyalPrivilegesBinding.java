/*
 * Binds the item_royal_privileges layout: a FrameLayout root holding two CustomTextViews, an
 * ImageView and a LinearLayout, which bind finds by id. inflate only creates and optionally
 * attaches the tree, and bind does all the checking. Because bind is public and static, a view
 * inflated elsewhere from the same layout can be passed to it directly. A binding is returned only
 * when all four children are found.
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

public final class ItemRoyalPrivilegesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomTextView ctvDescribe;

    @NonNull
    public final CustomTextView ctvName;

    @NonNull
    public final ImageView ivPrivilege;

    @NonNull
    public final LinearLayout llPrivilegeItem;

    private ItemRoyalPrivilegesBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView ctvDescribe,
            @NonNull CustomTextView ctvName, @NonNull ImageView ivPrivilege,
            @NonNull LinearLayout llPrivilegeItem) {
        this.rootView = rootView;
        this.ctvDescribe = ctvDescribe;
        this.ctvName = ctvName;
        this.ivPrivilege = ivPrivilege;
        this.llPrivilegeItem = llPrivilegeItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoyalPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, the view stays detached but still gets layout params from a
     * non-null parent. With it true, parent must not be null, since addView is called on it.
     */
    @NonNull
    public static ItemRoyalPrivilegesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_royal_privileges, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoyalPrivilegesBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so a missing view can be reported by name.
        int id;
        // The order is ctv_describe, ctv_name, iv_privilege, ll_privilege_item. On the first null,
        // the break leaves id on that entry: a missing ctv_name gives an error naming ctv_name,
        // and iv_privilege is never looked up.
        missingId: {
            id = R.id.ctv_describe;
            CustomTextView ctvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (ctvDescribe == null) {
                break missingId;
            }

            id = R.id.ctv_name;
            CustomTextView ctvName = ViewBindings.findChildViewById(rootView, id);
            if (ctvName == null) {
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

            // A root that is not a FrameLayout makes this cast throw ClassCastException.
            return new ItemRoyalPrivilegesBinding((FrameLayout) rootView, ctvDescribe, ctvName, ivPrivilege,
                    llPrivilegeItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
