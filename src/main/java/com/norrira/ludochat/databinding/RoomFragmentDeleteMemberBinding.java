/*
 * Keeps typed references to the views of the room_fragment_delete_member layout: a delete button,
 * a refresh layout around a member list, a list background and a top bar. Both inflate overloads
 * end in bind, which finds each child in turn and builds the instance only when all five are
 * present. On the first absent child it throws a NullPointerException naming that id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.SimpleTopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentDeleteMemberBinding implements ViewBinding {
    @NonNull
    public final CustomTextView btDelete;
    /**
     * Same object as the root: bind passes the cast root for both this field and rootView, so it
     * needs no lookup.
     */
    @NonNull
    public final ConstraintLayout clDeleteMember;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final FrameLayout rvBg;
    @NonNull
    public final RecyclerView rvMember;
    @NonNull
    public final SimpleTopBar simpleTopBar;

    private RoomFragmentDeleteMemberBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView btDelete, @NonNull ConstraintLayout clDeleteMember, @NonNull SmartRefreshLayout refresh, @NonNull FrameLayout rvBg, @NonNull RecyclerView rvMember, @NonNull SimpleTopBar simpleTopBar) {
        this.rootView = rootView;
        this.btDelete = btDelete;
        this.clDeleteMember = clDeleteMember;
        this.refresh = refresh;
        this.rvBg = rvBg;
        this.rvMember = rvMember;
        this.simpleTopBar = simpleTopBar;
    }

    @Override // binding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomFragmentDeleteMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFragmentDeleteMemberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so parent only gives layout params; with attachToParent true the
        // view is added by hand, which throws if parent is null.
        View root = inflater.inflate(R.layout.room_fragment_delete_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFragmentDeleteMemberBinding bind(@NonNull View rootView) {
        // Unlike the other lookups, btDelete is checked before the root is cast. A root of the
        // wrong type that lacks btDelete therefore gets the missing-view error instead of
        // ClassCastException.
        int i = R.id.btDelete;
        CustomTextView btDelete = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
        if (btDelete != null) {
            // The cast runs only after btDelete was found, so the ClassCastException for a wrong
            // root type can only occur from here on.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            i = R.id.refresh;
            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, i);
            if (refresh != null) {
                i = R.id.rvBg;
                FrameLayout rvBg = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                if (rvBg != null) {
                    i = R.id.rvMember;
                    RecyclerView rvMember = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                    if (rvMember != null) {
                        i = R.id.simpleTopBar;
                        SimpleTopBar simpleTopBar = (SimpleTopBar) ViewBindings.findChildViewById(rootView, i);
                        if (simpleTopBar != null) {
                            // Argument order follows the constructor: root, then btDelete, then
                            // the root again for clDeleteMember, then the rest.
                            return new RoomFragmentDeleteMemberBinding(constraintLayout, btDelete, constraintLayout, refresh, rvBg, rvMember, simpleTopBar);
                        }
                    }
                }
            }
        }
        // i still holds the id of the lookup that failed, e.g. rvMember if only the list is
        // absent, and its full resource name goes into the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
