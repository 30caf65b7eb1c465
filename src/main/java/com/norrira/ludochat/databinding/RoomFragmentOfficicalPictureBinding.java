/*
 * Binds the room_fragment_officical_picture layout to typed fields for a save button, a
 * RecyclerView, a SimpleTopBar and a SmartRefreshLayout. Its LinearLayout root is exposed both as
 * the root and as mainContainer. The inflate overloads build the tree and pass its root to bind.
 * bind resolves the four child views in declaration order and throws with the first missing ID's
 * resource name instead of returning a partial binding.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.SimpleTopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentOfficicalPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnSave;

  /**
   * Same object as rootView; bind takes it by casting the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleTopBar simpleTopBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private RoomFragmentOfficicalPictureBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnSave, @NonNull LinearLayout mainContainer,
      @NonNull RecyclerView recyclerView, @NonNull SimpleTopBar simpleTopBar,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.mainContainer = mainContainer;
    this.recyclerView = recyclerView;
    this.simpleTopBar = simpleTopBar;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentOfficicalPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentOfficicalPictureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens below so that bind
    // receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.room_fragment_officical_picture, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentOfficicalPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it holding the ID that failed.
      id = R.id.btnSave;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children, not the root itself, so the
      // root's own view is taken by casting rootView. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.simpleTopBar;
      SimpleTopBar simpleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleTopBar == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new RoomFragmentOfficicalPictureBinding((LinearLayout) rootView, btnSave, mainContainer,
          recyclerView, simpleTopBar, smartRefreshLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    // Throwing here, rather than returning null, upholds the @NonNull contract on every field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
