/*
 * Holds typed references to the room_dialog_gift_spinner_popup layout's ConstraintLayout root and
 * three required children: a RoundImageView, a CustomTextView and a plain View. Inflating goes
 * through bind, which looks up each child by id in turn, builds the binding only when all three
 * are found, and otherwise throws with the name of the first id that was missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

public final class RoomDialogGiftSpinnerPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final CustomTextView tvGiftNum;

    /**
     * Bound as a plain View, so the layout may use any view class for this id without a cast
     * failing.
     */
    @NonNull
    public final View vLine;

    private RoomDialogGiftSpinnerPopupBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull RoundImageView ivHead, @NonNull CustomTextView tvGiftNum,
                                              @NonNull View vLine) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvGiftNum = tvGiftNum;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogGiftSpinnerPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies a null parent and no attach, so the root carries no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogGiftSpinnerPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so this returns the layout root; attaching, when asked, is done
        // separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.room_dialog_gift_spinner_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogGiftSpinnerPopupBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // id is updated before each search, so a break leaves it naming the first missing view;
        // with iv_head absent, it is reported even if the other two ids are also missing.
        missingId: {
            id = R.id.iv_head;
            RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_gift_num;
            CustomTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; any other root
            // type raises ClassCastException.
            return new RoomDialogGiftSpinnerPopupBinding((ConstraintLayout) rootView, ivHead, tvGiftNum,
                    vLine);
        }
        // getResourceName gives the package:id/entry form of the id that failed, which goes into
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
