/*
 * Wraps the dialog_pass_task layout in typed references, so callers reach its nine child views
 * without doing their own lookups. Callers get an instance from one of the inflate overloads,
 * which inflate R.layout.dialog_pass_task and hand the root to bind, or they call bind directly on
 * a root inflated elsewhere. bind resolves each child by id in a fixed order and builds the object
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first id
 * that was not found. The fields are final and set once in the private constructor.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;
import com.norrira.games.events.pass.PassTaskProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that code which only knows the interface can still reach the root
 * through getRoot.
 */
public final class DialogPassTaskBinding implements ViewBinding {
    /**
     * The inflated root itself, kept private and exposed only through getRoot; bind fills it by
     * casting the view it was given to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView ctvCurrentExperience;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView ivTitleBg;

    /**
     * bind casts the view found at pt_progress to PassTaskProgressView, so the layout must declare
     * that class there or the cast throws ClassCastException.
     */
    @NonNull
    public final PassTaskProgressView ptProgress;

    @NonNull
    public final FrameLayout rlContent;

    /**
     * Only the RecyclerView reference is stored here; nothing in this class sets an adapter or
     * layout manager on it.
     */
    @NonNull
    public final RecyclerView rvTask;

    /**
     * Private, so bind is the only way to build an instance; the parameters arrive in the same
     * order bind looks the views up, and each is stored as given.
     */
    private DialogPassTaskBinding(
        @NonNull RelativeLayout relativeLayout,
        @NonNull CustomTextView customTextView,
        @NonNull FrameLayout frameLayout,
        @NonNull ImageView imageView,
        @NonNull ImageView imageView2,
        @NonNull ImageView imageView3,
        @NonNull ImageView imageView4,
        @NonNull PassTaskProgressView passTaskProgressView,
        @NonNull FrameLayout frameLayout2,
        @NonNull RecyclerView recyclerView
    ) {
        this.rootView = relativeLayout;
        this.ctvCurrentExperience = customTextView;
        this.flContent = frameLayout;
        this.ivClose = imageView;
        this.ivQuestion = imageView2;
        this.ivTitle = imageView3;
        this.ivTitleBg = imageView4;
        this.ptProgress = passTaskProgressView;
        this.rlContent = frameLayout2;
        this.rvTask = recyclerView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Overrides the interface's View-typed getRoot with the narrower RelativeLayout type, so
        // callers need no cast.
        return rootView;
    }

    @NonNull
    public static DialogPassTaskBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so when a check fails it still holds the id just
        // tried. For example, if iv_close is missing, the first two lookups succeed, id ends as
        // R.id.iv_close, and the error names iv_close.
        int id = R.id.ctv_current_experience;
        // ViewBindings.findChildViewById searches beneath the given root and yields null when
        // nothing matches; each result is cast to the class the layout is expected to declare.
        CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, id);
        if (customTextView != null) {
            id = R.id.fl_content;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.iv_close;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.iv_question;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.iv_title;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView3 != null) {
                            id = R.id.iv_title_bg;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView4 != null) {
                                id = R.id.pt_progress;
                                PassTaskProgressView passTaskProgressView = (PassTaskProgressView) ViewBindings.findChildViewById(view, id);
                                if (passTaskProgressView != null) {
                                    id = R.id.rl_content;
                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (frameLayout2 != null) {
                                        id = R.id.rv_task;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                        if (recyclerView != null) {
                                            // Reached only after all nine lookups returned a view;
                                            // the root itself must be a RelativeLayout or this
                                            // cast throws ClassCastException.
                                            return new DialogPassTaskBinding((RelativeLayout) view, customTextView, frameLayout, imageView, imageView2, imageView3, imageView4, passTaskProgressView, frameLayout2, recyclerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, so the
        // failure names the view instead of showing a bare integer.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogPassTaskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The one-argument form inflates with no parent, so the root gets no parent layout params
        // and is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogPassTaskBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root rather than the
        // parent, while a given viewGroup still supplies layout params for that root.
        View inflate = layoutInflater.inflate(R.layout.dialog_pass_task, viewGroup, false);
        if (attachToParent) {
            // Adding the view here, after inflation, keeps the binding pointed at the layout root
            // while still attaching it when the caller asks.
            viewGroup.addView(inflate);
        }
        // Every inflate path ends in bind, so an inflated layout that lacks a required child fails
        // here with the same error as a direct bind call.
        return bind(inflate);
    }
}
