/*
 * Binds the views of the fragment_uniqueid_bag layout to typed final fields, so callers can reach
 * them without doing their own lookups. Either inflate overload inflates the layout and passes the
 * new root to bind. bind looks up each required child by ID and builds the binding only if all of
 * them are found; otherwise it throws, naming the first missing ID. The root itself must be a
 * TouchListenLinearLayout, and it is exposed both as llMain and through getRoot.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TitleWithDiamondView;
import com.norrira.games.common.view.TouchListenLinearLayout;

public final class FragmentUniqueidBagBinding implements ViewBinding {
    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final ImageView ivRulesId;

    /**
     * Holds the same object as rootView, because bind casts the root itself into this field
     * instead of looking up a child.
     */
    @NonNull
    public final TouchListenLinearLayout llMain;

    /**
     * Private, so callers reach the root only through getRoot, which returns it as a
     * TouchListenLinearLayout.
     */
    @NonNull
    private final TouchListenLinearLayout rootView;

    @NonNull
    public final TitleWithDiamondView titleView;

    @NonNull
    public final CustomTextView tvItemRoom;

    @NonNull
    public final CustomTextView tvItemUser;

    @NonNull
    public final View viewDiv;

    @NonNull
    public final RtlViewPager viewPager;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * is non-null.
     */
    private FragmentUniqueidBagBinding(@NonNull TouchListenLinearLayout rootView,
            @NonNull ImageView ivRank, @NonNull ImageView ivRulesId,
            @NonNull TouchListenLinearLayout llMain, @NonNull TitleWithDiamondView titleView,
            @NonNull CustomTextView tvItemRoom, @NonNull CustomTextView tvItemUser,
            @NonNull View viewDiv, @NonNull RtlViewPager viewPager) {
        this.rootView = rootView;
        this.ivRank = ivRank;
        this.ivRulesId = ivRulesId;
        this.llMain = llMain;
        this.titleView = titleView;
        this.tvItemRoom = tvItemRoom;
        this.tvItemUser = tvItemUser;
        this.viewDiv = viewDiv;
        this.viewPager = viewPager;
    }

    /**
     * Lookups run in a fixed order, so when several views are missing the exception names the
     * earliest one. For example, if both iv_rules_id and view_pager are absent, only iv_rules_id
     * is reported.
     */
    @NonNull
    public static FragmentUniqueidBagBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID left in id for the error below.
        int id;
        missingId: {
            id = R.id.iv_rank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.iv_rules_id;
            ImageView ivRulesId = ViewBindings.findChildViewById(rootView, id);
            if (ivRulesId == null) {
                break missingId;
            }

            // The root becomes llMain without a lookup. This cast throws ClassCastException if the
            // root is any other view type, before the later children are checked.
            TouchListenLinearLayout llMain = (TouchListenLinearLayout) rootView;

            id = R.id.title_view;
            TitleWithDiamondView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_item_room;
            CustomTextView tvItemRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvItemRoom == null) {
                break missingId;
            }

            id = R.id.tv_item_user;
            CustomTextView tvItemUser = ViewBindings.findChildViewById(rootView, id);
            if (tvItemUser == null) {
                break missingId;
            }

            id = R.id.view_div;
            View viewDiv = ViewBindings.findChildViewById(rootView, id);
            if (viewDiv == null) {
                break missingId;
            }

            id = R.id.view_pager;
            RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all six child lookups returned non-null, so every field of the
            // binding is set.
            return new FragmentUniqueidBagBinding((TouchListenLinearLayout) rootView, ivRank,
                    ivRulesId, llMain, titleView, tvItemRoom, tvItemUser, viewDiv, viewPager);
        }
        // Reached only through a break, and id is assigned before each break, so id holds the
        // missing child's ID; getResourceName turns that number into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with a null parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentUniqueidBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater but attachment is never delegated; the root is added
     * here only when attachToParent is true, then bound. A true flag with a null parent fails at
     * addView.
     */
    @NonNull
    public static FragmentUniqueidBagBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_uniqueid_bag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public TouchListenLinearLayout getRoot() {
        return rootView;
    }
}
