/*
 * Gives typed access to the four seat views of the invite layout, whose root is a LinearLayout.
 * bind looks up seat_view_1 through seat_view_4 in that order. It returns a binding only when all
 * four exist and otherwise throws, naming the first missing id. inflate creates the layout and
 * routes the root through bind, optionally adding it to a parent first.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.battle.room.view.PeopleSeatView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InviteLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four seat fields match ids seat_view_1 to seat_view_4 by number. None of them is null
     * once a binding exists.
     */
    @NonNull
    public final PeopleSeatView seatView1;

    @NonNull
    public final PeopleSeatView seatView2;

    @NonNull
    public final PeopleSeatView seatView3;

    @NonNull
    public final PeopleSeatView seatView4;

    /**
     * Private and called only from bind, after all four lookups have succeeded.
     */
    private InviteLayoutBinding(@NonNull LinearLayout rootView, @NonNull PeopleSeatView seatView1,
            @NonNull PeopleSeatView seatView2, @NonNull PeopleSeatView seatView3,
            @NonNull PeopleSeatView seatView4) {
        this.rootView = rootView;
        this.seatView1 = seatView1;
        this.seatView2 = seatView2;
        this.seatView3 = seatView3;
        this.seatView4 = seatView4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the inflated view is returned as the root. If
        // attachToParent is true, the explicit addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.invite_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            // id is updated before each lookup, so a break leaves it holding the missing id. For
            // example, with seats 1 and 2 present and seat 3 absent, the message names
            // seat_view_3.
            id = R.id.seat_view_1;
            PeopleSeatView seatView1 = ViewBindings.findChildViewById(rootView, id);
            if (seatView1 == null) {
                break missingId;
            }

            id = R.id.seat_view_2;
            PeopleSeatView seatView2 = ViewBindings.findChildViewById(rootView, id);
            if (seatView2 == null) {
                break missingId;
            }

            id = R.id.seat_view_3;
            PeopleSeatView seatView3 = ViewBindings.findChildViewById(rootView, id);
            if (seatView3 == null) {
                break missingId;
            }

            id = R.id.seat_view_4;
            PeopleSeatView seatView4 = ViewBindings.findChildViewById(rootView, id);
            if (seatView4 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which throws ClassCastException if the root is of
            // another class.
            return new InviteLayoutBinding((LinearLayout) rootView, seatView1, seatView2, seatView3, seatView4);
        }
        // Turns the failed numeric id into a resource name so the exception says which seat view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
