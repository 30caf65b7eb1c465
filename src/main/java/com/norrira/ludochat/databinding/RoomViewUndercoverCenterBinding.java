/*
 * Binds the undercover center panel, inflated into a caller's parent, and exposes fifteen child
 * views as typed fields: word frames, title and rule images, a list, stroked text views and a
 * timer. inflate attaches the layout's views to parent and binds parent, so getRoot returns the
 * container the caller passed. bind resolves every id in field order and never builds a partial
 * binding: the first absent view aborts with a NullPointerException that names it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewUndercoverCenterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The two word frames come first in lookup order, so a layout that lacks them is reported by a
   * frame id before any image or text id is checked.
   */
  @NonNull
  public final FrameLayout flCivilianWord;

  @NonNull
  public final FrameLayout flSpyWord;

  @NonNull
  public final ImageView ivUndercoverCenterRule;

  @NonNull
  public final ImageView ivUndercoverCenterTitle;

  @NonNull
  public final ImageView ivUndercoverCenterTitle2;

  @NonNull
  public final ImageView ivUndercoverCenterTop;

  @NonNull
  public final RecyclerView rvUndercoverCenter;

  @NonNull
  public final CustomStrokeTextView tvCivilian;

  @NonNull
  public final CustomStrokeTextView tvCivilianWord;

  @NonNull
  public final CustomStrokeTextView tvDescContent;

  @NonNull
  public final CustomStrokeTextView tvDescContent2;

  @NonNull
  public final CustomStrokeTextView tvMyWord;

  @NonNull
  public final CustomStrokeTextView tvSpy;

  @NonNull
  public final CustomStrokeTextView tvSpyWord;

  /**
   * A Chronometer, a TextView subclass that counts elapsed time from a base value once it is
   * started.
   */
  @NonNull
  public final Chronometer tvTime;

  /**
   * Takes every view already resolved by bind; because it is private, a binding can only come from
   * bind or inflate.
   */
  private RoomViewUndercoverCenterBinding(@NonNull View rootView,
      @NonNull FrameLayout flCivilianWord, @NonNull FrameLayout flSpyWord,
      @NonNull ImageView ivUndercoverCenterRule, @NonNull ImageView ivUndercoverCenterTitle,
      @NonNull ImageView ivUndercoverCenterTitle2, @NonNull ImageView ivUndercoverCenterTop,
      @NonNull RecyclerView rvUndercoverCenter, @NonNull CustomStrokeTextView tvCivilian,
      @NonNull CustomStrokeTextView tvCivilianWord, @NonNull CustomStrokeTextView tvDescContent,
      @NonNull CustomStrokeTextView tvDescContent2, @NonNull CustomStrokeTextView tvMyWord,
      @NonNull CustomStrokeTextView tvSpy, @NonNull CustomStrokeTextView tvSpyWord,
      @NonNull Chronometer tvTime) {
    this.rootView = rootView;
    this.flCivilianWord = flCivilianWord;
    this.flSpyWord = flSpyWord;
    this.ivUndercoverCenterRule = ivUndercoverCenterRule;
    this.ivUndercoverCenterTitle = ivUndercoverCenterTitle;
    this.ivUndercoverCenterTitle2 = ivUndercoverCenterTitle2;
    this.ivUndercoverCenterTop = ivUndercoverCenterTop;
    this.rvUndercoverCenter = rvUndercoverCenter;
    this.tvCivilian = tvCivilian;
    this.tvCivilianWord = tvCivilianWord;
    this.tvDescContent = tvDescContent;
    this.tvDescContent2 = tvDescContent2;
    this.tvMyWord = tvMyWord;
    this.tvSpy = tvSpy;
    this.tvSpyWord = tvSpyWord;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewUndercoverCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, since @NonNull is not enforced; a null parent fails here with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent right away; repeated calls on one parent add repeated
    // copies.
    inflater.inflate(R.layout.room_view_undercover_center, parent);
    // Binds parent, so lookups search all of its children, including any that were present before
    // this call.
    return bind(parent);
  }

  @NonNull
  public static RoomViewUndercoverCenterBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in field order, and id is set before each one so a break leaves it on
    // the failing view. For example, if only tvSpy is absent, the twelve earlier lookups succeed
    // and the exception names tvSpy.
    missingId: {
      id = R.id.flCivilianWord;
      FrameLayout flCivilianWord = ViewBindings.findChildViewById(rootView, id);
      if (flCivilianWord == null) {
        break missingId;
      }

      id = R.id.flSpyWord;
      FrameLayout flSpyWord = ViewBindings.findChildViewById(rootView, id);
      if (flSpyWord == null) {
        break missingId;
      }

      id = R.id.ivUndercoverCenterRule;
      ImageView ivUndercoverCenterRule = ViewBindings.findChildViewById(rootView, id);
      if (ivUndercoverCenterRule == null) {
        break missingId;
      }

      id = R.id.ivUndercoverCenterTitle;
      ImageView ivUndercoverCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivUndercoverCenterTitle == null) {
        break missingId;
      }

      id = R.id.ivUndercoverCenterTitle2;
      ImageView ivUndercoverCenterTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUndercoverCenterTitle2 == null) {
        break missingId;
      }

      id = R.id.ivUndercoverCenterTop;
      ImageView ivUndercoverCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (ivUndercoverCenterTop == null) {
        break missingId;
      }

      id = R.id.rvUndercoverCenter;
      RecyclerView rvUndercoverCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvUndercoverCenter == null) {
        break missingId;
      }

      id = R.id.tvCivilian;
      CustomStrokeTextView tvCivilian = ViewBindings.findChildViewById(rootView, id);
      if (tvCivilian == null) {
        break missingId;
      }

      id = R.id.tvCivilianWord;
      CustomStrokeTextView tvCivilianWord = ViewBindings.findChildViewById(rootView, id);
      if (tvCivilianWord == null) {
        break missingId;
      }

      id = R.id.tvDescContent;
      CustomStrokeTextView tvDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = R.id.tvDescContent2;
      CustomStrokeTextView tvDescContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescContent2 == null) {
        break missingId;
      }

      id = R.id.tvMyWord;
      CustomStrokeTextView tvMyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWord == null) {
        break missingId;
      }

      id = R.id.tvSpy;
      CustomStrokeTextView tvSpy = ViewBindings.findChildViewById(rootView, id);
      if (tvSpy == null) {
        break missingId;
      }

      id = R.id.tvSpyWord;
      CustomStrokeTextView tvSpyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvSpyWord == null) {
        break missingId;
      }

      // This is the last lookup: reaching the constructor below means all fifteen views were
      // found.
      id = R.id.tvTime;
      Chronometer tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RoomViewUndercoverCenterBinding(rootView, flCivilianWord, flSpyWord,
          ivUndercoverCenterRule, ivUndercoverCenterTitle, ivUndercoverCenterTitle2,
          ivUndercoverCenterTop, rvUndercoverCenter, tvCivilian, tvCivilianWord, tvDescContent,
          tvDescContent2, tvMyWord, tvSpy, tvSpyWord, tvTime);
    }
    // getResourceName resolves the id to its package:type/name form for the message; it runs only
    // after a lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
