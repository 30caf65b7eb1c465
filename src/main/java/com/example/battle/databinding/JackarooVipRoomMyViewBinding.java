/*
 * Gives typed access to fifteen child views of the jackaroo_vip_room_my_view layout through final
 * fields, so callers do not repeat id lookups. There are two ways in: inflate adds the layout's
 * views into a parent the caller supplies and then binds that parent, while bind works on a view
 * tree that already exists. bind looks up each id in a fixed order and builds the object only when
 * every lookup succeeds. The first missing id stops it with a NullPointerException that names that
 * id. After construction the root and the fields never change.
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

public final class JackarooVipRoomMyViewBinding implements ViewBinding {
    /**
     * When the binding comes from inflate, this root is the caller's parent and not a view the
     * binding created, so getRoot returns that parent.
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
    public final ImageView ivMode;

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
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor just stores the references.
     */
    private JackarooVipRoomMyViewBinding(@NonNull View rootView, @NonNull StrokeButton btnStart,
            @NonNull LinearLayout flReadyStart, @NonNull ImageView ivMagic,
            @NonNull ImageView ivMode, @NonNull ImageView ivQuit, @NonNull LinearLayout llMode,
            @NonNull LinearLayout llParams, @NonNull LinearLayout llSeatView,
            @NonNull LinearLayout llStart, @NonNull StrokeTextView tvBet,
            @NonNull StrokeTextView tvRank1Bet, @NonNull StrokeTextView tvReadyStart,
            @NonNull StrokeTextView tvReadyTime, @NonNull StrokeTextView tvRoomId,
            @NonNull StrokeTextView tvType) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.flReadyStart = flReadyStart;
        this.ivMagic = ivMagic;
        this.ivMode = ivMode;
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

    /**
     * Returns the root passed to bind unchanged, typed only as View because the parent given to
     * inflate can be any ViewGroup.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The two-argument LayoutInflater.inflate attaches the new views to parent because parent is
     * non-null, and it returns parent. The binding is therefore built on parent, and every lookup
     * searches all of parent's content, including children it held before this call.
     */
    @NonNull
    public static JackarooVipRoomMyViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull does not stop a null at run time, so this check fails early with a named
        // message before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.jackaroo_vip_room_my_view, parent);
        return bind(parent);
    }

    @NonNull
    public static JackarooVipRoomMyViewBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so when a break leaves the labeled block, the error
        // path below names the view that was absent.
        int id;
        // A break out of this block skips the return and falls through to the error path; the
        // block can only end normally through that return.
        missingId: {
            id = R.id.btn_start;
            // findChildViewById searches below rootView; if a view has this id but another class,
            // the cast throws ClassCastException rather than the missing-view error.
            StrokeButton btnStart = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.fl_ready_start;
            LinearLayout flReadyStart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (flReadyStart == null) {
                break missingId;
            }

            // Example: if btn_start and fl_ready_start are found but iv_magic is absent, the break
            // runs while id is R.id.iv_magic, the two views already found are dropped, and the
            // message names iv_magic.
            id = R.id.iv_magic;
            ImageView ivMagic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMagic == null) {
                break missingId;
            }

            id = R.id.iv_mode;
            ImageView ivMode = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMode == null) {
                break missingId;
            }

            id = R.id.iv_quit;
            ImageView ivQuit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivQuit == null) {
                break missingId;
            }

            id = R.id.ll_mode;
            LinearLayout llMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMode == null) {
                break missingId;
            }

            id = R.id.ll_params;
            LinearLayout llParams = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llParams == null) {
                break missingId;
            }

            id = R.id.ll_seat_view;
            LinearLayout llSeatView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSeatView == null) {
                break missingId;
            }

            id = R.id.ll_start;
            LinearLayout llStart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llStart == null) {
                break missingId;
            }

            id = R.id.tv_bet;
            StrokeTextView tvBet = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBet == null) {
                break missingId;
            }

            id = R.id.tv_rank1_bet;
            StrokeTextView tvRank1Bet = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRank1Bet == null) {
                break missingId;
            }

            id = R.id.tv_ready_start;
            StrokeTextView tvReadyStart = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReadyStart == null) {
                break missingId;
            }

            id = R.id.tv_ready_time;
            StrokeTextView tvReadyTime = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReadyTime == null) {
                break missingId;
            }

            id = R.id.tv_room_id;
            StrokeTextView tvRoomId = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRoomId == null) {
                break missingId;
            }

            id = R.id.tv_type;
            StrokeTextView tvType = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups returned non-null, which is what lets every
            // public field keep its @NonNull promise.
            return new JackarooVipRoomMyViewBinding(rootView, btnStart, flReadyStart, ivMagic,
                    ivMode, ivQuit, llMode, llParams, llSeatView, llStart, tvBet, tvRank1Bet,
                    tvReadyStart, tvReadyTime, tvRoomId, tvType);
        }
        // getResourceName turns the numeric id into its full resource name for the message, which
        // gives the maintainer a readable id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
