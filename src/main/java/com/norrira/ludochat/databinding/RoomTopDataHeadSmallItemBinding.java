/*
 * Binds the room_top_data_head_small_item layout, which has a ConstraintLayout root and three
 * required children: a HeadView, a name text view and a value text view. inflate creates the
 * layout and passes its root to bind, and bind can also be called directly on a view inflated
 * elsewhere. The lookups run in a fixed order, and the first missing child stops binding with an
 * exception.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.HeadView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomTopDataHeadSmallItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final LoopSyncStrokeDirectionGradientTextView tvName;

    @NonNull
    public final CustomStrokeTextView tvValue;

    /**
     * Arguments are assigned by position, and bind has null-checked every one before this runs.
     */
    private RoomTopDataHeadSmallItemBinding(@NonNull ConstraintLayout rootView, @NonNull HeadView headView, @NonNull LoopSyncStrokeDirectionGradientTextView tvName, @NonNull CustomStrokeTextView tvValue) {
        this.rootView = rootView;
        this.headView = headView;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomTopDataHeadSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root is detached and the caller adds it
        // wherever it is needed.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RoomTopDataHeadSmallItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the inflated view is always what gets bound. When attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.room_top_data_head_small_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomTopDataHeadSmallItemBinding bind(@NonNull View rootView) {
        int id;
        View view2 = rootView;
        // The lookup walks the descendants of view2 by ID. A match of another class throws
        // ClassCastException at this cast.
        HeadView headView = (HeadView) ViewBindings.findChildViewById(view2, id = R.id.headView);
        if (headView != null) {
            LoopSyncStrokeDirectionGradientTextView tvName = (LoopSyncStrokeDirectionGradientTextView) ViewBindings.findChildViewById(view2, id = R.id.tvName);
            if (tvName != null) {
                CustomStrokeTextView tvValue = (CustomStrokeTextView) ViewBindings.findChildViewById(view2, id = R.id.tvValue);
                if (tvValue != null) {
                    // The root must be a ConstraintLayout. This cast fails for any other root,
                    // even when all three children exist.
                    return new RoomTopDataHeadSmallItemBinding((ConstraintLayout) view2, headView, tvName, tvValue);
                }
            }
        }
        // id holds the ID of the lookup that returned null, so the message names the first missing
        // view.
        String resourceName = view2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
