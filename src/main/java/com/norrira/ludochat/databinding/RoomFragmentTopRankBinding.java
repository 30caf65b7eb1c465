/*
 * Wraps an inflated room_fragment_top_rank layout so that callers reach its views through typed
 * final fields instead of repeated ID lookups. Both inflate overloads build the view tree and hand
 * it to bind. bind casts the root, looks up each required child by ID, stops at the first one it
 * cannot find and reports that ID's resource name. When every view is present, it passes all the
 * references to the private constructor. The layout's top element must be a ConstraintLayout,
 * because it also fills the clTopMain field, and every field is set once in the constructor and
 * never changed.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.toprank.RankPageBgView;

public final class RoomFragmentTopRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself to fill it rather than
   * searching for a child with its own ID.
   */
  @NonNull
  public final ConstraintLayout clTopMain;

  @NonNull
  public final ImageView ivRankClose;

  @NonNull
  public final ImageView ivRankInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomStrokeTextView tvRankTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RankPageBgView viewRankTopBg;

  @NonNull
  public final RankPageBgView viewRankTopBgExpand;

  @NonNull
  public final View viewTabBg;

  @NonNull
  public final View viewTitleBg;

  private RoomFragmentTopRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopMain, @NonNull ImageView ivRankClose,
      @NonNull ImageView ivRankInfo, @NonNull TabLayout tabLayout,
      @NonNull CustomStrokeTextView tvRankTitle, @NonNull ViewPager2 viewPager,
      @NonNull RankPageBgView viewRankTopBg, @NonNull RankPageBgView viewRankTopBgExpand,
      @NonNull View viewTabBg, @NonNull View viewTitleBg) {
    this.rootView = rootView;
    this.clTopMain = clTopMain;
    this.ivRankClose = ivRankClose;
    this.ivRankInfo = ivRankInfo;
    this.tabLayout = tabLayout;
    this.tvRankTitle = tvRankTitle;
    this.viewPager = viewPager;
    this.viewRankTopBg = viewRankTopBg;
    this.viewRankTopBgExpand = viewRankTopBgExpand;
    this.viewTabBg = viewTabBg;
    this.viewTitleBg = viewTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentTopRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is built without a parent's layout params
    // and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentTopRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent here only supplies
    // layout params and the explicit addView below does the attaching; with attachToParent true
    // and a null parent, that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.room_fragment_top_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentTopRankBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID it
    // searched for, so the error names the first missing view in lookup order; for example, if
    // ivRankClose is found but ivRankInfo is not, the message names ivRankInfo and the later views
    // are never checked.
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException before any
      // child lookup runs.
      ConstraintLayout clTopMain = (ConstraintLayout) rootView;

      id = R.id.ivRankClose;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing carries this ID.
      ImageView ivRankClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRankClose == null) {
        break missingId;
      }

      id = R.id.ivRankInfo;
      ImageView ivRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRankInfo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvRankTitle;
      CustomStrokeTextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewRankTopBg;
      RankPageBgView viewRankTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRankTopBg == null) {
        break missingId;
      }

      id = R.id.viewRankTopBgExpand;
      RankPageBgView viewRankTopBgExpand = ViewBindings.findChildViewById(rootView, id);
      if (viewRankTopBgExpand == null) {
        break missingId;
      }

      id = R.id.viewTabBg;
      View viewTabBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBg == null) {
        break missingId;
      }

      id = R.id.viewTitleBg;
      View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      return new RoomFragmentTopRankBinding((ConstraintLayout) rootView, clTopMain, ivRankClose,
          ivRankInfo, tabLayout, tvRankTitle, viewPager, viewRankTopBg, viewRankTopBgExpand,
          viewTabBg, viewTitleBg);
    }
    // Reached only through a break; getResourceName expands the numeric ID into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
