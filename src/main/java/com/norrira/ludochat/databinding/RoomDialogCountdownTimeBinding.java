/*
 * Binds the countdown-time dialog layout: a ConstraintLayout root with two CustomTextViews and two
 * WheelViews. Both inflate overloads funnel into bind, which resolves the four children in a fixed
 * order and only then builds the holder. A failed lookup ends bind with a NullPointerException
 * carrying that view's resource name, so callers never get a partly filled binding.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.wheel.WheelView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogCountdownTimeBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so getRoot needs no cast by callers; it is set once in the
     * constructor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView tvCancel;

    @NonNull
    public final CustomTextView tvOk;

    @NonNull
    public final WheelView wheelViewMin;

    @NonNull
    public final WheelView wheelViewSec;

    private RoomDialogCountdownTimeBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull CustomTextView tvCancel, @NonNull CustomTextView tvOk,
                                           @NonNull WheelView wheelViewMin, @NonNull WheelView wheelViewSec) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.wheelViewMin = wheelViewMin;
        this.wheelViewSec = wheelViewSec;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogCountdownTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, the only safe pairing without a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogCountdownTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself rather
        // than the parent. Attaching happens only through the explicit addView, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.room_dialog_countdown_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogCountdownTimeBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Lookup order decides which id is reported: if both wheel views were missing, only
        // wheel_view_min would appear in the message.
        missingId:
        {
            id = R.id.tv_cancel;
            CustomTextView tvCancel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            CustomTextView tvOk = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.wheel_view_min;
            // The cast requires the layout to declare this id as a WheelView; a different class at
            // this id fails with ClassCastException before the null check.
            WheelView wheelViewMin = (WheelView) ViewBindings.findChildViewById(rootView, id);
            if (wheelViewMin == null) {
                break missingId;
            }

            id = R.id.wheel_view_sec;
            WheelView wheelViewSec = (WheelView) ViewBindings.findChildViewById(rootView, id);
            if (wheelViewSec == null) {
                break missingId;
            }

            // All four locals are non-null here, since each lookup either succeeded or left the
            // block.
            return new RoomDialogCountdownTimeBinding((ConstraintLayout) rootView, tvCancel,
                    tvOk, wheelViewMin, wheelViewSec);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
