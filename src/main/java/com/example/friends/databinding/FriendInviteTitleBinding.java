/*
 * Binds the views of the friend_invite_title layout to typed fields, so callers can use them
 * without their own lookups. inflate builds the layout from an inflater, can add it to a parent,
 * and hands the new root to bind. bind looks up each of the 24 child views by ID in a fixed order.
 * It builds an instance only when every lookup succeeds; the first missing view ends the chain
 * with a NullPointerException that names its ID. An instance holds nothing but the final view
 * references set once in the constructor.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.chat.view.EmojiTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once, from bind, so a binding stays tied to the one view tree
 * it was built from. To work with a newly inflated tree, create a new binding rather than reusing
 * an old one.
 */
public final class FriendInviteTitleBinding implements ViewBinding {
    /**
     * Private, and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout. Because bind casts the root to LinearLayout, a layout whose root is another
     * class fails with ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * None of these fields can be null once an instance exists, because bind throws before it
     * reaches the constructor if any lookup returns null.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivEvent;

    @NonNull
    public final ImageView ivPeople;

    @NonNull
    public final ImageView ivSystem;

    /**
     * bind casts these lookups to RelativeLayout. If the layout changes the class of one of these
     * views but this declaration stays the same, bind throws ClassCastException instead of
     * returning a binding.
     */
    @NonNull
    public final RelativeLayout rlEventMsg;

    @NonNull
    public final RelativeLayout rlFriendInvite;

    @NonNull
    public final RelativeLayout rlSysMsg;

    @NonNull
    public final RelativeLayout rlSystemPushTip;

    /**
     * The text views use three custom view classes. The class declared for each field must match
     * the class used for that ID in the layout, or bind's cast fails.
     */
    @NonNull
    public final StrokeTextView tvAddFriend;

    @NonNull
    public final StrokeTextView tvEvent;

    @NonNull
    public final EmojiTextView tvEventLastMsg;

    @NonNull
    public final StrokeTextView tvEventMsgNum;

    @NonNull
    public final StrokeTextView tvFriendInviteNum;

    @NonNull
    public final StrokeTextView tvLastEventMsgTime;

    @NonNull
    public final EmojiTextView tvLastMsg;

    @NonNull
    public final StrokeTextView tvLastSysMsgTime;

    /**
     * These two are required like the rest: if the layout omits either of them, bind throws
     * instead of leaving a null field.
     */
    @NonNull
    public final CustomTextView tvNotificationSetting;

    @NonNull
    public final CustomTextView tvNotificationTips;

    @NonNull
    public final StrokeTextView tvSystem;

    @NonNull
    public final StrokeTextView tvSystemMsgNum;

    /**
     * These four are stored as plain View with no cast in bind, so any View subclass with the
     * matching ID is accepted. They must still be present, because bind checks them for null like
     * the others.
     */
    @NonNull
    public final View viewDividerLine1;

    @NonNull
    public final View viewDividerLine2;

    @NonNull
    public final View viewDividerLine3;

    @NonNull
    public final View viewTvNotificationSettingLine;

    /**
     * Private, so bind is the only way to create an instance. Many parameters share a type (twelve
     * StrokeTextView or EmojiTextView, four RelativeLayout, four View), so a swapped argument here
     * or in bind's call would still compile and wire a field to the wrong view. Keep the parameter
     * order in step with the call in bind.
     */
    private FriendInviteTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivEvent, @NonNull ImageView ivPeople, @NonNull ImageView ivSystem,
            @NonNull RelativeLayout rlEventMsg, @NonNull RelativeLayout rlFriendInvite,
            @NonNull RelativeLayout rlSysMsg, @NonNull RelativeLayout rlSystemPushTip,
            @NonNull StrokeTextView tvAddFriend, @NonNull StrokeTextView tvEvent,
            @NonNull EmojiTextView tvEventLastMsg, @NonNull StrokeTextView tvEventMsgNum,
            @NonNull StrokeTextView tvFriendInviteNum, @NonNull StrokeTextView tvLastEventMsgTime,
            @NonNull EmojiTextView tvLastMsg, @NonNull StrokeTextView tvLastSysMsgTime,
            @NonNull CustomTextView tvNotificationSetting, @NonNull CustomTextView tvNotificationTips,
            @NonNull StrokeTextView tvSystem, @NonNull StrokeTextView tvSystemMsgNum, @NonNull View viewDividerLine1,
            @NonNull View viewDividerLine2, @NonNull View viewDividerLine3, @NonNull View viewTvNotificationSettingLine) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivEvent = ivEvent;
        this.ivPeople = ivPeople;
        this.ivSystem = ivSystem;
        this.rlEventMsg = rlEventMsg;
        this.rlFriendInvite = rlFriendInvite;
        this.rlSysMsg = rlSysMsg;
        this.rlSystemPushTip = rlSystemPushTip;
        this.tvAddFriend = tvAddFriend;
        this.tvEvent = tvEvent;
        this.tvEventLastMsg = tvEventLastMsg;
        this.tvEventMsgNum = tvEventMsgNum;
        this.tvFriendInviteNum = tvFriendInviteNum;
        this.tvLastEventMsgTime = tvLastEventMsgTime;
        this.tvLastMsg = tvLastMsg;
        this.tvLastSysMsgTime = tvLastSysMsgTime;
        this.tvNotificationSetting = tvNotificationSetting;
        this.tvNotificationTips = tvNotificationTips;
        this.tvSystem = tvSystem;
        this.tvSystemMsgNum = tvSystemMsgNum;
        this.viewDividerLine1 = viewDividerLine1;
        this.viewDividerLine2 = viewDividerLine2;
        this.viewDividerLine3 = viewDividerLine3;
        this.viewTvNotificationSettingLine = viewTvNotificationSettingLine;
    }

    /**
     * Returns the exact view bind received. For a binding made by inflate, that is the newly
     * inflated layout root, whether or not it was added to a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false. The root is not attached, and with no parent the inflater
     * cannot turn the root's layout attributes into layout parameters. The caller must add the
     * view to a container before it can be shown.
     */
    @NonNull
    public static FriendInviteTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
     * When attachToParent is false, parent may be null and is only used to build the root's layout
     * parameters.
     */
    @NonNull
    public static FriendInviteTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout's own root
        // and not the parent. Attaching, if requested, happens on the next lines. With
        // attachToRoot true, inflate would return parent, and bind would search the parent and
        // cast it instead.
        View root = inflater.inflate(R.layout.friend_invite_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, but its lookups search only under root. So the same binding
        // comes back whether or not the view was attached.
        return bind(root);
    }

    /**
     * Takes a view the caller already holds, which must be the root of this layout. Each lookup
     * result is cast to its field's type, so a view that exists under the right ID but has another
     * class throws ClassCastException at that cast, not the NullPointerException at the end.
     */
    @NonNull
    public static FriendInviteTitleBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so when a check fails the exception
        // below can name the view that was missing.
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // The checks nest, so each lookup runs only after every earlier one has found its view.
        // The nesting order therefore decides which ID is reported. For example, if both iv_event
        // and tv_system are missing, the second check fails first and only iv_event is named.
        if (ivClose != null) {
            id = R.id.iv_event;
            ImageView ivEvent = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEvent != null) {
                id = R.id.iv_people;
                ImageView ivPeople = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivPeople != null) {
                    id = R.id.iv_system;
                    ImageView ivSystem = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivSystem != null) {
                        id = R.id.rl_event_msg;
                        RelativeLayout rlEventMsg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (rlEventMsg != null) {
                            id = R.id.rl_friend_invite;
                            RelativeLayout rlFriendInvite = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (rlFriendInvite != null) {
                                id = R.id.rl_sys_msg;
                                RelativeLayout rlSysMsg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (rlSysMsg != null) {
                                    id = R.id.rl_system_push_tip;
                                    RelativeLayout rlSystemPushTip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (rlSystemPushTip != null) {
                                        id = R.id.tv_add_friend;
                                        StrokeTextView tvAddFriend = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvAddFriend != null) {
                                            id = R.id.tv_event;
                                            StrokeTextView tvEvent = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvEvent != null) {
                                                id = R.id.tv_event_last_msg;
                                                EmojiTextView tvEventLastMsg = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvEventLastMsg != null) {
                                                    id = R.id.tv_event_msg_num;
                                                    StrokeTextView tvEventMsgNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvEventMsgNum != null) {
                                                        id = R.id.tv_friend_invite_num;
                                                        StrokeTextView tvFriendInviteNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvFriendInviteNum != null) {
                                                            id = R.id.tv_last_event_msg_time;
                                                            StrokeTextView tvLastEventMsgTime = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvLastEventMsgTime != null) {
                                                                id = R.id.tv_last_msg;
                                                                EmojiTextView tvLastMsg = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvLastMsg != null) {
                                                                    id = R.id.tv_last_sys_msg_time;
                                                                    StrokeTextView tvLastSysMsgTime = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvLastSysMsgTime != null) {
                                                                        id = R.id.tv_notification_setting;
                                                                        CustomTextView tvNotificationSetting = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvNotificationSetting != null) {
                                                                            id = R.id.tv_notification_tips;
                                                                            CustomTextView tvNotificationTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvNotificationTips != null) {
                                                                                id = R.id.tv_system;
                                                                                StrokeTextView tvSystem = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvSystem != null) {
                                                                                    id = R.id.tv_system_msg_num;
                                                                                    StrokeTextView tvSystemMsgNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvSystemMsgNum != null) {
                                                                                        id = R.id.view_divider_line_1;
                                                                                        // No cast on this lookup and the next three,
                                                                                        // matching their plain View fields.
                                                                                        View viewDividerLine1 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (viewDividerLine1 != null) {
                                                                                            id = R.id.view_divider_line_2;
                                                                                            View viewDividerLine2 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (viewDividerLine2 != null) {
                                                                                                id = R.id.view_divider_line_3;
                                                                                                View viewDividerLine3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                // Each found view is in scope only inside its own
                                                                                                // branch, which is why construction can sit only at
                                                                                                // the innermost level, where all 24 variables are
                                                                                                // visible.
                                                                                                if (viewDividerLine3 != null) {
                                                                                                    id = R.id.view_tv_notification_setting_line;
                                                                                                    View viewTvNotificationSettingLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (viewTvNotificationSettingLine != null) {
                                                                                                        // Reached only after all 24 lookups return non-null.
                                                                                                        // The root cast comes after the child checks, so a
                                                                                                        // missing child is reported as a
                                                                                                        // NullPointerException before a root of the wrong
                                                                                                        // class can raise ClassCastException.
                                                                                                        return new FriendInviteTitleBinding((LinearLayout) rootView,
                                                                                                                ivClose, ivEvent, ivPeople, ivSystem, rlEventMsg, rlFriendInvite,
                                                                                                                rlSysMsg, rlSystemPushTip, tvAddFriend, tvEvent,
                                                                                                                tvEventLastMsg, tvEventMsgNum, tvFriendInviteNum, tvLastEventMsgTime,
                                                                                                                tvLastMsg, tvLastSysMsgTime, tvNotificationSetting, tvNotificationTips,
                                                                                                                tvSystem, tvSystemMsgNum, viewDividerLine1, viewDividerLine2, viewDividerLine3,
                                                                                                                viewTvNotificationSettingLine);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. The message carries the full resource name of id. For
        // example, if only the third divider is missing, it ends in id/view_divider_line_3,
        // because every earlier check passed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
