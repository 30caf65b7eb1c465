/*
 * Binds the view_user_edit_item layout the same way. bind resolves seven views by ID, in a fixed
 * order, into final typed fields. It either returns the binding or throws a NullPointerException
 * naming the first missing ID. inflate attaches the layout to the given parent and binds that
 * parent, so getRoot returns the parent.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewUserEditItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivBanEdit;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final CustomTextView tvContent;
    @NonNull
    public final CustomTextView tvHint;
    @NonNull
    public final CustomTextView tvName;

    /**
     * Private, so bind is the only source of instances. The argument order must match the call in
     * bind, because several parameters share a type.
     */
    private ViewUserEditItemBinding(
            @NonNull View rootView,
            @NonNull ImageView ivBanEdit,
            @NonNull ImageView ivIcon,
            @NonNull LinearLayout llContent,
            @NonNull RelativeLayout rlItem,
            @NonNull CustomTextView tvContent,
            @NonNull CustomTextView tvHint,
            @NonNull CustomTextView tvName) {
        this.rootView = rootView;
        this.ivBanEdit = ivBanEdit;
        this.ivIcon = ivIcon;
        this.llContent = llContent;
        this.rlItem = rlItem;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates into parent and binds against parent, so parent becomes the root. A null parent is
     * rejected first, since the annotation is not enforced at run time.
     */
    @NonNull
    public static ViewUserEditItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_user_edit_item, parent);
        return bind(parent);
    }

    /**
     * Returns a binding only when all seven views are found; otherwise it throws.
     */
    @NonNull
    public static ViewUserEditItemBinding bind(@NonNull View rootView) {
        // The ID of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // Setting id before each lookup keeps the failing ID available to the error path after
            // the labelled block.
            id = R.id.iv_ban_edit;
            ImageView ivBanEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBanEdit == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rl_item;
            RelativeLayout rlItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlItem == null) {
                break missingId;
            }

            id = R.id.tv_content;
            CustomTextView tvContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            CustomTextView tvHint = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_name;
            CustomTextView tvName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block.
            return new ViewUserEditItemBinding(rootView, ivBanEdit, ivIcon, llContent, rlItem,
                    tvContent, tvHint, tvName);
        }
        // Turns the numeric ID into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
