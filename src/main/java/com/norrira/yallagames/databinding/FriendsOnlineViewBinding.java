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

/**
 * Holds the views of R.layout.friends_online_view. llInvited is not a child: it is the root
 * RelativeLayout itself, the same object getRoot returns.
 */
public final class FriendsOnlineViewBinding implements ViewBinding {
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

    @NonNull
    public final RelativeLayout llInvited;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlInvitedContent;

    @NonNull
    public final CustomTextView tvDescription;

    private FriendsOnlineViewBinding(@NonNull RelativeLayout relativeLayout, @NonNull Button button,
            @NonNull Button button2, @NonNull ImageView imageView, @NonNull ImageView imageView2,
            @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
            @NonNull RelativeLayout relativeLayout4, @NonNull CustomTextView tvDescription) {
        this.rootView = relativeLayout;
        this.btnNoInvited = button;
        this.btnYesInvited = button2;
        this.ivInviteTag = imageView;
        this.ivLogo = imageView2;
        this.llInvited = relativeLayout2;
        this.rlContent = relativeLayout3;
        this.rlInvitedContent = relativeLayout4;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static FriendsOnlineViewBinding bind(@NonNull View view) {
        // i tracks the ID being looked up, so the exception names the first missing view in lookup
        // order.
        int i = R.id.btn_no_invited;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_no_invited);
        if (button != null) {
            i = R.id.btn_yes_invited;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btn_yes_invited);
            if (button2 != null) {
                i = R.id.iv_invite_tag;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_invite_tag);
                if (imageView != null) {
                    i = R.id.iv_logo;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
                    if (imageView2 != null) {
                        // The root is cast here, before rl_content is looked up. A root of another
                        // type throws ClassCastException even when later views are also missing.
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        i = R.id.rl_content;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_content);
                        if (relativeLayout2 != null) {
                            i = R.id.rl_invited_content;
                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_invited_content);
                            if (relativeLayout3 != null) {
                                i = R.id.tv_description;
                                CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_description);
                                if (customTextView != null) {
                                    // relativeLayout is passed twice, once as rootView and once as
                                    // llInvited. rl_content and rl_invited_content fill rlContent
                                    // and rlInvitedContent.
                                    return new FriendsOnlineViewBinding(relativeLayout, button, button2, imageView, imageView2, relativeLayout, relativeLayout2, relativeLayout3, customTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FriendsOnlineViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FriendsOnlineViewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates detached so the parent supplies LayoutParams, and attaches only when z is true.
        // A true z with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.friends_online_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
