/*
 * Binds the seat view, whose views are inflated straight into a caller-supplied parent that then
 * acts as the binding's root. bind resolves seven required descendants by id, one after another,
 * and returns a holder only when every one exists. Otherwise it reports the first missing id, in
 * lookup order, through a NullPointerException. The fields are final and set once, so the holder
 * reflects the view tree at bind time and is not refreshed if views are later replaced.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JackarooSeatViewBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind. When built through inflate, this is the parent container,
   * which may hold other views besides this layout's.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBackPlay;

  @NonNull
  public final HeadView ivHeader;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivKick;

  @NonNull
  public final CustomTextView tvInvite;

  @NonNull
  public final LoopGradientTextView tvPlayerName;

  @NonNull
  public final CustomTextView tvReady;

  private JackarooSeatViewBinding(@NonNull View rootView, @NonNull ImageView ivBackPlay,
      @NonNull HeadView ivHeader, @NonNull ImageView ivInvite, @NonNull ImageView ivKick,
      @NonNull CustomTextView tvInvite, @NonNull LoopGradientTextView tvPlayerName,
      @NonNull CustomTextView tvReady) {
    this.rootView = rootView;
    this.ivBackPlay = ivBackPlay;
    this.ivHeader = ivHeader;
    this.ivInvite = ivInvite;
    this.ivKick = ivKick;
    this.tvInvite = tvInvite;
    this.tvPlayerName = tvPlayerName;
    this.tvReady = tvReady;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JackarooSeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check catches callers that ignore the NonNull annotation and turns a missing parent
    // into an exception named parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.jackaroo_seat_view, parent);
    // Binding parent rather than a new root means that a second inflate into the same parent gives
    // duplicate ids, and findChildViewById returns whichever match it reaches first.
    return bind(parent);
  }

  @NonNull
  public static JackarooSeatViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back_play;
      ImageView ivBackPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackPlay == null) {
        break missingId;
      }

      id = R.id.iv_header;
      HeadView ivHeader = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_kick;
      ImageView ivKick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKick == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      CustomTextView tvInvite = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      LoopGradientTextView tvPlayerName =
          (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_ready;
      CustomTextView tvReady = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReady == null) {
        break missingId;
      }

      return new JackarooSeatViewBinding(rootView, ivBackPlay, ivHeader, ivInvite, ivKick, tvInvite,
          tvPlayerName, tvReady);
    }
    // id still holds the lookup that failed. For example, if tv_invite is absent, the four views
    // before it were found and the message names tv_invite, while tv_player_name and tv_ready are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
