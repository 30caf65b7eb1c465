/*
 * Binds a layout's views to typed final fields so callers can reach them without their own
 * findViewById calls. inflate attaches the battle_ludo layout to a required parent and then passes
 * that parent to bind, so the parent becomes the binding's root. bind looks up eighteen views by
 * resource id in a fixed order and casts each to its declared type. It builds the binding through
 * the private constructor only when every view is found. A missing view stops the lookups and
 * raises a NullPointerException naming that view's resource, and nothing is built.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BattleLudoBinding implements ViewBinding {
    /**
     * Holds whatever view bind was given. After inflate this is the caller's parent, not a view
     * created from the layout, so getRoot can return a container that also holds other children.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout flLudo2p;

    @NonNull
    public final FrameLayout flLudo2pTest;

    @NonNull
    public final com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivFinger;

    @NonNull
    public final com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivFingerTest;

    @NonNull
    public final com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudo2p;

    @NonNull
    public final com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudo2pTest;

    @NonNull
    public final com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudo4p;

    @NonNull
    public final com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudoChampionship;

    @NonNull
    public final com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudoFriends;

    @NonNull
    public final com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudoLocal;

    @NonNull
    public final com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudoLogo;

    /**
     * Found among the root's descendants like every other field; it is a child container and is
     * distinct from rootView.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final StrokeTextView tvLudo2p1V1;

    @NonNull
    public final StrokeTextView tvLudo2p1V1Test;

    @NonNull
    public final StrokeTextView tvLudo4p;

    @NonNull
    public final StrokeTextView tvLudoChampionship;

    @NonNull
    public final StrokeTextView tvLudoFriends;

    @NonNull
    public final StrokeTextView tvLudoLocal;

    /**
     * Private, so bind is the only way to create a binding. Several parameters share a type, so
     * swapping two FrameLayout, image-view or StrokeTextView arguments in bind's final call would
     * still compile but would wire the wrong view to a field. Keep that call's argument order in
     * step with this parameter list.
     */
    private BattleLudoBinding(@NonNull View rootView, @NonNull FrameLayout flLudo2p,
            @NonNull FrameLayout flLudo2pTest,
            @NonNull com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivFinger,
            @NonNull com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivFingerTest,
            @NonNull com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudo2p,
            @NonNull com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudo2pTest,
            @NonNull com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudo4p,
            @NonNull com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudoChampionship,
            @NonNull com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudoFriends,
            @NonNull com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudoLocal,
            @NonNull com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudoLogo,
            @NonNull RelativeLayout rlContent, @NonNull StrokeTextView tvLudo2p1V1,
            @NonNull StrokeTextView tvLudo2p1V1Test, @NonNull StrokeTextView tvLudo4p,
            @NonNull StrokeTextView tvLudoChampionship, @NonNull StrokeTextView tvLudoFriends,
            @NonNull StrokeTextView tvLudoLocal) {
        this.rootView = rootView;
        this.flLudo2p = flLudo2p;
        this.flLudo2pTest = flLudo2pTest;
        this.ivFinger = ivFinger;
        this.ivFingerTest = ivFingerTest;
        this.ivLudo2p = ivLudo2p;
        this.ivLudo2pTest = ivLudo2pTest;
        this.ivLudo4p = ivLudo4p;
        this.ivLudoChampionship = ivLudoChampionship;
        this.ivLudoFriends = ivLudoFriends;
        this.ivLudoLocal = ivLudoLocal;
        this.ivLudoLogo = ivLudoLogo;
        this.rlContent = rlContent;
        this.tvLudo2p1V1 = tvLudo2p1V1;
        this.tvLudo2p1V1Test = tvLudo2p1V1Test;
        this.tvLudo4p = tvLudo4p;
        this.tvLudoChampionship = tvLudoChampionship;
        this.tvLudoFriends = tvLudoFriends;
        this.tvLudoLocal = tvLudoLocal;
    }

    /**
     * Returns the stored view unchanged; no lookup happens here, so calling it repeatedly costs
     * nothing.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * This is the only inflate form here. The layout is always attached to parent, and the
     * returned binding's root is parent itself.
     */
    @NonNull
    public static BattleLudoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is rejected here, before any
        // inflation, with an exception whose message is just "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument LayoutInflater.inflate with a non-null root adds the inflated content
        // to parent. Its return value is ignored because parent is what gets bound next.
        inflater.inflate(R.layout.battle_ludo, parent);
        // Views are then searched under parent, so they must be its descendants after the attach
        // above.
        return bind(parent);
    }

    @NonNull
    public static BattleLudoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's resource id.
        int id;
// Labelled block: break missingId leaves it and falls through to the exception below. The only
// normal exit is the return at its end.
missingId: {
            id = R.id.fl_ludo_2p;
            FrameLayout flLudo2p = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flLudo2p == null) {
                break missingId;
            }

            id = R.id.fl_ludo_2p_test;
            FrameLayout flLudo2pTest = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flLudo2pTest == null) {
                break missingId;
            }

            // Example: if both FrameLayouts are found but no descendant has iv_finger, id is
            // R.id.iv_finger when the break runs. The message then names iv_finger, and the
            // fifteen later views are never looked up.
            id = R.id.iv_finger;
            com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivFinger = (com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFinger == null) {
                break missingId;
            }

            id = R.id.iv_finger_test;
            com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivFingerTest = (com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFingerTest == null) {
                break missingId;
            }

            id = R.id.iv_ludo_2p;
            com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudo2p = (com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLudo2p == null) {
                break missingId;
            }

            id = R.id.iv_ludo_2p_test;
            com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudo2pTest = (com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLudo2pTest == null) {
                break missingId;
            }

            id = R.id.iv_ludo_4p;
            com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudo4p = (com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLudo4p == null) {
                break missingId;
            }

            id = R.id.iv_ludo_championship;
            com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudoChampionship = (com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLudoChampionship == null) {
                break missingId;
            }

            id = R.id.iv_ludo_friends;
            com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudoFriends = (com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLudoFriends == null) {
                break missingId;
            }

            id = R.id.iv_ludo_local;
            com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudoLocal = (com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLudoLocal == null) {
                break missingId;
            }

            id = R.id.iv_ludo_logo;
            com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView ivLudoLogo = (com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLudoLogo == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_ludo_2p_1_v_1;
            StrokeTextView tvLudo2p1V1 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLudo2p1V1 == null) {
                break missingId;
            }

            id = R.id.tv_ludo_2p_1_v_1_test;
            StrokeTextView tvLudo2p1V1Test = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLudo2p1V1Test == null) {
                break missingId;
            }

            id = R.id.tv_ludo_4p;
            StrokeTextView tvLudo4p = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLudo4p == null) {
                break missingId;
            }

            id = R.id.tv_ludo_championship;
            StrokeTextView tvLudoChampionship = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLudoChampionship == null) {
                break missingId;
            }

            id = R.id.tv_ludo_friends;
            StrokeTextView tvLudoFriends = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLudoFriends == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all eighteen views were
            // found.
            id = R.id.tv_ludo_local;
            StrokeTextView tvLudoLocal = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLudoLocal == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, starting with the root that was
            // searched.
            return new BattleLudoBinding(rootView, flLudo2p, flLudo2pTest, ivFinger, ivFingerTest,
                    ivLudo2p, ivLudo2pTest, ivLudo4p, ivLudoChampionship, ivLudoFriends,
                    ivLudoLocal, ivLudoLogo, rlContent, tvLudo2p1V1, tvLudo2p1V1Test,
                    tvLudo4p, tvLudoChampionship, tvLudoFriends, tvLudoLocal);
        }
        // id always holds an R.id value here, so getResourceName resolves it to the full
        // package:type/entry form, for example ending in id/iv_finger.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, not a custom type, so callers that handle
        // missing views must catch that.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
