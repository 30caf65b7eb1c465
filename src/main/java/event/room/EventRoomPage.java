/*
 * Builds a lobby entry tile for an event room and opens that room when tapped. createView inflates
 * the layout once, caches it in roomView and attaches a click listener. Taps are ignored until the
 * lobby reports ready; otherwise the listener plays a click sound and calls bindView. bindView
 * stops if the shared expiry helper handles the event as expired, and otherwise asks the lobby to
 * open the event room. The lifecycle overrides only delegate to the parent.
 */
package event.room;

import android.content.Context;
import android.view.View;

import tracking.SoundManager;

import app.core.SessionHub;

import app.events.config.EventListHelper;

import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.ActivityDetailInfo;

import ui.activity.DefaultActivityView;

public class EventRoomPage extends DefaultActivityView {

    public View roomView;

    public EventRoomPage(ActivityDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
    }

    @Override
    public View createView(Context context) {
        // The null check makes repeated createView calls return the same view and listener instead
        // of inflating the layout again.
        if (roomView == null) {
            roomView = ViewResourceManager.getInstance().obtainView(context, R.layout.event_room);
            roomView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!SessionHub.getInstance().getLobbyView().isReady()) {
                        return;
                    }
                    SoundManager.playClick();
                    bindView(v);
                }
            });
        }
        return roomView;
    }

    @Override
    public void bindView(View v) {
        if (EventListHelper.handleExpiredEvent(detailInfo)) {
            return;
        }
        SessionHub.getInstance().getLobbyView().openEventRoom();
    }

    @Override
    public void setDetailInfo(ActivityDetailInfo detailInfo) {
        super.setDetailInfo(detailInfo);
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

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
    }
}
