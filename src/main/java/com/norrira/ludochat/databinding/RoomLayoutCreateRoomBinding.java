/*
 * Binds the room_layout_create_room layout, a LinearLayout root with fifteen required child views,
 * to typed public fields. inflate always inflates the view detached, adds it to the parent only if
 * asked, and passes it to bind. bind looks each ID up with ViewBindings.findChildViewById in the order the fields are
 * declared and stops at the first null. It then throws a NullPointerException naming that
 * resource. Only when every lookup succeeds does it call the private constructor, so callers get
 * either a fully filled instance or an exception, never a partly filled binding.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

public final class RoomLayoutCreateRoomBinding implements ViewBinding {
    /**
     * Kept private and exposed only through the getRoot override, whose return type narrows to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flMineSlant;

    @NonNull
    public final FrameLayout flMyRoom;

    @NonNull
    public final RoundImageView ivCreateMyRoom;

    /**
     * Typed as LudoSVGAView even though the name starts with iv; the cast in bind must match the
     * element declared at this ID in the layout.
     */
    @NonNull
    public final LudoSVGAView ivMyHonor;

    @NonNull
    public final ImageView ivMyRoomLive;

    @NonNull
    public final RoundImageView ivMyRoomPhoto;

    @NonNull
    public final LinearLayout llMyRoom;

    @NonNull
    public final LinearLayout llMyRoomState;

    @NonNull
    public final CustomTextView myRoomName;

    @NonNull
    public final RoundImageView mySdvCountry;

    @NonNull
    public final CustomTextView tvCreateRoom;

    @NonNull
    public final CustomTextView tvMineRoom;

    @NonNull
    public final CustomTextView tvMyDesc;

    @NonNull
    public final CustomTextView tvMyOnlineNum;

    @NonNull
    public final CustomTextView tvMyTag;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     */
    private RoomLayoutCreateRoomBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMineSlant,
                                        @NonNull FrameLayout flMyRoom, @NonNull RoundImageView ivCreateMyRoom,
                                        @NonNull LudoSVGAView ivMyHonor, @NonNull ImageView ivMyRoomLive,
                                        @NonNull RoundImageView ivMyRoomPhoto, @NonNull LinearLayout llMyRoom,
                                        @NonNull LinearLayout llMyRoomState, @NonNull CustomTextView myRoomName,
                                        @NonNull RoundImageView mySdvCountry, @NonNull CustomTextView tvCreateRoom,
                                        @NonNull CustomTextView tvMineRoom, @NonNull CustomTextView tvMyDesc,
                                        @NonNull CustomTextView tvMyOnlineNum, @NonNull CustomTextView tvMyTag) {
        this.rootView = rootView;
        this.flMineSlant = flMineSlant;
        this.flMyRoom = flMyRoom;
        this.ivCreateMyRoom = ivCreateMyRoom;
        this.ivMyHonor = ivMyHonor;
        this.ivMyRoomLive = ivMyRoomLive;
        this.ivMyRoomPhoto = ivMyRoomPhoto;
        this.llMyRoom = llMyRoom;
        this.llMyRoomState = llMyRoomState;
        this.myRoomName = myRoomName;
        this.mySdvCountry = mySdvCountry;
        this.tvCreateRoom = tvCreateRoom;
        this.tvMineRoom = tvMineRoom;
        this.tvMyDesc = tvMyDesc;
        this.tvMyOnlineNum = tvMyOnlineNum;
        this.tvMyTag = tvMyTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomLayoutCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no parent layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater; parent only provides layout parameters,
        // and the returned view is always the new LinearLayout root that bind expects.
        View root = inflater.inflate(R.layout.room_layout_create_room, parent, false);
        // A true flag requires a non-null parent, because addView on a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomLayoutCreateRoomBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its resource into id before the call, so breaking out of this block
        // leaves id pointing at the view that was not found.
        missingId: {
            id = R.id.fl_mine_slant;
            FrameLayout flMineSlant = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flMineSlant == null) {
                break missingId;
            }

            id = R.id.fl_my_room;
            FrameLayout flMyRoom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flMyRoom == null) {
                break missingId;
            }

            id = R.id.iv_create_my_room;
            RoundImageView ivCreateMyRoom = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCreateMyRoom == null) {
                break missingId;
            }

            id = R.id.iv_my_honor;
            LudoSVGAView ivMyHonor = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            // Example: if iv_my_honor is absent, the first three lookups succeed, id becomes
            // R.id.iv_my_honor, this check breaks out, and the exception names iv_my_honor; the
            // eleven later views are never looked up.
            if (ivMyHonor == null) {
                break missingId;
            }

            id = R.id.iv_my_room_live;
            ImageView ivMyRoomLive = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMyRoomLive == null) {
                break missingId;
            }

            id = R.id.iv_my_room_photo;
            RoundImageView ivMyRoomPhoto = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMyRoomPhoto == null) {
                break missingId;
            }

            id = R.id.ll_my_room;
            LinearLayout llMyRoom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMyRoom == null) {
                break missingId;
            }

            id = R.id.ll_my_room_state;
            LinearLayout llMyRoomState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMyRoomState == null) {
                break missingId;
            }

            id = R.id.my_room_name;
            CustomTextView myRoomName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (myRoomName == null) {
                break missingId;
            }

            id = R.id.my_sdv_country;
            RoundImageView mySdvCountry = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (mySdvCountry == null) {
                break missingId;
            }

            id = R.id.tv_create_room;
            CustomTextView tvCreateRoom = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCreateRoom == null) {
                break missingId;
            }

            id = R.id.tv_mine_room;
            CustomTextView tvMineRoom = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMineRoom == null) {
                break missingId;
            }

            id = R.id.tv_my_desc;
            CustomTextView tvMyDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMyDesc == null) {
                break missingId;
            }

            id = R.id.tv_my_online_num;
            CustomTextView tvMyOnlineNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMyOnlineNum == null) {
                break missingId;
            }

            id = R.id.tv_my_tag;
            CustomTextView tvMyTag = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMyTag == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only at this point, after all fifteen lookups, so a
            // root of a different type passes every null check and then fails with
            // ClassCastException.
            return new RoomLayoutCreateRoomBinding((LinearLayout) rootView, flMineSlant, flMyRoom,
                    ivCreateMyRoom, ivMyHonor, ivMyRoomLive, ivMyRoomPhoto, llMyRoom, llMyRoomState,
                    myRoomName, mySdvCountry, tvCreateRoom, tvMineRoom, tvMyDesc, tvMyOnlineNum,
                    tvMyTag);
        }
        // Converts id into its full resource name for the message; this line runs only when a
        // break above left the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
