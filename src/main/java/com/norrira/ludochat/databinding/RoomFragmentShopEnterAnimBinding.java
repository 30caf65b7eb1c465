/*
 * Binds the room_fragment_shop_enter_anim layout, whose root ConstraintLayout is exposed twice,
 * through getRoot and as clContainerEnterAnim. inflate passes the inflated root to bind, which
 * casts the root first, then looks up five child views by id in order. It builds the binding only
 * when all five exist; otherwise it throws an exception naming the first missing id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.TitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentShopEnterAnimBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView rather than a separate child, so changes through either reference
     * affect one view.
     */
    @NonNull
    public final ConstraintLayout clContainerEnterAnim;

    @NonNull
    public final TitleView enterShopTitleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final LudoSVGAView topDecorateStarLight;

    /**
     * Plain View type, so bind keeps whatever view has R.id.topDecorateViewTitle without casting
     * it.
     */
    @NonNull
    public final View topDecorateViewTitle;

    /**
     * Private; bind is the only caller, and it calls only after every child has been found.
     */
    private RoomFragmentShopEnterAnimBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainerEnterAnim, @NonNull TitleView enterShopTitleView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull LudoSVGAView topDecorateStarLight, @NonNull View topDecorateViewTitle) {
        this.rootView = rootView;
        this.clContainerEnterAnim = clContainerEnterAnim;
        this.enterShopTitleView = enterShopTitleView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topDecorateStarLight = topDecorateStarLight;
        this.topDecorateViewTitle = topDecorateViewTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomFragmentShopEnterAnimBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes produce no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFragmentShopEnterAnimBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the return value is the layout root, not parent, while parent
        // still shapes its layout params; addView below then needs parent to be non-null.
        View root = inflater.inflate(R.layout.room_fragment_shop_enter_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFragmentShopEnterAnimBinding bind(@NonNull View rootView) {
        // The root layout is also the enter animation container.
        ConstraintLayout clContainerEnterAnim = (ConstraintLayout) rootView;

        // Leaves the block with the id of the first view that is missing.
        int id;
        // Since the root was cast above, a root that is not a ConstraintLayout throws
        // ClassCastException before any child lookup; inside, each check sets id first so the
        // failure path knows which view was absent.
        missingId: {
            id = R.id.enter_shop_title_view;
            TitleView enterShopTitleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
            if (enterShopTitleView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.topDecorateStarLight;
            LudoSVGAView topDecorateStarLight = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (topDecorateStarLight == null) {
                break missingId;
            }

            id = R.id.topDecorateViewTitle;
            View topDecorateViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (topDecorateViewTitle == null) {
                break missingId;
            }

            // rootView and clContainerEnterAnim are the same view, passed under both fields.
            return new RoomFragmentShopEnterAnimBinding((ConstraintLayout) rootView, clContainerEnterAnim, enterShopTitleView, recyclerView, smartRefreshLayout, topDecorateStarLight, topDecorateViewTitle);
        }
        // getResourceName converts the remembered id into its resource name so the message
        // identifies the missing element.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
