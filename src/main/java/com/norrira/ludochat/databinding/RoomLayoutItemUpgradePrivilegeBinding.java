/*
 * Binds the three child views of the room_layout_item_upgrade_privilege layout, whose root is a
 * RelativeLayout. Both inflate overloads create the tree and pass it to bind. bind either returns
 * an instance with all three fields set or throws, naming the first id it could not find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * With a private constructor, bind is the only factory, so ivTips, tvTips and tvTipsDes are always
 * non-null in any instance.
 */
public final class RoomLayoutItemUpgradePrivilegeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final CustomTextView tvTips;

    @NonNull
    public final CustomTextView tvTipsDes;

    private RoomLayoutItemUpgradePrivilegeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivTips, @NonNull CustomTextView tvTips,
            @NonNull CustomTextView tvTipsDes) {
        this.rootView = rootView;
        this.ivTips = ivTips;
        this.tvTips = tvTips;
        this.tvTipsDes = tvTipsDes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomLayoutItemUpgradePrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutItemUpgradePrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Returns the new root rather than parent because attach is false. A true attachToParent
        // with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.room_layout_item_upgrade_privilege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a RelativeLayout root; any other root class fails at the cast before construction.
     */
    @NonNull
    public static RoomLayoutItemUpgradePrivilegeBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // A break leaves id holding the missing child's id. For example, if tv_tips is absent, id
        // equals R.id.tv_tips and tv_tips_des is never searched.
        missingId: {
            id = R.id.iv_tips;
            ImageView ivTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            CustomTextView tvTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_tips_des;
            CustomTextView tvTipsDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTipsDes == null) {
                break missingId;
            }

            // Reached only when all three lookups found their views.
            return new RoomLayoutItemUpgradePrivilegeBinding((RelativeLayout) rootView, ivTips,
                    tvTips, tvTipsDes);
        }
        // Turns the id into a package:type/entry name for the message, or throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
