/*
 * Adapts a socket response callback to a DominoMatchPresenter. A successful payload is cast to a
 * UserMessageEnvelope and handed, with the handler, to DominoMatchPresenter.dispatchEnvelope.
 * Failure, raw and timeout events go to the matching SocketCallbacks helpers, which receive this
 * listener itself.
 */
package app.match;

import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.hallsocketreceiver.proto.HallSocketReceiverProto;

import app.codec.ParsedPacket;
import app.codec.ResponseCallback;
import app.codec.SocketCallbacks;

public final class UserMessageListener implements ResponseCallback {
    public final DominoMatchPresenter handler;

    public UserMessageListener(DominoMatchPresenter handler) {
        this.handler = handler;
    }

    /**
     * The cast requires data to be a UserMessageEnvelope. Any other type throws ClassCastException
     * before dispatch.
     */
    @Override
    public final void onSuccess(Object data) throws InvalidProtocolBufferException {
        DominoMatchPresenter.dispatchEnvelope(handler, (HallSocketReceiverProto.UserMessageEnvelope) data);
    }

    @Override
    public void onFailure(ParsedPacket parsed) {
        SocketCallbacks.dispatchFailure(this, parsed);
    }

    @Override
    public void onRawResponse(byte[] bytes, ParsedPacket parsed) {
        SocketCallbacks.dispatchRaw(this, bytes, parsed);
    }

    @Override
    public void onTimeOut() {
        SocketCallbacks.dispatchTimeout(this);
    }
}
