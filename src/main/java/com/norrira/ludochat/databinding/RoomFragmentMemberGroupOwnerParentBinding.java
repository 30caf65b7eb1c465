/*
 * Wraps the views of the group-owner parent layout: a task description text, a TabLayout, a
 * ViewPager2 and a NestedScrollableHost inside a ConstraintLayout root. The inflate overloads
 * create the tree from R.layout.room_fragment_member_group_owner_parent and pass it to bind. bind
 * looks up the four children in a fixed order and either builds the binding or throws, naming the
 * first ID it did not find. Instances only hold these references.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.viewpager.base.vp2.NestedScrollableHost;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentMemberGroupOwnerParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView tvTaskDesc;

  @NonNull
  public final ViewPager2 vpPager;

  private RoomFragmentMemberGroupOwnerParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost nestedScrollableHost, @NonNull TabLayout tabLayout,
      @NonNull CustomTextView tvTaskDesc, @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.nestedScrollableHost = nestedScrollableHost;
    this.tabLayout = tabLayout;
    this.tvTaskDesc = tvTaskDesc;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentMemberGroupOwnerParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentMemberGroupOwnerParentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which keeps parent's layout params on the
    // root while the manual addView does the attaching. A null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.room_fragment_member_group_owner_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentMemberGroupOwnerParentBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being resolved, so the throw below can name the view that was not
    // found.
    int id;
    // Any null lookup jumps past the return to the throw below.
    missingId: {
      id = R.id.nestedScrollableHost;
      NestedScrollableHost nestedScrollableHost =
          (NestedScrollableHost) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      // The IDs here are snake_case (tab_layout, vp_pager) while the fields are camelCase, so a
      // search of the layout XML by field name will not find them.
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTaskDesc;
      CustomTextView tvTaskDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager2 vpPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast can still throw ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new RoomFragmentMemberGroupOwnerParentBinding((ConstraintLayout) rootView,
          nestedScrollableHost, tabLayout, tvTaskDesc, vpPager);
    }
    // If the pager is absent, for example, the message ends in id/vp_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
