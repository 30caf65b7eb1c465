/*
 * Holds typed references to the copy-text dialog layout: a LinearLayout root and five
 * CustomTextView children. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or hand an already inflated root straight to bind. bind
 * resolves every child before calling the private constructor, so an instance exists only when all
 * five views were found. Otherwise bind throws, naming the first view it could not find.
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

public final class RoomDialogCopyTextBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, while the five child views below are public finals that
     * callers read directly.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView tvCopyChatMsg;

    @NonNull
    public final CustomTextView tvDeleteMsg;

    @NonNull
    public final CustomTextView tvReferenceReply;

    @NonNull
    public final CustomTextView tvReportChatMsg;

    @NonNull
    public final CustomTextView tvTopChatMsg;

    private RoomDialogCopyTextBinding(@NonNull LinearLayout rootView,
                                      @NonNull CustomTextView tvCopyChatMsg, @NonNull CustomTextView tvDeleteMsg, @NonNull CustomTextView tvReferenceReply, @NonNull CustomTextView tvReportChatMsg, @NonNull CustomTextView tvTopChatMsg) {
        this.rootView = rootView;
        this.tvCopyChatMsg = tvCopyChatMsg;
        this.tvDeleteMsg = tvDeleteMsg;
        this.tvReferenceReply = tvReferenceReply;
        this.tvReportChatMsg = tvReportChatMsg;
        this.tvTopChatMsg = tvTopChatMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogCopyTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogCopyTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is done by hand below. A null parent with attachToParent set to true therefore
        // fails at addView.
        View root = inflater.inflate(R.layout.room_dialog_copy_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogCopyTextBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Example: if tvDeleteMsg is absent, id already holds R.id.tvDeleteMsg when the break
        // runs. The last three lookups are skipped, and the exception names that resource.
        missingId:
        {
            id = R.id.tvCopyChatMsg;
            CustomTextView tvCopyChatMsg = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCopyChatMsg == null) {
                break missingId;
            }

            id = R.id.tvDeleteMsg;
            CustomTextView tvDeleteMsg = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteMsg == null) {
                break missingId;
            }

            id = R.id.tvReferenceReply;
            CustomTextView tvReferenceReply = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceReply == null) {
                break missingId;
            }

            id = R.id.tvReportChatMsg;
            CustomTextView tvReportChatMsg = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReportChatMsg == null) {
                break missingId;
            }

            id = R.id.tvTopChatMsg;
            CustomTextView tvTopChatMsg = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopChatMsg == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type fails here
            // with a ClassCastException instead of the missing-view error.
            return new RoomDialogCopyTextBinding((LinearLayout) rootView, tvCopyChatMsg,
                    tvDeleteMsg, tvReferenceReply, tvReportChatMsg, tvTopChatMsg);
        }
        // Reached only by a break, so id is always the id whose lookup just returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
