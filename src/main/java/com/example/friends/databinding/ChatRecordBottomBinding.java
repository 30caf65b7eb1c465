/*
 * Binds the chat_record_bottom layout, whose FrameLayout root holds two custom chat views, to
 * typed fields. inflate builds the tree and hands it to bind. bind finds chat_record_end_view and
 * then chat_recording_view, and builds the instance only if both are present. Otherwise it throws
 * with the name of the missing one.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.games.friends.view.chat.ChatRecordedView;
import com.norrira.games.friends.view.chat.ChatRecordingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatRecordBottomBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ChatRecordedView chatRecordEndView;
    @NonNull
    public final ChatRecordingView chatRecordingView;

    /**
     * Private so that an instance only ever wraps views that bind has found and cast.
     */
    private ChatRecordBottomBinding(@NonNull FrameLayout rootView, @NonNull ChatRecordedView chatRecordEndView,
            @NonNull ChatRecordingView chatRecordingView) {
        this.rootView = rootView;
        this.chatRecordEndView = chatRecordEndView;
        this.chatRecordingView = chatRecordingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRecordBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRecordBottomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only; the view is added to parent on the next line, and only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.chat_record_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRecordBottomBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        // If both children are missing, only chat_record_end_view is reported, because it is
        // looked up first.
        missingId: {
            id = R.id.chat_record_end_view;
            ChatRecordedView chatRecordEndView = (ChatRecordedView) ViewBindings.findChildViewById(rootView, id);
            if (chatRecordEndView == null) {
                break missingId;
            }

            id = R.id.chat_recording_view;
            ChatRecordingView chatRecordingView = (ChatRecordingView) ViewBindings.findChildViewById(rootView, id);
            if (chatRecordingView == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type throws a ClassCastException
            // here, after both lookups have succeeded.
            return new ChatRecordBottomBinding((FrameLayout) rootView, chatRecordEndView, chatRecordingView
            );
        }
        // id names whichever of the two lookups broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
