/*
 * Binds the chat_activity_share_item_list_right layout with the same shape as the left share
 * binding: a FrameLayout root that also serves as flContent, plus an image, a description and a
 * time view. Both inflate overloads end in bind, which looks up the three children in order and
 * throws on the first one that is absent. As a result, a binding exists only when every field
 * holds a real view. getRoot returns the view that callers add to or find in a hierarchy.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatActivityShareItemListRightBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the same FrameLayout as rootView; bind never looks it up by id.
     */
    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final CircleImageView ivImg;

    @NonNull
    public final CustomTextView tvDescription;

    @NonNull
    public final StrokeTextView tvTime;

    private ChatActivityShareItemListRightBinding(@NonNull FrameLayout rootView,
                                                  @NonNull FrameLayout flContent, @NonNull CircleImageView ivImg,
                                                  @NonNull CustomTextView tvDescription, @NonNull StrokeTextView tvTime) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivImg = ivImg;
        this.tvDescription = tvDescription;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatActivityShareItemListRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller must add getRoot to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatActivityShareItemListRightBinding inflate(@NonNull LayoutInflater inflater,
                                                                ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the explicit addView controls attachment; parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.chat_activity_share_item_list_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatActivityShareItemListRightBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the error below can name the missing view.
        int id;
        missingId: {
            // Any root that is not a FrameLayout makes this cast throw, not the missing-view
            // exception below.
            FrameLayout flContent = (FrameLayout) rootView;

            id = R.id.iv_img;
            // ViewBindings.findChildViewById searches the views beneath the root, so a view with
            // this id that is the root itself is not matched.
            CircleImageView ivImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_description;
            CustomTextView tvDescription = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_time;
            StrokeTextView tvTime = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ChatActivityShareItemListRightBinding((FrameLayout) rootView, flContent, ivImg,
                    tvDescription, tvTime);
        }
        // getResourceName gives the full package:type/entry name of the first id that failed, so
        // the message points at the exact view missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
