/*
 * Holds typed references to the views of the match_four_people layout so callers can reach them
 * without repeated lookups. inflate expands the layout straight into a caller-supplied parent and
 * then hands that parent to bind. bind finds each required child by ID in a fixed order and passes
 * them all to the private constructor. The first absent ID aborts binding with a
 * NullPointerException naming that ID, so a returned binding has every field set. The object keeps
 * no other state, and its fields point at views that belong to the hierarchy under the root.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.battle.match.view.MatchWaitingView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchFourPeopleBinding implements ViewBinding {
    /**
     * Typed as a plain View rather than a layout class because bind accepts any View, and after
     * inflate this is the caller's parent ViewGroup.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final CustomTextView ivBetss;
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final ImageView ivLogoFourMatch;
    @NonNull
    public final LinearLayout llRank1;
    @NonNull
    public final LinearLayout llRank2;
    @NonNull
    public final LinearLayout llRank3;
    @NonNull
    public final MatchWaitingView matchFourView1;
    @NonNull
    public final MatchWaitingView matchFourView2;
    @NonNull
    public final MatchWaitingView matchFourView3;
    @NonNull
    public final MatchWaitingView matchFourView4;
    @NonNull
    public final RelativeLayout rl2;
    @NonNull
    public final RelativeLayout rl7;
    @NonNull
    public final RelativeLayout rlBg;
    @NonNull
    public final LudoSVGAView svgCoin;
    @NonNull
    public final LudoSVGAView svgaImage;
    @NonNull
    public final CustomTextView tvMoney;
    @NonNull
    public final CustomTextView tvRank1;
    @NonNull
    public final CustomTextView tvRank2;
    @NonNull
    public final CustomTextView tvRank3;
    @NonNull
    public final CustomTextView tvSup;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument reaching it
     * is null.
     */
    private MatchFourPeopleBinding(@NonNull View rootView, @NonNull CustomTextView ivBetss,
            @NonNull ImageView ivCoin, @NonNull ImageView ivLogoFourMatch, @NonNull LinearLayout llRank1,
            @NonNull LinearLayout llRank2, @NonNull LinearLayout llRank3,
            @NonNull MatchWaitingView matchFourView1, @NonNull MatchWaitingView matchFourView2,
            @NonNull MatchWaitingView matchFourView3, @NonNull MatchWaitingView matchFourView4,
            @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl7, @NonNull RelativeLayout rlBg,
            @NonNull LudoSVGAView svgCoin, @NonNull LudoSVGAView svgaImage,
            @NonNull CustomTextView tvMoney, @NonNull CustomTextView tvRank1,
            @NonNull CustomTextView tvRank2, @NonNull CustomTextView tvRank3,
            @NonNull CustomTextView tvSup) {
        this.rootView = rootView;
        this.ivBetss = ivBetss;
        this.ivCoin = ivCoin;
        this.ivLogoFourMatch = ivLogoFourMatch;
        this.llRank1 = llRank1;
        this.llRank2 = llRank2;
        this.llRank3 = llRank3;
        this.matchFourView1 = matchFourView1;
        this.matchFourView2 = matchFourView2;
        this.matchFourView3 = matchFourView3;
        this.matchFourView4 = matchFourView4;
        this.rl2 = rl2;
        this.rl7 = rl7;
        this.rlBg = rlBg;
        this.svgCoin = svgCoin;
        this.svgaImage = svgaImage;
        this.tvMoney = tvMoney;
        this.tvRank1 = tvRank1;
        this.tvRank2 = tvRank2;
        this.tvRank3 = tvRank3;
        this.tvSup = tvSup;
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate this is the caller's parent rather than a view created from the layout, so
        // it may also contain children that do not come from this layout.
        return rootView;
    }

    @NonNull
    public static MatchFourPeopleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // There is no attach flag and no overload without a parent, because the layout's views are
        // added straight into parent; the explicit check fails fast and names the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument LayoutInflater.inflate attaches the new views to parent, so after this
        // call they are children of parent.
        inflater.inflate(R.layout.match_four_people, parent);
        // Binding against parent searches all of its descendants; if parent already held views
        // with these same IDs, the lookup may return those rather than the ones just added.
        return bind(parent);
    }

    @NonNull
    public static MatchFourPeopleBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed and the message below can name it.
        int id;
        missingId: {
            // Each step sets id before searching, so the failing ID is the last one assigned. For
            // example, if iv_betss exists but iv_coin does not, the break at the iv_coin check
            // leaves id equal to R.id.iv_coin.
            id = R.id.iv_betss;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when nothing matches; the cast throws ClassCastException if the view
            // found under this ID has a different type.
            CustomTextView ivBetss = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ivBetss == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.iv_logo_four_match;
            ImageView ivLogoFourMatch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogoFourMatch == null) {
                break missingId;
            }

            id = R.id.ll_rank_1;
            LinearLayout llRank1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRank1 == null) {
                break missingId;
            }

            id = R.id.ll_rank_2;
            LinearLayout llRank2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRank2 == null) {
                break missingId;
            }

            id = R.id.ll_rank_3;
            LinearLayout llRank3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRank3 == null) {
                break missingId;
            }

            id = R.id.match_four_view_1;
            MatchWaitingView matchFourView1 = (MatchWaitingView) ViewBindings.findChildViewById(rootView, id);
            if (matchFourView1 == null) {
                break missingId;
            }

            id = R.id.match_four_view_2;
            MatchWaitingView matchFourView2 = (MatchWaitingView) ViewBindings.findChildViewById(rootView, id);
            if (matchFourView2 == null) {
                break missingId;
            }

            id = R.id.match_four_view_3;
            MatchWaitingView matchFourView3 = (MatchWaitingView) ViewBindings.findChildViewById(rootView, id);
            if (matchFourView3 == null) {
                break missingId;
            }

            id = R.id.match_four_view_4;
            MatchWaitingView matchFourView4 = (MatchWaitingView) ViewBindings.findChildViewById(rootView, id);
            if (matchFourView4 == null) {
                break missingId;
            }

            id = R.id.rl2;
            RelativeLayout rl2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rl2 == null) {
                break missingId;
            }

            id = R.id.rl7;
            RelativeLayout rl7 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rl7 == null) {
                break missingId;
            }

            id = R.id.rl_bg;
            RelativeLayout rlBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBg == null) {
                break missingId;
            }

            id = R.id.svg_coin;
            LudoSVGAView svgCoin = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgCoin == null) {
                break missingId;
            }

            id = R.id.svga_image;
            LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }

            id = R.id.tv_money;
            CustomTextView tvMoney = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_rank1;
            CustomTextView tvRank1 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRank1 == null) {
                break missingId;
            }

            id = R.id.tv_rank2;
            CustomTextView tvRank2 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRank2 == null) {
                break missingId;
            }

            id = R.id.tv_rank3;
            CustomTextView tvRank3 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRank3 == null) {
                break missingId;
            }

            id = R.id.tv_sup;
            CustomTextView tvSup = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSup == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. Several parameters share a type, so
            // a swapped argument would still compile, and this order must follow the constructor's
            // parameter list.
            return new MatchFourPeopleBinding(rootView, ivBetss, ivCoin, ivLogoFourMatch, llRank1,
                    llRank2, llRank3, matchFourView1, matchFourView2, matchFourView3,
                    matchFourView4, rl2, rl7, rlBg, svgCoin, svgaImage, tvMoney, tvRank1, tvRank2,
                    tvRank3, tvSup);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // shows which view was not found in readable form.
        String missingId =
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException(missingId);
    }
}
