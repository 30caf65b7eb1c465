package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the chat activity card. clH5Activity and getRoot() are the same
 * ConstraintLayout, the root of the layout.
 */
public final class RoomItemChatActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clH5Activity;
    @NonNull
    public final ImageView ivActivityOrder;
    @NonNull
    public final ImageView ivActivityShare;
    @NonNull
    public final RoundImageView ivRoomActivityLogo;
    @NonNull
    public final LinearLayout llActivityFollow;
    @NonNull
    public final LinearLayout llActivityOrder;
    @NonNull
    public final LinearLayout llActivityShare;
    @NonNull
    public final CustomTextView tvActivityFollow;
    @NonNull
    public final CustomTextView tvOrderActivity;
    @NonNull
    public final CustomTextView tvRoomActivityMsg;
    @NonNull
    public final CustomTextView tvRoomActivityTime;
    @NonNull
    public final View vRoomActivityTimeBg;

    private RoomItemChatActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RoundImageView roundImageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView2, @NonNull CustomTextView customTextView3, @NonNull CustomTextView customTextView4, @NonNull View view) {
        this.rootView = constraintLayout;
        this.clH5Activity = constraintLayout2;
        this.ivActivityOrder = imageView;
        this.ivActivityShare = imageView2;
        this.ivRoomActivityLogo = roundImageView;
        this.llActivityFollow = linearLayout;
        this.llActivityOrder = linearLayout2;
        this.llActivityShare = linearLayout3;
        this.tvActivityFollow = customTextView;
        this.tvOrderActivity = customTextView2;
        this.tvRoomActivityMsg = customTextView3;
        this.tvRoomActivityTime = customTextView4;
        this.vRoomActivityTimeBg = view;
    }

    @NonNull
    public static RoomItemChatActivityBinding bind(@NonNull View view) {
        // The root cast runs before any child lookup. A root that is not a ConstraintLayout
        // therefore fails with ClassCastException, not with the missing-view message.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the ID being looked up, so the exception below names the first missing
        // child in this order. For example, if both tvActivityFollow and tvOrderActivity are
        // absent, only tvActivityFollow is reported.
        int i = R.id.ivActivityOrder;
        // A child that has the right ID but a different type fails at its cast with
        // ClassCastException, not with the missing-view message.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivActivityOrder);
        if (imageView != null) {
            i = R.id.ivActivityShare;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivActivityShare);
            if (imageView2 != null) {
                i = R.id.ivRoomActivityLogo;
                RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view, R.id.ivRoomActivityLogo);
                if (roundImageView != null) {
                    i = R.id.llActivityFollow;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llActivityFollow);
                    if (linearLayout != null) {
                        i = R.id.llActivityOrder;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llActivityOrder);
                        if (linearLayout2 != null) {
                            i = R.id.llActivityShare;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llActivityShare);
                            if (linearLayout3 != null) {
                                i = R.id.tvActivityFollow;
                                CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvActivityFollow);
                                if (customTextView != null) {
                                    i = R.id.tvOrderActivity;
                                    CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvOrderActivity);
                                    if (customTextView2 != null) {
                                        i = R.id.tvRoomActivityMsg;
                                        CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvRoomActivityMsg);
                                        if (customTextView3 != null) {
                                            i = R.id.tvRoomActivityTime;
                                            CustomTextView customTextView4 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvRoomActivityTime);
                                            if (customTextView4 != null) {
                                                i = R.id.vRoomActivityTimeBg;
                                                // vRoomActivityTimeBg is kept as a plain View, so a
                                                // view of any type with this ID is accepted.
                                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.vRoomActivityTimeBg);
                                                if (findChildViewById != null) {
                                                    // The root is passed twice, once as rootView and
                                                    // once as clH5Activity.
                                                    return new RoomItemChatActivityBinding(constraintLayout, constraintLayout, imageView, imageView2, roundImageView, linearLayout, linearLayout2, linearLayout3, customTextView, customTextView2, customTextView3, customTextView4, findChildViewById);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. None of these children is optional, so each ID
        // must exist in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RoomItemChatActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_* attributes are dropped and the container decides
        // the size.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemChatActivityBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only so that layout params are built. Attaching happens below only
        // when z is true, and then a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.room_item_chat_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
