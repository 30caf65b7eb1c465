/*
 * Gives EventView a do-nothing base: lifecycle and receive hooks are empty, isLoading and
 * isReceiveVisible report false, and only the context and detail info are kept for subclasses to
 * use.
 */
package app.event.ui;

import android.content.Context;
import android.view.View;

import com.norrira.games.events.ActivityEventManager;
import com.norrira.games.events.entity.ActivityDetailInfo;

public class DefaultEventView implements EventView {
    public Context context;
    public ActivityDetailInfo detailInfo;

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public View createView(Context context) {
        this.context = context;
        return null;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void setDetailInfo(ActivityDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
    }

    @Override
    public ActivityDetailInfo getDetailInfo() {
        return this.detailInfo;
    }

    /**
     * Null until createView has run.
     */
    public Context getHostContext() {
        return this.context;
    }

    @Override
    public boolean isReceiveVisible() {
        return false;
    }

    @Override
    public void onClickReceive(View view) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setReceiveEnabled(boolean enable) {
    }

    /**
     * Reports a visible count through the shared event manager. AlreNiaPanel calls this on
     * every progress update.
     */
    public void reportEvent() {
        ActivityEventManager.getInstance().refreshCounts();
    }
}
