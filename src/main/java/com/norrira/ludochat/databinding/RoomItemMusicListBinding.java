/*
 * Binds room_item_music_list, a ConstraintLayout row with two LudoSVGAView children, two
 * CustomTextViews and a plain View background. bind looks up five children in the order ivPlaying,
 * svgaMusicItem, tvMusicName, tvMusicSinger, viewBg. The labelled block lets any failed lookup
 * jump straight to one shared error path, which reports the id last assigned. Callers reach bind
 * either directly on an existing view or through inflate.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemMusicListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LudoSVGAView ivPlaying;

    @NonNull
    public final LudoSVGAView svgaMusicItem;

    @NonNull
    public final CustomTextView tvMusicName;

    @NonNull
    public final CustomTextView tvMusicSinger;

    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View viewBg;

    private RoomItemMusicListBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull LudoSVGAView ivPlaying,
                                 @NonNull LudoSVGAView svgaMusicItem,
                                 @NonNull CustomTextView tvMusicName,
                                 @NonNull CustomTextView tvMusicSinger, @NonNull View viewBg) {
        this.rootView = rootView;
        this.ivPlaying = ivPlaying;
        this.svgaMusicItem = svgaMusicItem;
        this.tvMusicName = tvMusicName;
        this.tvMusicSinger = tvMusicSinger;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Both overloads end in bind, so a missing child fails at inflate time rather than on
        // first use.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemMusicListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_item_music_list, parent, false);
        // The parent given here is the same one passed to the inflater, so the layout params it
        // produced match the container the view joins.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemMusicListBinding bind(@NonNull View rootView) {
        int id;
        // Only one id variable is kept and each step overwrites it. That is why the error path can
        // name only the first failure, not all of them.
        missingId: {
            id = R.id.ivPlaying;
            // ivPlaying and svgaMusicItem share the LudoSVGAView type and differ only by id.
            // Swapping their ids in the layout would silently swap the fields.
            LudoSVGAView ivPlaying = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaying == null) {
                break missingId;
            }

            id = R.id.svgaMusicItem;
            LudoSVGAView svgaMusicItem = ViewBindings.findChildViewById(rootView, id);
            if (svgaMusicItem == null) {
                break missingId;
            }

            id = R.id.tvMusicName;
            CustomTextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicName == null) {
                break missingId;
            }

            id = R.id.tvMusicSinger;
            CustomTextView tvMusicSinger = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicSinger == null) {
                break missingId;
            }

            id = R.id.viewBg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // The root cast runs last: a root that is not a ConstraintLayout throws
            // ClassCastException after all five children were found.
            return new RoomItemMusicListBinding((ConstraintLayout) rootView, ivPlaying, svgaMusicItem,
                    tvMusicName, tvMusicSinger, viewBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with viewBg absent, four lookups pass, id is R.id.viewBg, and the thrown
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
