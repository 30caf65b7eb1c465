/*
 * Wraps the view tree inflated from the dialog_setting layout and exposes its required child views
 * as public final fields. The static inflate methods inflate the layout and pass the root to bind,
 * which looks up every view by resource id and then calls the private constructor. Lookups run in
 * a fixed order, and the first view that is missing stops the bind with a NullPointerException
 * naming its id. The root view itself doubles as llSetting, so getRoot() and llSetting return the
 * same LinearLayout.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot(); bind casts it to LinearLayout, so a
   * layout whose root is another view type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flSwitch;

  @NonNull
  public final ImageView ivDivider2;

  @NonNull
  public final ImageView ivDividerAdPrivacy;

  @NonNull
  public final ImageView ivDividerCdKey;

  @NonNull
  public final ImageView ivDividerDelete;

  @NonNull
  public final ImageView ivDividerGameCenter;

  @NonNull
  public final ImageView ivDividerNetTest;

  @NonNull
  public final ImageView ivDividerPrivacySettings;

  @NonNull
  public final ImageView ivDividerUpdate;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivDotEmail;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivSound;

  /**
   * Not found by id like the other fields: bind assigns the root view itself here, so this is the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StrokeTextView tvAdPrivacy;

  @NonNull
  public final StrokeTextView tvCdKey;

  @NonNull
  public final StrokeTextView tvDeleteAccount;

  @NonNull
  public final StrokeTextView tvEmail;

  @NonNull
  public final StrokeTextView tvFacebookFaq;

  @NonNull
  public final StrokeTextView tvGameCenter;

  @NonNull
  public final CustomTextView tvLanguage;

  @NonNull
  public final StrokeTextView tvNetTest;

  @NonNull
  public final StrokeTextView tvPrivacySetting;

  @NonNull
  public final StrokeTextView tvRate;

  @NonNull
  public final StrokeTextView tvShare;

  @NonNull
  public final StrokeTextView tvUpdate;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field of a
   * constructed binding holds a view.
   */
  private DialogSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flSwitch,
      @NonNull ImageView ivDivider2, @NonNull ImageView ivDividerAdPrivacy,
      @NonNull ImageView ivDividerCdKey, @NonNull ImageView ivDividerDelete,
      @NonNull ImageView ivDividerGameCenter, @NonNull ImageView ivDividerNetTest,
      @NonNull ImageView ivDividerPrivacySettings, @NonNull ImageView ivDividerUpdate,
      @NonNull ImageView ivDot, @NonNull ImageView ivDotEmail, @NonNull ImageView ivMusic,
      @NonNull ImageView ivSound, @NonNull LinearLayout llSetting, @NonNull ScrollView scrollView,
      @NonNull StrokeTextView tvAdPrivacy, @NonNull StrokeTextView tvCdKey,
      @NonNull StrokeTextView tvDeleteAccount, @NonNull StrokeTextView tvEmail,
      @NonNull StrokeTextView tvFacebookFaq, @NonNull StrokeTextView tvGameCenter,
      @NonNull CustomTextView tvLanguage, @NonNull StrokeTextView tvNetTest,
      @NonNull StrokeTextView tvPrivacySetting, @NonNull StrokeTextView tvRate,
      @NonNull StrokeTextView tvShare, @NonNull StrokeTextView tvUpdate) {
    this.rootView = rootView;
    this.flSwitch = flSwitch;
    this.ivDivider2 = ivDivider2;
    this.ivDividerAdPrivacy = ivDividerAdPrivacy;
    this.ivDividerCdKey = ivDividerCdKey;
    this.ivDividerDelete = ivDividerDelete;
    this.ivDividerGameCenter = ivDividerGameCenter;
    this.ivDividerNetTest = ivDividerNetTest;
    this.ivDividerPrivacySettings = ivDividerPrivacySettings;
    this.ivDividerUpdate = ivDividerUpdate;
    this.ivDot = ivDot;
    this.ivDotEmail = ivDotEmail;
    this.ivMusic = ivMusic;
    this.ivSound = ivSound;
    this.llSetting = llSetting;
    this.scrollView = scrollView;
    this.tvAdPrivacy = tvAdPrivacy;
    this.tvCdKey = tvCdKey;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmail = tvEmail;
    this.tvFacebookFaq = tvFacebookFaq;
    this.tvGameCenter = tvGameCenter;
    this.tvLanguage = tvLanguage;
    this.tvNetTest = tvNetTest;
    this.tvPrivacySetting = tvPrivacySetting;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type so callers get the LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to any view group and is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; the parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand so bind still receives the layout root in both cases; this
      // path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: a successful pass returns from inside it, so the code after the block runs
    // only when some lookup broke out with a null view.
    missingId: {
      id = R.id.fl_switch;
      LinearLayout flSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.iv_divider2;
      ImageView ivDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider2 == null) {
        break missingId;
      }

      id = R.id.iv_divider_ad_privacy;
      ImageView ivDividerAdPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerAdPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_divider_cd_key;
      ImageView ivDividerCdKey = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerCdKey == null) {
        break missingId;
      }

      id = R.id.iv_divider_delete;
      ImageView ivDividerDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerDelete == null) {
        break missingId;
      }

      id = R.id.iv_divider_game_center;
      ImageView ivDividerGameCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerGameCenter == null) {
        break missingId;
      }

      id = R.id.iv_divider_net_test;
      ImageView ivDividerNetTest = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerNetTest == null) {
        break missingId;
      }

      id = R.id.iv_divider_privacy_settings;
      ImageView ivDividerPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerPrivacySettings == null) {
        break missingId;
      }

      id = R.id.iv_divider_update;
      ImageView ivDividerUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerUpdate == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_dot_email;
      ImageView ivDotEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivDotEmail == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      // Taken directly from the root instead of searched for by id, since the root is the view
      // that plays this role.
      LinearLayout llSetting = (LinearLayout) rootView;

      // Lookups after this point keep the same pattern; if, say, scroll_view and tv_rate were both
      // absent, only scroll_view would be reported because it is checked first.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_ad_privacy;
      StrokeTextView tvAdPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_cd_key;
      StrokeTextView tvCdKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCdKey == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      StrokeTextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_email;
      StrokeTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_facebook_faq;
      StrokeTextView tvFacebookFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookFaq == null) {
        break missingId;
      }

      id = R.id.tv_game_center;
      StrokeTextView tvGameCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCenter == null) {
        break missingId;
      }

      id = R.id.tv_language;
      CustomTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_net_test;
      StrokeTextView tvNetTest = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTest == null) {
        break missingId;
      }

      id = R.id.tv_privacy_setting;
      StrokeTextView tvPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySetting == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      StrokeTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_share;
      StrokeTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_update;
      StrokeTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once through llSetting.
      return new DialogSettingBinding((LinearLayout) rootView, flSwitch, ivDivider2,
          ivDividerAdPrivacy, ivDividerCdKey, ivDividerDelete, ivDividerGameCenter, ivDividerNetTest,
          ivDividerPrivacySettings, ivDividerUpdate, ivDot, ivDotEmail, ivMusic, ivSound, llSetting,
          scrollView, tvAdPrivacy, tvCdKey, tvDeleteAccount, tvEmail, tvFacebookFaq, tvGameCenter,
          tvLanguage, tvNetTest, tvPrivacySetting, tvRate, tvShare, tvUpdate);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing tv_update yields a
    // message ending in ":id/tv_update".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
