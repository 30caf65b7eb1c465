/*
 * Maps the room_dialog_set_identity layout, whose top-level view is a LinearLayout, to final
 * fields for seven child views. inflate creates the tree and hands its root to bind, and bind can
 * also be used on a tree inflated elsewhere. bind resolves the children in field order and calls
 * the private constructor only when all seven are found, so a returned instance never holds a null
 * field.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.IdentityImageView;
import com.norrira.ludochat.view.SetRoleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogSetIdentityBinding implements ViewBinding {
    /**
     * The cast in bind requires the layout's top-level view to be a LinearLayout; any other type
     * makes bind throw ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView identity;

    @NonNull
    public final CustomTextView identityInvite;

    @NonNull
    public final IdentityImageView identityMark;

    @NonNull
    public final LinearLayout llIdentity;

    @NonNull
    public final LinearLayout llSetRole;

    @NonNull
    public final SetRoleView tvKickOutMember;

    @NonNull
    public final SetRoleView tvSetRole;

    /**
     * Performs no checks, relying on bind to have found every view first.
     */
    private RoomDialogSetIdentityBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView identity, @NonNull CustomTextView identityInvite,
            @NonNull IdentityImageView identityMark, @NonNull LinearLayout llIdentity,
            @NonNull LinearLayout llSetRole, @NonNull SetRoleView tvKickOutMember,
            @NonNull SetRoleView tvSetRole) {
        this.rootView = rootView;
        this.identity = identity;
        this.identityInvite = identityInvite;
        this.identityMark = identityMark;
        this.llIdentity = llIdentity;
        this.llSetRole = llSetRole;
        this.tvKickOutMember = tvKickOutMember;
        this.tvSetRole = tvSetRole;
    }

    /**
     * Returns the LinearLayout passed to bind, typed more narrowly than ViewBinding's View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogSetIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogSetIdentityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, which bind needs,
        // while parent still provides its LayoutParams.
        View root = inflater.inflate(R.layout.room_dialog_set_identity, parent, false);
        // When attachToParent is true, parent must be non-null since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogSetIdentityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its ID.
        int id;
        // A failed lookup breaks out of this block with id unchanged, skipping all later lookups
        // and the constructor.
        missingId: {
            id = R.id.identity;
            CustomTextView identity = ViewBindings.findChildViewById(rootView, id);
            if (identity == null) {
                break missingId;
            }

            id = R.id.identityInvite;
            CustomTextView identityInvite = ViewBindings.findChildViewById(rootView, id);
            if (identityInvite == null) {
                break missingId;
            }

            id = R.id.identityMark;
            IdentityImageView identityMark = ViewBindings.findChildViewById(rootView, id);
            if (identityMark == null) {
                break missingId;
            }

            id = R.id.llIdentity;
            LinearLayout llIdentity = ViewBindings.findChildViewById(rootView, id);
            if (llIdentity == null) {
                break missingId;
            }

            // The XML ID is snake_case while the field is camelCase, so R.id.ll_set_role is the
            // name to use when searching or renaming; the same holds for the two SetRoleView IDs
            // below.
            id = R.id.ll_set_role;
            LinearLayout llSetRole = ViewBindings.findChildViewById(rootView, id);
            if (llSetRole == null) {
                break missingId;
            }

            id = R.id.tv_kick_out_member;
            SetRoleView tvKickOutMember = ViewBindings.findChildViewById(rootView, id);
            if (tvKickOutMember == null) {
                break missingId;
            }

            id = R.id.tv_set_role;
            SetRoleView tvSetRole = ViewBindings.findChildViewById(rootView, id);
            if (tvSetRole == null) {
                break missingId;
            }

            return new RoomDialogSetIdentityBinding((LinearLayout) rootView, identity,
                    identityInvite, identityMark, llIdentity, llSetRole, tvKickOutMember,
                    tvSetRole);
        }
        // Example: if only tv_set_role is missing, six lookups succeed first and the message ends
        // with id/tv_set_role.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
