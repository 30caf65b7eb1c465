/*
 * Binds the room_dialog_member_tips layout, which is a LinearLayout root holding one
 * CustomTextView referenced by this object. The inflate overloads create the view and hand it to
 * bind. bind looks up that text view by id and either returns a binding or throws a
 * NullPointerException that names the missing id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogMemberTipsBinding implements ViewBinding {
    /**
     * This is the only child looked up. Other views in the layout, if any, can be reached only
     * through getRoot.
     */
    @NonNull
    public final CustomTextView dialogMemberInfoLayoutContentTv;

    @NonNull
    private final LinearLayout rootView;

    private RoomDialogMemberTipsBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView dialogMemberInfoLayoutContentTv) {
        this.rootView = rootView;
        this.dialogMemberInfoLayoutContentTv = dialogMemberInfoLayoutContentTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogMemberTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogMemberTipsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView lets a non-null parent shape
        // the layout params without attaching twice. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.room_dialog_member_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogMemberTipsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // With a single lookup, a break here always means dialog_member_info_layout_content_tv was
        // absent or null under rootView.
        missingId: {
            id = R.id.dialog_member_info_layout_content_tv;
            CustomTextView dialogMemberInfoLayoutContentTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogMemberInfoLayoutContentTv == null) {
                break missingId;
            }

            // Runs only when the text view exists. A root that is not a LinearLayout makes the
            // cast throw ClassCastException.
            return new RoomDialogMemberTipsBinding((LinearLayout) rootView,
                    dialogMemberInfoLayoutContentTv);
        }
        // getResourceName throws Resources.NotFoundException if the id is not known to these
        // resources, and that exception would replace the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
