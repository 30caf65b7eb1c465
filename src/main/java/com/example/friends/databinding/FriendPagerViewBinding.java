/*
 * Wraps the friend pager layout so its 24 child views can be reached as typed, final fields
 * instead of repeated lookups by id. inflate adds the layout's contents straight into a
 * caller-supplied parent and then hands that parent to bind, so the binding's root is the parent,
 * not a view owned by the layout. bind looks up every required child in a fixed order and, on the
 * first one it cannot find, stops and throws with that view's resource name. The only way to get
 * an instance is through bind, which is what guarantees every field is non-null once a binding
 * exists.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FriendPagerViewBinding implements ViewBinding {
    /**
     * Holds whatever view was handed to bind; after inflate this is the caller's parent container,
     * so getRoot returns a view that may also hold unrelated children.
     */
    @NonNull
    private final View rootView;

    /**
     * Every public field is assigned once in the constructor and is non-null, because bind refuses
     * to build a binding while any lookup has failed.
     */
    @NonNull
    public final CustomEditText etSearchContent;

    @NonNull
    public final FrameLayout flFb;

    @NonNull
    public final FrameLayout flTitleContainer;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final CustomTextView ivCancel;

    @NonNull
    public final ImageView ivClearContent;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSocial;

    @NonNull
    public final LinearLayout llFriendBt;

    @NonNull
    public final LinearLayout llFriendOption;

    @NonNull
    public final LinearLayout llNoMessage;

    @NonNull
    public final RecyclerView rcyFriend;

    @NonNull
    public final RelativeLayout rlFriendSearch;

    @NonNull
    public final RelativeLayout rlHome;

    @NonNull
    public final RelativeLayout rlInvite;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RelativeLayout rlTeam;

    @NonNull
    public final CustomTextView tvFriend;

    @NonNull
    public final CustomTextView tvOnlineNum;

    @NonNull
    public final CustomTextView tvSearchContent;

    @NonNull
    public final CustomTextView tvSocial;

    /**
     * Private so that bind is the only caller, keeping the non-null guarantee on every field.
     */
    private FriendPagerViewBinding(@NonNull View rootView, @NonNull CustomEditText etSearchContent,
            @NonNull FrameLayout flFb, @NonNull FrameLayout flTitleContainer, @NonNull ImageView iv1,
            @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull CustomTextView ivCancel,
            @NonNull ImageView ivClearContent, @NonNull ImageView ivClose, @NonNull ImageView ivSearch,
            @NonNull ImageView ivSocial, @NonNull LinearLayout llFriendBt, @NonNull LinearLayout llFriendOption,
            @NonNull LinearLayout llNoMessage, @NonNull RecyclerView rcyFriend,
            @NonNull RelativeLayout rlFriendSearch, @NonNull RelativeLayout rlHome,
            @NonNull RelativeLayout rlInvite, @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlTeam,
            @NonNull CustomTextView tvFriend, @NonNull CustomTextView tvOnlineNum,
            @NonNull CustomTextView tvSearchContent, @NonNull CustomTextView tvSocial) {
        this.rootView = rootView;
        this.etSearchContent = etSearchContent;
        this.flFb = flFb;
        this.flTitleContainer = flTitleContainer;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivCancel = ivCancel;
        this.ivClearContent = ivClearContent;
        this.ivClose = ivClose;
        this.ivSearch = ivSearch;
        this.ivSocial = ivSocial;
        this.llFriendBt = llFriendBt;
        this.llFriendOption = llFriendOption;
        this.llNoMessage = llNoMessage;
        this.rcyFriend = rcyFriend;
        this.rlFriendSearch = rlFriendSearch;
        this.rlHome = rlHome;
        this.rlInvite = rlInvite;
        this.rlSearch = rlSearch;
        this.rlTeam = rlTeam;
        this.tvFriend = tvFriend;
        this.tvOnlineNum = tvOnlineNum;
        this.tvSearchContent = tvSearchContent;
        this.tvSocial = tvSocial;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike a detached inflate, there is no variant without a parent: the layout is always
     * attached, and the binding is rooted at that parent.
     */
    @NonNull
    public static FriendPagerViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation is not enforced at run time, so a null parent is rejected here with the
        // message "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent; the returned view is ignored because the lookups start from parent.
        inflater.inflate(R.layout.friend_pager_view, parent);
        // If bind throws here, the layout's views have already been added to parent and stay
        // there.
        return bind(parent);
    }

    /**
     * Fails with a NullPointerException naming the first absent view rather than returning a
     * partly filled binding; a view found under an id but of another class fails with a
     * ClassCastException instead.
     */
    @NonNull
    public static FriendPagerViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
// A successful pass returns from inside the block, so the statements after it run only when some
// lookup breaks out.
missingId: {
            // Lookups run in this order, which decides which view is named when several are
            // missing: if et_search_content is found but fl_fb is not, the message names fl_fb and
            // the later lookups never run.
            id = R.id.et_search_content;
            // The cast is checked by the runtime, so a view of another class under this id throws
            // ClassCastException and never reaches the null check.
            CustomEditText etSearchContent = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearchContent == null) {
                break missingId;
            }

            id = R.id.fl_fb;
            FrameLayout flFb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flFb == null) {
                break missingId;
            }

            id = R.id.fl_title_container;
            FrameLayout flTitleContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flTitleContainer == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_3;
            ImageView iv3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            // ivCancel is cast to CustomTextView, not ImageView, so the view under iv_cancel must
            // be that class or this line throws.
            CustomTextView ivCancel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_clear_content;
            ImageView ivClearContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClearContent == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_social;
            ImageView ivSocial = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSocial == null) {
                break missingId;
            }

            id = R.id.ll_friend_bt;
            LinearLayout llFriendBt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFriendBt == null) {
                break missingId;
            }

            id = R.id.ll_friend_option;
            LinearLayout llFriendOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFriendOption == null) {
                break missingId;
            }

            id = R.id.ll_no_message;
            LinearLayout llNoMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNoMessage == null) {
                break missingId;
            }

            id = R.id.rcy_friend;
            RecyclerView rcyFriend = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcyFriend == null) {
                break missingId;
            }

            id = R.id.rl_friend_search;
            RelativeLayout rlFriendSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlFriendSearch == null) {
                break missingId;
            }

            id = R.id.rl_home;
            RelativeLayout rlHome = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlHome == null) {
                break missingId;
            }

            id = R.id.rl_invite;
            RelativeLayout rlInvite = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlInvite == null) {
                break missingId;
            }

            id = R.id.rl_search;
            RelativeLayout rlSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.rl_team;
            RelativeLayout rlTeam = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTeam == null) {
                break missingId;
            }

            id = R.id.tv_friend;
            CustomTextView tvFriend = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFriend == null) {
                break missingId;
            }

            id = R.id.tv_online_num;
            CustomTextView tvOnlineNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineNum == null) {
                break missingId;
            }

            id = R.id.tv_search_content;
            CustomTextView tvSearchContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchContent == null) {
                break missingId;
            }

            id = R.id.tv_social;
            CustomTextView tvSocial = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSocial == null) {
                break missingId;
            }

            // Arguments are positional and many share a type, such as the ImageView run from iv1
            // to ivSocial, so swapping two of them would still compile while binding fields to the
            // wrong views.
            return new FriendPagerViewBinding(rootView, etSearchContent, flFb, flTitleContainer, iv1,
                    iv2, iv3, ivCancel, ivClearContent, ivClose, ivSearch, ivSocial, llFriendBt,
                    llFriendOption, llNoMessage, rcyFriend, rlFriendSearch, rlHome, rlInvite,
                    rlSearch, rlTeam, tvFriend, tvOnlineNum, tvSearchContent, tvSocial);
        }
        // Reached only by a break; id still holds the failed lookup's id, and getResourceName
        // turns it into the package:type/entry form, such as one ending in id/fl_fb.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers that catch one
        // exception type for both failures must catch this one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
