/*
 * Wraps a typed sub-command inside the hall EXT_MSG protocol message. send() packs the command and
 * its raw ByteString data as EXT_MSG parameters, and subscribe() registers a standing EXT_MSG
 * listener. Both paths keep only incoming EXT_MSG bodies whose command matches the stored one.
 * They then turn the inner data bytes into a T by reflectively calling the static
 * parseFrom(byte[]) on type, and hand the result to listener. command, data, type and listener
 * must therefore be set through the setters before send or subscribe, and sequence keeps the
 * registration id so cancel and a later subscribe can remove it.
 */
package app.net.request;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.protobuf.HallProtobuf;

import request.ProtoRequest;
import response.ResponseCallback;
import response.ProtoResponse;
import org.json.JSONException;

import java.lang.reflect.Method;

public class CommandRequest<T> {

    public HallProtobuf.Command command;
    /**
     * May be null; a decoded reply is then dropped without error.
     */
    public Callback2<T> listener;
    /**
     * Passed straight to the request builder's enabled option on send; subscribe does not use it.
     */
    public boolean enabled;
    public ByteString data;
    /**
     * Id of the registered response listener
     */
    public int sequence;
    /**
     * Must name a class with a static parseFrom(byte[]) method, such as a generated protobuf
     * message. Otherwise getDeclaredMethod throws, and the callback only prints the error.
     */
    public Class<T> type;

    /**
     * Static accessor used inside the anonymous callbacks to read the enclosing request's command;
     * the callers compare it with == against the ExtMsg command.
     */
    public static HallProtobuf.Command getCommand(CommandRequest request) {
        return request.command;
    }

    /**
     * Only the subscribe registration is tracked in sequence, so this does not touch a send in
     * flight; before any subscribe, sequence is still its default 0.
     */
    public void cancel() {
        ProtoRequest.cancel(sequence);
    }

    public void subscribe() {
        // Removes any earlier registration first, so calling subscribe repeatedly keeps only one
        // live listener per request.
        ProtoRequest.cancel(sequence);
        sequence = ProtoRequest
                .create(HallProtobuf.ExtMsg.class)
                .command(HallProtobuf.Command.EXT_MSG.getNumber())
                .subscribe(new ResponseCallback<HallProtobuf.ExtMsg>() {

                    @Override
                    public void onResponse(ProtoResponse< HallProtobuf.ExtMsg> response) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(response);
                        try {
                            HallProtobuf.ExtMsg extMsg = response.getData();
                            // EXT_MSG carries many sub-commands, so only those equal to this
                            // request's command are decoded; all others are ignored silently.
                            if (extMsg.getCommand() == getCommand(CommandRequest.this)) {
                                // parseFrom is static, so the receiver passed to invoke is ignored
                                Method method = type.getDeclaredMethod("parseFrom", byte[] .class);
                                T t = (T) method.invoke(response, extMsg.getData().toByteArray());
                                if (listener != null) {
                                    listener.onResponse(t);
                                }
                            }
                        } catch (Exception e) {
                            // Any reflection or parse failure is printed and swallowed, and
                            // listener is not called for that message.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * One-shot request: the builder's return value is not stored in sequence, so cancel() cannot
     * remove this callback.
     */
    public void send() {
        ProtoRequest
                .create(HallProtobuf.ExtMsg.class)
                .responseType(HallProtobuf.ExtMsg.class)
                .enabled(enabled)
                .command(HallProtobuf.Command.EXT_MSG.getNumber())
                .param("Command", command)
                .param("Data", data)
                .send(new ResponseCallback<HallProtobuf.ExtMsg>() {
                    @Override
                    public void onResponse(ProtoResponse< HallProtobuf.ExtMsg> response) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(response);
                        try {
                            HallProtobuf.ExtMsg extMsg = response.getData();
                            // Same command filter as in subscribe, because the reply arrives as a
                            // generic EXT_MSG.
                            if (extMsg.getCommand() == getCommand(CommandRequest.this)) {
                                Method method = type.getDeclaredMethod("parseFrom", byte[] .class);
                                T t = (T) method.invoke(response, extMsg.getData().toByteArray());
                                if (listener != null) {
                                    listener.onResponse(t);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    public void setListener(Callback2<T> listener) {
        this.listener = listener;
    }

    public void setData(ByteString data) {
        this.data = data;
    }

    public void setCommand(HallProtobuf.Command command) {
        this.command = command;
    }

    /**
     * Raw Class parameter assigned to Class<T> unchecked, so any class compiles here; a mismatch
     * only shows up at decode time.
     */
    public void setType(Class type) {
        this.type = type;
    }
}
