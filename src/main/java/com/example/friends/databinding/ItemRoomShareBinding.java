/*
 * Binds the item_room_share layout to typed view fields. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds the check image, head view, message text and name
 * text by id and passes them, with the RelativeLayout root, to the private constructor. Callers
 * holding an already inflated view can call bind directly.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoomShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final HeadView ivHead;

    @NonNull
    public final CustomTextView tvMsg;

    @NonNull
    public final LoopGradientTextView tvName;

    private ItemRoomShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
            @NonNull HeadView ivHead, @NonNull CustomTextView tvMsg,
            @NonNull LoopGradientTextView tvName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivHead = ivHead;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout root's own XML layout params are dropped. Use the
        // three-argument form when the item will sit inside a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomShareBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the returned view is always the layout root, which
        // is what bind expects; parent only supplies layout params. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_room_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomShareBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the absent view's id, so the
        // exception names the first one missing. For example, if iv_head is absent, iv_check
        // succeeds, id becomes R.id.iv_head, and the break skips tv_msg and tv_name.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_head;
            HeadView ivHead = (HeadView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            CustomTextView tvMsg = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // This is reached only when all four lookups return non-null. The cast throws
            // ClassCastException if rootView is not a RelativeLayout.
            return new ItemRoomShareBinding((RelativeLayout) rootView, ivCheck, ivHead, tvMsg,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
