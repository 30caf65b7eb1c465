/*
 * Receives one ProtoRequest's outcome: a typed response, a raw message with its frame, an error
 * frame, or a timeout.
 */
package app.net.request;

import com.google.protobuf.InvalidProtocolBufferException;

public interface Callback2<T> {
    void onResponse(T response) throws InvalidProtocolBufferException;

    void onError(PacketFrame frame);

    void onMessage(byte[] message, PacketFrame frame) throws InvalidProtocolBufferException;

    void onTimeOut();
}
