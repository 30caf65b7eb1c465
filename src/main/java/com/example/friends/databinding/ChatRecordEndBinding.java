/*
 * Binds the chat_record_end layout to typed fields: two StrokeButtons, a play view, a record-play
 * image and a time label under a RelativeLayout root. inflate builds the tree from the layout and
 * passes it to bind. bind looks up the five children in order and constructs the instance only if
 * all of them exist. Otherwise it throws with the name of the first one it could not find.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatRecordEndBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final StrokeButton btnNo;
    @NonNull
    public final StrokeButton btnYes;
    /**
     * Declared as a plain View rather than an ImageView, so any view class can carry the id
     * iv_play.
     */
    @NonNull
    public final View ivPlay;
    @NonNull
    public final ImageView ivRecordPlay;
    @NonNull
    public final CustomTextView tvTime;

    /**
     * Only bind calls this, after all five lookups have returned non-null views.
     */
    private ChatRecordEndBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnNo,
            @NonNull StrokeButton btnYes, @NonNull View ivPlay, @NonNull ImageView ivRecordPlay,
            @NonNull CustomTextView tvTime) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.ivPlay = ivPlay;
        this.ivRecordPlay = ivRecordPlay;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRecordEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent to true with a null parent fails at parent.addView; with false, the
     * returned root is detached and parent may be null.
     */
    @NonNull
    public static ChatRecordEndBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only shapes the layout params and the view is added
        // at most once.
        View root = inflater.inflate(R.layout.chat_record_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRecordEndBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        // Children are resolved in the order btn_no, btn_yes, iv_play, iv_record_play, tv_time, so
        // an earlier missing child hides any later ones.
        missingId: {
            id = R.id.btn_no;
            StrokeButton btnNo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            StrokeButton btnYes = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.iv_play;
            // Kept as View to match the field, so no cast is needed.
            View ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_record_play;
            ImageView ivRecordPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRecordPlay == null) {
                break missingId;
            }

            id = R.id.tv_time;
            CustomTextView tvTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after every child is found, so a wrong root
            // type shows up as a ClassCastException and not as a missing id.
            return new ChatRecordEndBinding((RelativeLayout) rootView, btnNo, btnYes, ivPlay, ivRecordPlay,
                    tvTime);
        }
        // For example, if only tv_time is absent, id is R.id.tv_time when this line runs, and the
        // exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
