/*
 * A home-screen card that opens the event room when tapped. createView inflates the layout only
 * once and caches it in rootView. The click listener checks the gateway, plays a click sound and
 * hands the tap to bindView, which opens the room unless the event has expired. The lifecycle
 * overrides only call the superclass.
 */
package app.eventroom;

import android.content.Context;
import android.view.View;

import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.ActivityDetailInfo;

import app.events.config.EventListHelper;

import tracking.SoundManager;

import ui.activity.DefaultActivityView;

import app.game.ServiceRegistry;

/**
 * 事件房间卡片控件
 */
public class EventRoomCard extends DefaultActivityView {
  /**
   * Stays null until the first createView call. After that the same view is returned, so the click
   * listener is attached only once.
   */
  public View rootView;

  public EventRoomCard(ActivityDetailInfo info) {
    detailInfo = info;
  }

  @Override
  public View createView(Context context) {
    if (rootView == null) {
      rootView = ViewResourceManager.getInstance().obtainView(context, R.layout.event_room);
      rootView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // A tap is dropped silently when the gateway blocks entry clicks. In that case no click
          // sound plays either.
          if (!ServiceRegistry.getInstance().getGateway().isEntryClickable()) return;
          SoundManager.playClick();
          // bindView works as the click handler here. It gets the tapped view but does not use it.
          bindView(v);
        }
      });
    }
    return rootView;
  }

  /**
   * Returns without opening the room when EventListHelper reports detailInfo as unavailable.
   */
  @Override
  public void bindView(View view) {
    // 点击处理
    if (EventListHelper.handleExpiredEvent(detailInfo)) return;
    ServiceRegistry.getInstance().getGateway().openEventRoom();
  }

  @Override
  public void setDetailInfo(ActivityDetailInfo detailInfo) {
    super.setDetailInfo(detailInfo);
  }

  @Override
  public void onVisibilityChanged(boolean visible) {
    super.onVisibilityChanged(visible);

  }

  @Override
  public void onCreate() {
    super.onCreate();

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
  @Override
  public void onResume() {
    super.onResume();
  }
}
