/*
 * Inflates the room_playlists_layout resource, or takes a view already inflated from it, and
 * exposes its ConstraintLayout root plus ten required child views as typed final fields. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order and builds the
 * holder only when all ten are found. If a lookup comes back null, bind stops at that first gap
 * and throws a NullPointerException naming the missing resource, so a returned instance never
 * holds a null field.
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

public final class RoomPlaylistsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView btCreatePlaylists;

    @NonNull
    public final CustomStrokeTextView btnEditPlaylists;

    @NonNull
    public final FixEditText etSearch;

    @NonNull
    public final FrameLayout flCreatePlaylists;

    @NonNull
    public final FrameLayout flPlaylistsEdit;

    @NonNull
    public final FrameLayout flPlaylistsSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RecyclerView rvPlaylists;

    @NonNull
    public final CustomTextView tvPlaylistsNum;

    @NonNull
    public final View vMyPlaylists;

    /**
     * Private, so instances come only from bind, which passes each view after its null check; the
     * constructor only stores the references and checks nothing itself.
     */
    private RoomPlaylistsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView btCreatePlaylists, @NonNull CustomStrokeTextView btnEditPlaylists,
            @NonNull FixEditText etSearch, @NonNull FrameLayout flCreatePlaylists,
            @NonNull FrameLayout flPlaylistsEdit, @NonNull FrameLayout flPlaylistsSearch,
            @NonNull ImageView ivClear, @NonNull RecyclerView rvPlaylists,
            @NonNull CustomTextView tvPlaylistsNum, @NonNull View vMyPlaylists) {
        this.rootView = rootView;
        this.btCreatePlaylists = btCreatePlaylists;
        this.btnEditPlaylists = btnEditPlaylists;
        this.etSearch = etSearch;
        this.flCreatePlaylists = flCreatePlaylists;
        this.flPlaylistsEdit = flPlaylistsEdit;
        this.flPlaylistsSearch = flPlaylistsSearch;
        this.ivClear = ivClear;
        this.rvPlaylists = rvPlaylists;
        this.tvPlaylistsNum = tvPlaylistsNum;
        this.vMyPlaylists = vMyPlaylists;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomPlaylistsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root gets no layout params from a parent and is left
        // unattached, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomPlaylistsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true: the parent still
        // supplies layout params for the root, and the explicit addView below does the attaching
        // so that bind receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.room_playlists_layout, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomPlaylistsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so after a break id holds the id of the first
        // child that was not found, and control falls to the error path below instead of
        // returning.
        missingId: {
            id = R.id.btCreatePlaylists;
            // findChildViewById searches the children of rootView and returns null when none has
            // this id; the cast expects the found view to have the declared class.
            CustomTextView btCreatePlaylists = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (btCreatePlaylists == null) {
                break missingId;
            }

            id = R.id.btnEditPlaylists;
            CustomStrokeTextView btnEditPlaylists = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnEditPlaylists == null) {
                break missingId;
            }

            id = R.id.etSearch;
            FixEditText etSearch = (FixEditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.flCreatePlaylists;
            FrameLayout flCreatePlaylists = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flCreatePlaylists == null) {
                break missingId;
            }

            id = R.id.flPlaylistsEdit;
            FrameLayout flPlaylistsEdit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flPlaylistsEdit == null) {
                break missingId;
            }

            id = R.id.flPlaylistsSearch;
            FrameLayout flPlaylistsSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flPlaylistsSearch == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.rvPlaylists;
            RecyclerView rvPlaylists = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPlaylists == null) {
                break missingId;
            }

            id = R.id.tvPlaylistsNum;
            CustomTextView tvPlaylistsNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistsNum == null) {
                break missingId;
            }

            id = R.id.vMyPlaylists;
            View vMyPlaylists = ViewBindings.findChildViewById(rootView, id);
            if (vMyPlaylists == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the root cast requires the layout's top
            // element to be a ConstraintLayout.
            return new RoomPlaylistsLayoutBinding((ConstraintLayout) rootView, btCreatePlaylists,
                    btnEditPlaylists, etSearch, flCreatePlaylists, flPlaylistsEdit,
                    flPlaylistsSearch, ivClear, rvPlaylists, tvPlaylistsNum, vMyPlaylists);
        }
        // getResourceName turns the integer id into its full package:type/entry name; if
        // btCreatePlaylists and btnEditPlaylists are found but etSearch is absent, the message
        // ends in id/etSearch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
