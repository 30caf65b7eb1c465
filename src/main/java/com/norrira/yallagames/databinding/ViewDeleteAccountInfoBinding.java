/*
 * Binds the view_delete_account_info layout to typed fields. inflate attaches the layout's
 * children directly into a parent the caller supplies, and bind then looks up twenty child views
 * by id under that same parent. Every lookup must succeed: the first id with no matching view
 * stops binding with a NullPointerException that names the id's resource. A successful bind
 * returns a holder whose fields are all final and non-null. getRoot hands back the view that bind
 * searched, which after inflate is the parent itself.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, and a binding that exists always
 * refers to views that were actually found.
 */
public final class ViewDeleteAccountInfoBinding implements ViewBinding {

    /**
     * The view that bind searched. When the binding comes from inflate this is the caller's parent
     * group, not a view created by the inflation.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final StrokeButton btnDelete;
    @NonNull
    public final LinearLayout llScrollContent;
    @NonNull
    public final RelativeLayout rlBadgeNum;
    @NonNull
    public final RelativeLayout rlDiamondsNum;
    @NonNull
    public final RelativeLayout rlFriendNum;
    @NonNull
    public final RelativeLayout rlGoldsNum;
    @NonNull
    public final RelativeLayout rlLevelNum;
    @NonNull
    public final RelativeLayout rlProfileNum;
    @NonNull
    public final RelativeLayout rlSkinNum;
    @NonNull
    public final RelativeLayout rlUniqueIdNum;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final CustomTextView tvOldBadge;
    @NonNull
    public final CustomTextView tvOldDiamonds;
    @NonNull
    public final CustomTextView tvOldFriend;
    @NonNull
    public final CustomTextView tvOldGolds;
    @NonNull
    public final CustomTextView tvOldLevel;
    @NonNull
    public final CustomTextView tvOldProfile;
    @NonNull
    public final CustomTextView tvOldSkins;
    @NonNull
    public final CustomTextView tvOldUniqueId;
    @NonNull
    public final CustomTextView tvSureDelete;

    private ViewDeleteAccountInfoBinding(@NonNull View rootView, @NonNull StrokeButton btnDelete,
            @NonNull LinearLayout llScrollContent, @NonNull RelativeLayout rlBadgeNum,
            @NonNull RelativeLayout rlDiamondsNum, @NonNull RelativeLayout rlFriendNum,
            @NonNull RelativeLayout rlGoldsNum, @NonNull RelativeLayout rlLevelNum,
            @NonNull RelativeLayout rlProfileNum, @NonNull RelativeLayout rlSkinNum,
            @NonNull RelativeLayout rlUniqueIdNum, @NonNull ScrollView scrollView,
            @NonNull CustomTextView tvOldBadge, @NonNull CustomTextView tvOldDiamonds,
            @NonNull CustomTextView tvOldFriend, @NonNull CustomTextView tvOldGolds,
            @NonNull CustomTextView tvOldLevel, @NonNull CustomTextView tvOldProfile,
            @NonNull CustomTextView tvOldSkins, @NonNull CustomTextView tvOldUniqueId,
            @NonNull CustomTextView tvSureDelete) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.llScrollContent = llScrollContent;
        this.rlBadgeNum = rlBadgeNum;
        this.rlDiamondsNum = rlDiamondsNum;
        this.rlFriendNum = rlFriendNum;
        this.rlGoldsNum = rlGoldsNum;
        this.rlLevelNum = rlLevelNum;
        this.rlProfileNum = rlProfileNum;
        this.rlSkinNum = rlSkinNum;
        this.rlUniqueIdNum = rlUniqueIdNum;
        this.scrollView = scrollView;
        this.tvOldBadge = tvOldBadge;
        this.tvOldDiamonds = tvOldDiamonds;
        this.tvOldFriend = tvOldFriend;
        this.tvOldGolds = tvOldGolds;
        this.tvOldLevel = tvOldLevel;
        this.tvOldProfile = tvOldProfile;
        this.tvOldSkins = tvOldSkins;
        this.tvOldUniqueId = tvOldUniqueId;
        this.tvSureDelete = tvSureDelete;
    }

    /**
     * Returns the view passed to bind. After inflate that is the caller's parent, which already
     * belongs to its own hierarchy, so it cannot simply be added to another container.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Two-argument LayoutInflater.inflate with a non-null root attaches the inflated content to
     * that root, so the layout's views become children of parent. Calling this twice on the same
     * parent adds a second copy with duplicate ids, and each lookup then returns just one of the
     * matching views.
     */
    @NonNull
    public static ViewDeleteAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation is not enforced at runtime, so a null parent is rejected here with the
        // message "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_delete_account_info, parent);
        // When inflate attaches, it returns parent itself, so binding against parent searches the
        // children that were just added.
        return bind(parent);
    }

    /**
     * Works on any view whose subtree contains all twenty ids, not only on one produced by
     * inflate. Lookups run in a fixed order, so when several views are missing the error names the
     * earliest one. For example, a layout lacking both rl_level_num and tv_sure_delete reports
     * rl_level_num.
     */
    @NonNull
    public static ViewDeleteAccountInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Each step assigns id before its lookup, so a break leaves id holding exactly the id
            // that failed.
            id = R.id.btn_delete;
            StrokeButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.ll_scroll_content;
            LinearLayout llScrollContent = ViewBindings.findChildViewById(rootView, id);
            if (llScrollContent == null) {
                break missingId;
            }

            id = R.id.rl_badge_num;
            RelativeLayout rlBadgeNum = ViewBindings.findChildViewById(rootView, id);
            if (rlBadgeNum == null) {
                break missingId;
            }

            id = R.id.rl_diamonds_num;
            RelativeLayout rlDiamondsNum = ViewBindings.findChildViewById(rootView, id);
            if (rlDiamondsNum == null) {
                break missingId;
            }

            id = R.id.rl_friend_num;
            RelativeLayout rlFriendNum = ViewBindings.findChildViewById(rootView, id);
            if (rlFriendNum == null) {
                break missingId;
            }

            id = R.id.rl_golds_num;
            RelativeLayout rlGoldsNum = ViewBindings.findChildViewById(rootView, id);
            if (rlGoldsNum == null) {
                break missingId;
            }

            id = R.id.rl_level_num;
            RelativeLayout rlLevelNum = ViewBindings.findChildViewById(rootView, id);
            if (rlLevelNum == null) {
                break missingId;
            }

            id = R.id.rl_profile_num;
            RelativeLayout rlProfileNum = ViewBindings.findChildViewById(rootView, id);
            if (rlProfileNum == null) {
                break missingId;
            }

            id = R.id.rl_skin_num;
            RelativeLayout rlSkinNum = ViewBindings.findChildViewById(rootView, id);
            if (rlSkinNum == null) {
                break missingId;
            }

            id = R.id.rl_unique_id_num;
            RelativeLayout rlUniqueIdNum = ViewBindings.findChildViewById(rootView, id);
            if (rlUniqueIdNum == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_old_badge;
            CustomTextView tvOldBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvOldBadge == null) {
                break missingId;
            }

            id = R.id.tv_old_diamonds;
            CustomTextView tvOldDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (tvOldDiamonds == null) {
                break missingId;
            }

            id = R.id.tv_old_friend;
            CustomTextView tvOldFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvOldFriend == null) {
                break missingId;
            }

            // This id is spelled tv_old_Golds, with a capital G. The layout must use the same
            // spelling, or this lookup returns null and binding fails.
            id = R.id.tv_old_Golds;
            CustomTextView tvOldGolds = ViewBindings.findChildViewById(rootView, id);
            if (tvOldGolds == null) {
                break missingId;
            }

            id = R.id.tv_old_level;
            CustomTextView tvOldLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvOldLevel == null) {
                break missingId;
            }

            id = R.id.tv_old_profile;
            CustomTextView tvOldProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvOldProfile == null) {
                break missingId;
            }

            id = R.id.tv_old_skins;
            CustomTextView tvOldSkins = ViewBindings.findChildViewById(rootView, id);
            if (tvOldSkins == null) {
                break missingId;
            }

            id = R.id.tv_old_unique_id;
            CustomTextView tvOldUniqueId = ViewBindings.findChildViewById(rootView, id);
            if (tvOldUniqueId == null) {
                break missingId;
            }

            id = R.id.tv_sure_delete;
            CustomTextView tvSureDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvSureDelete == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned views. Many arguments share a type, so
            // they must follow the constructor's parameter order exactly: a swap would still
            // compile but would bind the wrong view to a field.
            return new ViewDeleteAccountInfoBinding(rootView, btnDelete, llScrollContent,
                    rlBadgeNum, rlDiamondsNum, rlFriendNum, rlGoldsNum, rlLevelNum, rlProfileNum,
                    rlSkinNum, rlUniqueIdNum, scrollView, tvOldBadge, tvOldDiamonds, tvOldFriend,
                    tvOldGolds, tvOldLevel, tvOldProfile, tvOldSkins, tvOldUniqueId, tvSureDelete);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, so a missing delete button produces a name ending in id/btn_delete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
