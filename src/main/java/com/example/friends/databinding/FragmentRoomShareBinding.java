/*
 * Holds typed references to the views of the fragment_room_share layout so callers can reach them
 * without repeated lookups. Callers get an instance from one of the inflate overloads, which build
 * the view tree and hand it to bind, or from bind applied to a tree that already exists. bind
 * resolves each required child by ID, treats the root itself as rlMain, and passes everything to
 * the private constructor, so every field is final and set once. A layout lacking any listed ID
 * makes bind throw instead of returning a partial binding.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TouchListenLinearLayout;
import com.norrira.games.friends.roomshare.RoomShareSearchView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRoomShareBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; the same object is also exposed as
   * rlMain.
   */
  @NonNull
  private final TouchListenLinearLayout rootView;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final ImageView fbIcon;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFriendRecent;

  @NonNull
  public final RecyclerView rcyRecents;

  @NonNull
  public final RelativeLayout rlFb;

  @NonNull
  public final RelativeLayout rlGame;

  /**
   * Not found by ID: bind assigns the root view itself here, so this always refers to the same
   * object as getRoot().
   */
  @NonNull
  public final TouchListenLinearLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RoomShareSearchView roomShareSearchView;

  @NonNull
  public final CustomTextView tvFb;

  @NonNull
  public final CustomTextView tvGame;

  @NonNull
  public final CustomTextView tvRecent;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentRoomShareBinding(@NonNull TouchListenLinearLayout rootView,
      @NonNull CustomEditText etSearch, @NonNull ImageView fbIcon, @NonNull ImageView gameIcon,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llFriendRecent, @NonNull RecyclerView rcyRecents,
      @NonNull RelativeLayout rlFb, @NonNull RelativeLayout rlGame,
      @NonNull TouchListenLinearLayout rlMain, @NonNull RelativeLayout rlTitle,
      @NonNull RoomShareSearchView roomShareSearchView, @NonNull CustomTextView tvFb,
      @NonNull CustomTextView tvGame, @NonNull CustomTextView tvRecent,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fbIcon = fbIcon;
    this.gameIcon = gameIcon;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.llFriendRecent = llFriendRecent;
    this.rcyRecents = rcyRecents;
    this.rlFb = rlFb;
    this.rlGame = rlGame;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.roomShareSearchView = roomShareSearchView;
    this.tvFb = tvFb;
    this.tvGame = tvGame;
    this.tvRecent = tvRecent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TouchListenLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // the root from the parent's type, while this method decides separately whether to attach.
    View root = inflater.inflate(R.layout.fragment_room_share, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomShareBinding bind(@NonNull View rootView) {
    // Each step assigns the ID here before its lookup, so after a break this still holds the ID of
    // the first view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor call. Lookups run in field order, so only the first missing ID is reported, even
    // if several are absent.
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches the views under rootView and returns null when none has the ID.
      // Its generic result is cast to the declared type on assignment, so a view of another class
      // with this ID fails with ClassCastException rather than the missing-ID error.
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fb_icon;
      ImageView fbIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbIcon == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_friend_recent;
      LinearLayout llFriendRecent = ViewBindings.findChildViewById(rootView, id);
      if (llFriendRecent == null) {
        break missingId;
      }

      id = R.id.rcy_recents;
      RecyclerView rcyRecents = ViewBindings.findChildViewById(rootView, id);
      if (rcyRecents == null) {
        break missingId;
      }

      id = R.id.rl_fb;
      RelativeLayout rlFb = ViewBindings.findChildViewById(rootView, id);
      if (rlFb == null) {
        break missingId;
      }

      id = R.id.rl_game;
      RelativeLayout rlGame = ViewBindings.findChildViewById(rootView, id);
      if (rlGame == null) {
        break missingId;
      }

      // The layout's root must be a TouchListenLinearLayout. Any other type fails here with
      // ClassCastException, before the remaining IDs are checked.
      TouchListenLinearLayout rlMain = (TouchListenLinearLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.room_share_search_view;
      RoomShareSearchView roomShareSearchView = ViewBindings.findChildViewById(rootView, id);
      if (roomShareSearchView == null) {
        break missingId;
      }

      id = R.id.tv_fb;
      CustomTextView tvFb = ViewBindings.findChildViewById(rootView, id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.tv_game;
      CustomTextView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      CustomTextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRoomShareBinding((TouchListenLinearLayout) rootView, etSearch, fbIcon,
          gameIcon, ivBack, ivClear, ivSearch, llFriendRecent, rcyRecents, rlFb, rlGame, rlMain,
          rlTitle, roomShareSearchView, tvFb, tvGame, tvRecent, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. For
    // example, if tv_title were absent, the message would end in the resource name id/tv_title,
    // prefixed by its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
