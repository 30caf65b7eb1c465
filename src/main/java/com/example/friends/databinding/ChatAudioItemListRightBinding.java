/*
 * Binds the chat_audio_item_list_right layout with the same structure as the left audio binding: a
 * LinearLayout root that doubles as flContent, two ImageViews and a time text view. Both inflate
 * overloads route through bind. bind checks the children in a fixed order and throws on the first
 * missing one, so every public field of a built binding refers to a real view.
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

public final class ChatAudioItemListRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the root LinearLayout, not to a separately found child.
     */
    @NonNull
    public final LinearLayout flContent;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPlayItem;

    @NonNull
    public final CustomTextView tvTime;

    private ChatAudioItemListRightBinding(@NonNull LinearLayout rootView,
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
    public static ChatAudioItemListRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates without parent or attach; the caller must place getRoot into a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatAudioItemListRightBinding inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attaching happens only through addView, which requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_audio_item_list_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatAudioItemListRightBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the error below can name the missing view.
        int id;
        missingId: {
            // Throws ClassCastException before any lookup if the root is not a LinearLayout.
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

            return new ChatAudioItemListRightBinding((LinearLayout) rootView, flContent, ivPlay,
                    ivPlayItem, tvTime);
        }
        // Builds the message from the first id that failed, using its full resource name so the
        // absent view is identifiable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
