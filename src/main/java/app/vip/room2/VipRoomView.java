/*
 * Declares the callbacks a VIP room screen implements for its presenter: room list and single room
 * display, empty, loading and error states, refresh completion, status notices, messages and
 * toasts, with context from ContextProvider.
 */
package app.vip.room2;

import com.norrira.games.battle.vip.entity.VipRoomInfo;

import java.util.List;

import app.mvp.ContextProvider;

public interface VipRoomView extends ContextProvider {

    void showRoomList(List<VipRoomInfo> rooms);

    void onRefreshDone();

    void showEmpty();

    void hideEmpty();

    void showLoading();

    void hideLoading();

    void showError(String errorMsg);

    void onRetry();

    void showRoom(VipRoomInfo roomInfo);

    void showRoomStatus(int reason, String creatorName);

    void showMessage(String message);

    void showToast(String message, boolean showAvatar);
}
