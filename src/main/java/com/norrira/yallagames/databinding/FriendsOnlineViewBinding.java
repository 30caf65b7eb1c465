/*
 * Binds the friends_online_view layout, whose root is a RelativeLayout: inflate builds the tree
 * and passes its root to bind. bind looks up seven descendants by ID in turn and stops with a
 * NullPointerException at the first miss. The root itself fills two fields, rootView and
 * llInvited, so both refer to one object. A binding that is returned therefore holds eight
 * non-null views, fixed for its life.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FriendsOnlineViewBinding implements ViewBinding {
    /**
     * Same object as llInvited; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNoInvited;

    @NonNull
    public final Button btnYesInvited;

    @NonNull
    public final ImageView ivInviteTag;

    @NonNull
    public final ImageView ivLogo;

    /**
     * bind fills this by casting the root, not by an ID lookup, so it is the same object as
     * rootView.
     */
    @NonNull
    public final RelativeLayout llInvited;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlInvitedContent;

    @NonNull
    public final CustomTextView tvDescription;

    /**
     * Private and reached only from bind after every lookup has succeeded, so no field is ever
     * null.
     */
    private FriendsOnlineViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNoInvited,
            @NonNull Button btnYesInvited, @NonNull ImageView ivInviteTag, @NonNull ImageView ivLogo,
            @NonNull RelativeLayout llInvited, @NonNull RelativeLayout rlContent,
            @NonNull RelativeLayout rlInvitedContent, @NonNull CustomTextView tvDescription) {
        this.rootView = rootView;
        this.btnNoInvited = btnNoInvited;
        this.btnYesInvited = btnYesInvited;
        this.ivInviteTag = ivInviteTag;
        this.ivLogo = ivLogo;
        this.llInvited = llInvited;
        this.rlContent = rlContent;
        this.rlInvitedContent = rlInvitedContent;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static FriendsOnlineViewBinding bind(@NonNull View rootView) {
        // id tracks the ID being looked up, so the exception names the first missing view in lookup
        // order.
        int id = R.id.btn_no_invited;
        // Each findChildViewById searches the root's children and their subtrees and returns null
        // when no view has the ID. The cast then assumes the declared type.
        Button btnNoInvited = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_no_invited);
        if (btnNoInvited != null) {
            id = R.id.btn_yes_invited;
            Button btnYesInvited = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_yes_invited);
            if (btnYesInvited != null) {
                id = R.id.iv_invite_tag;
                ImageView ivInviteTag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_invite_tag);
                if (ivInviteTag != null) {
                    id = R.id.iv_logo;
                    ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
                    if (ivLogo != null) {
                        // The root is cast to RelativeLayout without a lookup, which throws
                        // ClassCastException if the layout root is another type. findChildViewById
                        // never matches the root itself, so the root can't be obtained that way.
                        RelativeLayout llInvited = (RelativeLayout) rootView;
                        id = R.id.rl_content;
                        RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_content);
                        if (rlContent != null) {
                            id = R.id.rl_invited_content;
                            RelativeLayout rlInvitedContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_invited_content);
                            if (rlInvitedContent != null) {
                                id = R.id.tv_description;
                                CustomTextView tvDescription = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_description);
                                if (tvDescription != null) {
                                    // llInvited is passed twice, once as rootView and once as
                                    // llInvited. rl_content and rl_invited_content fill rlContent
                                    // and rlInvitedContent.
                                    return new FriendsOnlineViewBinding(llInvited, btnNoInvited, btnYesInvited, ivInviteTag, ivLogo, llInvited, rlContent, rlInvitedContent, tvDescription);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName turns the ID held in id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and no attachment, so the caller adds the root to a container
     * itself.
     */
    @NonNull
    public static FriendsOnlineViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendsOnlineViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent supplies LayoutParams, and attaches only when
        // attachToParent is true. A true attachToParent with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.friends_online_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
