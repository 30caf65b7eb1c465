/*
 * Declares the callbacks a VIP room screen implements. They cover showing the room list and room
 * info, chat by index, loading and dialog control, error and toast text, and outcomes such as room
 * creation, entry, leaving, too few golds, restricted joining and watching.
 */
package app.vip.room;

import com.norrira.games.battle.vip.entity.VipRoomInfo;

import java.util.List;

import app.mvp.ContextProvider;

public interface VipRoomView extends ContextProvider {

    void refreshRoomList();

    void onLeaveRoom();

    void showError(String error);

    void showSeatError(int gameId,String error);

    void  onEnterRoomSuccess ();

    void showToast(String text);

    void showDialog(String text,boolean cancelable);

    void dismissDialog();
    void showLoading();
    void hideLoading();
    void showRoomInfo(VipRoomInfo roomInfo);

    void showRoomList(List<VipRoomInfo> roomList);

    void onRoomCreated();

    void showRoomChat(int idx, String chatMsg);

    void showErrorMessage(String error);

    void onInsufficientGolds();

    void onJoinRestricted();

    void onWatchStart();

    void onWatchFailed();
}
