/*
 * Routes the reply to a create-room request back to the presenter: onSuccess casts the payload to
 * CreateRoomResponse and hands it with the stored presenter to a static VipRoomPresenterImpl
 * handler. Failures, raw bytes and timeouts are delegated to SocketCallbacks, passing this
 * callback as the source.
 */
package app.vip.room2;

import com.norrira.match.integrate.athenaviproomservice.proto.CreateRoomResponse;

import app.codec.SocketCallbacks;
import app.codec.ResponseCallback;
import app.codec.ParsedPacket;

public final class CreateRoomCallback implements ResponseCallback {
    public final VipRoomPresenterImpl presenter;
    @Override
    public final void onSuccess(Object obj) {
        VipRoomPresenterImpl.onCreateRoomResponse(presenter, (CreateRoomResponse) obj);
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

    public CreateRoomCallback(VipRoomPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
