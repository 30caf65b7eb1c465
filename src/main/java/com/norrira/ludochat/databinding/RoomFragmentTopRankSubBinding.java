/*
 * Wraps an inflated room_fragment_top_rank_sub layout with typed references to four required
 * children: a NestedScrollableHost, a TabLayout, a ViewPager2 and a plain background view. The
 * inflate overloads inflate without attaching, optionally add the root to the parent, and then
 * call bind. bind looks up each child in that order and throws a NullPointerException naming the
 * first ID it cannot find, and the root is cast to ConstraintLayout only once every child has been
 * found.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.viewpager.base.vp2.NestedScrollableHost;

public final class RoomFragmentTopRankSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTabBg;

  private RoomFragmentTopRankSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost nestedScrollableHost, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull View viewTabBg) {
    this.rootView = rootView;
    this.nestedScrollableHost = nestedScrollableHost;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewTabBg = viewTabBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentTopRankSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attach flag, so the caller is responsible for placing getRoot() in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentTopRankSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root explicitly when asked; passing attachToParent
    // true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.room_fragment_top_rank_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentTopRankSubBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block with id left on the missing view; for
    // example, if nestedScrollableHost and tabLayout are found but viewPager is not, the message
    // names viewPager and viewTabBg is never searched.
    missingId: {
      id = R.id.nestedScrollableHost;
      NestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTabBg;
      View viewTabBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBg == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root of another type raises a
      // ClassCastException at this point rather than the missing-view error.
      return new RoomFragmentTopRankSubBinding((ConstraintLayout) rootView, nestedScrollableHost,
          tabLayout, viewPager, viewTabBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
