/*
 * Binds the room_popup_item_props_role_select layout to a holder with its ConstraintLayout root
 * and three required children: a RoundImageView, a CustomTextView and a plain View. The inflate
 * overloads build the view tree and hand it to bind. bind checks the children in declaration order
 * and either returns a fully populated holder or throws naming the first absent id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomPopupItemPropsRoleSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivIcon;

    @NonNull
    public final CustomTextView tvRoleName;

    @NonNull
    public final View vLine;

    private RoomPopupItemPropsRoleSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivIcon, @NonNull CustomTextView tvRoleName,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvRoleName = tvRoleName;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomPopupItemPropsRoleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomPopupItemPropsRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens below, so bind always
        // gets the inflated root itself, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.room_popup_item_props_role_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomPopupItemPropsRoleSelectBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the failed lookup; for example, if ivIcon exists but tvRoleName
        // does not, the message names tvRoleName and vLine is never searched.
        missingId: {
            id = R.id.ivIcon;
            RoundImageView ivIcon = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvRoleName;
            CustomTextView tvRoleName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRoleName == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast succeeds only if the layout's top element is a ConstraintLayout.
            return new RoomPopupItemPropsRoleSelectBinding((ConstraintLayout) rootView, ivIcon,
                    tvRoleName, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
