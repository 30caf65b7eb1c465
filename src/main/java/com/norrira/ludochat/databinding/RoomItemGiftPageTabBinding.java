/*
 * Binds the room_item_gift_page_tab layout to typed fields: a ConstraintLayout with a red-dot
 * image, a sort image and a tab title. inflate builds the layout and calls bind. bind finds the
 * three children by ID in order and throws with the resource name of the first one that is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomItemGiftPageTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGiftRedDot;

    @NonNull
    public final ImageView ivGiftSort;

    @NonNull
    public final CustomTextView tvGiftTab;

    private RoomItemGiftPageTabBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView ivGiftRedDot, @NonNull ImageView ivGiftSort,
                                       @NonNull CustomTextView tvGiftTab) {
        this.rootView = rootView;
        this.ivGiftRedDot = ivGiftRedDot;
        this.ivGiftSort = ivGiftSort;
        this.tvGiftTab = tvGiftTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemGiftPageTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemGiftPageTabBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params, while attaching is left to addView, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.room_item_gift_page_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemGiftPageTabBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup jump straight to the error path below with id already
        // set to the ID being searched. If ivGiftRedDot and ivGiftSort are found but tvGiftTab is
        // not, id is R.id.tvGiftTab.
        missingId:
        {
            id = R.id.ivGiftRedDot;
            ImageView ivGiftRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGiftRedDot == null) {
                break missingId;
            }

            id = R.id.ivGiftSort;
            ImageView ivGiftSort = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGiftSort == null) {
                break missingId;
            }

            id = R.id.tvGiftTab;
            CustomTextView tvGiftTab = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGiftTab == null) {
                break missingId;
            }

            // Reached only once all three lookups succeed. The root cast fails if the layout's
            // root is not a ConstraintLayout.
            return new RoomItemGiftPageTabBinding((ConstraintLayout) rootView, ivGiftRedDot, ivGiftSort,
                    tvGiftTab);
        }
        // getResourceName converts the stored ID into a readable package:type/name string for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
