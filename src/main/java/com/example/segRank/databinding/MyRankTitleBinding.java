/*
 * Wraps the views of the my_rank_title layout so that callers reach eleven typed children through
 * final fields instead of repeated lookups: stroke text views, layouts, SVGA views, an image view
 * and a plain background view. Both inflate overloads end in bind. bind resolves every child under
 * the given root in declaration order and builds the object only when all of them are found. The
 * fields never change once set, so a holder stays tied to the one view tree it was bound to.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyRankTitleBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the passed view to RelativeLayout, so a layout whose top
     * element is another type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StrokeTextView btnViewAll;

    @NonNull
    public final FrameLayout flCup;

    @NonNull
    public final LinearLayout flSegName;

    @NonNull
    public final LudoSVGAView ivCup;

    @NonNull
    public final ImageView ivSegName;

    @NonNull
    public final LudoSVGAView svgaCup;

    @NonNull
    public final LudoSVGAView svgaStar;

    @NonNull
    public final StrokeTextView tvStarsBottom;

    @NonNull
    public final StrokeTextView tvTime;

    @NonNull
    public final StrokeTextView tvTip1;

    @NonNull
    public final View viewBg;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private MyRankTitleBinding(@NonNull RelativeLayout rootView, @NonNull StrokeTextView btnViewAll,
                               @NonNull FrameLayout flCup, @NonNull LinearLayout flSegName,
                               @NonNull LudoSVGAView ivCup, @NonNull ImageView ivSegName,
                               @NonNull LudoSVGAView svgaCup, @NonNull LudoSVGAView svgaStar,
                               @NonNull StrokeTextView tvStarsBottom, @NonNull StrokeTextView tvTime,
                               @NonNull StrokeTextView tvTip1, @NonNull View viewBg) {
        this.rootView = rootView;
        this.btnViewAll = btnViewAll;
        this.flCup = flCup;
        this.flSegName = flSegName;
        this.ivCup = ivCup;
        this.ivSegName = ivSegName;
        this.svgaCup = svgaCup;
        this.svgaStar = svgaStar;
        this.tvStarsBottom = tvStarsBottom;
        this.tvTime = tvTime;
        this.tvTip1 = tvTip1;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater drops the root's layout_ attributes; use the
     * three-argument form when the view will sit in a ViewGroup.
     */
    @NonNull
    public static MyRankTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyRankTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // Passing false and calling addView afterwards still applies the parent's layout params to
        // the root, and it keeps the binding wrapping the inflated root itself; with true, inflate
        // would return the parent instead.
        View root = inflater.inflate(R.layout.my_rank_title, parent, false);
        // attachToParent set to true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyRankTitleBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id kept for the error message.
        int id;
        // Each lookup stores its id before searching, so on a break id names the view that was not
        // found. For example, if every earlier view exists and tv_time is absent, lookups from
        // btn_view_all to tv_stars_bottom succeed and the message names tv_time.
        missingId: {
            id = R.id.btn_view_all;
            // A view that is found but is not a StrokeTextView throws ClassCastException here, not
            // the missing-view exception; the same holds for every cast below.
            StrokeTextView btnViewAll = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnViewAll == null) {
                break missingId;
            }

            id = R.id.fl_cup;
            FrameLayout flCup = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flCup == null) {
                break missingId;
            }

            id = R.id.fl_seg_name;
            LinearLayout flSegName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (flSegName == null) {
                break missingId;
            }

            id = R.id.iv_cup;
            LudoSVGAView ivCup = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivCup == null) {
                break missingId;
            }

            id = R.id.iv_seg_name;
            ImageView ivSegName = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSegName == null) {
                break missingId;
            }

            id = R.id.svga_cup;
            LudoSVGAView svgaCup = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaCup == null) {
                break missingId;
            }

            id = R.id.svga_star;
            LudoSVGAView svgaStar = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaStar == null) {
                break missingId;
            }

            id = R.id.tv_stars_bottom;
            StrokeTextView tvStarsBottom = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStarsBottom == null) {
                break missingId;
            }

            id = R.id.tv_time;
            StrokeTextView tvTime = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tip1;
            StrokeTextView tvTip1 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip1 == null) {
                break missingId;
            }

            id = R.id.view_bg;
            // viewBg is kept as a plain View, so no cast is needed and any view type with this id
            // is accepted.
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null, which is what keeps the
            // @NonNull fields true.
            return new MyRankTitleBinding((RelativeLayout) rootView, btnViewAll, flCup, flSegName,
                    ivCup, ivSegName, svgaCup, svgaStar, tvStarsBottom, tvTime, tvTip1, viewBg);
        }
        // Turns the numeric id into its package-qualified resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
