/*
 * Gives typed access to the room_fragment_magic_backpack layout, whose root is a ConstraintLayout.
 * Both inflate overloads produce a view tree and pass it to bind. bind searches for seven required
 * child views by ID in a fixed order and hands them, with the root, to the private constructor.
 * Any missing view stops the search and raises an exception naming it, so a returned binding never
 * holds a null field.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.MagicCardBackpackPanelView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentMagicBackpackBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView btnMagicCardPackSend;

    @NonNull
    public final RoundImageView ivMagicPackUserHead;

    @NonNull
    public final LinearLayout llMagicPackBottom;

    @NonNull
    public final LinearLayout llSelectUser;

    @NonNull
    public final MagicCardBackpackPanelView panelView;

    @NonNull
    public final View shadowView;

    @NonNull
    public final CustomTextView tvMagicPackTo;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private RoomFragmentMagicBackpackBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView btnMagicCardPackSend, @NonNull RoundImageView ivMagicPackUserHead,
            @NonNull LinearLayout llMagicPackBottom, @NonNull LinearLayout llSelectUser,
            @NonNull MagicCardBackpackPanelView panelView, @NonNull View shadowView,
            @NonNull CustomTextView tvMagicPackTo) {
        this.rootView = rootView;
        this.btnMagicCardPackSend = btnMagicCardPackSend;
        this.ivMagicPackUserHead = ivMagicPackUserHead;
        this.llMagicPackBottom = llMagicPackBottom;
        this.llSelectUser = llSelectUser;
        this.panelView = panelView;
        this.shadowView = shadowView;
        this.tvMagicPackTo = tvMagicPackTo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomFragmentMagicBackpackBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFragmentMagicBackpackBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false, then adding on request, keeps the parent's layout
        // parameters without attaching early; a null parent with attachToParent true makes addView
        // throw NullPointerException.
        View root = inflater.inflate(R.layout.room_fragment_magic_backpack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFragmentMagicBackpackBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every search, so on a break it names the first view not found in
        // this order; for example, if btnMagicCardPackSend and ivMagicPackUserHead are present but
        // llMagicPackBottom is absent, the message names llMagicPackBottom.
        missingId: {
            id = R.id.btnMagicCardPackSend;
            CustomTextView btnMagicCardPackSend = ViewBindings.findChildViewById(rootView, id);
            if (btnMagicCardPackSend == null) {
                break missingId;
            }

            id = R.id.ivMagicPackUserHead;
            RoundImageView ivMagicPackUserHead = ViewBindings.findChildViewById(rootView, id);
            if (ivMagicPackUserHead == null) {
                break missingId;
            }

            id = R.id.llMagicPackBottom;
            LinearLayout llMagicPackBottom = ViewBindings.findChildViewById(rootView, id);
            if (llMagicPackBottom == null) {
                break missingId;
            }

            id = R.id.llSelectUser;
            LinearLayout llSelectUser = ViewBindings.findChildViewById(rootView, id);
            if (llSelectUser == null) {
                break missingId;
            }

            id = R.id.panelView;
            MagicCardBackpackPanelView panelView = ViewBindings.findChildViewById(rootView, id);
            if (panelView == null) {
                break missingId;
            }

            // This child is typed only as View, so any view class with this ID satisfies the
            // lookup.
            id = R.id.shadowView;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.tvMagicPackTo;
            CustomTextView tvMagicPackTo = ViewBindings.findChildViewById(rootView, id);
            if (tvMagicPackTo == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new RoomFragmentMagicBackpackBinding((ConstraintLayout) rootView,
                    btnMagicCardPackSend, ivMagicPackUserHead, llMagicPackBottom, llSelectUser,
                    panelView, shadowView, tvMagicPackTo);
        }
        // Maps the numeric ID to its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
