/*
 * Wraps one protobuf command that travels inside HallProtobuf.ExtMsg envelopes. send() posts the
 * command and its payload through app.request.SocketManager, and subscribe() registers a silent
 * listener for server pushes. Both paths check that the reply's command equals the configured one.
 * They then decode the reply's bytes into T by calling messageClass's static parseFrom(byte[])
 * through reflection, and pass the result to callback. Set the command, message class and callback
 * before calling send or subscribe.
 */
package app.codec;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.protobuf.HallProtobuf;

import java.lang.reflect.Method;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import org.json.JSONException;

public class ProtoSubscriber<T> {
    HallProtobuf.Command command;
    private boolean persistent;
    private ByteString data;
    private Class<T> messageClass;
    ResponseCallback<T> callback;
    /**
     * Id of the registration made by the last subscribe(); cancel() and the next subscribe()
     * remove it.
     */
    private int requestId;

    public void cancel(){
        SocketManager.removeRequest(requestId);
    }

    public void subscribe() {
        // Removes the previous registration first, so repeated subscribe() calls leave a single
        // active listener.
        SocketManager.removeRequest(requestId);
        requestId = SocketManager.request(HallProtobuf.ExtMsg.class)
                .setRetryCount(HallProtobuf.Command.EXT_MSG.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.ExtMsg>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.ExtMsg> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                        try {
                            HallProtobuf.ExtMsg extMsg = dataProvider.getData();
                            // Envelopes that carry any other command are ignored.
                            if(extMsg.getCommand()==command){
                                // Any failure here, such as a missing parseFrom, a null
                                // messageClass or malformed bytes, is caught and printed, and the
                                // callback is not called.
                                Method parseFrom = messageClass.getDeclaredMethod("parseFrom", byte[].class);
                                T result = (T) parseFrom.invoke(dataProvider,extMsg.getData().toByteArray());
                                // Without a callback, the decoded result is dropped.
                                if(callback!=null){
                                    callback.onSuccess(result);
                                }
                            }

                        }catch (Exception exception){
                            exception.printStackTrace();
                        }
                    }
                });
    }

    public void send() {
        SocketManager.request(HallProtobuf.ExtMsg.class)
                .setTargetClass(HallProtobuf.ExtMsg.class)
                .setCacheEnabled(persistent)
                .setRetryCount(HallProtobuf.Command.EXT_MSG.getNumber())
                .putParam("Command", command)
                .putParam("Data", data)
                .send(new ResponseHandler<HallProtobuf.ExtMsg>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.ExtMsg> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                        try {
                            HallProtobuf.ExtMsg extMsg = dataProvider.getData();
                            // Uses the same command filter and reflective decode as subscribe();
                            // responses that carry another command are ignored.
                            if(extMsg.getCommand()==command){
                                Method parseFrom = messageClass.getDeclaredMethod("parseFrom", byte[].class);
                                T result = (T) parseFrom.invoke(dataProvider,extMsg.getData().toByteArray());
                                if(callback!=null){
                                    callback.onSuccess(result);
                                }
                            }

                        }catch (Exception exception){
                            exception.printStackTrace();
                        }
                    }
                });
    }

    public void setCallback(ResponseCallback<T> callback) {
        this.callback = callback;
    }

    public void setData(ByteString data) {
        this.data = data;
    }

    public void setCommand(HallProtobuf.Command command) {
        this.command = command;
    }

    /**
     * Must name a generated protobuf message class that declares a static parseFrom(byte[]),
     * because the handlers look that method up by reflection.
     */
    public void setMessageClass(Class messageClass) {
        this.messageClass = messageClass;
    }

}
