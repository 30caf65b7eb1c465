/*
 * Binds FriendSelectShareFragment's list, selection text, send button, layouts and title into
 * fragment fields, and makes the back icon call onViewClicked. The back icon is the only view
 * given a listener here; btnSend is stored without one. unbind nulls the seven fields and removes
 * the listener, and it throws IllegalStateException if the bindings were already cleared.
 */
package com.norrira.games.friends.roomshare;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norrira.game.base.view.StrokeButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.friends.R;

public class FriendSelectShareFragment_ViewBinding implements Unbinder {
  public FriendSelectShareFragment target;

  /**
   * The only reference to the back icon, held so unbind can detach its listener; the fragment has
   * no field for it.
   */
  public View ivBackView;

  public FriendSelectShareFragment_ViewBinding(final FriendSelectShareFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when source lacks the id or the view is of another
    // type, so the layout must define all of these views.
    target.mRcyFriends = Utils.findRequiredViewAsType(source, R.id.rcy_friend, "field 'mRcyFriends'", RecyclerView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", StrokeButton.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.llNoFriends = Utils.findRequiredViewAsType(source, R.id.ll_no_friends, "field 'llNoFriends'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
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
    FriendSelectShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyFriends = null;
    target.tvSelect = null;
    target.btnSend = null;
    target.rlMain = null;
    target.llNoFriends = null;
    target.tvTitle = null;
    target.rlBottom = null;

    // The listener captures target, so it is removed to keep the view from holding on to the
    // fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
