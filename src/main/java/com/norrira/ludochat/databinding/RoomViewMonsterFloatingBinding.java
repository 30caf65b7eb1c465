/*
 * Binds the room_view_monster_floating layout: a BloodProgressView, two AutoPageSVGAView
 * instances, a CustomStrokeChronometer and a FrameLayout container. Callers either use one of the
 * two inflate overloads or call bind on a root they already have; both routes end in bind, which
 * resolves the five children in a fixed order. Construction happens only after every lookup
 * succeeds, so a partly bound instance is never returned.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.svga.AutoPageSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.BloodProgressView;
import com.norrira.ludochat.view.CustomStrokeChronometer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewMonsterFloatingBinding implements ViewBinding {
    @NonNull
    public final BloodProgressView bloodProgressView;
    @NonNull
    public final AutoPageSVGAView chestSvgaView;
    @NonNull
    public final CustomStrokeChronometer chronometerMonster;
    @NonNull
    public final FrameLayout flSvgaContainer;
    @NonNull
    public final AutoPageSVGAView monsterSvgaView;
    /**
     * Private and exposed through getRoot; it is the same view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so that bind, after all its null checks, is the only caller.
     */
    private RoomViewMonsterFloatingBinding(@NonNull ConstraintLayout rootView, @NonNull BloodProgressView bloodProgressView, @NonNull AutoPageSVGAView chestSvgaView, @NonNull CustomStrokeChronometer chronometerMonster, @NonNull FrameLayout flSvgaContainer, @NonNull AutoPageSVGAView monsterSvgaView) {
        this.rootView = rootView;
        this.bloodProgressView = bloodProgressView;
        this.chestSvgaView = chestSvgaView;
        this.chronometerMonster = chronometerMonster;
        this.flSvgaContainer = flSvgaContainer;
        this.monsterSvgaView = monsterSvgaView;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomViewMonsterFloatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching; the caller owns placing the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomViewMonsterFloatingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout parameters; the addView below
        // attaches it and throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.room_view_monster_floating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomViewMonsterFloatingBinding bind(@NonNull View rootView) {
        // id tracks the latest lookup so the thrown message names the missing view; for example, a
        // layout lacking fl_svga_container fails after three successful lookups and reports that
        // name.
        int id = R.id.bloodProgressView;
        BloodProgressView bloodProgressView = (BloodProgressView) ViewBindings.findChildViewById(rootView, id);
        if (bloodProgressView != null) {
            id = R.id.chestSvgaView;
            AutoPageSVGAView chestSvgaView = (AutoPageSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (chestSvgaView != null) {
                id = R.id.chronometerMonster;
                CustomStrokeChronometer chronometerMonster = (CustomStrokeChronometer) ViewBindings.findChildViewById(rootView, id);
                if (chronometerMonster != null) {
                    id = R.id.fl_svga_container;
                    FrameLayout flSvgaContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (flSvgaContainer != null) {
                        id = R.id.monsterSvgaView;
                        AutoPageSVGAView monsterSvgaView = (AutoPageSVGAView) ViewBindings.findChildViewById(rootView, id);
                        if (monsterSvgaView != null) {
                            // The rootView cast happens here, after the children are found, and
                            // throws ClassCastException for a non-ConstraintLayout root.
                            return new RoomViewMonsterFloatingBinding((ConstraintLayout) rootView, bloodProgressView, chestSvgaView, chronometerMonster, flSvgaContainer, monsterSvgaView);
                        }
                    }
                }
            }
        }
        // A missing view surfaces as this NullPointerException rather than as a null field later.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
