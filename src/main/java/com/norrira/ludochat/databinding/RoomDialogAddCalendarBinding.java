/*
 * Binds the room_dialog_add_calendar layout: a FrameLayout root containing a LinearLayout, a
 * StrokeTextView and three CustomTextViews. inflate creates the view tree, optionally adds it to a
 * parent, and passes it to bind. bind looks up each child by id and builds the binding only when
 * all five exist. Callers then reach the children through the public fields and the root through
 * getRoot.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by the private constructor, so a binding never changes which
 * views it refers to.
 */
public final class RoomDialogAddCalendarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout clDialogBg;

    @NonNull
    public final CustomTextView tvDialogConfirm;

    @NonNull
    public final CustomTextView tvDialogRefuse;

    @NonNull
    public final StrokeTextView tvDialogTitle;

    @NonNull
    public final CustomTextView tvTitle;

    private RoomDialogAddCalendarBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout clDialogBg, @NonNull CustomTextView tvDialogConfirm, @NonNull CustomTextView tvDialogRefuse,
            @NonNull StrokeTextView tvDialogTitle, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.clDialogBg = clDialogBg;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvDialogRefuse = tvDialogRefuse;
        this.tvDialogTitle = tvDialogTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomDialogAddCalendarBinding bind(@NonNull View rootView) {
        // Checks run in the order clDialogBg, tvDialogConfirm, tvDialogRefuse, tvDialogTitle,
        // tvTitle. id tracks the current id, so only the first missing view is reported. For
        // example, if tvDialogRefuse and tvTitle are both absent, the message names
        // tvDialogRefuse.
        int id = R.id.clDialogBg;
        LinearLayout clDialogBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (clDialogBg != null) {
            id = R.id.tvDialogConfirm;
            CustomTextView tvDialogConfirm = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDialogConfirm != null) {
                id = R.id.tvDialogRefuse;
                CustomTextView tvDialogRefuse = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvDialogRefuse != null) {
                    id = R.id.tvDialogTitle;
                    // tvDialogTitle is cast to StrokeTextView while the other text children are
                    // CustomTextView. A view with this id of a different class fails the cast with
                    // ClassCastException.
                    StrokeTextView tvDialogTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvDialogTitle != null) {
                        id = R.id.tvTitle;
                        CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            // The root cast to FrameLayout happens only after all five lookups
                            // succeed, so a wrong root type surfaces as ClassCastException rather
                            // than as the missing-view error.
                            return new RoomDialogAddCalendarBinding((FrameLayout) rootView, clDialogBg, tvDialogConfirm, tvDialogRefuse, tvDialogTitle, tvTitle);
                        }
                    }
                }
            }
        }
        // This line is reached only from a failed lookup; getResourceName turns the numeric id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomDialogAddCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogAddCalendarBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it is used here only for layout params; attaching is left to the
        // attachToParent branch.
        View root = inflater.inflate(R.layout.room_dialog_add_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
