/*
 * Holds typed references to the 24 child views of the room_include_room_mic_item layout. inflate
 * adds the layout's views straight into a caller-supplied parent, then hands that parent to bind,
 * so the parent itself becomes the binding's root. bind walks a fixed list of ids and stops at the
 * first one with no matching view, throwing a NullPointerException that names it. Only when all 24
 * are found does bind call the private constructor, which just stores them, so every field of a
 * built binding is final and non-null.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.norrira.games.common.view.svga.AutoPageSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.ContributionRankLabelView;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.VipView;
import com.norrira.ludochat.view.WaveMicView;
import com.norrira.ludochat.view.svga.MicEmojiSVGAView;
import com.norrira.ludochat.view.svga.MicThunderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomIncludeRoomMicItemBinding implements ViewBinding {
  /**
   * Typed only as View: after inflate it is the caller's parent ViewGroup, and through bind it can
   * be any view whose descendants carry all 24 ids.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ContributionRankLabelView crvMicRankNum;

  @NonNull
  public final Space guideline;

  @NonNull
  public final MicEmojiSVGAView ivMicEmoji;

  @NonNull
  public final AutoPageSVGAView ivMicGift;

  @NonNull
  public final AutoPageSVGAView ivMicGuideFinger;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final AutoPageSVGAView ivSVGAMicHeaddress;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final View llScoreboardView;

  @NonNull
  public final MicThunderView micThunderView;

  @NonNull
  public final ImageView roomMicGuideHead;

  @NonNull
  public final ImageView roomMicItemHead;

  @NonNull
  public final AutoPageSVGAView roomMicItemMusicWave;

  @NonNull
  public final RoundImageView roomMicItemMute;

  @NonNull
  public final LoopSyncStrokeDirectionGradientTextView roomMicItemName;

  @NonNull
  public final WaveMicView roomMicItemWave;

  @NonNull
  public final AutoPageSVGAView royalViewMic;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies that visibility
   * to every view it references in the layout.
   */
  @NonNull
  public final Group scoreViewGroup;

  @NonNull
  public final AutoPageSVGAView svgaMicSitEffect;

  @NonNull
  public final CustomStrokeTextView tvGuessWhatTip;

  @NonNull
  public final TextSwitcher tvScoreboard;

  @NonNull
  public final Space vLLine;

  @NonNull
  public final Space vRLine;

  @NonNull
  public final VipView vipView;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all 24
   * lookups succeeded; the views are stored without being checked again.
   */
  private RoomIncludeRoomMicItemBinding(@NonNull View rootView,
      @NonNull ContributionRankLabelView crvMicRankNum, @NonNull Space guideline,
      @NonNull MicEmojiSVGAView ivMicEmoji, @NonNull AutoPageSVGAView ivMicGift,
      @NonNull AutoPageSVGAView ivMicGuideFinger, @NonNull ImageView ivOfficial,
      @NonNull AutoPageSVGAView ivSVGAMicHeaddress, @NonNull ImageView ivScore,
      @NonNull View llScoreboardView, @NonNull MicThunderView micThunderView,
      @NonNull ImageView roomMicGuideHead, @NonNull ImageView roomMicItemHead,
      @NonNull AutoPageSVGAView roomMicItemMusicWave, @NonNull RoundImageView roomMicItemMute,
      @NonNull LoopSyncStrokeDirectionGradientTextView roomMicItemName,
      @NonNull WaveMicView roomMicItemWave, @NonNull AutoPageSVGAView royalViewMic,
      @NonNull Group scoreViewGroup, @NonNull AutoPageSVGAView svgaMicSitEffect,
      @NonNull CustomStrokeTextView tvGuessWhatTip, @NonNull TextSwitcher tvScoreboard,
      @NonNull Space vLLine, @NonNull Space vRLine, @NonNull VipView vipView) {
    this.rootView = rootView;
    this.crvMicRankNum = crvMicRankNum;
    this.guideline = guideline;
    this.ivMicEmoji = ivMicEmoji;
    this.ivMicGift = ivMicGift;
    this.ivMicGuideFinger = ivMicGuideFinger;
    this.ivOfficial = ivOfficial;
    this.ivSVGAMicHeaddress = ivSVGAMicHeaddress;
    this.ivScore = ivScore;
    this.llScoreboardView = llScoreboardView;
    this.micThunderView = micThunderView;
    this.roomMicGuideHead = roomMicGuideHead;
    this.roomMicItemHead = roomMicItemHead;
    this.roomMicItemMusicWave = roomMicItemMusicWave;
    this.roomMicItemMute = roomMicItemMute;
    this.roomMicItemName = roomMicItemName;
    this.roomMicItemWave = roomMicItemWave;
    this.royalViewMic = royalViewMic;
    this.scoreViewGroup = scoreViewGroup;
    this.svgaMicSitEffect = svgaMicSitEffect;
    this.tvGuessWhatTip = tvGuessWhatTip;
    this.tvScoreboard = tvScoreboard;
    this.vLLine = vLLine;
    this.vRLine = vRLine;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind; when the binding came from inflate, this is the caller's
    // parent, not a new view created from the layout.
    return rootView;
  }

  @NonNull
  public static RoomIncludeRoomMicItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and the error message can name it.
    int id;
    // Each step assigns id before looking the view up, so a break always leaves id on the missing
    // view; the first missing view ends the search, and views after it are not checked. Example:
    // if crvMicRankNum is found but guideline is not, id is R.id.guideline when the block is left.
    missingId: {
      id = R.id.crvMicRankNum;
      // ViewBindings.findChildViewById searches the descendants of rootView but never matches
      // rootView itself, and returns null when rootView is not a ViewGroup, so a bare View root
      // fails here on the first id.
      ContributionRankLabelView crvMicRankNum = ViewBindings.findChildViewById(rootView, id);
      if (crvMicRankNum == null) {
        break missingId;
      }

      id = R.id.guideline;
      Space guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivMicEmoji;
      MicEmojiSVGAView ivMicEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivMicEmoji == null) {
        break missingId;
      }

      id = R.id.ivMicGift;
      AutoPageSVGAView ivMicGift = ViewBindings.findChildViewById(rootView, id);
      if (ivMicGift == null) {
        break missingId;
      }

      id = R.id.iv_mic_guide_finger;
      AutoPageSVGAView ivMicGuideFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivMicGuideFinger == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.ivSVGAMicHeaddress;
      AutoPageSVGAView ivSVGAMicHeaddress = ViewBindings.findChildViewById(rootView, id);
      if (ivSVGAMicHeaddress == null) {
        break missingId;
      }

      id = R.id.ivScore;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.llScoreboardView;
      View llScoreboardView = ViewBindings.findChildViewById(rootView, id);
      if (llScoreboardView == null) {
        break missingId;
      }

      id = R.id.micThunderView;
      MicThunderView micThunderView = ViewBindings.findChildViewById(rootView, id);
      if (micThunderView == null) {
        break missingId;
      }

      id = R.id.room_mic_guide_head;
      ImageView roomMicGuideHead = ViewBindings.findChildViewById(rootView, id);
      if (roomMicGuideHead == null) {
        break missingId;
      }

      id = R.id.room_mic_item_head;
      ImageView roomMicItemHead = ViewBindings.findChildViewById(rootView, id);
      if (roomMicItemHead == null) {
        break missingId;
      }

      id = R.id.room_mic_item_music_wave;
      AutoPageSVGAView roomMicItemMusicWave = ViewBindings.findChildViewById(rootView, id);
      if (roomMicItemMusicWave == null) {
        break missingId;
      }

      id = R.id.room_mic_item_mute;
      RoundImageView roomMicItemMute = ViewBindings.findChildViewById(rootView, id);
      if (roomMicItemMute == null) {
        break missingId;
      }

      id = R.id.room_mic_item_name;
      LoopSyncStrokeDirectionGradientTextView roomMicItemName = ViewBindings.findChildViewById(rootView, id);
      if (roomMicItemName == null) {
        break missingId;
      }

      id = R.id.room_mic_item_wave;
      WaveMicView roomMicItemWave = ViewBindings.findChildViewById(rootView, id);
      if (roomMicItemWave == null) {
        break missingId;
      }

      id = R.id.royalViewMic;
      AutoPageSVGAView royalViewMic = ViewBindings.findChildViewById(rootView, id);
      if (royalViewMic == null) {
        break missingId;
      }

      id = R.id.scoreViewGroup;
      Group scoreViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (scoreViewGroup == null) {
        break missingId;
      }

      id = R.id.svgaMicSitEffect;
      AutoPageSVGAView svgaMicSitEffect = ViewBindings.findChildViewById(rootView, id);
      if (svgaMicSitEffect == null) {
        break missingId;
      }

      id = R.id.tvGuessWhatTip;
      CustomStrokeTextView tvGuessWhatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessWhatTip == null) {
        break missingId;
      }

      id = R.id.tvScoreboard;
      TextSwitcher tvScoreboard = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreboard == null) {
        break missingId;
      }

      id = R.id.v_l_line;
      Space vLLine = ViewBindings.findChildViewById(rootView, id);
      if (vLLine == null) {
        break missingId;
      }

      id = R.id.v_r_line;
      Space vRLine = ViewBindings.findChildViewById(rootView, id);
      if (vRLine == null) {
        break missingId;
      }

      id = R.id.vipView;
      VipView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null; the argument order must match the
      // constructor's parameters, since neighbours share types such as AutoPageSVGAView or Space
      // and a swap would still compile.
      return new RoomIncludeRoomMicItemBinding(rootView, crvMicRankNum, guideline, ivMicEmoji,
          ivMicGift, ivMicGuideFinger, ivOfficial, ivSVGAMicHeaddress, ivScore, llScoreboardView,
          micThunderView, roomMicGuideHead, roomMicItemHead, roomMicItemMusicWave, roomMicItemMute,
          roomMicItemName, roomMicItemWave, royalViewMic, scoreViewGroup, svgaMicSitEffect,
          tvGuessWhatTip, tvScoreboard, vLLine, vRLine, vipView);
    }
    // getResourceName gives the readable "package:type/name" form, e.g.
    // "com.norrira.ludochat:id/vipView" when vipView is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomIncludeRoomMicItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here before inflate would
    // use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they exist under parent
    // before bind searches it; binding first would fail on the first id.
    inflater.inflate(R.layout.room_include_room_mic_item, parent);
    // Binds the parent rather than a layout root. The first match in child order wins, so views
    // already in parent that carry the same ids would be bound instead of the newly inflated ones.
    return bind(parent);
  }
}
