/*
 * Gives typed access to the five views of the vip_room_seat_view layout. inflate attaches the
 * layout's views to a required parent and binds that parent, which becomes the root. bind looks up
 * the head, invite, kick, left and name views by id under the root and builds the instance only
 * when all are found, otherwise throwing a NullPointerException that names the first missing id.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipRoomSeatViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final ImageView ivInvite;

    @NonNull
    public final ImageView ivKick;

    @NonNull
    public final CustomTextView tvLeft;

    @NonNull
    public final LoopGradientTextView tvName;

    /**
     * Private, so every instance comes from bind after all five lookups have returned non-null
     * views.
     */
    private VipRoomSeatViewBinding(@NonNull View rootView, @NonNull HeadView headView,
            @NonNull ImageView ivInvite, @NonNull ImageView ivKick, @NonNull CustomTextView tvLeft,
            @NonNull LoopGradientTextView tvName) {
        this.rootView = rootView;
        this.headView = headView;
        this.ivInvite = ivInvite;
        this.ivKick = ivKick;
        this.tvLeft = tvLeft;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VipRoomSeatViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // An explicit check is needed because @NonNull is only an annotation; without it the null
        // would reach LayoutInflater instead of failing with the argument's name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, LayoutInflater attaches the new views to parent, so bind(parent)
        // below finds them among its descendants.
        inflater.inflate(R.layout.vip_room_seat_view, parent);
        return bind(parent);
    }

    @NonNull
    public static VipRoomSeatViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The head view is checked first; if it and later views are all missing, only
            // head_view is named in the exception.
            id = R.id.head_view;
            HeadView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.iv_invite;
            ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
            if (ivInvite == null) {
                break missingId;
            }

            id = R.id.iv_kick;
            ImageView ivKick = ViewBindings.findChildViewById(rootView, id);
            if (ivKick == null) {
                break missingId;
            }

            id = R.id.tv_left;
            CustomTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_name;
            LoopGradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new VipRoomSeatViewBinding(rootView, headView, ivInvite, ivKick, tvLeft, tvName);
        }
        // For example, when tv_left alone is missing, the break leaves id = R.id.tv_left and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
