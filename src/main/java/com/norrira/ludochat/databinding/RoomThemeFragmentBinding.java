/*
 * Binds the room_theme_fragment views, a SmartRefreshLayout, two RecyclerViews and two text views
 * under a LinearLayout root, to public fields. inflate creates the tree and hands its root to
 * bind. bind resolves the five children in a fixed order and stops at the first absent one,
 * throwing with its name. Otherwise it returns a binding in which every field is set.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomThemeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mineThemeRefresh;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final RecyclerView rvThemeTab;

  @NonNull
  public final CustomStrokeTextView tvUploadTheme;

  @NonNull
  public final CustomTextView tvUploadTime;

  private RoomThemeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mineThemeRefresh, @NonNull RecyclerView rvTheme,
      @NonNull RecyclerView rvThemeTab, @NonNull CustomStrokeTextView tvUploadTheme,
      @NonNull CustomTextView tvUploadTime) {
    this.rootView = rootView;
    this.mineThemeRefresh = mineThemeRefresh;
    this.rvTheme = rvTheme;
    this.rvThemeTab = rvThemeTab;
    this.tvUploadTheme = tvUploadTheme;
    this.tvUploadTime = tvUploadTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomThemeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root comes back unattached and with layout params that are not built for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomThemeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params; the view is added separately below, and a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.room_theme_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomThemeFragmentBinding bind(@NonNull View rootView) {
    // Look up each child; the first one missing leaves the block and is reported by its id.
    int id;
    missingId: {
      // Lookups start with the refresh layout; if it is missing, none of the other four are
      // checked and the error names mineThemeRefresh.
      id = R.id.mineThemeRefresh;
      SmartRefreshLayout mineThemeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mineThemeRefresh == null) {
        break missingId;
      }

      id = R.id.rvTheme;
      RecyclerView rvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.id.rvThemeTab;
      RecyclerView rvThemeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvThemeTab == null) {
        break missingId;
      }

      // tvUploadTheme must be a CustomStrokeTextView and tvUploadTime a CustomTextView; a view of
      // another class under either id throws ClassCastException at the assignment, not the
      // missing-view error.
      id = R.id.tvUploadTheme;
      CustomStrokeTextView tvUploadTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTheme == null) {
        break missingId;
      }

      id = R.id.tvUploadTime;
      CustomTextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new RoomThemeFragmentBinding((LinearLayout) rootView, mineThemeRefresh, rvTheme,
          rvThemeTab, tvUploadTheme, tvUploadTime);
    }
    // Example: with the refresh layout and both lists present but tvUploadTheme absent, id holds
    // R.id.tvUploadTheme here and tvUploadTime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
