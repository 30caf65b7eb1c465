/*
 * Keeps typed references to the views of the room_fragment layout: the top bar area, a tab strip,
 * a pager and a stub. Either inflate overload builds the tree from that layout and passes its root
 * to bind, which is also the entry point for a root built elsewhere. bind checks nine children in
 * a fixed order and stops at the first one that is absent, reporting it by resource name. The
 * binding itself holds no state beyond these final references.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.games.common.view.UserHeadView;
import com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.indicator.YlTableLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentBinding implements ViewBinding {
    /**
     * Same object as the root; bind passes the cast root for both this field and rootView, so
     * there is no lookup for it.
     */
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final FragmentStateBindSVGAImageView ivRoomTopStarLight;
    @NonNull
    public final FrameLayout ivSearchRoom;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View roomTopBg;
    @NonNull
    public final View roomTopBgShadow;
    @NonNull
    public final RelativeLayout roomTopContain;
    @NonNull
    public final YlTableLayout tabRoom;
    @NonNull
    public final UserHeadView userHead;
    @NonNull
    public final RtlViewPager vpRoomList;
    /**
     * Points at the stub itself. A ViewStub removes itself from its parent once inflated, so after
     * that this reference no longer sits in the visible tree.
     */
    @NonNull
    public final ViewStub vsRegressReward;

    private RoomFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain, @NonNull FragmentStateBindSVGAImageView ivRoomTopStarLight, @NonNull FrameLayout ivSearchRoom, @NonNull View roomTopBg, @NonNull View roomTopBgShadow, @NonNull RelativeLayout roomTopContain, @NonNull YlTableLayout tabRoom, @NonNull UserHeadView userHead, @NonNull RtlViewPager vpRoomList, @NonNull ViewStub vsRegressReward) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.ivRoomTopStarLight = ivRoomTopStarLight;
        this.ivSearchRoom = ivSearchRoom;
        this.roomTopBg = roomTopBg;
        this.roomTopBgShadow = roomTopBgShadow;
        this.roomTopContain = roomTopContain;
        this.tabRoom = tabRoom;
        this.userHead = userHead;
        this.vpRoomList = vpRoomList;
        this.vsRegressReward = vsRegressReward;
    }

    @Override // binding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attach false, so the returned root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach, so parent is only used to build layout params; attaching
        // is done by hand below. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.room_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFragmentBinding bind(@NonNull View rootView) {
        // Cast happens first, so a root of another type throws ClassCastException before any child
        // is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // i is reassigned before each lookup, so when a lookup returns null it still holds the id
        // that failed, and the error at the end names it.
        int i = R.id.iv_room_top_star_light;
        FragmentStateBindSVGAImageView ivRoomTopStarLight = (FragmentStateBindSVGAImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivRoomTopStarLight != null) {
            i = R.id.iv_search_room;
            FrameLayout ivSearchRoom = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (ivSearchRoom != null) {
                i = R.id.room_top_bg;
                // Kept as a plain View, so no cast is needed and any view type with this id is
                // accepted.
                View roomTopBg = ViewBindings.findChildViewById(rootView, i);
                if (roomTopBg != null) {
                    i = R.id.room_top_bg_shadow;
                    View roomTopBgShadow = ViewBindings.findChildViewById(rootView, i);
                    if (roomTopBgShadow != null) {
                        i = R.id.room_top_contain;
                        RelativeLayout roomTopContain = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                        if (roomTopContain != null) {
                            i = R.id.tab_room;
                            YlTableLayout tabRoom = (YlTableLayout) ViewBindings.findChildViewById(rootView, i);
                            if (tabRoom != null) {
                                i = R.id.user_head;
                                UserHeadView userHead = (UserHeadView) ViewBindings.findChildViewById(rootView, i);
                                if (userHead != null) {
                                    i = R.id.vp_room_list;
                                    RtlViewPager vpRoomList = (RtlViewPager) ViewBindings.findChildViewById(rootView, i);
                                    if (vpRoomList != null) {
                                        i = R.id.vsRegressReward;
                                        ViewStub vsRegressReward = (ViewStub) ViewBindings.findChildViewById(rootView, i);
                                        if (vsRegressReward != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // root fills both the rootView and clMain slots.
                                            return new RoomFragmentBinding(constraintLayout, constraintLayout, ivRoomTopStarLight, ivSearchRoom, roomTopBg, roomTopBgShadow, roomTopContain, tabRoom, userHead, vpRoomList, vsRegressReward);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the failed id, which is
        // appended to the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
