/*
 * Resolves a room activity detail layout into 24 typed view fields, so callers can fill in images,
 * text and status views without id lookups. Both inflate overloads create the view tree and pass
 * its root to bind. bind checks 23 child ids in a fixed order and uses the root itself as
 * mainContainer. The first id not found aborts construction with a NullPointerException naming
 * that id, so no binding is built with a null field. Fields are final and set once in the private
 * constructor.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.SexImageView;
import com.norrira.ludochat.view.SimpleTopBar;
import com.norrira.ludochat.view.VipView;
import com.norrira.ludochat.view.adapter.PageStatusView;

public final class RoomFragmentActivityDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot with its exact type, so callers get a ConstraintLayout without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final RoundImageView ivPoster;

    @NonNull
    public final ImageView ivRoom;

    @NonNull
    public final ImageView ivRoomId;

    @NonNull
    public final SexImageView ivSex;

    @NonNull
    public final ImageView ivSubscribe;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llSubscribe;

    /**
     * Holds the root itself rather than a child, so it is the same ConstraintLayout that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final PageStatusView pageStatus;

    @NonNull
    public final LudoSVGAView royalView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final SimpleTopBar simpleTopBar;

    @NonNull
    public final CustomTextView tvContent;

    @NonNull
    public final CustomTextView tvCreateBy;

    @NonNull
    public final CustomTextView tvEnter;

    @NonNull
    public final CustomTextView tvNum;

    @NonNull
    public final CustomTextView tvRoomId;

    @NonNull
    public final CustomTextView tvRoomName;

    @NonNull
    public final CustomTextView tvState;

    @NonNull
    public final CustomTextView tvSubscribe;

    @NonNull
    public final CustomTextView tvTag;

    /**
     * Typed as a custom gradient text view, so the lookup's cast requires the layout to declare
     * that class or a subclass under tvUserName.
     */
    @NonNull
    public final LoopSyncStrokeDirectionGradientTextView tvUserName;

    @NonNull
    public final VipView vipView;

    /**
     * Private so instances come only from bind, after every argument has been checked non-null;
     * the constructor itself does no checks.
     */
    private RoomFragmentActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivHead, @NonNull RoundImageView ivPoster, @NonNull ImageView ivRoom, @NonNull ImageView ivRoomId, @NonNull SexImageView ivSex, @NonNull ImageView ivSubscribe, @NonNull LinearLayout llShare, @NonNull LinearLayout llSubscribe, @NonNull ConstraintLayout mainContainer, @NonNull PageStatusView pageStatus, @NonNull LudoSVGAView royalView, @NonNull ScrollView scrollView, @NonNull SimpleTopBar simpleTopBar, @NonNull CustomTextView tvContent, @NonNull CustomTextView tvCreateBy, @NonNull CustomTextView tvEnter, @NonNull CustomTextView tvNum, @NonNull CustomTextView tvRoomId, @NonNull CustomTextView tvRoomName, @NonNull CustomTextView tvState, @NonNull CustomTextView tvSubscribe, @NonNull CustomTextView tvTag, @NonNull LoopSyncStrokeDirectionGradientTextView tvUserName, @NonNull VipView vipView) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivPoster = ivPoster;
        this.ivRoom = ivRoom;
        this.ivRoomId = ivRoomId;
        this.ivSex = ivSex;
        this.ivSubscribe = ivSubscribe;
        this.llShare = llShare;
        this.llSubscribe = llSubscribe;
        this.mainContainer = mainContainer;
        this.pageStatus = pageStatus;
        this.royalView = royalView;
        this.scrollView = scrollView;
        this.simpleTopBar = simpleTopBar;
        this.tvContent = tvContent;
        this.tvCreateBy = tvCreateBy;
        this.tvEnter = tvEnter;
        this.tvNum = tvNum;
        this.tvRoomId = tvRoomId;
        this.tvRoomName = tvRoomName;
        this.tvState = tvState;
        this.tvSubscribe = tvSubscribe;
        this.tvTag = tvTag;
        this.tvUserName = tvUserName;
        this.vipView = vipView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomFragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent layout params; nothing is attached until the caller
        // adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching below lets a non-null parent supply layout params
        // whether or not the view is attached; attachToParent true requires a non-null parent, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.room_fragment_activity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind returns the finished binding or throws, so this method never hands back a partial
        // binding.
        return bind(root);
    }

    @NonNull
    public static RoomFragmentActivityDetailBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.ivHead;
            // findChildViewById returns null when rootView is not a ViewGroup and searches only
            // views below the root, so on a bare view this first lookup fails and ivHead is the id
            // reported.
            RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivPoster;
            RoundImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster == null) {
                break missingId;
            }

            id = R.id.ivRoom;
            ImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
            if (ivRoom == null) {
                break missingId;
            }

            id = R.id.ivRoomId;
            ImageView ivRoomId = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomId == null) {
                break missingId;
            }

            id = R.id.ivSex;
            SexImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.ivSubscribe;
            ImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (ivSubscribe == null) {
                break missingId;
            }

            id = R.id.llShare;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.llSubscribe;
            LinearLayout llSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (llSubscribe == null) {
                break missingId;
            }

            // Taken from the root by cast because the child search cannot return the root itself;
            // it sits after llSubscribe, so a wrong root type is detected only when the first
            // eight lookups succeed, and then as ClassCastException rather than the missing-view
            // error.
            ConstraintLayout mainContainer = (ConstraintLayout) rootView;

            id = R.id.pageStatus;
            // The assignment casts the generic result to PageStatusView; a different view class
            // under this id throws ClassCastException here, not the missing-view exception.
            PageStatusView pageStatus = ViewBindings.findChildViewById(rootView, id);
            if (pageStatus == null) {
                break missingId;
            }

            id = R.id.royalView;
            LudoSVGAView royalView = ViewBindings.findChildViewById(rootView, id);
            if (royalView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.simpleTopBar;
            SimpleTopBar simpleTopBar = ViewBindings.findChildViewById(rootView, id);
            if (simpleTopBar == null) {
                break missingId;
            }

            id = R.id.tvContent;
            CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvCreateBy;
            CustomTextView tvCreateBy = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateBy == null) {
                break missingId;
            }

            id = R.id.tvEnter;
            CustomTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvEnter == null) {
                break missingId;
            }

            id = R.id.tvNum;
            CustomTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvRoomId;
            CustomTextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomId == null) {
                break missingId;
            }

            id = R.id.tvRoomName;
            CustomTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.tvState;
            CustomTextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvSubscribe;
            CustomTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            id = R.id.tvTag;
            CustomTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            LoopSyncStrokeDirectionGradientTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.vipView;
            // vipView is checked last, so it is reported only when all 22 earlier ids resolve; the
            // order of these checks decides which single id an error names.
            VipView vipView = ViewBindings.findChildViewById(rootView, id);
            if (vipView == null) {
                break missingId;
            }

            // rootView and mainContainer both receive the same root; the argument order must match
            // the constructor's parameter order, since many arguments share the CustomTextView
            // type and a swap would still compile.
            return new RoomFragmentActivityDetailBinding((ConstraintLayout) rootView, ivHead, ivPoster,
                    ivRoom, ivRoomId, ivSex, ivSubscribe, llShare, llSubscribe, mainContainer,
                    pageStatus, royalView, scrollView, simpleTopBar, tvContent, tvCreateBy, tvEnter,
                    tvNum, tvRoomId, tvRoomName, tvState, tvSubscribe, tvTag, tvUserName, vipView);
        }
        // Runs only after a break, with id holding the last value assigned, which is the id that
        // was not found; for example, a layout lacking both tvTag and vipView yields a message
        // ending in id/tvTag.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind receive either a complete
        // binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
