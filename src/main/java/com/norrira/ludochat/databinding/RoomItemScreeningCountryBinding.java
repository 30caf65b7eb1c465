/*
 * Binds the room_item_screening_country layout to typed fields: a ConstraintLayout root holding an
 * image, a text view and a plain background view. inflate inflates the layout and passes its root
 * to bind. bind looks up the three children in order and builds the binding only when all are
 * present. A missing child ends the lookups at once and raises a NullPointerException that names
 * its resource ID.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemScreeningCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final CustomTextView tvContent;

  /**
   * Typed only as View because bind does no cast on it, so a view of any type with the viewBg ID
   * is accepted.
   */
  @NonNull
  public final View viewBg;

  private RoomItemScreeningCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCountry, @NonNull CustomTextView tvContent, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.tvContent = tvContent;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemScreeningCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent, but the inflater never attaches it. addView runs only
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static RoomItemScreeningCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_screening_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemScreeningCountryBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after a break id names the child that was not
    // found. If ivCountry is missing, tvContent and viewBg are never checked.
    missingId: {
      id = R.id.ivCountry;
      ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomTextView tvContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found. A root of
      // the wrong type that also lacks a child reports the missing ID rather than a
      // ClassCastException.
      return new RoomItemScreeningCountryBinding((ConstraintLayout) rootView, ivCountry, tvContent,
          viewBg);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
