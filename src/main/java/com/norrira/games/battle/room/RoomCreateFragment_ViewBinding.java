/*
 * Connects a RoomCreateFragment to its layout. The constructor stores the logo, close button, main
 * layout and game option view in fragment fields, and it sends clicks on the close button,
 * bt_create_room and join_btn to the fragment's onClick. unbind, which is allowed only once, nulls
 * those fields and detaches the three listeners.
 */
package com.norrira.games.battle.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.games.battle.view.GameOptionView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

public class RoomCreateFragment_ViewBinding implements Unbinder {
  public RoomCreateFragment target;

  public View closeView;

  /**
   * Held only for unbind, because the create and join buttons have no fragment fields.
   */
  public View createRoomView;

  public View joinView;

  public RoomCreateFragment_ViewBinding(final RoomCreateFragment target, View source) {
    this.target = target;

    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    View view;
    // The quoted text only labels the exception thrown when the id is missing or the view has the
    // wrong class.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_match, "field 'mRlMain'", RelativeLayout.class);
    target.mGameOptionView = Utils.findRequiredViewAsType(source, R.id.game_option_view, "field 'mGameOptionView'", GameOptionView.class);
    view = Utils.findRequiredView(source, R.id.bt_create_room, "method 'onClick'");
    createRoomView = view;
    // All three listeners call onClick, so it must branch on the id of the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.join_btn, "method 'onClick'");
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomCreateFragment target = this.target;
    // A second call throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mIvClose = null;
    target.mRlMain = null;
    target.mGameOptionView = null;

    // Detaching listeners drops the anonymous classes that capture target.
    closeView.setOnClickListener(null);
    closeView = null;
    createRoomView.setOnClickListener(null);
    createRoomView = null;
    joinView.setOnClickListener(null);
    joinView = null;
  }
}
