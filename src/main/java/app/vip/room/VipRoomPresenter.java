/*
 * Declares the actions a VIP room screen can request, typed to VipRoomView through PresenterView.
 * These are listing, creating, entering, joining by invite code and deleting rooms, plus seat
 * actions (sit, stand, leave, change, ready, bet) and chat, each keyed by a game id.
 */
package app.vip.room;

import com.norrira.games.battle.vip.entity.VipRoomInfo;
import com.norrira.protobuf.HallProtobuf;

import app.mvp.PresenterView;

public interface VipRoomPresenter extends PresenterView<VipRoomView> {
    void init();
    void createRoom(int gameType, int defaultSeat, int ticketType, HallProtobuf.GameType duration, boolean slingshot, boolean acceptFriend);
    void getRoomList(int gameType);
    void enterRoom(VipRoomInfo vipRoomInfo, int gameId);

    void requestSeatInfo(int gameId, long roomId);

    void deleteRoom(int gameId);

    void sendMessage(int gameId,String message);

    void standUp(int gameId,long seatIndex);
    void sitDown(int gameId,long seatIndex);
    void leaveSeat(int gameId,long seatIndex);
    void joinRoom(int gameId,long roomId, String inviteCode);
    void changeSeat(int gameId,long roomId,int seat);


    void setReady(int gameId,long seatIndex,boolean isReady);
    void updateBet(int gameId,long seatIndex,int bet);
}
