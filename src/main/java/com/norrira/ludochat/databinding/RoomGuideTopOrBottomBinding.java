/*
 * Inflates or wraps the room_guide_top_or_bottom layout and holds typed references to its
 * RelativeLayout root, one CustomTextView and two ImageViews. Both inflate overloads lead into
 * bind, which looks up each child by id and builds an instance only once all three are found.
 * Every public field is therefore non-null for as long as the binding exists.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomGuideTopOrBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView tvBgGuideText;

    @NonNull
    public final ImageView tvBgGuideTextArrowDown;

    @NonNull
    public final ImageView tvBgGuideTextArrowUp;

    private RoomGuideTopOrBottomBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView tvBgGuideText, @NonNull ImageView tvBgGuideTextArrowDown, @NonNull ImageView tvBgGuideTextArrowUp) {
        this.rootView = rootView;
        this.tvBgGuideText = tvBgGuideText;
        this.tvBgGuideTextArrowDown = tvBgGuideTextArrowDown;
        this.tvBgGuideTextArrowUp = tvBgGuideTextArrowUp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomGuideTopOrBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomGuideTopOrBottomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent with attach set to false, so parent can supply
        // layout parameters while attaching is done explicitly below; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.room_guide_top_or_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomGuideTopOrBottomBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when one fails the throw below names it; e.g. if
        // the text view is found but the down arrow is not, the message names
        // tv_bg_guide_text_arrow_down.
        int id = R.id.tv_bg_guide_text;
        CustomTextView tvBgGuideText = ViewBindings.findChildViewById(rootView, id);
        if (tvBgGuideText != null) {
            id = R.id.tv_bg_guide_text_arrow_down;
            ImageView tvBgGuideTextArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (tvBgGuideTextArrowDown != null) {
                id = R.id.tv_bg_guide_text_arrow_up;
                ImageView tvBgGuideTextArrowUp = ViewBindings.findChildViewById(rootView, id);
                if (tvBgGuideTextArrowUp != null) {
                    // Reached only after all three lookups succeed; the root must be a
                    // RelativeLayout or this cast throws ClassCastException.
                    return new RoomGuideTopOrBottomBinding((RelativeLayout) rootView, tvBgGuideText, tvBgGuideTextArrowDown, tvBgGuideTextArrowUp);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
