/*
 * Binds the room_upload_music layout to typed references for its root ConstraintLayout and eleven
 * children looked up by ID, plus clUploadMusic, which is the root itself. The inflate methods
 * create the layout without attaching it, optionally add it to parent afterwards, and then call
 * bind on the new root. bind resolves each child ID in order inside a labeled block and casts the
 * root to ConstraintLayout. The first null lookup jumps to the shared error path, which converts
 * the pending id into a resource name for a NullPointerException. Instances come only from bind,
 * through the private constructor.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;
import com.norrira.ludochat.view.SimpleTopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomUploadMusicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView btnAddMusic;

    /**
     * Refers to the same object as rootView; bind assigns it from the root rather than from a
     * child lookup.
     */
    @NonNull
    public final ConstraintLayout clUploadMusic;

    @NonNull
    public final FixEditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final LinearLayout llSelectAll;

    @NonNull
    public final LinearLayout llUpload;

    @NonNull
    public final FrameLayout musicSearch;

    @NonNull
    public final RecyclerView rvMusicAdd;

    @NonNull
    public final SimpleTopBar simpleTopBar;

    @NonNull
    public final View viewInputDismiss;

    @NonNull
    public final View viewSpace;

    private RoomUploadMusicBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView btnAddMusic, @NonNull ConstraintLayout clUploadMusic,
            @NonNull FixEditText etSearch, @NonNull ImageView ivClear,
            @NonNull ImageView ivSelectAll, @NonNull LinearLayout llSelectAll,
            @NonNull LinearLayout llUpload, @NonNull FrameLayout musicSearch,
            @NonNull RecyclerView rvMusicAdd, @NonNull SimpleTopBar simpleTopBar,
            @NonNull View viewInputDismiss, @NonNull View viewSpace) {
        this.rootView = rootView;
        this.btnAddMusic = btnAddMusic;
        this.clUploadMusic = clUploadMusic;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivSelectAll = ivSelectAll;
        this.llSelectAll = llSelectAll;
        this.llUpload = llUpload;
        this.musicSearch = musicSearch;
        this.rvMusicAdd = rvMusicAdd;
        this.simpleTopBar = simpleTopBar;
        this.viewInputDismiss = viewInputDismiss;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomUploadMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent: the returned root has no parent until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null when attachToParent is false; the layout is then inflated without a
     * parent.
     */
    @NonNull
    public static RoomUploadMusicBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout parameters
        // for the root, while the flag below decides whether it is attached.
        View root = inflater.inflate(R.layout.room_upload_music, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomUploadMusicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order decides which ID is reported when several views are missing: the
            // first absent one in this sequence is named.
            id = R.id.btn_add_music;
            CustomTextView btnAddMusic = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnAddMusic == null) {
                break missingId;
            }

            // The root itself serves as clUploadMusic; this cast throws ClassCastException if bind
            // is handed a root that is not a ConstraintLayout, before the remaining lookups run.
            ConstraintLayout clUploadMusic = (ConstraintLayout) rootView;

            id = R.id.etSearch;
            FixEditText etSearch = (FixEditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivSelectAll;
            ImageView ivSelectAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelectAll == null) {
                break missingId;
            }

            id = R.id.llSelectAll;
            LinearLayout llSelectAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSelectAll == null) {
                break missingId;
            }

            id = R.id.llUpload;
            LinearLayout llUpload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUpload == null) {
                break missingId;
            }

            id = R.id.musicSearch;
            FrameLayout musicSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (musicSearch == null) {
                break missingId;
            }

            id = R.id.rvMusicAdd;
            RecyclerView rvMusicAdd = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMusicAdd == null) {
                break missingId;
            }

            id = R.id.simpleTopBar;
            SimpleTopBar simpleTopBar = (SimpleTopBar) ViewBindings.findChildViewById(rootView, id);
            if (simpleTopBar == null) {
                break missingId;
            }

            id = R.id.viewInputDismiss;
            View viewInputDismiss = ViewBindings.findChildViewById(rootView, id);
            if (viewInputDismiss == null) {
                break missingId;
            }

            id = R.id.viewSpace;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // The root is cast again for the rootView field, so rootView and clUploadMusic end up
            // as the same object.
            return new RoomUploadMusicBinding((ConstraintLayout) rootView, btnAddMusic,
                    clUploadMusic, etSearch, ivClear, ivSelectAll, llSelectAll, llUpload,
                    musicSearch, rvMusicAdd, simpleTopBar, viewInputDismiss, viewSpace);
        }
        // If every lookup up to rvMusicAdd succeeds but simpleTopBar returns null, id is
        // R.id.simpleTopBar and the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
