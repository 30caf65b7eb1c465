/*
 * Gives typed access to the views of the room_fragment_host_member_group_list layout, whose root
 * is a ConstraintLayout. The inflate overloads create the tree and always end in bind. bind
 * resolves five child views by ID in a fixed order. It either returns a binding with every field
 * filled or throws, naming the first view it could not find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentHostMemberGroupListBinding implements ViewBinding {
    /**
     * The layout's top-level view, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivChallengeUnstart;

    @NonNull
    public final LinearLayout llParentStateUnStart;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final CustomTextView tvChallengeUnstartTip;

    /**
     * Reached only from bind after every lookup has returned a non-null view.
     */
    private RoomFragmentHostMemberGroupListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivChallengeUnstart, @NonNull LinearLayout llParentStateUnStart,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull CustomTextView tvChallengeUnstartTip) {
        this.rootView = rootView;
        this.ivChallengeUnstart = ivChallengeUnstart;
        this.llParentStateUnStart = llParentStateUnStart;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvChallengeUnstartTip = tvChallengeUnstartTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomFragmentHostMemberGroupListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFragmentHostMemberGroupListBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; attaching happens afterwards only on request, and
        // then parent must not be null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.room_fragment_host_member_group_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFragmentHostMemberGroupListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so on any break it still holds the failing ID; for
        // example, if ivChallengeUnstart and llParentStateUnStart are found but recycler_view is
        // not, the exception names recycler_view.
        missingId: {
            id = R.id.ivChallengeUnstart;
            ImageView ivChallengeUnstart = ViewBindings.findChildViewById(rootView, id);
            if (ivChallengeUnstart == null) {
                break missingId;
            }

            id = R.id.llParentStateUnStart;
            LinearLayout llParentStateUnStart = ViewBindings.findChildViewById(rootView, id);
            if (llParentStateUnStart == null) {
                break missingId;
            }

            // The XML IDs here use underscores while the fields use camel case, so renaming an ID
            // in the layout means changing the matching R.id reference.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvChallengeUnstartTip;
            CustomTextView tvChallengeUnstartTip = ViewBindings.findChildViewById(rootView, id);
            if (tvChallengeUnstartTip == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new RoomFragmentHostMemberGroupListBinding((ConstraintLayout) rootView,
                    ivChallengeUnstart, llParentStateUnStart, recyclerView, smartRefreshLayout,
                    tvChallengeUnstartTip);
        }
        // Builds the error text from the resource name rather than the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
