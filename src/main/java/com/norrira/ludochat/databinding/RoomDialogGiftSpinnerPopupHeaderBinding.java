/*
 * Holds typed references to the room_dialog_gift_spinner_popup_header layout, whose root is a
 * FrameLayout rather than a ConstraintLayout, plus three required children. The inflate overloads
 * create the view tree and pass it to bind. bind looks up ivHeadIcon, tvAllMic and vLine in that
 * order and either returns a binding holding all of them or throws naming the first absent id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomDialogGiftSpinnerPopupHeaderBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so getRoot and the cast in bind both depend on the layout's top
     * element being a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivHeadIcon;

    @NonNull
    public final CustomTextView tvAllMic;

    /**
     * Declared as a plain View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    private RoomDialogGiftSpinnerPopupHeaderBinding(@NonNull FrameLayout rootView,
                                                    @NonNull ImageView ivHeadIcon,
                                                    @NonNull CustomTextView tvAllMic,
                                                    @NonNull View vLine) {
        this.rootView = rootView;
        this.ivHeadIcon = ivHeadIcon;
        this.tvAllMic = tvAllMic;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogGiftSpinnerPopupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach; the root gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogGiftSpinnerPopupHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                  ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the FrameLayout root itself, which is
        // what bind needs; a true attachToRoot would return the parent instead.
        View root = inflater.inflate(R.layout.room_dialog_gift_spinner_popup_header, parent, false);
        // Attaching requires a non-null parent because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogGiftSpinnerPopupHeaderBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // A failed lookup breaks out with id still set to that view's id, so the error names it;
        // if tvAllMic and vLine were both missing, only tvAllMic is reported.
        missingId: {
            id = R.id.ivHeadIcon;
            // The search covers only the root's descendants, and the result is cast unchecked to
            // the assigned type.
            ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadIcon == null) {
                break missingId;
            }

            id = R.id.tvAllMic;
            CustomTextView tvAllMic = ViewBindings.findChildViewById(rootView, id);
            if (tvAllMic == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; a root that is not a FrameLayout fails
            // here with ClassCastException.
            return new RoomDialogGiftSpinnerPopupHeaderBinding((FrameLayout) rootView, ivHeadIcon,
                    tvAllMic, vLine);
        }
        // Converts the failing id into its package:id/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
