/*
 * Binds the room_explore_fragment tree to typed fields. The tree is a CoordinatorLayout root with
 * an app bar, a collapsing toolbar, a title row, four CustomTextView labels and a YlViewPager.
 * bind finds the children by ID in order. For the included banner it calls
 * RoomExploreHeadViewBinding.bind, so the banner's own child is exposed through a nested binding.
 * The root is exposed twice, through getRoot and as flExploreContainer. A missing ID aborts before
 * construction with a NullPointerException naming it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.viewpager.YlViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomExploreFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablExplore;

  @NonNull
  public final CollapsingToolbarLayout ctlExploreBanner;

  /**
   * The same object as rootView: bind assigns the root itself here instead of looking it up.
   */
  @NonNull
  public final CoordinatorLayout flExploreContainer;

  /**
   * A nested binding rather than a View. Reach the banner's root view through
   * includeExploreBanner.getRoot().
   */
  @NonNull
  public final RoomExploreHeadViewBinding includeExploreBanner;

  @NonNull
  public final LinearLayout llExploreTitle;

  @NonNull
  public final CustomTextView tvExploreGameplay;

  @NonNull
  public final CustomTextView tvExploreNewStar;

  @NonNull
  public final CustomTextView tvExploreRecommend;

  @NonNull
  public final CustomTextView tvExploreTopClub;

  @NonNull
  public final YlViewPager vpExploreSub;

  /**
   * Private; bind is the only caller, and it passes the root cast to CoordinatorLayout for both
   * rootView and flExploreContainer.
   */
  private RoomExploreFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablExplore, @NonNull CollapsingToolbarLayout ctlExploreBanner,
      @NonNull CoordinatorLayout flExploreContainer,
      @NonNull RoomExploreHeadViewBinding includeExploreBanner,
      @NonNull LinearLayout llExploreTitle, @NonNull CustomTextView tvExploreGameplay,
      @NonNull CustomTextView tvExploreNewStar, @NonNull CustomTextView tvExploreRecommend,
      @NonNull CustomTextView tvExploreTopClub, @NonNull YlViewPager vpExploreSub) {
    this.rootView = rootView;
    this.ablExplore = ablExplore;
    this.ctlExploreBanner = ctlExploreBanner;
    this.flExploreContainer = flExploreContainer;
    this.includeExploreBanner = includeExploreBanner;
    this.llExploreTitle = llExploreTitle;
    this.tvExploreGameplay = tvExploreGameplay;
    this.tvExploreNewStar = tvExploreNewStar;
    this.tvExploreRecommend = tvExploreRecommend;
    this.tvExploreTopClub = tvExploreTopClub;
    this.vpExploreSub = vpExploreSub;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomExploreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomExploreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_explore_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomExploreFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.abl_explore;
      AppBarLayout ablExplore = ViewBindings.findChildViewById(rootView, id);
      if (ablExplore == null) {
        break missingId;
      }

      id = R.id.ctl_explore_banner;
      CollapsingToolbarLayout ctlExploreBanner = ViewBindings.findChildViewById(rootView, id);
      if (ctlExploreBanner == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById walks only the root's children and
      // would not match an ID carried by the root itself. This cast also fails at once if the root
      // is not a CoordinatorLayout.
      CoordinatorLayout flExploreContainer = (CoordinatorLayout) rootView;

      id = R.id.include_explore_banner;
      // Looked up as a plain View first, so a missing include is reported by this method's own
      // error path before the nested bind runs.
      View includeExploreBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeExploreBanner == null) {
        break missingId;
      }
      // The nested bind runs its own checks and cast. If the banner lacks rv_fast_label, it throws
      // from there with that ID, instead of breaking out to this method's error path.
      RoomExploreHeadViewBinding binding_includeExploreBanner = RoomExploreHeadViewBinding.bind(includeExploreBanner);

      // The remaining lookups run only after the banner is fully bound, so a failure there will
      // already have skipped them.
      id = R.id.ll_explore_title;
      LinearLayout llExploreTitle = ViewBindings.findChildViewById(rootView, id);
      if (llExploreTitle == null) {
        break missingId;
      }

      id = R.id.tv_explore_gameplay;
      CustomTextView tvExploreGameplay = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreGameplay == null) {
        break missingId;
      }

      id = R.id.tv_explore_new_star;
      CustomTextView tvExploreNewStar = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreNewStar == null) {
        break missingId;
      }

      id = R.id.tv_explore_recommend;
      CustomTextView tvExploreRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreRecommend == null) {
        break missingId;
      }

      id = R.id.tv_explore_top_club;
      CustomTextView tvExploreTopClub = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreTopClub == null) {
        break missingId;
      }

      id = R.id.vp_explore_sub;
      YlViewPager vpExploreSub = ViewBindings.findChildViewById(rootView, id);
      if (vpExploreSub == null) {
        break missingId;
      }

      // rootView is cast again here; flExploreContainer already holds the same reference from the
      // earlier cast.
      return new RoomExploreFragmentBinding((CoordinatorLayout) rootView, ablExplore,
          ctlExploreBanner, flExploreContainer, binding_includeExploreBanner, llExploreTitle,
          tvExploreGameplay, tvExploreNewStar, tvExploreRecommend, tvExploreTopClub, vpExploreSub);
    }
    // id holds the first missing ID from this method's own lookups, never one from the nested
    // banner bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
