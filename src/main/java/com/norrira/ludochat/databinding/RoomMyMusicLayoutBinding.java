/*
 * Binds the room_my_music_layout views to typed fields so callers reach them without repeated
 * lookups. inflate inflates the layout, optionally adds it to a parent and hands the root to bind,
 * or a caller passes an already inflated root straight to bind. bind looks up each required child
 * by ID, casts the root itself, and builds the instance through the private constructor. A missing
 * child ends with a NullPointerException naming that ID, so a holder is never built with a null
 * field.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.FixEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMyMusicLayoutBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy and the value getRoot returns; it is the same object as
     * clMyMusic, because bind passes the one root view in both places.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView btMusicAdd;

    @NonNull
    public final CustomStrokeTextView btnEditMyMusic;

    /**
     * Not looked up by ID: bind takes the root view itself for this field.
     */
    @NonNull
    public final ConstraintLayout clMyMusic;

    @NonNull
    public final FixEditText etSearch;

    @NonNull
    public final FrameLayout flAddMusic;

    @NonNull
    public final FrameLayout flMusicEdit;

    @NonNull
    public final FrameLayout flMyMusicSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RecyclerView rvMusic;

    @NonNull
    public final CustomTextView tvMyMusicNum;

    @NonNull
    public final View vMyMusic;

    /**
     * Private so that instances come only from bind, which supplies every argument after checking
     * it is non-null.
     */
    private RoomMyMusicLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView btMusicAdd,
            @NonNull CustomStrokeTextView btnEditMyMusic, @NonNull ConstraintLayout clMyMusic,
            @NonNull FixEditText etSearch, @NonNull FrameLayout flAddMusic, @NonNull FrameLayout flMusicEdit,
            @NonNull FrameLayout flMyMusicSearch, @NonNull ImageView ivClear, @NonNull RecyclerView rvMusic,
            @NonNull CustomTextView tvMyMusicNum, @NonNull View vMyMusic) {
        this.rootView = rootView;
        this.btMusicAdd = btMusicAdd;
        this.btnEditMyMusic = btnEditMyMusic;
        this.clMyMusic = clMyMusic;
        this.etSearch = etSearch;
        this.flAddMusic = flAddMusic;
        this.flMusicEdit = flMusicEdit;
        this.flMyMusicSearch = flMyMusicSearch;
        this.ivClear = ivClear;
        this.rvMusic = rvMusic;
        this.tvMyMusicNum = tvMyMusicNum;
        this.vMyMusic = vMyMusic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Expects rootView to be a ConstraintLayout holding the ten children looked up below; a
     * different root type fails with ClassCastException when it is cast, and a missing child fails
     * with NullPointerException.
     */
    @NonNull
    public static RoomMyMusicLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in this fixed order and id is reassigned before each one, so when
            // several views are absent the error names only the first: if both btMusicAdd and
            // rvMusic are missing, the message names btMusicAdd.
            id = R.id.btMusicAdd;
            CustomTextView btMusicAdd = ViewBindings.findChildViewById(rootView, id);
            if (btMusicAdd == null) {
                break missingId;
            }

            id = R.id.btnEditMyMusic;
            CustomStrokeTextView btnEditMyMusic = ViewBindings.findChildViewById(rootView, id);
            if (btnEditMyMusic == null) {
                break missingId;
            }

            // The root cast sits between lookups, so a missing btMusicAdd or btnEditMyMusic is
            // reported before a wrong root type can raise ClassCastException here.
            ConstraintLayout clMyMusic = (ConstraintLayout) rootView;

            id = R.id.etSearch;
            FixEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl_add_music;
            FrameLayout flAddMusic = ViewBindings.findChildViewById(rootView, id);
            if (flAddMusic == null) {
                break missingId;
            }

            id = R.id.flMusicEdit;
            FrameLayout flMusicEdit = ViewBindings.findChildViewById(rootView, id);
            if (flMusicEdit == null) {
                break missingId;
            }

            id = R.id.flMyMusicSearch;
            FrameLayout flMyMusicSearch = ViewBindings.findChildViewById(rootView, id);
            if (flMyMusicSearch == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.rvMusic;
            RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
            if (rvMusic == null) {
                break missingId;
            }

            id = R.id.tvMyMusicNum;
            CustomTextView tvMyMusicNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMyMusicNum == null) {
                break missingId;
            }

            id = R.id.v_my_music;
            View vMyMusic = ViewBindings.findChildViewById(rootView, id);
            if (vMyMusic == null) {
                break missingId;
            }

            return new RoomMyMusicLayoutBinding((ConstraintLayout) rootView, btMusicAdd, btnEditMyMusic, clMyMusic,
                    etSearch, flAddMusic, flMusicEdit, flMyMusicSearch, ivClear, rvMusic, tvMyMusicNum, vMyMusic);
        }
        // id still holds the ID whose lookup returned null, and the resource name turns it into
        // readable text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomMyMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMyMusicLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters without
        // attaching; the view is added only on request, so parent must be non-null whenever
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.room_my_music_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
