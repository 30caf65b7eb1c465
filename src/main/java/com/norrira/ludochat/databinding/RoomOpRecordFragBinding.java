/*
 * Binds the room_op_record_frag layout: a ConstraintLayout root containing a SimpleTopBar, a
 * search edit field with search and cancel icons, a background view, a YlTableLayout and a
 * YlViewPager. inflate inflates the layout, optionally adds it to a parent and passes the root to
 * bind. bind checks the seven children by ID in a fixed order and throws NullPointerException
 * naming the first missing one. The root itself is bound twice, as the value getRoot returns and
 * as clRoomOpContainer.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;
import com.norrira.ludochat.view.SimpleTopBar;
import com.norrira.ludochat.view.indicator.YlTableLayout;
import com.norrira.ludochat.view.viewpager.YlViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomOpRecordFragBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not found by ID; bind casts rootView for it, so it is the same view getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clRoomOpContainer;

    @NonNull
    public final FixEditText edtSearchOpRecord;

    @NonNull
    public final ImageView ivOpRecordSearch;

    @NonNull
    public final ImageView ivOpRecordSearchCancel;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View listViewBg;

    @NonNull
    public final SimpleTopBar simpleTopBar;

    @NonNull
    public final YlTableLayout tabRecord;

    @NonNull
    public final YlViewPager vpRecord;

    private RoomOpRecordFragBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoomOpContainer, @NonNull FixEditText edtSearchOpRecord,
            @NonNull ImageView ivOpRecordSearch, @NonNull ImageView ivOpRecordSearchCancel,
            @NonNull View listViewBg, @NonNull SimpleTopBar simpleTopBar,
            @NonNull YlTableLayout tabRecord, @NonNull YlViewPager vpRecord) {
        this.rootView = rootView;
        this.clRoomOpContainer = clRoomOpContainer;
        this.edtSearchOpRecord = edtSearchOpRecord;
        this.ivOpRecordSearch = ivOpRecordSearch;
        this.ivOpRecordSearchCancel = ivOpRecordSearchCancel;
        this.listViewBg = listViewBg;
        this.simpleTopBar = simpleTopBar;
        this.tabRecord = tabRecord;
        this.vpRecord = vpRecord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires a ConstraintLayout root with all seven children present; no partial holder is ever
     * returned.
     */
    @NonNull
    public static RoomOpRecordFragBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // The root is cast first inside the block, so a root of another type throws
            // ClassCastException before any child is checked, and that error is not turned into
            // the missing-ID message.
            ConstraintLayout clRoomOpContainer = (ConstraintLayout) rootView;

            id = R.id.edtSearchOpRecord;
            FixEditText edtSearchOpRecord = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchOpRecord == null) {
                break missingId;
            }

            id = R.id.ivOpRecordSearch;
            ImageView ivOpRecordSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivOpRecordSearch == null) {
                break missingId;
            }

            id = R.id.ivOpRecordSearchCancel;
            ImageView ivOpRecordSearchCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivOpRecordSearchCancel == null) {
                break missingId;
            }

            // The View type accepts any view class with this ID, so unlike the typed lookups
            // around it, only absence can fail here.
            id = R.id.listViewBg;
            View listViewBg = ViewBindings.findChildViewById(rootView, id);
            if (listViewBg == null) {
                break missingId;
            }

            id = R.id.simpleTopBar;
            SimpleTopBar simpleTopBar = ViewBindings.findChildViewById(rootView, id);
            if (simpleTopBar == null) {
                break missingId;
            }

            id = R.id.tabRecord;
            YlTableLayout tabRecord = ViewBindings.findChildViewById(rootView, id);
            if (tabRecord == null) {
                break missingId;
            }

            // Last lookup: the error names vpRecord only when every earlier view was found.
            id = R.id.vpRecord;
            YlViewPager vpRecord = ViewBindings.findChildViewById(rootView, id);
            if (vpRecord == null) {
                break missingId;
            }

            return new RoomOpRecordFragBinding((ConstraintLayout) rootView, clRoomOpContainer, edtSearchOpRecord,
                    ivOpRecordSearch, ivOpRecordSearchCancel, listViewBg, simpleTopBar, tabRecord, vpRecord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomOpRecordFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomOpRecordFragBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false, then addView on request: a null parent is fine only while
        // attachToParent is false.
        View root = inflater.inflate(R.layout.room_op_record_frag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
