/*
 * Binds room_member_club_edit_layout: a title, an edit field with a number text, a
 * RoomMemberClubView and a confirm button. bind looks these five children up by ID, in the order
 * confirm button, edit field, club view, number text, title. It throws naming the first one
 * missing, and casts the root to ConstraintLayout only after all are found. inflate builds the
 * layout, uses the optional parent for layout params, attaches it only when asked, and returns
 * bind's result.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoomMemberClubView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMemberClubEditLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView btnDialogConfirm;

    @NonNull
    public final CustomEditText etMemberClub;

    @NonNull
    public final RoomMemberClubView roomMemberLevel;

    @NonNull
    public final CustomTextView tvNum;

    @NonNull
    public final CustomTextView tvTitle;

    private RoomMemberClubEditLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView btnDialogConfirm, @NonNull CustomEditText etMemberClub, @NonNull RoomMemberClubView roomMemberLevel, @NonNull CustomTextView tvNum, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.btnDialogConfirm = btnDialogConfirm;
        this.etMemberClub = etMemberClub;
        this.roomMemberLevel = roomMemberLevel;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RoomMemberClubEditLayoutBinding bind(@NonNull View view) {
        // The lookup uses the ID btn_dialog_confirm, not the field name btnDialogConfirm, so the
        // error message for a missing button shows btn_dialog_confirm.
        int id = R.id.btn_dialog_confirm;
        CustomTextView btnDialogConfirm = (CustomTextView) ViewBindings.findChildViewById(view, id);
        if (btnDialogConfirm != null) {
            id = R.id.etMemberClub;
            CustomEditText etMemberClub = (CustomEditText) ViewBindings.findChildViewById(view, id);
            if (etMemberClub != null) {
                id = R.id.roomMemberLevel;
                // A view with this ID of another type makes the cast throw ClassCastException
                // instead of the missing-view error below.
                RoomMemberClubView roomMemberLevel = (RoomMemberClubView) ViewBindings.findChildViewById(view, id);
                if (roomMemberLevel != null) {
                    id = R.id.tvNum;
                    CustomTextView tvNum = (CustomTextView) ViewBindings.findChildViewById(view, id);
                    if (tvNum != null) {
                        id = R.id.tvTitle;
                        CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(view, id);
                        if (tvTitle != null) {
                            return new RoomMemberClubEditLayoutBinding((ConstraintLayout) view, btnDialogConfirm, etMemberClub, roomMemberLevel, tvNum, tvTitle);
                        }
                    }
                }
            }
        }
        // id names the first child not found. For example, with btn_dialog_confirm and
        // etMemberClub present but roomMemberLevel absent, the message names roomMemberLevel.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomMemberClubEditLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent: the root is neither attached nor given parent-derived layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomMemberClubEditLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.room_member_club_edit_layout, viewGroup, false);
        // attachToParent true with a parent adds the root as that parent's last child before
        // binding.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
