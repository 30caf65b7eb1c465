/*
 * Holds typed references to the views of the fragment_game_recent_chat layout. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * and either returns a binding with all fields set or throws, naming the first id it could not
 * find. As in FragmentGameChatBinding, the root must be a TouchListenRelativeLayout and doubles as
 * the rlMain field.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.friends.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TouchListenRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGameRecentChatBinding implements ViewBinding {
    @NonNull
    private final TouchListenRelativeLayout rootView;

    @NonNull
    public final TouchListenRelativeLayout contentMain;

    @NonNull
    public final FrameLayout flMain;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llMain;

    /**
     * Same object as the root returned by getRoot; bind does not look it up separately.
     */
    @NonNull
    public final TouchListenRelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final CustomTextView tvName;

    /**
     * Called only from bind, after every lookup has succeeded.
     */
    private FragmentGameRecentChatBinding(@NonNull TouchListenRelativeLayout rootView,
            @NonNull TouchListenRelativeLayout contentMain, @NonNull FrameLayout flMain,
            @NonNull ImageView ivArrow, @NonNull ImageView ivClose, @NonNull LinearLayout llMain,
            @NonNull TouchListenRelativeLayout rlMain, @NonNull RelativeLayout rlTitle,
            @NonNull CustomTextView tvName) {
        this.rootView = rootView;
        this.contentMain = contentMain;
        this.flMain = flMain;
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.llMain = llMain;
        this.rlMain = rlMain;
        this.rlTitle = rlTitle;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TouchListenRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGameRecentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is touched only when attachToParent is true. Otherwise the inflater gets parent only
     * for layout params, never to attach.
     */
    @NonNull
    public static FragmentGameRecentChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_game_recent_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order. The first null leaves id set to that view's id and skips to the
     * error path, while a view found with an unexpected class fails at its cast instead.
     */
    @NonNull
    public static FragmentGameRecentChatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_main;
            TouchListenRelativeLayout contentMain = (TouchListenRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentMain == null) {
                break missingId;
            }

            id = R.id.fl_main;
            FrameLayout flMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flMain == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            // rl_main is the root itself, so it is cast rather than searched for below the root.
            // id is left at R.id.ll_main, which does not matter because no null check follows.
            TouchListenRelativeLayout rlMain = (TouchListenRelativeLayout) rootView;

            id = R.id.rl_title;
            RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            CustomTextView tvName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new FragmentGameRecentChatBinding((TouchListenRelativeLayout) rootView, contentMain, flMain, ivArrow, ivClose, llMain, rlMain, rlTitle, tvName);
        }
        // For instance, if tv_name is the only missing view, id is R.id.tv_name here and the
        // message ends with its full name, of the form package:id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
