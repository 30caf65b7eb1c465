/*
 * Binds the chat_recording layout by adding its views into a caller-supplied parent, rather than
 * into a root the binding owns. inflate adds the layout's views to parent and then binds parent
 * itself, so getRoot() returns the caller's container. bind finds six required children in order
 * and throws with the name of the first one that is missing. Unlike the other bindings, there is
 * no inflate overload without a parent and no attach flag.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatRecordingBinding implements ViewBinding {
    /**
     * Typed as View because the root is whatever container the caller supplied, not a layout type
     * this class creates.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivRec;
    @NonNull
    public final ImageView ivRecordIcon;
    @NonNull
    public final LinearLayout llTips;
    @NonNull
    public final RelativeLayout rlRecordTime;
    @NonNull
    public final CustomTextView tvPressTip;
    @NonNull
    public final CustomTextView tvTime;

    /**
     * rootView is stored without a cast, so any container type is accepted as the root.
     */
    private ChatRecordingBinding(@NonNull View rootView, @NonNull ImageView ivRec, @NonNull ImageView ivRecordIcon,
            @NonNull LinearLayout llTips, @NonNull RelativeLayout rlRecordTime, @NonNull CustomTextView tvPressTip,
            @NonNull CustomTextView tvTime) {
        this.rootView = rootView;
        this.ivRec = ivRec;
        this.ivRecordIcon = ivRecordIcon;
        this.llTips = llTips;
        this.rlRecordTime = rlRecordTime;
        this.tvPressTip = tvPressTip;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A parent is required because the layout's views are always added into it.
     */
    @NonNull
    public static ChatRecordingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so a null parent is rejected here with the message
        // "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, the inflater adds the layout's views to parent.
        inflater.inflate(R.layout.chat_recording, parent);
        // parent, not the value that inflate returns, is bound, so the lookups search the
        // container that the views were just added to.
        return bind(parent);
    }

    @NonNull
    public static ChatRecordingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        missingId: {
            id = R.id.iv_rec;
            ImageView ivRec = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRec == null) {
                break missingId;
            }

            id = R.id.iv_record_icon;
            ImageView ivRecordIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRecordIcon == null) {
                break missingId;
            }

            id = R.id.ll_tips;
            LinearLayout llTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTips == null) {
                break missingId;
            }

            id = R.id.rl_record_time;
            RelativeLayout rlRecordTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlRecordTime == null) {
                break missingId;
            }

            id = R.id.tv_press_tip;
            CustomTextView tvPressTip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPressTip == null) {
                break missingId;
            }

            id = R.id.tv_time;
            CustomTextView tvTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // rootView is passed through unchanged, so getRoot() returns the same parent that was
            // given to inflate.
            return new ChatRecordingBinding(rootView, ivRec, ivRecordIcon, llTips, rlRecordTime,
                    tvPressTip, tvTime);
        }
        // id still holds the lookup that failed; for example, if ll_tips is absent after both
        // icons are found, the message names ll_tips.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
