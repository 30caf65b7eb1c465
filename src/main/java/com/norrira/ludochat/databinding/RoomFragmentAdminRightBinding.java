/*
 * Keeps typed references to the views of the room_fragment_admin_right layout, so callers avoid
 * repeated findViewById calls. Both inflate overloads build the view tree and hand its root to
 * bind; a caller that already has the root can call bind directly. bind looks up each required
 * child and builds the instance only when all are present, otherwise it throws. The fields are
 * final, so the references stay fixed for the life of the binding.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.SimpleTopBar;
import com.norrira.ludochat.view.adapter.PageStatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentAdminRightBinding implements ViewBinding {
    /**
     * Same object as the root: bind passes the cast root view both for this field and for
     * rootView, so no id lookup is made for it.
     */
    @NonNull
    public final ConstraintLayout clAdminRight;
    @NonNull
    public final FrameLayout clContent;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final PageStatusView pageStatus;
    @NonNull
    public final RecyclerView rvRight;
    @NonNull
    public final SimpleTopBar simpleTopBar;

    private RoomFragmentAdminRightBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAdminRight, @NonNull FrameLayout clContent, @NonNull PageStatusView pageStatus, @NonNull RecyclerView rvRight, @NonNull SimpleTopBar simpleTopBar) {
        this.rootView = rootView;
        this.clAdminRight = clAdminRight;
        this.clContent = clContent;
        this.pageStatus = pageStatus;
        this.rvRight = rvRight;
        this.simpleTopBar = simpleTopBar;
    }

    @Override // binding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomFragmentAdminRightBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFragmentAdminRightBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params and the view is added by hand below. attachToParent true with a null parent fails
        // at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.room_fragment_admin_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFragmentAdminRightBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException rather than the missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // i always holds the id of the lookup in progress. When one returns null the nested ifs
        // fall through, and the error below names that id; a missing page_status, for example,
        // gives a message ending in id/page_status.
        int i = R.id.cl_content;
        FrameLayout clContent = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (clContent != null) {
            i = R.id.page_status;
            PageStatusView pageStatus = (PageStatusView) ViewBindings.findChildViewById(rootView, i);
            if (pageStatus != null) {
                i = R.id.rvRight;
                RecyclerView rvRight = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                if (rvRight != null) {
                    i = R.id.simpleTopBar;
                    SimpleTopBar simpleTopBar = (SimpleTopBar) ViewBindings.findChildViewById(rootView, i);
                    if (simpleTopBar != null) {
                        return new RoomFragmentAdminRightBinding(constraintLayout, constraintLayout, clContent, pageStatus, rvRight, simpleTopBar);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
