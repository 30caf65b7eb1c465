/*
 * Binds the five children of room_item_props_backpack, including a Chronometer and an SVGA view,
 * to typed fields. The inflate overloads create a detached root, attach it only when asked, and
 * always end in bind. bind looks up chronometer, civMagicCard, ivSVGAProps, tvNum and tvPropsName
 * in that order and throws, naming the first one absent. A binding is built only when all five
 * exist, so its fields are never null.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CheckedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemPropsBackpackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final CheckedImageView civMagicCard;

    @NonNull
    public final LudoSVGAView ivSVGAProps;

    @NonNull
    public final CustomTextView tvNum;

    @NonNull
    public final CustomTextView tvPropsName;

    /**
     * Private, and invoked only from bind once all five children have been found.
     */
    private RoomItemPropsBackpackBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull Chronometer chronometer,
                                         @NonNull CheckedImageView civMagicCard,
                                         @NonNull LudoSVGAView ivSVGAProps,
                                         @NonNull CustomTextView tvNum, @NonNull CustomTextView tvPropsName) {
        this.rootView = rootView;
        this.chronometer = chronometer;
        this.civMagicCard = civMagicCard;
        this.ivSVGAProps = ivSVGAProps;
        this.tvNum = tvNum;
        this.tvPropsName = tvPropsName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is returned unattached.
     */
    @NonNull
    public static RoomItemPropsBackpackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent works only with attachToParent false; with true, addView on the null parent
     * throws a NullPointerException.
     */
    @NonNull
    public static RoomItemPropsBackpackBinding inflate(@NonNull LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets a given parent supply layout params while the explicit addView
        // does the attaching.
        View root = inflater.inflate(R.layout.room_item_props_backpack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemPropsBackpackBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so after a break it names the view that was missing.
        int id;
        // Any null lookup breaks out and skips the return. For example, if tvNum is missing, id is
        // R.id.tvNum and the three views found before it are discarded.
        missingId: {
            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            id = R.id.civMagicCard;
            CheckedImageView civMagicCard = ViewBindings.findChildViewById(rootView, id);
            if (civMagicCard == null) {
                break missingId;
            }

            id = R.id.ivSVGAProps;
            LudoSVGAView ivSVGAProps = ViewBindings.findChildViewById(rootView, id);
            if (ivSVGAProps == null) {
                break missingId;
            }

            id = R.id.tvNum;
            CustomTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvPropsName;
            CustomTextView tvPropsName = ViewBindings.findChildViewById(rootView, id);
            if (tvPropsName == null) {
                break missingId;
            }

            // Only a ConstraintLayout root passes this cast; any other type throws
            // ClassCastException.
            return new RoomItemPropsBackpackBinding((ConstraintLayout) rootView, chronometer,
                    civMagicCard, ivSVGAProps, tvNum, tvPropsName);
        }
        // The missing ID is turned into its resource name so the message identifies the layout
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
