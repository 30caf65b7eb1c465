/*
 * Binds the member task completion list layout. inflate inflates
 * R.layout.room_frag_member_task_completion_list, and bind resolves the RecyclerView, the
 * SmartRefreshLayout and the member-count text by id, in that order. If any one is missing, bind
 * throws with the first missing id's resource name. The root is a ConstraintLayout, so the refresh
 * layout here is a child object separate from getRoot().
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RoomFragMemberTaskCompletionListBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is the view given to bind, cast to ConstraintLayout only after all three children are
     * found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final CustomTextView tvMemberCount;

    private RoomFragMemberTaskCompletionListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull CustomTextView customTextView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvMemberCount = customTextView;
    }

    @NonNull
    public static RoomFragMemberTaskCompletionListBinding bind(@NonNull View view) {
        // id is updated before each lookup so the throw names the failing one. For example, if
        // recycler_view and smart_refresh_layout exist but tvMemberCount does not, the message
        // names tvMemberCount.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.smart_refresh_layout;
            // This lookup uses the id smart_refresh_layout and is a child of the root, not the
            // root itself.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (smartRefreshLayout != null) {
                id = R.id.tvMemberCount;
                CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, id);
                if (customTextView != null) {
                    // Constructor arguments are positional. Fields are assigned by name regardless
                    // of their declaration order, so only this call's argument order matters.
                    return new RoomFragMemberTaskCompletionListBinding((ConstraintLayout) view, recyclerView, smartRefreshLayout, customTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomFragMemberTaskCompletionListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent given, the root's layout attributes are not resolved against a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomFragMemberTaskCompletionListBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.room_frag_member_task_completion_list, viewGroup, false);
        // Passing attachToParent as true requires a non-null viewGroup.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
