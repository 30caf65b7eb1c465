/*
 * Adapts socket responses for the VIP room presenter: a successful reply is cast to
 * VipRoomCommonResponse and passed, together with the stored presenter, to a static handler on
 * VipRoomPresenterImpl. Failure, raw-byte and timeout events go unchanged to SocketCallbacks along
 * with this callback, so only the success path is specific to this request.
 */
package app.vip.room2;

import com.norrira.match.integrate.athenaviproomservice.proto.VipRoomCommonResponse;

import app.codec.SocketCallbacks;
import app.codec.ResponseCallback;
import app.codec.ParsedPacket;

public final class CommonResponseCallback implements ResponseCallback {
    public final VipRoomPresenterImpl presenter;

    public CommonResponseCallback(VipRoomPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        VipRoomPresenterImpl.onCommonResponse(presenter, (VipRoomCommonResponse) obj);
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
