/*
 * Callback for decoded responses. Implementors supply onSuccess; the failure, timeout and
 * raw-response defaults forward to SocketCallbacks, whose methods have empty bodies.
 */
package app.codec;

import com.google.protobuf.InvalidProtocolBufferException;

public interface ResponseCallback<T> {
    void onSuccess(T data) throws InvalidProtocolBufferException;

    default void onFailure(ParsedPacket packet) {
        SocketCallbacks.dispatchFailure(this, packet);
    }

    default void onTimeOut() {
        SocketCallbacks.dispatchTimeout(this);
    }

    default void onRawResponse(byte[] data, ParsedPacket packet) throws InvalidProtocolBufferException {
        SocketCallbacks.dispatchRaw(this, data, packet);
    }
}
