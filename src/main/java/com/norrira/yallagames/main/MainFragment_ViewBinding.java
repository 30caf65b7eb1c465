/*
 * Each view of the main fragment is looked up by id under the given root and cast to its field's
 * type. The four bottom items also get a debouncing listener whose doClick forwards to the
 * fragment. Their raw views are kept in the viewXxx fields so unbind can still detach those
 * listeners after it has nulled the fragment's fields. A failed lookup throws during construction,
 * and a second unbind throws IllegalStateException.
 */
package com.norrira.yallagames.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.games.common.view.CoverView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the main fragment's views and sends taps on its four bottom items to the fragment's
 * onClick.
 */
public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null as unbind begins; that null is what makes a repeated unbind fail.
   */
  public MainFragment target;

  /**
   * The event_item view, kept apart from target.eventItem so its listener can be removed after
   * that field is nulled; the next three fields do the same for the battle, room and friend items.
   */
  public View viewEventItem;

  public View viewBattleItem;

  public View viewRoomItem;

  public View viewFriendItem;

  /**
   * target is final because each anonymous listener captures it, and the listeners keep it
   * reachable until unbind removes them.
   */
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RtlViewPager.class);
    target.tvAddFriend = Utils.findRequiredViewAsType(source, R.id.tv_add_friend, "field 'tvAddFriend'", TextView.class);
    target.tvTaskRed = Utils.findRequiredViewAsType(source, R.id.tv_task_red, "field 'tvTaskRed'", TextView.class);
    // MainHeaderView and MainBottomItemView come from this package, so they need no import; the
    // cast still throws if the layout holds another class at these ids.
    target.mMainHeaderView = Utils.findRequiredViewAsType(source, R.id.main_header_view, "field 'mMainHeaderView'", MainHeaderView.class);
    target.ffBottom = Utils.findRequiredViewAsType(source, R.id.ff_bottom, "field 'ffBottom'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.event_item, "field 'eventItem' and method 'onViewClicked'");
    target.eventItem = Utils.castView(view, R.id.event_item, "field 'eventItem'", MainBottomItemView.class);
    viewEventItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four bottom items call the same fragment method, so the fragment has to tell them
        // apart by v's id; the debounce gate is shared by all DebouncingOnClickListener instances,
        // so taps on two items in the same frame yield one call.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.battle_item, "field 'battleItem' and method 'onViewClicked'");
    target.battleItem = Utils.castView(view, R.id.battle_item, "field 'battleItem'", MainBottomItemView.class);
    viewBattleItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_item, "field 'roomItem' and method 'onViewClicked'");
    target.roomItem = Utils.castView(view, R.id.room_item, "field 'roomItem'", MainBottomItemView.class);
    viewRoomItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_item, "field 'friendItem' and method 'onViewClicked'");
    target.friendItem = Utils.castView(view, R.id.friend_item, "field 'friendItem'", MainBottomItemView.class);
    viewFriendItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining lookups carry no listener, so unbind only nulls their fields.
    target.ffCover = Utils.findRequiredViewAsType(source, R.id.ff_cover, "field 'ffCover'", CoverView.class);
    target.mTvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'mTvSkip'", CustomTextView.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.flMainHeader = Utils.findRequiredViewAsType(source, R.id.fl_main_header, "field 'flMainHeader'", FrameLayout.class);
    // The field name and the id differ here (guideBattle, battle_t_layout); binding follows the id
    // alone.
    target.guideBattle = Utils.findRequiredViewAsType(source, R.id.battle_t_layout, "field 'guideBattle'", RelativeLayout.class);
    target.mFlGuide = Utils.findRequiredViewAsType(source, R.id.fl_room_guide, "field 'mFlGuide'", FrameLayout.class);
    target.tvChatRed = Utils.findRequiredViewAsType(source, R.id.tv_chat_red, "field 'tvChatRed'", TextView.class);
    target.mFlRoomTab = Utils.findRequiredViewAsType(source, R.id.fl_room_tab, "field 'mFlRoomTab'", RelativeLayout.class);
    target.mSvgaChatGuide = Utils.findRequiredViewAsType(source, R.id.svga_chat_guide, "field 'mSvgaChatGuide'", LudoSVGAView.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewPager = null;
    target.tvAddFriend = null;
    target.tvTaskRed = null;
    target.mMainHeaderView = null;
    target.ffBottom = null;
    target.eventItem = null;
    target.battleItem = null;
    target.roomItem = null;
    target.friendItem = null;
    target.ffCover = null;
    target.mTvSkip = null;
    target.flMain = null;
    target.flMainHeader = null;
    target.guideBattle = null;
    target.mFlGuide = null;
    target.tvChatRed = null;
    target.mFlRoomTab = null;
    target.mSvgaChatGuide = null;

    // Non-null at this point, since construction either set all four saved views or threw.
    viewEventItem.setOnClickListener(null);
    viewEventItem = null;
    viewBattleItem.setOnClickListener(null);
    viewBattleItem = null;
    viewRoomItem.setOnClickListener(null);
    viewRoomItem = null;
    viewFriendItem.setOnClickListener(null);
    viewFriendItem = null;
  }
}
