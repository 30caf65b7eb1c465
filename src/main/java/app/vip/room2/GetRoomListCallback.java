/*
 * Delivers the room-list reply to the presenter: onSuccess casts the decoded object to
 * GetRoomListResponse and calls a static VipRoomPresenterImpl handler with the presenter captured
 * at construction. Every other event, meaning failure, raw bytes or timeout, is forwarded to
 * SocketCallbacks with this callback as its first argument.
 */
package app.vip.room2;

import com.norrira.match.integrate.athenaviproomservice.proto.GetRoomListResponse;

import app.codec.SocketCallbacks;
import app.codec.ResponseCallback;
import app.codec.ParsedPacket;

public final class GetRoomListCallback implements ResponseCallback {
    public final VipRoomPresenterImpl presenter;

    public GetRoomListCallback(VipRoomPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        VipRoomPresenterImpl.onRoomListResponse(presenter, (GetRoomListResponse) obj);
    }

    @Override public void onFailure(ParsedPacket packet) {
        SocketCallbacks.dispatchFailure(this, packet);
    }

    @Override public void onRawResponse(byte[] byteArray, ParsedPacket parsedPacket) {
        SocketCallbacks.dispatchRaw(this, byteArray, parsedPacket);
    }

    @Override public void onTimeOut() {
        SocketCallbacks.dispatchTimeout(this);
    }
}
