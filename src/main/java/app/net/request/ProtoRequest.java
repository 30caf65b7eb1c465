/*
 * Sends one serialized request through the shared SocketClient and waits for a matching reply
 * frame, which it parses by reflection into the response class and hands to a Callback2. send arms
 * a 10-second timeout and registers this object as listener and task. It then either writes the
 * bytes at once or asks the client to connect, keeping the bytes in pendingData for onDone.
 * onBinaryMessage delivers matching frames, cancels the timeout and unregisters unless done is set. The
 * timeout task unregisters the same way after calling onTimeOut.
 */
package app.net.request;

import java.lang.reflect.Method;

import util.Logger;
import util.MainThreadHelper;

import socket.SocketListener;

public class ProtoRequest<T> implements SocketListener, Listener {

    /**
     * Bytes still waiting to be written; each write path sets it to null, so the same bytes are
     * never written twice by this object.
     */
    public byte[] pendingData;
    public boolean requireLogin;
    /**
     * Stays -1 until setRequestId is called, so a frame whose id check reads -1 is the only id
     * match before then.
     */
    public int requestId = -1;
    public Callback2<T> callback;
    public int msgType;
    public Class<T> responseClass;
    /**
     * When true, send arms no timeout, the timeout task does nothing, and matching frames leave
     * this object registered, so it keeps receiving every later match.
     */
    public boolean done;
    public String logTag;
    public int[] types;

    public void setTypes(int[] types) {
        this.types = types;
    }

    /**
     * Linear scan; a null or empty types array matches nothing, so then only requestId can match
     * frames of type 4 and above.
     */
    public final boolean hasType(int typeId) {
        if (types == null || types.length == 0) return false;
        for (int t : types) {
            if (t == typeId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unregisters this object without sending; pendingData is left as it is.
     */
    public void reschedule() {
        SocketClient.getInstance().removeListener(this);
        SocketClient.getInstance().removeTask(this);
    }

    @Override
    public void onLoggedIn() {

    }

    /**
     * Registers only the listener, not the task, so this object can receive frames without being
     * queued as a task.
     */
    public void dequeue() {
        SocketClient.getInstance().addListener(this);
    }

    public void setPendingData(byte[] pendingData) {
        this.pendingData = pendingData;
    }

    public void send() {
        if (!done) {
            // Removing before posting keeps at most one timer per request, so a second send
            // restarts the 10 s window instead of adding another.
            MainThreadHelper.removeCallbacks(timeoutTask);
            MainThreadHelper.postDelayed(timeoutTask, 10000L);
        }
        // The timeout is armed even when there is nothing to send, so a request with no data still
        // ends in onTimeOut unless done is set.
        if (pendingData == null) {
            return;
        }
        SocketClient.getInstance().addListener(this);
        SocketClient.getInstance().addTask(this);
        // When the client is not ready, connect(true) is called and the bytes stay in pendingData;
        // they go out only from onDone, and only if sendAfterLogin is set.
        if (requireLogin) {
            if (SocketClient.getInstance().isLoggedIn()) {
                SocketClient.getInstance().send(pendingData);
                pendingData = null;
            } else {
                SocketClient.getInstance().connect(true);
            }
        } else {
            if (SocketClient.getInstance().isConnected()) {
                SocketClient.getInstance().send(pendingData);
                pendingData = null;
            } else {
                SocketClient.getInstance().connect(true);
            }
        }
    }

    public void setCallback(Callback2<T> callback) {
        this.callback = callback;
    }

    public void setRequestId(int id) {
        this.requestId = id;
    }

    @Override
    public void onTextMessage(String status) {

    }

    @Override
    public void onError(Throwable t) {

    }

    public boolean sendAfterLogin = false;

    public void setSendAfterLogin(boolean sendAfterLogin) {
        this.sendAfterLogin = sendAfterLogin;
    }

    @Override
    public void onBinaryMessage(byte[] data) {
        try {
            PacketFrame frame = PacketFrame.parse(data);

            // A frame belongs to this request if its type matches and, for types >= 4,
            // its id is this request's id or one of the accepted ids
            if (((frame.getFlags() < 4) && (frame.getFlags() == msgType)) || ((frame.getFlags() >= 4) && (frame.getPayloadLength() == requestId) && (frame.getFlags() == msgType)) || ((frame.getFlags() >= 4) && (hasType(frame.getPayloadLength()) && (frame.getFlags() == msgType)))) {
                // For every match all three callback methods run in this order, with onError given
                // the frame even when parsing worked.
                try {
                    if (this.responseClass == null) {
                        if (callback != null) {
                            callback.onResponse(null);
                            callback.onError(frame);
                            callback.onMessage(data, frame);
                        }
                    } else {
                        // The response class must declare a static parseFrom(byte[]); if it does
                        // not, NoSuchMethodException is caught below and no callback runs, but the
                        // timeout is still cancelled.
                        Method e = responseClass.getDeclaredMethod("parseFrom", byte[].class);
                        Object response = null;
                        // A failed parse is only printed, and the callback then gets null as the
                        // response.
                        try {
                            response = e.invoke(responseClass, frame.payload);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }

                        if (callback != null) {
                            callback.onResponse((T) response);
                            callback.onError(frame);
                            callback.onMessage(data, frame);
                        }
                    }
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The timeout is cancelled for every matching frame, even when done is set or a
                // callback threw.
                MainThreadHelper.removeCallbacks(timeoutTask);
                if (!done) {
                    SocketClient.getInstance().removeListener(this);
                    SocketClient.getInstance().removeTask(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setResponseClass(Class clazz) {

        this.responseClass = clazz;
    }

    public void setMsgType(int msgType) {

        this.msgType = msgType;
    }

    @Override
    public void onDone() {
        // Writes the bytes held back by send; without sendAfterLogin they stay pending until send
        // is called again.
        if (pendingData != null && sendAfterLogin) {
            Logger.log(logTag + "\u767b\u5f55\u540e\u53d1\u9001\u3002\u3002");
            SocketClient.getInstance().send(pendingData);
            pendingData = null;
        }
    }

    @Override
    public void onClosed(int status, String message, boolean wsConnected) {

    }

    @Override
    public void onConnecting() {
        SocketListener.super.onConnecting();
    }

    // Fires when no matching response arrived in time
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // A request marked done before its timer fires gets no onTimeOut and stays registered.
            if (!done) {
                if (callback != null) {
                    callback.onTimeOut();
                }
                SocketClient.getInstance().removeTask(ProtoRequest.this);
                SocketClient.getInstance().removeListener(ProtoRequest.this);
            }
        }
    };

}
