/*
 * Binds the task completion page layout to its two children. inflate inflates
 * R.layout.room_frag_member_task_completion_page, and bind fetches taskPager, then taskTabs, by
 * id. It returns the holder only when both exist. A missing child produces a NullPointerException
 * naming its resource id. The root is cast to ConstraintLayout and returned by getRoot.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RoomFragMemberTaskCompletionPageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 taskPager;

    @NonNull
    public final RecyclerView taskTabs;

    private RoomFragMemberTaskCompletionPageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ViewPager2 viewPager2, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.taskPager = viewPager2;
        this.taskTabs = recyclerView;
    }

    @NonNull
    public static RoomFragMemberTaskCompletionPageBinding bind(@NonNull View view) {
        // taskPager is checked first, so if both children are missing the message names taskPager.
        int id = R.id.taskPager;
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
        if (viewPager2 != null) {
            id = R.id.taskTabs;
            // id was switched to taskTabs just before this lookup, so a null here is reported
            // under taskTabs.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The root is cast last. A root of another type throws ClassCastException here
                // even though both children were found.
                return new RoomFragMemberTaskCompletionPageBinding((ConstraintLayout) view, viewPager2, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomFragMemberTaskCompletionPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomFragMemberTaskCompletionPageBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.room_frag_member_task_completion_page, viewGroup, false);
        // Passing attachToParent as true requires a non-null viewGroup, because inflation itself
        // never attaches.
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
