/*
 * Contract for an event panel: it builds its view from a context, holds its detail info, reports
 * loading state and handles its receive control.
 */
package app.event.ui;

import android.content.Context;
import android.view.View;

import com.norrira.games.events.entity.ActivityDetailInfo;

public interface EventView extends EventLifecycleListener {
    View createView(Context context);

    ActivityDetailInfo getDetailInfo();

    boolean isLoading();

    void onClickReceive(View view);

    void refresh();

    void setDetailInfo(ActivityDetailInfo activityDetailInfo);

    void setReceiveEnabled(boolean enabled);

    boolean isReceiveVisible();
}
