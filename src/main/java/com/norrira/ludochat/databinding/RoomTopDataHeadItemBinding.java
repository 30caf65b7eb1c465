/*
 * Binds the room_top_data_head_item layout, a ConstraintLayout root holding twelve required
 * descendants, to typed final fields. Callers either use inflate, which creates the layout,
 * optionally adds it to a parent and binds it, or call bind on a view they inflated themselves.
 * bind fetches the twelve children in a fixed sequence and stops at the first missing one,
 * throwing with that view's resource name, so a partly built binding never exists. Because the
 * fields are public and final, callers read views directly from the instance with no further
 * lookups.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.BadgeStyleShapeLayout;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.VipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomTopDataHeadItemBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root it is given to that class. getRoot
     * returns it with this type, so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BadgeStyleShapeLayout badgeStyleShapeLayout;

    @NonNull
    public final ConstraintLayout clNameBottom;

    @NonNull
    public final ConstraintLayout clValueBg;

    @NonNull
    public final HeadView headerView;

    @NonNull
    public final RoundImageView ivCountry;

    @NonNull
    public final ImageView ivDiamond;

    @NonNull
    public final LinearLayout llNameEnd;

    @NonNull
    public final LudoSVGAView prettyIdTop;

    @NonNull
    public final LudoSVGAView royalViewRankDataTop;

    @NonNull
    public final LoopSyncStrokeDirectionGradientTextView tvName;

    @NonNull
    public final CustomStrokeTextView tvValue;

    @NonNull
    public final VipView vipView;

    /**
     * Arguments are assigned by position. Several share a type, with two ConstraintLayouts and two
     * LudoSVGAViews, so swapping arguments in the call from bind would still compile but would
     * wire the wrong views.
     */
    private RoomTopDataHeadItemBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeStyleShapeLayout badgeStyleShapeLayout, @NonNull ConstraintLayout clNameBottom, @NonNull ConstraintLayout clValueBg, @NonNull HeadView headerView, @NonNull RoundImageView ivCountry, @NonNull ImageView ivDiamond, @NonNull LinearLayout llNameEnd, @NonNull LudoSVGAView prettyIdTop, @NonNull LudoSVGAView royalViewRankDataTop, @NonNull LoopSyncStrokeDirectionGradientTextView tvName, @NonNull CustomStrokeTextView tvValue, @NonNull VipView vipView) {
        this.rootView = rootView;
        this.badgeStyleShapeLayout = badgeStyleShapeLayout;
        this.clNameBottom = clNameBottom;
        this.clValueBg = clValueBg;
        this.headerView = headerView;
        this.ivCountry = ivCountry;
        this.ivDiamond = ivDiamond;
        this.llNameEnd = llNameEnd;
        this.prettyIdTop = prettyIdTop;
        this.royalViewRankDataTop = royalViewRankDataTop;
        this.tvName = tvName;
        this.tvValue = tvValue;
        this.vipView = vipView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomTopDataHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach. The result is a detached root without
        // LayoutParams generated from a parent.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RoomTopDataHeadItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned binding always wraps the inflated view. A
        // non-null parent still supplies LayoutParams for it.
        View root = inflater.inflate(R.layout.room_top_data_head_item, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomTopDataHeadItemBinding bind(@NonNull View rootView) {
        // id is overwritten right before each lookup. If a check fails, it still holds that
        // lookup's ID for the error below.
        int id;
        View view2 = rootView;
        // Each lookup searches the descendants of view2 by ID and yields null when none match. A
        // non-null view of the wrong class fails the cast with ClassCastException instead of
        // reaching the error path.
        BadgeStyleShapeLayout badgeStyleShapeLayout = (BadgeStyleShapeLayout) ViewBindings.findChildViewById(view2, id = R.id.badgeStyleShapeLayout);
        if (badgeStyleShapeLayout != null) {
            ConstraintLayout clNameBottom = (ConstraintLayout) ViewBindings.findChildViewById(view2, id = R.id.clNameBottom);
            if (clNameBottom != null) {
                ConstraintLayout clValueBg = (ConstraintLayout) ViewBindings.findChildViewById(view2, id = R.id.clValueBg);
                if (clValueBg != null) {
                    HeadView headerView = (HeadView) ViewBindings.findChildViewById(view2, id = R.id.headerView);
                    if (headerView != null) {
                        RoundImageView ivCountry = (RoundImageView) ViewBindings.findChildViewById(view2, id = R.id.ivCountry);
                        if (ivCountry != null) {
                            ImageView ivDiamond = (ImageView) ViewBindings.findChildViewById(view2, id = R.id.ivDiamond);
                            if (ivDiamond != null) {
                                LinearLayout llNameEnd = (LinearLayout) ViewBindings.findChildViewById(view2, id = R.id.llNameEnd);
                                if (llNameEnd != null) {
                                    LudoSVGAView prettyIdTop = (LudoSVGAView) ViewBindings.findChildViewById(view2, id = R.id.prettyIdTop);
                                    if (prettyIdTop != null) {
                                        LudoSVGAView royalViewRankDataTop = (LudoSVGAView) ViewBindings.findChildViewById(view2, id = R.id.royalViewRankDataTop);
                                        if (royalViewRankDataTop != null) {
                                            // tvName and tvValue are looked up with the same IDs
                                            // that the small head item layout uses, but here they
                                            // are cast to this layout's own view classes.
                                            LoopSyncStrokeDirectionGradientTextView tvName = (LoopSyncStrokeDirectionGradientTextView) ViewBindings.findChildViewById(view2, id = R.id.tvName);
                                            if (tvName != null) {
                                                CustomStrokeTextView tvValue = (CustomStrokeTextView) ViewBindings.findChildViewById(view2, id = R.id.tvValue);
                                                if (tvValue != null) {
                                                    VipView vipView = (VipView) ViewBindings.findChildViewById(view2, id = R.id.vipView);
                                                    if (vipView != null) {
                                                        // All twelve lookups succeeded. The root is cast to
                                                        // ConstraintLayout only at this point, so a root of
                                                        // another class is reported by ClassCastException
                                                        // and not by the missing-view message.
                                                        return new RoomTopDataHeadItemBinding((ConstraintLayout) view2, badgeStyleShapeLayout, clNameBottom, clValueBg, headerView, ivCountry, ivDiamond, llNameEnd, prettyIdTop, royalViewRankDataTop, tvName, tvValue, vipView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if llNameEnd is absent, the first six lookups succeed and id was last set to
        // R.id.llNameEnd. The message then ends with that view's full resource name, and the views
        // after it are never searched.
        String resourceName = view2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
