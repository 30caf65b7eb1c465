/*
 * Binds the item_friend_fb layout, the largest of these rows, to typed fields for its buttons,
 * images, labels, badge and dividers. Both inflate overloads inflate the layout and pass its root
 * to bind. bind resolves each of the twenty-five child views by id in field-name order and builds
 * the binding only after every one is found. The first missing id ends binding with an exception
 * naming it, so every public field of a returned instance is non-null. The root is cast to
 * RelativeLayout only when the constructor is called, and no field other than rootView refers to
 * it.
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

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFriendFbBinding implements ViewBinding {
    /**
     * Returned by getRoot. No public field aliases the root, and bind never looks up the root's
     * own id, so callers reach the root only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as StrokeTextView while roomBtn and watchBtn are StrokeButton. Changing the view
     * class in the layout means changing this field, the constructor parameter and the cast in
     * bind together, or bind fails with a ClassCastException.
     */
    @NonNull
    public final StrokeTextView chatBtn;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final FrameLayout flLegend;

    @NonNull
    public final HeadView headImag;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivDomino;

    @NonNull
    public final ImageView ivFriendTop;

    @NonNull
    public final ImageView ivLeague;

    @NonNull
    public final ImageView ivLudo;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llLeague;

    @NonNull
    public final RelativeLayout rlGameSelect;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final StrokeButton roomBtn;

    @NonNull
    public final LudoSVGAView svgaNameplate;

    @NonNull
    public final CustomTextView tvId;

    @NonNull
    public final LevelFlagView tvLevel;

    @NonNull
    public final LoopGradientTextView tvName;

    @NonNull
    public final StrokeTextView tvStarsNum;

    @NonNull
    public final UniqueIDView uviewId;

    @NonNull
    public final BadgeView viewBadge;

    /**
     * Held as a plain View, so bind does no cast here and the layout may use any view class for
     * this id; the same holds for viewDividerLine.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewDividerLine;

    @NonNull
    public final PrivilegeFlagView vipFlagView;

    @NonNull
    public final StrokeButton watchBtn;

    /**
     * Private, so bind is the only way to create an instance. Arguments arrive in field-name
     * order, and every one has already passed a null check in bind; the constructor only stores
     * them.
     */
    private ItemFriendFbBinding(@NonNull RelativeLayout rootView, @NonNull StrokeTextView chatBtn,
            @NonNull FrameLayout fl, @NonNull FrameLayout flLegend, @NonNull HeadView headImag,
            @NonNull ImageView ivArrow, @NonNull ImageView ivDomino, @NonNull ImageView ivFriendTop,
            @NonNull ImageView ivLeague, @NonNull ImageView ivLudo, @NonNull LinearLayout llBtn,
            @NonNull LinearLayout llLeague, @NonNull RelativeLayout rlGameSelect,
            @NonNull RelativeLayout rlMain, @NonNull StrokeButton roomBtn,
            @NonNull LudoSVGAView svgaNameplate, @NonNull CustomTextView tvId,
            @NonNull LevelFlagView tvLevel, @NonNull LoopGradientTextView tvName,
            @NonNull StrokeTextView tvStarsNum, @NonNull UniqueIDView uviewId,
            @NonNull BadgeView viewBadge, @NonNull View viewDivider,
            @NonNull View viewDividerLine, @NonNull PrivilegeFlagView vipFlagView,
            @NonNull StrokeButton watchBtn) {
        this.rootView = rootView;
        this.chatBtn = chatBtn;
        this.fl = fl;
        this.flLegend = flLegend;
        this.headImag = headImag;
        this.ivArrow = ivArrow;
        this.ivDomino = ivDomino;
        this.ivFriendTop = ivFriendTop;
        this.ivLeague = ivLeague;
        this.ivLudo = ivLudo;
        this.llBtn = llBtn;
        this.llLeague = llLeague;
        this.rlGameSelect = rlGameSelect;
        this.rlMain = rlMain;
        this.roomBtn = roomBtn;
        this.svgaNameplate = svgaNameplate;
        this.tvId = tvId;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvStarsNum = tvStarsNum;
        this.uviewId = uviewId;
        this.viewBadge = viewBadge;
        this.viewDivider = viewDivider;
        this.viewDividerLine = viewDividerLine;
        this.vipFlagView = vipFlagView;
        this.watchBtn = watchBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendFbBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument overload with no parent and no attaching. The root then
        // has no container to build layout params from until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendFbBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the item root rather than the
        // parent. The parent is still passed so the root's layout params can be built, and the
        // item is added by hand only when asked. With attachToParent true, a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.item_friend_fb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendFbBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a failure can name the missing view.
        int id;
        // Labeled block: each failed lookup breaks out with id still set to the id that failed,
        // and the code after the block turns that into an error. Success returns from inside the
        // block, so the code after it runs only after a break.
        missingId: {
            id = R.id.chat_btn;
            // Each step sets id before searching, so the error names the view that was not found.
            // A view present under this id but of another class fails at the cast with a
            // ClassCastException instead.
            StrokeTextView chatBtn = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (chatBtn == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout fl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.fl_legend;
            FrameLayout flLegend = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flLegend == null) {
                break missingId;
            }

            id = R.id.head_imag;
            HeadView headImag = (HeadView) ViewBindings.findChildViewById(rootView, id);
            if (headImag == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_domino;
            ImageView ivDomino = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDomino == null) {
                break missingId;
            }

            id = R.id.iv_friend_top;
            ImageView ivFriendTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFriendTop == null) {
                break missingId;
            }

            id = R.id.iv_league;
            ImageView ivLeague = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeague == null) {
                break missingId;
            }

            id = R.id.iv_ludo;
            ImageView ivLudo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLudo == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_league;
            LinearLayout llLeague = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLeague == null) {
                break missingId;
            }

            id = R.id.rl_game_select;
            RelativeLayout rlGameSelect = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlGameSelect == null) {
                break missingId;
            }

            id = R.id.rl_main;
            RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.room_btn;
            StrokeButton roomBtn = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (roomBtn == null) {
                break missingId;
            }

            id = R.id.svga_nameplate;
            LudoSVGAView svgaNameplate = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaNameplate == null) {
                break missingId;
            }

            id = R.id.tv_id;
            CustomTextView tvId = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_level;
            LevelFlagView tvLevel = (LevelFlagView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_stars_num;
            StrokeTextView tvStarsNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStarsNum == null) {
                break missingId;
            }

            id = R.id.uview_id;
            UniqueIDView uviewId = (UniqueIDView) ViewBindings.findChildViewById(rootView, id);
            if (uviewId == null) {
                break missingId;
            }

            id = R.id.view_badge;
            BadgeView viewBadge = (BadgeView) ViewBindings.findChildViewById(rootView, id);
            if (viewBadge == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // No cast is needed because the field is a plain View; only a missing view stops
            // binding here.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.view_divider_line;
            View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerLine == null) {
                break missingId;
            }

            id = R.id.vip_flag_view;
            PrivilegeFlagView vipFlagView = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
            if (vipFlagView == null) {
                break missingId;
            }

            id = R.id.watch_btn;
            StrokeButton watchBtn = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (watchBtn == null) {
                break missingId;
            }

            // Reached only after all twenty-five lookups succeed. The root is cast here, so a root
            // that is not a RelativeLayout throws a ClassCastException even though every child was
            // found.
            return new ItemFriendFbBinding((RelativeLayout) rootView, chatBtn, fl, flLegend,
                    headImag, ivArrow, ivDomino, ivFriendTop, ivLeague, ivLudo, llBtn, llLeague,
                    rlGameSelect, rlMain, roomBtn, svgaNameplate, tvId, tvLevel, tvName,
                    tvStarsNum, uviewId, viewBadge, viewDivider, viewDividerLine, vipFlagView,
                    watchBtn);
        }
        // For example, if watch_btn is the first missing id, id holds R.id.watch_btn and
        // getResourceName returns a package:type/entry name ending in id/watch_btn. Views later in
        // the order are never checked, so a second missing view shows up only after the first is
        // restored.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so code that tolerates a layout missing a view must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
