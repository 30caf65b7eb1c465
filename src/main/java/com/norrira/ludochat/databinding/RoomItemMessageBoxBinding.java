/*
 * Binds the room_item_message_box layout. Its root also serves as the item-layout field, and bind
 * resolves the other eight views as children by id. Both inflate overloads build the layout and
 * then delegate to bind, so every instance passes through the same checks. The lookups run in
 * field order, and the first missing id ends the labeled block and is reported by resource name in
 * the thrown exception. A returned binding therefore has all nine public fields non-null, two of
 * which refer to the root.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

/**
 * The constructor is private, so bind is the only way an instance is made.
 */
public final class RoomItemMessageBoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemRecMessageContent;

    @NonNull
    public final Guideline itemRecMessageGuideline;

    @NonNull
    public final RoundImageView itemRecMessageItemIcon;

    /**
     * This is the root itself, not a child, so it is the same instance that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout itemRecMessageItemLayout;

    @NonNull
    public final RelativeLayout itemRecMessageLayoutHeader;

    @NonNull
    public final CustomTextView itemRecMessageTime;

    @NonNull
    public final CustomTextView itemRecMessageTitle;

    @NonNull
    public final CustomTextView itemRecMessageTvNew;

    @NonNull
    public final CustomTextView tvUserLevel;

    private RoomItemMessageBoxBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView itemRecMessageContent,
                                      @NonNull Guideline itemRecMessageGuideline,
                                      @NonNull RoundImageView itemRecMessageItemIcon,
                                      @NonNull ConstraintLayout itemRecMessageItemLayout,
                                      @NonNull RelativeLayout itemRecMessageLayoutHeader,
                                      @NonNull CustomTextView itemRecMessageTime,
                                      @NonNull CustomTextView itemRecMessageTitle,
                                      @NonNull CustomTextView itemRecMessageTvNew,
                                      @NonNull CustomTextView tvUserLevel) {
        this.rootView = rootView;
        this.itemRecMessageContent = itemRecMessageContent;
        this.itemRecMessageGuideline = itemRecMessageGuideline;
        this.itemRecMessageItemIcon = itemRecMessageItemIcon;
        this.itemRecMessageItemLayout = itemRecMessageItemLayout;
        this.itemRecMessageLayoutHeader = itemRecMessageLayoutHeader;
        this.itemRecMessageTime = itemRecMessageTime;
        this.itemRecMessageTitle = itemRecMessageTitle;
        this.itemRecMessageTvNew = itemRecMessageTvNew;
        this.tvUserLevel = tvUserLevel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemMessageBoxBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so when a lookup fails it holds exactly the id the error
        // message must name.
        int id;
        // A null result breaks out of this block, which skips the constructor and leads to the
        // single throw below.
        missingId:
        {
            // Resource ids here are snake_case while the fields are camelCase. For example,
            // item_rec_message_content fills itemRecMessageContent.
            id = R.id.item_rec_message_content;
            TextView itemRecMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (itemRecMessageContent == null) {
                break missingId;
            }

            id = R.id.item_rec_message_guideline;
            Guideline itemRecMessageGuideline = ViewBindings.findChildViewById(rootView, id);
            if (itemRecMessageGuideline == null) {
                break missingId;
            }

            id = R.id.item_rec_message_item_icon;
            RoundImageView itemRecMessageItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemRecMessageItemIcon == null) {
                break missingId;
            }

            // Taken from the root with no null check, because the root is never null here. A root
            // that is not a ConstraintLayout throws ClassCastException at this point, after the
            // first three ids were already found.
            ConstraintLayout itemRecMessageItemLayout = (ConstraintLayout) rootView;

            id = R.id.item_rec_message_layout_header;
            RelativeLayout itemRecMessageLayoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (itemRecMessageLayoutHeader == null) {
                break missingId;
            }

            id = R.id.item_rec_message_time;
            CustomTextView itemRecMessageTime = ViewBindings.findChildViewById(rootView, id);
            if (itemRecMessageTime == null) {
                break missingId;
            }

            id = R.id.item_rec_message_title;
            CustomTextView itemRecMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemRecMessageTitle == null) {
                break missingId;
            }

            id = R.id.item_rec_message_tv_new;
            CustomTextView itemRecMessageTvNew = ViewBindings.findChildViewById(rootView, id);
            if (itemRecMessageTvNew == null) {
                break missingId;
            }

            id = R.id.tv_user_level;
            CustomTextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvUserLevel == null) {
                break missingId;
            }

            // Reached only when all eight child lookups succeeded. The root is passed twice, once
            // as rootView and once as itemRecMessageItemLayout.
            return new RoomItemMessageBoxBinding((ConstraintLayout) rootView, itemRecMessageContent,
                    itemRecMessageGuideline, itemRecMessageItemIcon, itemRecMessageItemLayout,
                    itemRecMessageLayoutHeader, itemRecMessageTime, itemRecMessageTitle, itemRecMessageTvNew,
                    tvUserLevel);
        }
        // When several views are missing, id holds the first one in lookup order. With both the
        // title and the time absent, for example, the time view is named.
        String missingId = rootView.getResources().getResourceName(id);
        // The message reads e.g. "Missing required view with ID:
        // com.norrira.ludochat:id/tv_user_level".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomItemMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is detached and its root gets no container-specific
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemMessageBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is used only for layout params, and the call returns the row root that bind
        // expects, not the parent.
        View root = inflater.inflate(R.layout.room_item_message_box, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the row already added to the
        // parent.
        return bind(root);
    }
}
