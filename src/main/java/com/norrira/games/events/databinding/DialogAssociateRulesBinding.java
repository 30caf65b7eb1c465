/*
 * Binds the dialog_associate_rules layout, whose top view is a NestedScrollView holding a
 * RecyclerView and six description text views. inflate creates the tree under an optional parent
 * and forwards it to bind, which resolves each child by id. bind returns only when all seven
 * children exist; otherwise it throws NullPointerException with the name of the first missing id
 * in lookup order. Callers then fill the text views and the list through the public fields without
 * further lookups.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAssociateRulesBinding implements ViewBinding {
  /**
   * The scrolling root, so the rules text and list scroll together as one page rather than each on
   * its own.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvDes2;

  @NonNull
  public final CustomTextView tvDes3;

  @NonNull
  public final CustomTextView tvDes4;

  @NonNull
  public final CustomTextView tvDes5;

  /**
   * Bound from tv_des7; there is no field for a tv_des6 id, so any view with that id stays
   * reachable only through a manual lookup on the root.
   */
  @NonNull
  public final CustomTextView tvDes7;

  private DialogAssociateRulesBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rcyList, @NonNull CustomTextView tvDes,
      @NonNull CustomTextView tvDes2, @NonNull CustomTextView tvDes3,
      @NonNull CustomTextView tvDes4, @NonNull CustomTextView tvDes5,
      @NonNull CustomTextView tvDes7) {
    this.rootView = rootView;
    this.rcyList = rcyList;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvDes4 = tvDes4;
    this.tvDes5 = tvDes5;
    this.tvDes7 = tvDes7;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssociateRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssociateRulesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_associate_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssociateRulesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups follow id names in ascending order, so if tv_des3 and tv_des5 are both absent, the
      // message names tv_des3.
      id = R.id.rcy_list;
      RecyclerView rcyList = ViewBindings.findChildViewById(rootView, id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.tv_des;
      CustomTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      CustomTextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_des3;
      CustomTextView tvDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tv_des4;
      CustomTextView tvDes4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes4 == null) {
        break missingId;
      }

      id = R.id.tv_des5;
      CustomTextView tvDes5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes5 == null) {
        break missingId;
      }

      id = R.id.tv_des7;
      CustomTextView tvDes7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes7 == null) {
        break missingId;
      }

      // The NestedScrollView cast comes after all seven lookups, so a missing child is reported
      // before any ClassCastException from a different root type.
      return new DialogAssociateRulesBinding((NestedScrollView) rootView, rcyList, tvDes, tvDes2,
          tvDes3, tvDes4, tvDes5, tvDes7);
    }
    // Turns the id of the failed step into its resource name, so a missing tv_des7 yields a
    // message ending in ":id/tv_des7".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
