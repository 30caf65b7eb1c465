/*
 * Gives typed access to the chat_audio_item_list_left layout, whose LinearLayout root is also
 * exposed as flContent. inflate creates the layout and optionally attaches it, then defers to
 * bind. bind finds iv_play, iv_play_item and tv_time in that order and constructs the binding only
 * once all three are present. Otherwise it throws an exception naming the first id it could not
 * find.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatAudioItemListLeftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same LinearLayout as rootView; bind assigns the root to both fields.
     */
    @NonNull
    public final LinearLayout flContent;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPlayItem;

    @NonNull
    public final CustomTextView tvTime;

    private ChatAudioItemListLeftBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout flContent, @NonNull ImageView ivPlay,
                                         @NonNull ImageView ivPlayItem, @NonNull CustomTextView tvTime) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivPlay = ivPlay;
        this.ivPlayItem = ivPlayItem;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatAudioItemListLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatAudioItemListLeftBinding inflate(@NonNull LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build matching layout params
        // while addView below decides attachment; with attachToParent true, a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.chat_audio_item_list_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatAudioItemListLeftBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the error below can name the missing view.
        int id;
        missingId: {
            // The cast fails with ClassCastException if the layout root is not a LinearLayout.
            LinearLayout flContent = (LinearLayout) rootView;

            id = R.id.iv_play;
            ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_play_item;
            ImageView ivPlayItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlayItem == null) {
                break missingId;
            }

            id = R.id.tv_time;
            CustomTextView tvTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ChatAudioItemListLeftBinding((LinearLayout) rootView, flContent, ivPlay,
                    ivPlayItem, tvTime);
        }
        // id is the last value set before the break, e.g. iv_play and iv_play_item found but
        // tv_time absent gives a message naming tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
