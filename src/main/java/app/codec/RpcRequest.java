/*
 * Runs one request/response exchange over the shared SocketManager connection. send arms a
 * 10-second timeout on the main thread and registers this object for messages and login events. It
 * then sends pendingData at once, or asks the manager to connect and leaves the data for
 * onLoggedIn when sendAfterLogin is set. onBinaryMessage accepts only packets matching
 * payloadType, requestType or expectTypes, builds clazz through its static parseFrom, notifies the
 * callback, cancels the timeout and unregisters. Once finished is true, the timeout is no longer
 * armed and listeners stay registered after a match.
 */
package app.codec;

import java.lang.reflect.Method;

import app.event.SocketHelper;
import app.event.WebSocketCallback;
import app.util2.Logger2;
import app.util2.ThreadUtils;

public class RpcRequest<T> implements WebSocketCallback, LoginListener {


    public boolean requireLogin;
    public byte[] pendingData;
    public ResponseCallback<T> callback;
    public int payloadType;
    public boolean finished;
    public int[] expectTypes;

    public void setExpectedTypes(int[] types) {
        this.expectTypes = types;
    }

    /**
     * Returns false when expectTypes is null or empty; otherwise it scans the array linearly for
     * payloadType.
     */
    public final boolean isExpectedType(int payloadType) {
        if (expectTypes == null || expectTypes.length == 0)
            return false;
        for (int item : expectTypes) {
            if (item == payloadType) {
                return true;
            }
        }
        return false;

    }

    /**
     * Drops both listener registrations but leaves any scheduled timeoutTask in place.
     */
    public void resetToConnectedState() {
        SocketManager.getInstance().removeListener(this);
        SocketManager.getInstance().removeLoginListener(this);
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClosed(int i, String s, boolean b) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    public void addToQueue() {
        SocketManager.getInstance().addListener(this);
    }

    public void setPendingData(byte[] pendingData) {
        this.pendingData = pendingData;

    }

    public void send() {

        if (!finished) {
            // Cancelling first keeps repeated sends from stacking timeouts, so the 10 seconds
            // restart from this call. The timer is armed even when pendingData is null.
            ThreadUtils.cancelMainTask(timeoutTask);
            ThreadUtils.postToMainDelayed(timeoutTask, 10000L);

        }

        if (pendingData == null)
            return;

        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().addLoginListener(this);

        // requireLogin checks isAuthenticated, otherwise isLoggedIn is checked. Clearing
        // pendingData after sending keeps a later send or onLoggedIn from resending it.
        if (requireLogin) {

            if (SocketManager.getInstance().isAuthenticated()) {
                SocketManager.getInstance().sendBytes(pendingData);
                pendingData = null;
            } else {
                // data stays pending until the connection is ready
                SocketManager.getInstance().connect(true);
            }

        } else {
            if (SocketManager.getInstance().isLoggedIn()) {
                SocketManager.getInstance().sendBytes(pendingData);
                pendingData = null;
            } else {
                SocketManager.getInstance().connect(true);
            }


        }

    }

    public void setCallback(ResponseCallback<T> callback) {
        this.callback = callback;
    }

    public int requestType = -1;

    public int getSubType() {
        return requestType;
    }

    public void setSubType(int requestType) {
        this.requestType = requestType;

    }

    public Class<T> clazz;

    @Override
    public void onMessage(String s) {


    }

    @Override
    public void onBinaryMessage(byte[] bytes) {
        try {
            // Flags below 4 only need to equal payloadType. From 4 up, flags must equal
            // payloadType and length must equal requestType or appear in expectTypes. With
            // payloadType 5 and requestType 12, flags 5 with length 12 passes, while length 13
            // passes only if 13 is in expectTypes.
            ParsedPacket response = ParsedPacket.parse(bytes);

            // accept the packet only if it answers this request
            if ((response.getFlags() < 4 && response.getFlags() == this.payloadType) || (response.getFlags() >= 4 && response.getLength() == this.requestType && response.getFlags() == this.payloadType) || (response.getFlags() >= 4 && isExpectedType(response.getLength()) && response.getFlags() == this.payloadType)) {
                try {
                    // Without clazz there is nothing to parse, so onSuccess gets null. Either way,
                    // each matched packet reaches onSuccess, onFailure and onRawResponse in that
                    // order.
                    if (clazz == null) {
                        if (callback != null) {
                            callback.onSuccess(null);
                            callback.onFailure(response);
                            callback.onRawResponse(bytes, response);
                        }
                    } else {
                        // parseFrom must be a static method taking byte[]. If it is missing, all
                        // callbacks are skipped, though the timeout is still cancelled below. If
                        // invoke throws, result stays null and onSuccess receives null.
                        Method staticMethod = clazz.getDeclaredMethod("parseFrom", byte[].class);
                        T result = null;

                        try {
                            result = (T) staticMethod.invoke(clazz, new Object[]{response.payload});
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        if (callback != null) {
                            callback.onSuccess(result);
                            callback.onFailure(response);
                            callback.onRawResponse(bytes, response);
                        }
                    }
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Runs even when parsing or a callback threw, because those exceptions are caught
                // above. A finished request stays registered and keeps receiving packets.
                ThreadUtils.cancelMainTask(timeoutTask);

                if (!finished) {
                    SocketManager.getInstance().removeListener(this);
                    SocketManager.getInstance().removeLoginListener(this);

                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Fires 10 seconds after the last send and does nothing once finished is true. Otherwise it
     * reports onTimeOut and unregisters, leaving pendingData unchanged.
     */
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (!finished) {
                if (callback != null) {
                    callback.onTimeOut();
                }

                SocketManager.getInstance().removeLoginListener(RpcRequest.this);
                SocketManager.getInstance().removeListener(RpcRequest.this);

            }

        }
    };

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public Class getResponseClass() {
        return clazz;
    }

    public void setResponseClass(Class type) {

        this.clazz = type;

    }

    public int getExpectedType() {
        return payloadType;
    }

    public void setExpectedType(int type) {
        this.payloadType = type;

    }


    public boolean sendAfterLogin = false;

    public void setSendAfterLogin(boolean sendAfterLogin) {
        this.sendAfterLogin = sendAfterLogin;
    }

    @Override
    public void onLoggedIn() {
        // Only sendAfterLogin requests flush here, and only when send left data pending; clearing
        // it prevents a second send.
        if (pendingData != null && sendAfterLogin) {
            Logger2.infoWithDefaultTag(accountName + "登录后发送。。");
            SocketManager.getInstance().sendBytes(pendingData);
            pendingData = null;
        }
    }

    @Override
    public void onConnecting() {
        // Passes this request to SocketHelper on every connecting event.
        SocketHelper.attachCallback(this);
    }

    public String accountName;

}
