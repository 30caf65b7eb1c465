/*
 * Binds the room_dialog_pk_doubler_card_detail layout to twelve typed fields: two ConstraintLayout
 * Groups, images, a list, a guideline and text views. inflate creates the tree and passes its root
 * to bind. bind searches for each id in a fixed order and either builds the object through the
 * private constructor or throws on the first id it cannot find. All fields are final and set once,
 * so a caller holds either a complete set of views or no binding at all.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

public final class RoomDialogPkDoublerCardDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the supplied root to ConstraintLayout, so the
   * layout must have one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group applies its visibility to the views it references in the layout, so one call on
   * groupPKCard or groupPKCardRule shows or hides that whole set.
   */
  @NonNull
  public final Group groupPKCard;

  @NonNull
  public final Group groupPKCardRule;

  @NonNull
  public final ImageView ivPKCard;

  @NonNull
  public final ImageView ivPKCardRule;

  @NonNull
  public final AutoMirrorImageView ivPKCardRuleBack;

  /**
   * Stored as found. No adapter or layout manager is attached here, so the list stays empty until
   * a caller supplies both.
   */
  @NonNull
  public final RecyclerView rvPKCardRuleList;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final CustomStrokeTextView tvPKCardRuleTitle;

  @NonNull
  public final CustomTextView tvPKDesc;

  @NonNull
  public final CustomTextView tvPKTitle;

  @NonNull
  public final CustomStrokeTextView tvSend;

  @NonNull
  public final CustomTextView tvWhoSend;

  private RoomDialogPkDoublerCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPKCard, @NonNull Group groupPKCardRule, @NonNull ImageView ivPKCard,
      @NonNull ImageView ivPKCardRule, @NonNull AutoMirrorImageView ivPKCardRuleBack,
      @NonNull RecyclerView rvPKCardRuleList, @NonNull Guideline topGuideline,
      @NonNull CustomStrokeTextView tvPKCardRuleTitle, @NonNull CustomTextView tvPKDesc,
      @NonNull CustomTextView tvPKTitle, @NonNull CustomStrokeTextView tvSend,
      @NonNull CustomTextView tvWhoSend) {
    this.rootView = rootView;
    this.groupPKCard = groupPKCard;
    this.groupPKCardRule = groupPKCardRule;
    this.ivPKCard = ivPKCard;
    this.ivPKCardRule = ivPKCardRule;
    this.ivPKCardRuleBack = ivPKCardRuleBack;
    this.rvPKCardRuleList = rvPKCardRuleList;
    this.topGuideline = topGuideline;
    this.tvPKCardRuleTitle = tvPKCardRuleTitle;
    this.tvPKDesc = tvPKDesc;
    this.tvPKTitle = tvPKTitle;
    this.tvSend = tvSend;
    this.tvWhoSend = tvWhoSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogPkDoublerCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. Root layout_* attributes therefore go unresolved
    // until the caller adds the view somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogPkDoublerCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself instead of parent, so
    // bind receives the right view; parent is used only for layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.room_dialog_pk_doubler_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogPkDoublerCardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and any miss breaks straight to the throw with id naming that
    // view. Example: if tvPKDesc is missing, the first eight lookups have already succeeded, id is
    // R.id.tvPKDesc, and tvPKTitle, tvSend and tvWhoSend are never checked.
    missingId: {
      id = R.id.groupPKCard;
      Group groupPKCard = ViewBindings.findChildViewById(rootView, id);
      if (groupPKCard == null) {
        break missingId;
      }

      id = R.id.groupPKCardRule;
      Group groupPKCardRule = ViewBindings.findChildViewById(rootView, id);
      if (groupPKCardRule == null) {
        break missingId;
      }

      id = R.id.ivPKCard;
      ImageView ivPKCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPKCard == null) {
        break missingId;
      }

      id = R.id.ivPKCardRule;
      ImageView ivPKCardRule = ViewBindings.findChildViewById(rootView, id);
      if (ivPKCardRule == null) {
        break missingId;
      }

      id = R.id.ivPKCardRuleBack;
      AutoMirrorImageView ivPKCardRuleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPKCardRuleBack == null) {
        break missingId;
      }

      id = R.id.rvPKCardRuleList;
      RecyclerView rvPKCardRuleList = ViewBindings.findChildViewById(rootView, id);
      if (rvPKCardRuleList == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvPKCardRuleTitle;
      CustomStrokeTextView tvPKCardRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPKCardRuleTitle == null) {
        break missingId;
      }

      id = R.id.tvPKDesc;
      CustomTextView tvPKDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPKDesc == null) {
        break missingId;
      }

      id = R.id.tvPKTitle;
      CustomTextView tvPKTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPKTitle == null) {
        break missingId;
      }

      id = R.id.tvSend;
      CustomStrokeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvWhoSend;
      CustomTextView tvWhoSend = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoSend == null) {
        break missingId;
      }

      return new RoomDialogPkDoublerCardDetailBinding((ConstraintLayout) rootView, groupPKCard,
          groupPKCardRule, ivPKCard, ivPKCardRule, ivPKCardRuleBack, rvPKCardRuleList, topGuideline,
          tvPKCardRuleTitle, tvPKDesc, tvPKTitle, tvSend, tvWhoSend);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the exception
    // names the missing entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
