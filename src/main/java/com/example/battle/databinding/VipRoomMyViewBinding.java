/*
 * Gives typed access to the views of the vip_room_my_view layout. inflate adds the layout's views
 * to a caller-supplied parent and then hands that parent to bind, so the parent becomes the root.
 * bind looks up fourteen descendants by id and passes them to the private constructor; it can also
 * be called directly on a view that already holds these children. A missing id stops binding with
 * a NullPointerException, so a constructed instance has every field set.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipRoomMyViewBinding implements ViewBinding {
    /**
     * Holds the view passed to bind; when built through inflate this is the caller's parent rather
     * than a view created from the layout, and getRoot returns that container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final StrokeButton btnStart;

    @NonNull
    public final LinearLayout flReadyStart;

    @NonNull
    public final ImageView ivMagic;

    @NonNull
    public final ImageView ivQuit;

    @NonNull
    public final LinearLayout llMode;

    @NonNull
    public final LinearLayout llParams;

    @NonNull
    public final LinearLayout llSeatView;

    @NonNull
    public final LinearLayout llStart;

    @NonNull
    public final StrokeTextView tvBet;

    @NonNull
    public final StrokeTextView tvRank1Bet;

    @NonNull
    public final StrokeTextView tvReadyStart;

    @NonNull
    public final StrokeTextView tvReadyTime;

    @NonNull
    public final StrokeTextView tvRoomId;

    @NonNull
    public final StrokeTextView tvType;

    /**
     * Private so that instances come only from bind, which has checked each argument for null
     * first.
     */
    private VipRoomMyViewBinding(@NonNull View rootView, @NonNull StrokeButton btnStart,
            @NonNull LinearLayout flReadyStart, @NonNull ImageView ivMagic, @NonNull ImageView ivQuit,
            @NonNull LinearLayout llMode, @NonNull LinearLayout llParams, @NonNull LinearLayout llSeatView,
            @NonNull LinearLayout llStart, @NonNull StrokeTextView tvBet, @NonNull StrokeTextView tvRank1Bet,
            @NonNull StrokeTextView tvReadyStart, @NonNull StrokeTextView tvReadyTime,
            @NonNull StrokeTextView tvRoomId, @NonNull StrokeTextView tvType) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.flReadyStart = flReadyStart;
        this.ivMagic = ivMagic;
        this.ivQuit = ivQuit;
        this.llMode = llMode;
        this.llParams = llParams;
        this.llSeatView = llSeatView;
        this.llStart = llStart;
        this.tvBet = tvBet;
        this.tvRank1Bet = tvRank1Bet;
        this.tvReadyStart = tvReadyStart;
        this.tvReadyTime = tvReadyTime;
        this.tvRoomId = tvRoomId;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Requires a parent because the inflated views are attached to it and the parent itself is
     * then bound as the root; there is no detached variant.
     */
    @NonNull
    public static VipRoomMyViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is rejected here with a message
        // naming the argument before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, LayoutInflater adds the inflated views to parent; the returned
        // view is parent itself, so it is not kept.
        inflater.inflate(R.layout.vip_room_my_view, parent);
        // Lookups run over all of parent's children, so a view parent already held with one of
        // these ids can be matched instead of the newly added one.
        return bind(parent);
    }

    @NonNull
    public static VipRoomMyViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Ids are checked in this fixed order, so when several views are absent only the first
            // in this order is reported.
            id = R.id.btn_start;
            StrokeButton btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.fl_ready_start;
            LinearLayout flReadyStart = ViewBindings.findChildViewById(rootView, id);
            if (flReadyStart == null) {
                break missingId;
            }

            id = R.id.iv_magic;
            ImageView ivMagic = ViewBindings.findChildViewById(rootView, id);
            if (ivMagic == null) {
                break missingId;
            }

            id = R.id.iv_quit;
            ImageView ivQuit = ViewBindings.findChildViewById(rootView, id);
            if (ivQuit == null) {
                break missingId;
            }

            id = R.id.ll_mode;
            LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
            if (llMode == null) {
                break missingId;
            }

            id = R.id.ll_params;
            LinearLayout llParams = ViewBindings.findChildViewById(rootView, id);
            if (llParams == null) {
                break missingId;
            }

            id = R.id.ll_seat_view;
            LinearLayout llSeatView = ViewBindings.findChildViewById(rootView, id);
            if (llSeatView == null) {
                break missingId;
            }

            id = R.id.ll_start;
            LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
            if (llStart == null) {
                break missingId;
            }

            id = R.id.tv_bet;
            StrokeTextView tvBet = ViewBindings.findChildViewById(rootView, id);
            if (tvBet == null) {
                break missingId;
            }

            id = R.id.tv_rank1_bet;
            StrokeTextView tvRank1Bet = ViewBindings.findChildViewById(rootView, id);
            if (tvRank1Bet == null) {
                break missingId;
            }

            id = R.id.tv_ready_start;
            StrokeTextView tvReadyStart = ViewBindings.findChildViewById(rootView, id);
            if (tvReadyStart == null) {
                break missingId;
            }

            id = R.id.tv_ready_time;
            StrokeTextView tvReadyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReadyTime == null) {
                break missingId;
            }

            id = R.id.tv_room_id;
            StrokeTextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomId == null) {
                break missingId;
            }

            id = R.id.tv_type;
            StrokeTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded, which is what lets every field be
            // @NonNull.
            return new VipRoomMyViewBinding(rootView, btnStart, flReadyStart, ivMagic, ivQuit,
                    llMode, llParams, llSeatView, llStart, tvBet, tvRank1Bet, tvReadyStart,
                    tvReadyTime, tvRoomId, tvType);
        }
        // id still holds the value set just before the failed lookup; for example a missing
        // iv_quit leaves id = R.id.iv_quit, and getResourceName gives its package:type/entry form,
        // such as com.example.battle:id/iv_quit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
