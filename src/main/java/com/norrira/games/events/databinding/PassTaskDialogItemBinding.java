/*
 * Turns the pass_task_dialog_item layout into an object that holds one typed reference to each of
 * its required child views. Both inflate overloads lead to the three-argument one, which inflates
 * the layout, optionally adds it to a parent, and then hands the new root to bind. bind looks up
 * the eight children by id and builds the instance only when every one is found. Otherwise it
 * throws a NullPointerException that names the missing id. The root must be a RelativeLayout,
 * because it is cast for both rootView and rlTask.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PassTaskDialogItemBinding implements ViewBinding {
    /**
     * Kept private and returned only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivComplete;

    @NonNull
    public final ImageView ivTask;

    @NonNull
    public final ProgressBar psTask;

    @NonNull
    public final RelativeLayout rlMain;

    /**
     * This is the same RelativeLayout object as rootView, because bind casts the root itself
     * instead of searching for a child.
     */
    @NonNull
    public final RelativeLayout rlTask;

    @NonNull
    public final StrokeTextView tvExperience;

    @NonNull
    public final StrokeTextView tvGo;

    @NonNull
    public final StrokeTextView tvProcess;

    @NonNull
    public final StrokeTextView tvTask;

    /**
     * The constructor is private, so every instance comes from bind, after all eight lookups have
     * succeeded.
     */
    private PassTaskDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivComplete,
            @NonNull ImageView ivTask, @NonNull ProgressBar psTask, @NonNull RelativeLayout rlMain,
            @NonNull RelativeLayout rlTask, @NonNull StrokeTextView tvExperience,
            @NonNull StrokeTextView tvGo, @NonNull StrokeTextView tvProcess,
            @NonNull StrokeTextView tvTask) {
        this.rootView = rootView;
        this.ivComplete = ivComplete;
        this.ivTask = ivTask;
        this.psTask = psTask;
        this.rlMain = rlMain;
        this.rlTask = rlTask;
        this.tvExperience = tvExperience;
        this.tvGo = tvGo;
        this.tvProcess = tvProcess;
        this.tvTask = tvTask;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PassTaskDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_* attributes get no LayoutParams from a parent, so
        // the caller must add the root to a container with suitable params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PassTaskDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, because LayoutInflater returns
        // the parent, not the layout root, when it attaches. bind needs the root itself, so adding
        // it to the parent is done by hand below.
        View root = inflater.inflate(R.layout.pass_task_dialog_item, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PassTaskDialogItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Each break leaves this labelled block early and skips the return below, while id still
        // holds the id that failed.
        missingId: {
            id = R.id.iv_complete;
            ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
            if (ivComplete == null) {
                break missingId;
            }

            id = R.id.iv_task;
            ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
            if (ivTask == null) {
                break missingId;
            }

            id = R.id.ps_task;
            ProgressBar psTask = ViewBindings.findChildViewById(rootView, id);
            if (psTask == null) {
                break missingId;
            }

            id = R.id.rl_main;
            RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            // This line does no lookup, so it cannot fail on a missing id. A root that is not a
            // RelativeLayout throws ClassCastException instead.
            RelativeLayout rlTask = (RelativeLayout) rootView;

            id = R.id.tv_experience;
            StrokeTextView tvExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvExperience == null) {
                break missingId;
            }

            id = R.id.tv_go;
            StrokeTextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.tv_process;
            StrokeTextView tvProcess = ViewBindings.findChildViewById(rootView, id);
            if (tvProcess == null) {
                break missingId;
            }

            id = R.id.tv_task;
            StrokeTextView tvTask = ViewBindings.findChildViewById(rootView, id);
            if (tvTask == null) {
                break missingId;
            }

            // This line is reached only when all eight lookups have returned non-null views.
            return new PassTaskDialogItemBinding((RelativeLayout) rootView, ivComplete, ivTask,
                    psTask, rlMain, rlTask, tvExperience, tvGo, tvProcess, tvTask);
        }
        // The int id is turned into its full "package:id/name" resource name, so a missing tv_go
        // reports an id ending in id/tv_go.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
