/*
 * Binds the rank header view, which combines two banner views, a page indicator row and a country
 * or language selector made of images, texts and a constraint Group. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing tree to bind, and both paths
 * end in the private constructor. bind resolves twelve required children by id in a fixed order
 * and throws on the first missing one, so a returned instance holds a reference for every field.
 * The root is not itself a field and is returned only by getRoot.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.banner.BannerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RoomLayoutRankHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bannerRank and giftBroadcastBanner share the BannerView type but are found under separate ids,
   * and both must exist.
   */
  @NonNull
  public final BannerView bannerRank;

  @NonNull
  public final ConstraintLayout clCountryOrLanguage;

  @NonNull
  public final BannerView giftBroadcastBanner;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility applies to the views it
   * references. bind still requires it to be found by id like any child.
   */
  @NonNull
  public final Group groupLanguage;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivCountryArrow;

  @NonNull
  public final ImageView ivCountryBg;

  @NonNull
  public final ImageView ivLanguageArrow;

  @NonNull
  public final ImageView ivLanguageBg;

  /**
   * A plain LinearLayout row, required by bind like the other children.
   */
  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final CustomTextView tvCountry;

  @NonNull
  public final CustomTextView tvLanguage;

  private RoomLayoutRankHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView bannerRank, @NonNull ConstraintLayout clCountryOrLanguage,
      @NonNull BannerView giftBroadcastBanner, @NonNull Group groupLanguage,
      @NonNull ImageView ivCountry, @NonNull ImageView ivCountryArrow,
      @NonNull ImageView ivCountryBg, @NonNull ImageView ivLanguageArrow,
      @NonNull ImageView ivLanguageBg, @NonNull LinearLayout llIndicator,
      @NonNull CustomTextView tvCountry, @NonNull CustomTextView tvLanguage) {
    this.rootView = rootView;
    this.bannerRank = bannerRank;
    this.clCountryOrLanguage = clCountryOrLanguage;
    this.giftBroadcastBanner = giftBroadcastBanner;
    this.groupLanguage = groupLanguage;
    this.ivCountry = ivCountry;
    this.ivCountryArrow = ivCountryArrow;
    this.ivCountryBg = ivCountryBg;
    this.ivLanguageArrow = ivLanguageArrow;
    this.ivLanguageBg = ivLanguageBg;
    this.llIndicator = llIndicator;
    this.tvCountry = tvCountry;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutRankHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutRankHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attach is false here. The explicit addView
    // runs only when attachToParent is true, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.room_layout_rank_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutRankHeadViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the view that was
      // not found.
      id = R.id.bannerRank;
      BannerView bannerRank = (BannerView) ViewBindings.findChildViewById(rootView, id);
      if (bannerRank == null) {
        break missingId;
      }

      id = R.id.clCountryOrLanguage;
      ConstraintLayout clCountryOrLanguage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCountryOrLanguage == null) {
        break missingId;
      }

      id = R.id.giftBroadcastBanner;
      BannerView giftBroadcastBanner = (BannerView) ViewBindings.findChildViewById(rootView, id);
      if (giftBroadcastBanner == null) {
        break missingId;
      }

      id = R.id.groupLanguage;
      // The cast assumes this id maps to a Group. A view of another type under that id throws
      // ClassCastException, while a null result falls through to the missing-view check.
      Group groupLanguage = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupLanguage == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ivCountryArrow;
      ImageView ivCountryArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountryArrow == null) {
        break missingId;
      }

      id = R.id.ivCountryBg;
      ImageView ivCountryBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountryBg == null) {
        break missingId;
      }

      id = R.id.ivLanguageArrow;
      ImageView ivLanguageArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageArrow == null) {
        break missingId;
      }

      id = R.id.ivLanguageBg;
      ImageView ivLanguageBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageBg == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      CustomTextView tvCountry = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      CustomTextView tvLanguage = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve children succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new RoomLayoutRankHeadViewBinding((ConstraintLayout) rootView, bannerRank,
          clCountryOrLanguage, giftBroadcastBanner, groupLanguage, ivCountry, ivCountryArrow,
          ivCountryBg, ivLanguageArrow, ivLanguageBg, llIndicator, tvCountry, tvLanguage);
    }
    // Example: if ivLanguageBg is missing, the eight lookups before it succeed, id is
    // R.id.ivLanguageBg, llIndicator and the views after it are skipped, and the message ends with
    // that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
