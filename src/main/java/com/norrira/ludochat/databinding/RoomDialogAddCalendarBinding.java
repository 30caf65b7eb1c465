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
 * Binds a FrameLayout root whose five children are all required; bind throws if any one is absent.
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

    private RoomDialogAddCalendarBinding(@NonNull FrameLayout frameLayout,
            @NonNull LinearLayout linearLayout, @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView2,
            @NonNull StrokeTextView strokeTextView, @NonNull CustomTextView customTextView3) {
        this.rootView = frameLayout;
        this.clDialogBg = linearLayout;
        this.tvDialogConfirm = customTextView;
        this.tvDialogRefuse = customTextView2;
        this.tvDialogTitle = strokeTextView;
        this.tvTitle = customTextView3;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomDialogAddCalendarBinding bind(@NonNull View view) {
        // Checks run in the order clDialogBg, tvDialogConfirm, tvDialogRefuse, tvDialogTitle,
        // tvTitle. i tracks the current id, so only the first missing view is reported. For
        // example, if tvDialogRefuse and tvTitle are both absent, the message names
        // tvDialogRefuse.
        int i = R.id.clDialogBg;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.tvDialogConfirm;
            CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, i);
            if (customTextView != null) {
                i = R.id.tvDialogRefuse;
                CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                if (customTextView2 != null) {
                    i = R.id.tvDialogTitle;
                    StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                    if (strokeTextView != null) {
                        i = R.id.tvTitle;
                        CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                        if (customTextView3 != null) {
                            // This throws ClassCastException unless the root element is a
                            // FrameLayout.
                            return new RoomDialogAddCalendarBinding((FrameLayout) view, linearLayout, customTextView, customTextView2, strokeTextView, customTextView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RoomDialogAddCalendarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This is the same as passing a null parent and false, so the returned root has no parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomDialogAddCalendarBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // When a parent is given, it is used here only for layout params; attaching is left to the
        // z branch.
        View inflate = layoutInflater.inflate(R.layout.room_dialog_add_calendar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
