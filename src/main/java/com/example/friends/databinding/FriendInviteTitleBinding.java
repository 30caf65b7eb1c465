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
 * Holds typed references to every view with an ID in the friend_invite_title layout. Instances
 * come only from bind, so each field below is set once and is never null after construction.
 */
public final class FriendInviteTitleBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. It is the same view that was passed to bind, cast
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivEvent;

    @NonNull
    public final ImageView ivPeople;

    @NonNull
    public final ImageView ivSystem;

    @NonNull
    public final RelativeLayout rlEventMsg;

    @NonNull
    public final RelativeLayout rlFriendInvite;

    @NonNull
    public final RelativeLayout rlSysMsg;

    @NonNull
    public final RelativeLayout rlSystemPushTip;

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

    @NonNull
    public final CustomTextView tvNotificationSetting;

    @NonNull
    public final CustomTextView tvNotificationTips;

    @NonNull
    public final StrokeTextView tvSystem;

    @NonNull
    public final StrokeTextView tvSystemMsgNum;

    @NonNull
    public final View viewDividerLine1;

    @NonNull
    public final View viewDividerLine2;

    @NonNull
    public final View viewDividerLine3;

    @NonNull
    public final View viewTvNotificationSettingLine;

    /**
     * Private, so bind is the only way to build an instance. bind passes the views in exactly this
     * parameter order. Several parameters share a type, so swapping two arguments would still
     * compile but would wire the wrong widget to a field.
     */
    private FriendInviteTitleBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView,
            @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
            @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
            @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
            @NonNull StrokeTextView strokeTextView, @NonNull StrokeTextView strokeTextView2,
            @NonNull EmojiTextView emojiTextView, @NonNull StrokeTextView strokeTextView3,
            @NonNull StrokeTextView strokeTextView4, @NonNull StrokeTextView strokeTextView5,
            @NonNull EmojiTextView emojiTextView2, @NonNull StrokeTextView strokeTextView6,
            @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView2,
            @NonNull StrokeTextView strokeTextView7, @NonNull StrokeTextView strokeTextView8, @NonNull View view,
            @NonNull View view2, @NonNull View view3, @NonNull View view4) {
        this.rootView = linearLayout;
        this.ivClose = imageView;
        this.ivEvent = imageView2;
        this.ivPeople = imageView3;
        this.ivSystem = imageView4;
        this.rlEventMsg = relativeLayout;
        this.rlFriendInvite = relativeLayout2;
        this.rlSysMsg = relativeLayout3;
        this.rlSystemPushTip = relativeLayout4;
        this.tvAddFriend = strokeTextView;
        this.tvEvent = strokeTextView2;
        this.tvEventLastMsg = emojiTextView;
        this.tvEventMsgNum = strokeTextView3;
        this.tvFriendInviteNum = strokeTextView4;
        this.tvLastEventMsgTime = strokeTextView5;
        this.tvLastMsg = emojiTextView2;
        this.tvLastSysMsgTime = strokeTextView6;
        this.tvNotificationSetting = customTextView;
        this.tvNotificationTips = customTextView2;
        this.tvSystem = strokeTextView7;
        this.tvSystemMsgNum = strokeTextView8;
        this.viewDividerLine1 = view;
        this.viewDividerLine2 = view2;
        this.viewDividerLine3 = view3;
        this.viewTvNotificationSettingLine = view4;
    }

    /**
     * Returns LinearLayout rather than View, so callers can use layout-specific methods without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
     * layout parameters. Use the three-argument form when the view will sit in a known container.
     */
    @NonNull
    public static FriendInviteTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null, or addView throws NullPointerException. When z
     * is false, viewGroup may be null and is only used to build the root's layout parameters.
     */
    @NonNull
    public static FriendInviteTitleBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false, so the returned view is the layout's own root
        // and not the parent. Attaching, if requested, happens on the next lines. With
        // attachToRoot true, inflate would return viewGroup, and bind would search the parent and
        // cast it instead.
        View inflate = layoutInflater.inflate(R.layout.friend_invite_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up each required child by ID in a fixed order and stops at the first one that is
     * absent. The passed view must be the layout's root and a LinearLayout, or the cast at
     * construction throws ClassCastException. Each typed cast also throws if the layout puts a
     * different widget class under that ID.
     */
    @NonNull
    public static FriendInviteTitleBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, so when a check fails the exception
        // below can name the view that was missing.
        int i = R.id.iv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_event;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.iv_people;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = R.id.iv_system;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView4 != null) {
                        // The four RelativeLayout rows are looked up before any of the text views.
                        // Reordering these steps changes which missing view gets reported first,
                        // not whether binding fails.
                        i = R.id.rl_event_msg;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (relativeLayout != null) {
                            i = R.id.rl_friend_invite;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout2 != null) {
                                i = R.id.rl_sys_msg;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                if (relativeLayout3 != null) {
                                    i = R.id.rl_system_push_tip;
                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                    if (relativeLayout4 != null) {
                                        i = R.id.tv_add_friend;
                                        StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                        if (strokeTextView != null) {
                                            i = R.id.tv_event;
                                            StrokeTextView strokeTextView2 = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                            if (strokeTextView2 != null) {
                                                i = R.id.tv_event_last_msg;
                                                EmojiTextView emojiTextView = (EmojiTextView) ViewBindings.findChildViewById(view, i);
                                                if (emojiTextView != null) {
                                                    i = R.id.tv_event_msg_num;
                                                    StrokeTextView strokeTextView3 = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                                    if (strokeTextView3 != null) {
                                                        i = R.id.tv_friend_invite_num;
                                                        StrokeTextView strokeTextView4 = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                                        if (strokeTextView4 != null) {
                                                            i = R.id.tv_last_event_msg_time;
                                                            StrokeTextView strokeTextView5 = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                                            if (strokeTextView5 != null) {
                                                                i = R.id.tv_last_msg;
                                                                EmojiTextView emojiTextView2 = (EmojiTextView) ViewBindings.findChildViewById(view, i);
                                                                if (emojiTextView2 != null) {
                                                                    i = R.id.tv_last_sys_msg_time;
                                                                    StrokeTextView strokeTextView6 = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                                                    if (strokeTextView6 != null) {
                                                                        i = R.id.tv_notification_setting;
                                                                        CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                                        if (customTextView != null) {
                                                                            i = R.id.tv_notification_tips;
                                                                            CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                                            if (customTextView2 != null) {
                                                                                i = R.id.tv_system;
                                                                                StrokeTextView strokeTextView7 = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                                                                if (strokeTextView7 != null) {
                                                                                    i = R.id.tv_system_msg_num;
                                                                                    StrokeTextView strokeTextView8 = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (strokeTextView8 != null) {
                                                                                        i = R.id.view_divider_line_1;
                                                                                        // The three dividers and the setting line are kept
                                                                                        // as plain View, so any widget class under these IDs
                                                                                        // is accepted without a cast.
                                                                                        View dividerLine1 = ViewBindings.findChildViewById(view, i);
                                                                                        if (dividerLine1 != null) {
                                                                                            i = R.id.view_divider_line_2;
                                                                                            View dividerLine2 = ViewBindings.findChildViewById(view, i);
                                                                                            if (dividerLine2 != null) {
                                                                                                i = R.id.view_divider_line_3;
                                                                                                View dividerLine3 = ViewBindings.findChildViewById(view, i);
                                                                                                if (dividerLine3 != null) {
                                                                                                    i = R.id.view_tv_notification_setting_line;
                                                                                                    View settingLine = ViewBindings.findChildViewById(view, i);
                                                                                                    if (settingLine != null) {
                                                                                                        // Reached only when all 24 lookups returned
                                                                                                        // non-null. The argument order must match the
                                                                                                        // constructor parameters one for one.
                                                                                                        return new FriendInviteTitleBinding((LinearLayout) view,
                                                                                                                imageView, imageView2, imageView3, imageView4, relativeLayout, relativeLayout2,
                                                                                                                relativeLayout3, relativeLayout4, strokeTextView, strokeTextView2,
                                                                                                                emojiTextView, strokeTextView3, strokeTextView4, strokeTextView5,
                                                                                                                emojiTextView2, strokeTextView6, customTextView, customTextView2,
                                                                                                                strokeTextView7, strokeTextView8, dividerLine1, dividerLine2, dividerLine3,
                                                                                                                settingLine);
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
        // Reached on the first null lookup. The message carries the full resource name of i. For
        // example, if only the third divider is missing, it ends in id/view_divider_line_3,
        // because every earlier check passed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
