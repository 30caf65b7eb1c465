/*
 * Binds a searchable, refreshable list screen: a top bar, a search field with search and cancel
 * icons, and a RecyclerView inside a SmartRefreshLayout, all under a ConstraintLayout root. The
 * inflate overloads route through bind, which resolves the six child ids in a fixed order. It
 * stops at the first absent one, so the error names only that first missing view.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;
import com.norrira.ludochat.view.SimpleTopBar;

public final class RoomForbiddenEnterRoomListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, since bind takes it from the root by cast rather than
     * from a child lookup.
     */
    @NonNull
    public final ConstraintLayout clRoomContainer;

    @NonNull
    public final FixEditText edtSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSearchCancel;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SimpleTopBar simpleTopBar;

    private RoomForbiddenEnterRoomListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoomContainer, @NonNull FixEditText edtSearch, @NonNull ImageView ivSearch, @NonNull ImageView ivSearchCancel, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull SimpleTopBar simpleTopBar) {
        this.rootView = rootView;
        this.clRoomContainer = clRoomContainer;
        this.edtSearch = edtSearch;
        this.ivSearch = ivSearch;
        this.ivSearchCancel = ivSearchCancel;
        this.refresh = refresh;
        this.rv = rv;
        this.simpleTopBar = simpleTopBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomForbiddenEnterRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomForbiddenEnterRoomListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so parent only supplies layout params; the explicit
        // addView then attaches it when requested, and a null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.room_forbidden_enter_room_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomForbiddenEnterRoomListBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // The root is cast directly because the child search below never matches the root view
            // itself; if the root is not a ConstraintLayout this throws ClassCastException before
            // any id is recorded.
            ConstraintLayout clRoomContainer = (ConstraintLayout) rootView;

            id = R.id.edtSearch;
            // Each lookup's generic result is cast to the declared type at assignment, so a view
            // of the wrong class under this id throws ClassCastException instead of breaking out.
            FixEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ivSearchCancel;
            ImageView ivSearchCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchCancel == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.simpleTopBar;
            SimpleTopBar simpleTopBar = ViewBindings.findChildViewById(rootView, id);
            if (simpleTopBar == null) {
                break missingId;
            }

            return new RoomForbiddenEnterRoomListBinding((ConstraintLayout) rootView, clRoomContainer,
                    edtSearch, ivSearch, ivSearchCancel, refresh, rv, simpleTopBar);
        }
        // getResourceName yields the package:type/entry form, so if both the search field and the
        // list were missing, the message would end in id/edtSearch, the first one checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
