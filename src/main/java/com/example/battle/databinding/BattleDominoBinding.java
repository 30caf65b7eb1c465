/*
 * Holds typed references to the views of the battle_domino layout, found by id beneath a given
 * root view. bind looks up seventeen required ids in a fixed order and either builds an instance
 * holding every one of them or throws a NullPointerException naming the first id it could not
 * find. inflate adds the layout's views to a caller-supplied parent and then binds against that
 * parent, so the parent becomes the binding's root. A built instance is immutable and shares no
 * state with other instances.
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

/**
 * The constructor is private, so instances come only from bind, and every public field on a built
 * instance refers to a view that was actually found.
 */
public final class BattleDominoBinding implements ViewBinding {
    /**
     * The view passed to bind; for an instance made by inflate this is the caller's parent, not a
     * view created from the layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final FrameLayout flDomino2p;
    @NonNull
    public final FragmentStateBindSVGAImageView ivDomino2p;
    @NonNull
    public final FragmentStateBindSVGAImageView ivDomino2pTest;
    @NonNull
    public final FragmentStateBindSVGAImageView ivDomino4p;
    @NonNull
    public final FragmentStateBindSVGAImageView ivDominoChampionship;
    @NonNull
    public final FragmentStateBindSVGAImageView ivDominoFriends;
    @NonNull
    public final FragmentStateBindSVGAImageView ivDominoPrivate;
    /**
     * Typed as FrameLayout despite its prefix, so the view carrying this id must be a FrameLayout,
     * or the assignment in bind fails with a ClassCastException instead of the missing-view
     * message.
     */
    @NonNull
    public final FrameLayout ivGoToLudo;
    @NonNull
    public final FragmentStateBindSVGAImageView ivTitle;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlDomino2pTest;
    @NonNull
    public final StrokeTextView tvDomino2p1V1;
    @NonNull
    public final StrokeTextView tvDomino2p1V1Test;
    @NonNull
    public final StrokeTextView tvDomino4p;
    @NonNull
    public final StrokeTextView tvDominoChampionship;
    @NonNull
    public final StrokeTextView tvDominoFriends;
    @NonNull
    public final StrokeTextView tvDominoPrivate;

    /**
     * Only stores its arguments and checks nothing, so bind must pass the views in parameter
     * order; two arguments of one type could be swapped without a compile error.
     */
    private BattleDominoBinding(@NonNull View rootView, @NonNull FrameLayout flDomino2p, @NonNull FragmentStateBindSVGAImageView ivDomino2p, @NonNull FragmentStateBindSVGAImageView ivDomino2pTest, @NonNull FragmentStateBindSVGAImageView ivDomino4p, @NonNull FragmentStateBindSVGAImageView ivDominoChampionship, @NonNull FragmentStateBindSVGAImageView ivDominoFriends, @NonNull FragmentStateBindSVGAImageView ivDominoPrivate, @NonNull FrameLayout ivGoToLudo, @NonNull FragmentStateBindSVGAImageView ivTitle, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDomino2pTest, @NonNull StrokeTextView tvDomino2p1V1, @NonNull StrokeTextView tvDomino2p1V1Test, @NonNull StrokeTextView tvDomino4p, @NonNull StrokeTextView tvDominoChampionship, @NonNull StrokeTextView tvDominoFriends, @NonNull StrokeTextView tvDominoPrivate) {
        this.rootView = rootView;
        this.flDomino2p = flDomino2p;
        this.ivDomino2p = ivDomino2p;
        this.ivDomino2pTest = ivDomino2pTest;
        this.ivDomino4p = ivDomino4p;
        this.ivDominoChampionship = ivDominoChampionship;
        this.ivDominoFriends = ivDominoFriends;
        this.ivDominoPrivate = ivDominoPrivate;
        this.ivGoToLudo = ivGoToLudo;
        this.ivTitle = ivTitle;
        this.rlContent = rlContent;
        this.rlDomino2pTest = rlDomino2pTest;
        this.tvDomino2p1V1 = tvDomino2p1V1;
        this.tvDomino2p1V1Test = tvDomino2p1V1Test;
        this.tvDomino4p = tvDomino4p;
        this.tvDominoChampionship = tvDominoChampionship;
        this.tvDominoFriends = tvDominoFriends;
        this.tvDominoPrivate = tvDominoPrivate;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the root given to bind: the caller's parent when the instance came from inflate,
        // otherwise whatever view the caller passed to bind.
        return rootView;
    }

    @NonNull
    public static BattleDominoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Labeled block: each break missingId skips the return and lands on the throw below, with
        // id still holding the id whose lookup just failed.
        missingId: {
            // id is set before each lookup so a break reports the right view; e.g. if iv_domino_4p
            // is absent, the first three lookups succeed, id ends as R.id.iv_domino_4p and that
            // resource name goes into the message.
            id = R.id.fl_domino_2p;
            // Searches the views beneath rootView but not rootView itself, so a root that carries
            // one of these ids does not satisfy the lookup.
            FrameLayout flDomino2p = ViewBindings.findChildViewById(rootView, id);
            if (flDomino2p == null) {
                break missingId;
            }

            id = R.id.iv_domino_2p;
            FragmentStateBindSVGAImageView ivDomino2p = ViewBindings.findChildViewById(rootView, id);
            if (ivDomino2p == null) {
                break missingId;
            }

            id = R.id.iv_domino_2p_test;
            FragmentStateBindSVGAImageView ivDomino2pTest = ViewBindings.findChildViewById(rootView, id);
            if (ivDomino2pTest == null) {
                break missingId;
            }

            id = R.id.iv_domino_4p;
            FragmentStateBindSVGAImageView ivDomino4p = ViewBindings.findChildViewById(rootView, id);
            if (ivDomino4p == null) {
                break missingId;
            }

            id = R.id.iv_domino_championship;
            FragmentStateBindSVGAImageView ivDominoChampionship = ViewBindings.findChildViewById(rootView, id);
            if (ivDominoChampionship == null) {
                break missingId;
            }

            id = R.id.iv_domino_friends;
            FragmentStateBindSVGAImageView ivDominoFriends = ViewBindings.findChildViewById(rootView, id);
            if (ivDominoFriends == null) {
                break missingId;
            }

            id = R.id.iv_domino_private;
            FragmentStateBindSVGAImageView ivDominoPrivate = ViewBindings.findChildViewById(rootView, id);
            if (ivDominoPrivate == null) {
                break missingId;
            }

            id = R.id.iv_go_to_ludo;
            FrameLayout ivGoToLudo = ViewBindings.findChildViewById(rootView, id);
            if (ivGoToLudo == null) {
                break missingId;
            }

            id = R.id.iv_title;
            FragmentStateBindSVGAImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rl_domino_2p_test;
            RelativeLayout rlDomino2pTest = ViewBindings.findChildViewById(rootView, id);
            if (rlDomino2pTest == null) {
                break missingId;
            }

            id = R.id.tv_domino_2p_1_v_1;
            StrokeTextView tvDomino2p1V1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDomino2p1V1 == null) {
                break missingId;
            }

            id = R.id.tv_domino_2p_1_v_1_test;
            StrokeTextView tvDomino2p1V1Test = ViewBindings.findChildViewById(rootView, id);
            if (tvDomino2p1V1Test == null) {
                break missingId;
            }

            id = R.id.tv_domino_4p;
            StrokeTextView tvDomino4p = ViewBindings.findChildViewById(rootView, id);
            if (tvDomino4p == null) {
                break missingId;
            }

            id = R.id.tv_domino_championship;
            StrokeTextView tvDominoChampionship = ViewBindings.findChildViewById(rootView, id);
            if (tvDominoChampionship == null) {
                break missingId;
            }

            id = R.id.tv_domino_friends;
            StrokeTextView tvDominoFriends = ViewBindings.findChildViewById(rootView, id);
            if (tvDominoFriends == null) {
                break missingId;
            }

            id = R.id.tv_domino_private;
            StrokeTextView tvDominoPrivate = ViewBindings.findChildViewById(rootView, id);
            if (tvDominoPrivate == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeed, and the arguments follow the
            // constructor's parameter order.
            return new BattleDominoBinding(rootView, flDomino2p, ivDomino2p, ivDomino2pTest,
                    ivDomino4p, ivDominoChampionship, ivDominoFriends, ivDominoPrivate, ivGoToLudo,
                    ivTitle, rlContent, rlDomino2pTest, tvDomino2p1V1, tvDomino2p1V1Test, tvDomino4p,
                    tvDominoChampionship, tvDominoFriends, tvDominoPrivate);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout missing any one of these views fails here at bind time, not later at the first
        // use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BattleDominoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked even though the parameter is annotated, because Java callers can still pass
        // null; this fails before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent and returns parent, so
        // the return value is not needed.
        inflater.inflate(R.layout.battle_domino, parent);
        // Binds against parent, so the lookups see every child of parent, including views it held
        // before this inflate.
        return bind(parent);
    }
}
