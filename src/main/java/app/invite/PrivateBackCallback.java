/*
 * Receives the server reply to the private-back request that PrivateRoomInvite.sendPrivateBack()
 * sends before it rejoins, and keeps a reference to that invite; a null payload returns at once.
 */
package app.invite;

import com.norrira.protobuf.HallProtobuf;

import response.ProtoResponse;
import response.ResponseCallback;
public class PrivateBackCallback implements ResponseCallback<HallProtobuf.GarreVoBackResponse> {

    private final PrivateInviteNotice.PrivateRoomInvite roomInvite;

    public PrivateBackCallback(PrivateInviteNotice.PrivateRoomInvite roomInvite) {
        this.roomInvite = roomInvite;
    }

    @Override
    public void onResponse(ProtoResponse<HallProtobuf.GarreVoBackResponse> response) {
        HallProtobuf.GarreVoBackResponse backResponse = response.getData();
        if (backResponse == null) return;
        if (backResponse.getResult() == HallProtobuf.OperateResult.FAILED) {
        }
    }
}
