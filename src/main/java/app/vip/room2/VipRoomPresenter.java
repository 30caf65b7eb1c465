/*
 * Declares the operations a VIP room presenter offers to a VipRoomView attached through
 * PresenterView: loading the room list, creating and joining rooms, changing seats, setting
 * owners, inviting or kicking users, sending messages, leaving, and applying updates to seats,
 * room state and room info. Many calls take an int type or fromRoomType argument alongside long
 * room or user ids.
 */
package app.vip.room2;

import com.norrira.games.battle.vip.entity.VipRoomInfo;
import com.norrira.protobuf.HallProtobuf;

import app.mvp.PresenterView;

public interface VipRoomPresenter extends PresenterView<VipRoomView> {
    void getRoomList(int gameType);

    void joinRoom(int fromRoomType, long userId, String pwd);

    void changeSeat(int fromRoomType, long seatIndex);

    void setRoomOwner(int fromRoomType, long roomId);

    void inviteUser(int fromRoomType, long roomId);

    void leaveRoom(int minVal);

    void updateSeat(int type, long roomId, int index);

    void updateRoomState(int type, int failedCode, long roomId, long anchorUserId, long heat, boolean creatorInRoom);

    void addRoom(int type, VipRoomInfo vipRoomInfo, int count);

    void updateRoomInfo(VipRoomInfo vipRoomInfo, int type);

    void sendMessage(int fromRoomType, String message);

    void kickUser(int fromRoomType, long roomId);

    void init();

    void createRoom(int fromRoomType, int type, int type1, HallProtobuf.GameType gameType, boolean privateMode, boolean hasPwd, boolean fromMatch);
}
