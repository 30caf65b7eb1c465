/*
 * Holds typed references to the views of the fragment_game_chat layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload creates the view tree and
 * hands its root to bind. bind finds each required child by id in a fixed order and stops at the
 * first one that is absent. When all are found, bind passes them to the private constructor, so
 * every public field of a returned instance is non-null. The root itself must be a
 * TouchListenRelativeLayout, and it is exposed both through getRoot and through the rlMain field.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.chat.view.EmojiEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.common.view.TouchListenRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate. A layout change that removes or
 * retypes a referenced view makes bind fail at runtime, not at compile time.
 */
public final class FragmentGameChatBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view bind was given, cast to TouchListenRelativeLayout.
     */
    @NonNull
    private final TouchListenRelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomView;

    @NonNull
    public final RecyclerView chatRecycleView;

    @NonNull
    public final TouchListenRelativeLayout contentMain;

    @NonNull
    public final EmojiEditText etChat;

    @NonNull
    public final RelativeLayout flMain;

    @NonNull
    public final FrameLayout flReplyContent;

    @NonNull
    public final ImageView ivAddFriend;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivReplyClose;

    @NonNull
    public final LinearLayout llAddFriend;

    @NonNull
    public final LinearLayout llBtnSend;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout rlBottomView;

    /**
     * Not a separate child: bind assigns the root view itself here, so rlMain and getRoot() return
     * the same object.
     */
    @NonNull
    public final TouchListenRelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlReply;

    @NonNull
    public final RelativeLayout rlShortMsg;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final StrokeTextView tvAddFriend;

    @NonNull
    public final CustomTextView tvName;

    @NonNull
    public final TextView tvReplyName;

    @NonNull
    public final StrokeTextView tvSend;

    @NonNull
    public final StrokeTextView tvTextNum;

    @NonNull
    public final PrivilegeFlagView vipFlag;

    /**
     * Stores the views bind resolved. Because only bind calls it, after null-checking every
     * lookup, the non-null annotations on the fields hold for any instance.
     */
    private FragmentGameChatBinding(@NonNull TouchListenRelativeLayout rootView,
            @NonNull RelativeLayout bottomView, @NonNull RecyclerView chatRecycleView,
            @NonNull TouchListenRelativeLayout contentMain, @NonNull EmojiEditText etChat,
            @NonNull RelativeLayout flMain, @NonNull FrameLayout flReplyContent,
            @NonNull ImageView ivAddFriend, @NonNull ImageView ivArrow, @NonNull ImageView ivClose,
            @NonNull ImageView ivReplyClose, @NonNull LinearLayout llAddFriend,
            @NonNull LinearLayout llBtnSend, @NonNull LinearLayout llMain,
            @NonNull LinearLayout rlBottomView, @NonNull TouchListenRelativeLayout rlMain,
            @NonNull RelativeLayout rlReply, @NonNull RelativeLayout rlShortMsg,
            @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull StrokeTextView tvAddFriend, @NonNull CustomTextView tvName,
            @NonNull TextView tvReplyName, @NonNull StrokeTextView tvSend,
            @NonNull StrokeTextView tvTextNum, @NonNull PrivilegeFlagView vipFlag) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.chatRecycleView = chatRecycleView;
        this.contentMain = contentMain;
        this.etChat = etChat;
        this.flMain = flMain;
        this.flReplyContent = flReplyContent;
        this.ivAddFriend = ivAddFriend;
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.ivReplyClose = ivReplyClose;
        this.llAddFriend = llAddFriend;
        this.llBtnSend = llBtnSend;
        this.llMain = llMain;
        this.rlBottomView = rlBottomView;
        this.rlMain = rlMain;
        this.rlReply = rlReply;
        this.rlShortMsg = rlShortMsg;
        this.rlTitle = rlTitle;
        this.smartRefresh = smartRefresh;
        this.tvAddFriend = tvAddFriend;
        this.tvName = tvName;
        this.tvReplyName = tvReplyName;
        this.tvSend = tvSend;
        this.tvTextNum = tvTextNum;
        this.vipFlag = vipFlag;
    }

    /**
     * Returns the view passed to bind, the outermost view of the layout, unchanged on every call.
     */
    @Override
    @NonNull
    public TouchListenRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentGameChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is dereferenced only when attachToParent is true, so a null parent works when it is
     * false. Attaching happens before bind runs, so the root is already in the parent by the time
     * its children are checked.
     */
    @NonNull
    public static FragmentGameChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from the parent's
        // type, while false keeps it from attaching; attachment, if asked for, happens on the next
        // line.
        View root = inflater.inflate(R.layout.fragment_game_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the fresh root either returns a full binding or throws if the layout lacks a
        // required id.
        return bind(root);
    }

    /**
     * Resolves each required child of rootView by id and casts it to its declared type. A view
     * with the right id but another type fails with ClassCastException rather than the
     * NullPointerException used for missing ids. The order of lookups decides which id is reported
     * when several are absent, since only the first one found missing is named.
     */
    @NonNull
    public static FragmentGameChatBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is set before each search so that, after a
        // break, it names the view that was not found.
        int id;
        // Each lookup breaks out of this block on null, skipping the constructor and falling
        // through to the error code below; reaching the return means every view was found.
        missingId: {
            id = R.id.bottom_view;
            // findChildViewById searches the views beneath rootView, so the root's own id is not
            // matched by these lookups.
            RelativeLayout bottomView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.chat_recycle_view;
            RecyclerView chatRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chatRecycleView == null) {
                break missingId;
            }

            id = R.id.content_main;
            TouchListenRelativeLayout contentMain = (TouchListenRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentMain == null) {
                break missingId;
            }

            id = R.id.et_chat;
            EmojiEditText etChat = (EmojiEditText) ViewBindings.findChildViewById(rootView, id);
            if (etChat == null) {
                break missingId;
            }

            id = R.id.fl_main;
            RelativeLayout flMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (flMain == null) {
                break missingId;
            }

            id = R.id.fl_reply_content;
            FrameLayout flReplyContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flReplyContent == null) {
                break missingId;
            }

            id = R.id.iv_add_friend;
            ImageView ivAddFriend = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAddFriend == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_reply_close;
            ImageView ivReplyClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivReplyClose == null) {
                break missingId;
            }

            id = R.id.ll_add_friend;
            LinearLayout llAddFriend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAddFriend == null) {
                break missingId;
            }

            id = R.id.ll_btn_send;
            LinearLayout llBtnSend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBtnSend == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.rl_bottom_view;
            LinearLayout rlBottomView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBottomView == null) {
                break missingId;
            }

            // The root is used directly for rl_main, because a search would not find it:
            // findChildViewById only looks below the root. No id is set for this step. If rootView
            // is not a TouchListenRelativeLayout, this cast throws ClassCastException.
            TouchListenRelativeLayout rlMain = (TouchListenRelativeLayout) rootView;

            id = R.id.rl_reply;
            RelativeLayout rlReply = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlReply == null) {
                break missingId;
            }

            id = R.id.rl_short_msg;
            RelativeLayout rlShortMsg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlShortMsg == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.tv_add_friend;
            StrokeTextView tvAddFriend = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddFriend == null) {
                break missingId;
            }

            id = R.id.tv_name;
            CustomTextView tvName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_reply_name;
            TextView tvReplyName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReplyName == null) {
                break missingId;
            }

            id = R.id.tv_send;
            StrokeTextView tvSend = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_text_num;
            StrokeTextView tvTextNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTextNum == null) {
                break missingId;
            }

            id = R.id.vip_flag;
            PrivilegeFlagView vipFlag = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
            if (vipFlag == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as rlMain, both cast to
            // TouchListenRelativeLayout. Argument order must match the constructor's parameter
            // list exactly, since several parameters share a type and a swap would still compile.
            return new FragmentGameChatBinding((TouchListenRelativeLayout) rootView, bottomView, chatRecycleView, contentMain, etChat, flMain, flReplyContent, ivAddFriend, ivArrow, ivClose, ivReplyClose, llAddFriend, llBtnSend, llMain, rlBottomView, rlMain, rlReply, rlShortMsg, rlTitle, smartRefresh, tvAddFriend, tvName, tvReplyName, tvSend, tvTextNum, vipFlag);
        }
        // Turns the last id tried into its full resource name. For example, if et_chat is absent,
        // id still holds R.id.et_chat and the name has the form package:id/et_chat.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so callers of inflate and bind get no checked signal;
        // the layout and this class must be kept in step.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
