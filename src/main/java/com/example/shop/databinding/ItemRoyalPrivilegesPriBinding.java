/*
 * Binds the item_royal_privileges_pri layout, a FrameLayout root with eight required children: two
 * StrokeTextViews, three FrameLayouts and three ImageViews. bind looks each one up by id in field
 * order and builds the binding only when all eight exist, and both inflate overloads go through
 * bind. Names with and without a Super suffix refer to separate views, and each is bound and
 * checked on its own.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoyalPrivilegesPriBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared as StrokeTextView, so the view with id ctv_name in this layout must be one, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final StrokeTextView ctvName;

    @NonNull
    public final StrokeTextView ctvNameSuper;

    @NonNull
    public final FrameLayout flOriPri;

    @NonNull
    public final FrameLayout flPrivilegeItem;

    @NonNull
    public final FrameLayout flSuperPri;

    @NonNull
    public final ImageView ivNewTag;

    @NonNull
    public final ImageView ivPrivilege;

    @NonNull
    public final ImageView ivPrivilegeSuper;

    private ItemRoyalPrivilegesPriBinding(@NonNull FrameLayout rootView, @NonNull StrokeTextView ctvName,
            @NonNull StrokeTextView ctvNameSuper, @NonNull FrameLayout flOriPri,
            @NonNull FrameLayout flPrivilegeItem, @NonNull FrameLayout flSuperPri,
            @NonNull ImageView ivNewTag, @NonNull ImageView ivPrivilege,
            @NonNull ImageView ivPrivilegeSuper) {
        this.rootView = rootView;
        this.ctvName = ctvName;
        this.ctvNameSuper = ctvNameSuper;
        this.flOriPri = flOriPri;
        this.flPrivilegeItem = flPrivilegeItem;
        this.flSuperPri = flSuperPri;
        this.ivNewTag = ivNewTag;
        this.ivPrivilege = ivPrivilege;
        this.ivPrivilegeSuper = ivPrivilegeSuper;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoyalPrivilegesPriBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and attaches with addView only when asked, which needs a
     * non-null parent.
     */
    @NonNull
    public static ItemRoyalPrivilegesPriBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_royal_privileges_pri, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoyalPrivilegesPriBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so a missing view can be reported by name.
        int id;
        // Eight lookups run in order, and the first null breaks out with id still set. With
        // ctv_name, ctv_name_super and fl_ori_pri found but fl_privilege_item missing, the error
        // names fl_privilege_item and the last four views are not searched.
        missingId: {
            id = R.id.ctv_name;
            StrokeTextView ctvName = ViewBindings.findChildViewById(rootView, id);
            if (ctvName == null) {
                break missingId;
            }

            id = R.id.ctv_name_super;
            StrokeTextView ctvNameSuper = ViewBindings.findChildViewById(rootView, id);
            if (ctvNameSuper == null) {
                break missingId;
            }

            id = R.id.fl_ori_pri;
            FrameLayout flOriPri = ViewBindings.findChildViewById(rootView, id);
            if (flOriPri == null) {
                break missingId;
            }

            id = R.id.fl_privilege_item;
            FrameLayout flPrivilegeItem = ViewBindings.findChildViewById(rootView, id);
            if (flPrivilegeItem == null) {
                break missingId;
            }

            id = R.id.fl_super_pri;
            FrameLayout flSuperPri = ViewBindings.findChildViewById(rootView, id);
            if (flSuperPri == null) {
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

            id = R.id.iv_privilege_super;
            ImageView ivPrivilegeSuper = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivilegeSuper == null) {
                break missingId;
            }

            // Reached only when all eight locals are non-null; the root cast throws
            // ClassCastException for a root that is not a FrameLayout.
            return new ItemRoyalPrivilegesPriBinding((FrameLayout) rootView, ctvName, ctvNameSuper, flOriPri,
                    flPrivilegeItem, flSuperPri, ivNewTag, ivPrivilege, ivPrivilegeSuper);
        }
        // Runs only after a break, where id is the first missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
