/*
 * Binds a layout whose root is a ConstraintLayout, exposing twelve views: the root itself as
 * clH5Activity, plus eleven children found by ID. Both inflate overloads funnel into bind. bind
 * looks up each child in a fixed order and then either builds the holder with every reference set
 * or throws, naming the first missing ID. The object holds references only and sets no text,
 * images or listeners, so callers fill in the views after binding.
 */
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

public final class RoomItemChatActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The root view itself, the same object as rootView, rather than a child looked up by ID.
     */
    @NonNull
    public final ConstraintLayout clH5Activity;
    @NonNull
    public final ImageView ivActivityOrder;
    @NonNull
    public final ImageView ivActivityShare;
    /**
     * RoundImageView comes from the project's own view package. The cast in bind throws
     * ClassCastException if the layout declares a different class under this ID.
     */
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
    /**
     * Typed as a plain View, so bind does not cast the lookup result and any view class under this
     * ID is accepted.
     */
    @NonNull
    public final View vRoomActivityTimeBg;

    /**
     * Private, so instances come only from bind, which calls this after every lookup has returned
     * a non-null view.
     */
    private RoomItemChatActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clH5Activity, @NonNull ImageView ivActivityOrder, @NonNull ImageView ivActivityShare, @NonNull RoundImageView ivRoomActivityLogo, @NonNull LinearLayout llActivityFollow, @NonNull LinearLayout llActivityOrder, @NonNull LinearLayout llActivityShare, @NonNull CustomTextView tvActivityFollow, @NonNull CustomTextView tvOrderActivity, @NonNull CustomTextView tvRoomActivityMsg, @NonNull CustomTextView tvRoomActivityTime, @NonNull View vRoomActivityTimeBg) {
        this.rootView = rootView;
        this.clH5Activity = clH5Activity;
        this.ivActivityOrder = ivActivityOrder;
        this.ivActivityShare = ivActivityShare;
        this.ivRoomActivityLogo = ivRoomActivityLogo;
        this.llActivityFollow = llActivityFollow;
        this.llActivityOrder = llActivityOrder;
        this.llActivityShare = llActivityShare;
        this.tvActivityFollow = tvActivityFollow;
        this.tvOrderActivity = tvOrderActivity;
        this.tvRoomActivityMsg = tvRoomActivityMsg;
        this.tvRoomActivityTime = tvRoomActivityTime;
        this.vRoomActivityTimeBg = vRoomActivityTimeBg;
    }

    @NonNull
    public static RoomItemChatActivityBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
        // with ClassCastException instead of the missing-view error below.
        ConstraintLayout clH5Activity = (ConstraintLayout) rootView;
        // id always holds the ID being looked up, so the exception below names the first missing
        // child in this order. For example, if both tvActivityFollow and tvOrderActivity are
        // absent, only tvActivityFollow is reported.
        int id = R.id.ivActivityOrder;
        // Each lookup runs only after the previous one succeeded, so once ivActivityOrder is
        // missing no later child is queried at all.
        ImageView ivActivityOrder = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivActivityOrder);
        if (ivActivityOrder != null) {
            id = R.id.ivActivityShare;
            ImageView ivActivityShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivActivityShare);
            if (ivActivityShare != null) {
                id = R.id.ivRoomActivityLogo;
                RoundImageView ivRoomActivityLogo = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.ivRoomActivityLogo);
                if (ivRoomActivityLogo != null) {
                    id = R.id.llActivityFollow;
                    LinearLayout llActivityFollow = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llActivityFollow);
                    if (llActivityFollow != null) {
                        id = R.id.llActivityOrder;
                        LinearLayout llActivityOrder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llActivityOrder);
                        if (llActivityOrder != null) {
                            id = R.id.llActivityShare;
                            LinearLayout llActivityShare = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llActivityShare);
                            if (llActivityShare != null) {
                                id = R.id.tvActivityFollow;
                                CustomTextView tvActivityFollow = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvActivityFollow);
                                if (tvActivityFollow != null) {
                                    id = R.id.tvOrderActivity;
                                    CustomTextView tvOrderActivity = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvOrderActivity);
                                    if (tvOrderActivity != null) {
                                        id = R.id.tvRoomActivityMsg;
                                        CustomTextView tvRoomActivityMsg = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvRoomActivityMsg);
                                        if (tvRoomActivityMsg != null) {
                                            id = R.id.tvRoomActivityTime;
                                            CustomTextView tvRoomActivityTime = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvRoomActivityTime);
                                            if (tvRoomActivityTime != null) {
                                                id = R.id.vRoomActivityTimeBg;
                                                // Not cast, which matches the plain View type of the
                                                // field.
                                                View vRoomActivityTimeBg = ViewBindings.findChildViewById(rootView, R.id.vRoomActivityTimeBg);
                                                if (vRoomActivityTimeBg != null) {
                                                    // The root is passed twice, once as the binding root
                                                    // and once as clH5Activity.
                                                    return new RoomItemChatActivityBinding(clH5Activity, clH5Activity, ivActivityOrder, ivActivityShare, ivRoomActivityLogo, llActivityFollow, llActivityOrder, llActivityShare, tvActivityFollow, tvOrderActivity, tvRoomActivityMsg, tvRoomActivityTime, vRoomActivityTimeBg);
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
        // Reached only when some lookup returned null. getResourceName expands the tracked integer
        // ID into its full name in the form package:id/entry, which makes the message readable,
        // for example ending in id/tvOrderActivity when only that child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomItemChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the inflater cannot apply the root
        // layout params from the XML.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemChatActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout params are built. Attaching happens below only
        // when attachToParent is true, and then a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.room_item_chat_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required child is missing. A layout edit that removes or renames one
        // of these eleven IDs therefore makes every inflation fail at runtime here.
        return bind(root);
    }
}
