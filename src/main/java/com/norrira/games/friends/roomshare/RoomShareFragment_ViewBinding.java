/*
 * Binds RoomShareFragment's lists, tab texts, search field, icons, search view and recent layout
 * into fragment fields, and routes clicks from five views to the one onViewClicked handler. Two of
 * those five, the clear and search icons, are also stored on the fragment. The rl_fb row, the
 * rl_game row and the back icon are kept only in this object's fields. unbind nulls the ten
 * fragment fields, then detaches all five listeners, and fails with IllegalStateException on a
 * second call.
 */
package com.norrira.games.friends.roomshare;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norrira.games.common.view.TouchListenLinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.friends.R;

public class RoomShareFragment_ViewBinding implements Unbinder {
  public RoomShareFragment target;

  /**
   * The five View fields let unbind remove each listener; for rl_fb, rl_game and iv_back they are
   * the only references kept.
   */
  public View ivClearView;

  public View ivSearchView;

  public View rlFbView;

  public View rlGameView;

  public View ivBackView;

  public RoomShareFragment_ViewBinding(final RoomShareFragment target, View source) {
    this.target = target;

    View view;
    target.mRcyRecent = Utils.findRequiredViewAsType(source, R.id.rcy_recents, "field 'mRcyRecent'", RecyclerView.class);
    // mRlMain is typed as the project's TouchListenLinearLayout, so findRequiredViewAsType fails
    // if rl_main in the layout is any other class.
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", TouchListenLinearLayout.class);
    target.mTvFb = Utils.findRequiredViewAsType(source, R.id.tv_fb, "field 'mTvFb'", TextView.class);
    target.mTvGame = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'mTvGame'", TextView.class);
    target.mTvRecent = Utils.findRequiredViewAsType(source, R.id.tv_recent, "field 'mTvRecent'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // The field cast comes after the lookup and before the listener, so a type mismatch throws
    // before any listener is attached to this view.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // RoomShareSearchView is used without an import, so it belongs to this package; the
    // description string appears in the exception if the id is missing.
    target.mRoomShareSearchView = Utils.findRequiredViewAsType(source, R.id.room_share_search_view, "field 'mRoomShareSearchView'", RoomShareSearchView.class);
    target.mLlFriendRecent = Utils.findRequiredViewAsType(source, R.id.ll_friend_recent, "field 'mLlFriendRecent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_fb, "method 'onViewClicked'");
    rlFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_game, "method 'onViewClicked'");
    rlGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The null check runs before this.target is cleared, so a repeat call throws instead of
    // running the cleanup again.
    RoomShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyRecent = null;
    target.mRlMain = null;
    target.mTvFb = null;
    target.mTvGame = null;
    target.mTvRecent = null;
    target.mEtSearch = null;
    target.mIvClear = null;
    target.mIvSearch = null;
    target.mRoomShareSearchView = null;
    target.mLlFriendRecent = null;

    // Every anonymous listener captures target; clearing all five keeps the views from retaining
    // the fragment.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    rlFbView.setOnClickListener(null);
    rlFbView = null;
    rlGameView.setOnClickListener(null);
    rlGameView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
