/*
 * Routes socket messages to coupon handling. handleMessage casts each incoming object to a
 * UserMessageEnvelope and passes it to CouponHelper.onUserMessage, so any other type fails with a
 * ClassCastException. Context attachment, raw bytes and timeouts go to the shared
 * SocketMessageListenerDefaults methods.
 */
package com.norrira.games.skin;

import com.norrira.hallsocketreceiver.proto.HallSocketReceiverProto;

import socket.SocketContext;
import socket.SocketMessageListener;
import socket.SocketMessageListenerDefaults;

public final class CouponMessageHandler implements SocketMessageListener {
    @Override
    public final void handleMessage(Object obj) {
        CouponHelper.onUserMessage((HallSocketReceiverProto.UserMessageEnvelope) obj);
    }

    @Override
    public void attachContext(SocketContext context) {
        SocketMessageListenerDefaults.defaultAttachContext(this, context);
    }

    @Override
    public void handleBytes(byte[] bytes, SocketContext context) {
        SocketMessageListenerDefaults.defaultHandleBytes(this, bytes, context);
    }

    @Override
    public void onTimeOut() {
        SocketMessageListenerDefaults.defaultOnTimeOut(this);
    }
}
