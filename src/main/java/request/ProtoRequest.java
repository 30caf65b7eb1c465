/*
 * Builds protobuf requests by reflection and tracks them in one shared id table. The fields come
 * from params, applied through the request class's newBuilder, its setters, build and toByteArray,
 * and the bytes are wrapped in a Packet with PROTO_FLAG and the command. send registers a one-shot
 * RpcRequest that leaves the table on its first reply or on timeout. subscribe registers one
 * marked finished that stays until cancel, and cancelPending uses that flag to tell waiting sends
 * from subscriptions. Every access to the table locks on it.
 */
package request;

import android.util.SparseArray;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.codec.Packet;
import app.codec.RpcRequest;
import response.ProtoResponse;
import response.ResponseCallback;

/**
 * Builds a protobuf request for the hall socket from a request class and its field values
 * ("Idx" sets the Idx field), sends it under a command and hands the parsed reply to a callback.
 * <pre>
 * int id = ProtoRequest.create(TeamResponse.class).request(TeamRequest.class)
 *         .command(cmd).param("Op", 2).send(callback);
 * </pre>
 */
public class ProtoRequest<T> {

    private static final byte PROTO_FLAG = 4;
    /**
     * Ids start at 1 and are never reused while the process runs; getAndIncrement keeps them
     * distinct across threads.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    /**
     * Maps each returned id to its live RpcRequest; SparseArray is not thread-safe, so every
     * access synchronizes on it.
     */
    private static final SparseArray<RpcRequest<?>> ACTIVE = new SparseArray<>();

    private final Class<T> responseClass;
    private Class<?> requestClass;
    private int command;
    /**
     * Insertion order means setters run in the order param was called; a repeated field keeps its
     * first position but takes the last value.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();

    private ProtoRequest(Class<T> responseClass) {
        this.responseClass = responseClass;
    }

    public static <T> ProtoRequest<T> create(Class<T> responseClass) {
        return new ProtoRequest<>(responseClass);
    }

    public ProtoRequest<T> request(Class<?> requestClass) {
        this.requestClass = requestClass;
        return this;
    }

    public ProtoRequest<T> command(int command) {
        this.command = command;
        return this;
    }

    public ProtoRequest<T> param(String field, Object value) {
        params.put(field, value);
        return this;
    }

    /**
     * Sends the request; the callback gets the first reply to the command, or onTimeOut.
     *
     * @return an id for {@link #cancel(int)}
     */
    public int send(ResponseCallback<T> callback) {
        RpcRequest<T> rpc = rpc(callback, true);
        rpc.setPendingData(toPacket());
        // Registered before sending, so the unregister that a reply triggers finds the entry.
        int id = register(rpc);
        rpc.send();
        return id;
    }

    /**
     * Listens for every message of the command until cancelled; nothing is sent.
     *
     * @return an id for {@link #cancel(int)}
     */
    public int subscribe(ResponseCallback<T> callback) {
        RpcRequest<T> rpc = rpc(callback);
        // The callback was built without oneShot, so the entry outlives each message, and finished
        // keeps cancelPending from removing it.
        rpc.setFinished(true);
        int id = register(rpc);
        rpc.addToQueue();
        return id;
    }

    /**
     * Stops a subscription or a pending request; unknown ids are ignored.
     */
    public static void cancel(int id) {
        RpcRequest<?> rpc;
        synchronized (ACTIVE) {
            // The entry is read and removed under the lock, but the RpcRequest is stopped outside
            // it.
            rpc = ACTIVE.get(id);
            ACTIVE.remove(id);
        }
        // An unknown or already unregistered id yields null, so nothing else happens.
        if (rpc != null) {
            rpc.setFinished(true);
            rpc.resetToConnectedState();
        }
    }

    /**
     * Stops every sent request still waiting for its reply (the hall socket is down);
     * subscriptions, which start finished, stay.
     */
    public static void cancelPending() {
        // Ids are gathered first and cancelled afterwards, since cancel removes entries and would
        // shift the indexes this loop walks.
        List<Integer> ids = new ArrayList<>();
        synchronized (ACTIVE) {
            for (int i = 0; i < ACTIVE.size(); i++) {
                if (!ACTIVE.valueAt(i).finished) {
                    ids.add(ACTIVE.keyAt(i));
                }
            }
        }
        for (int id : ids) {
            cancel(id);
        }
    }

    private static int register(RpcRequest<?> rpc) {
        int id = NEXT_ID.getAndIncrement();
        synchronized (ACTIVE) {
            ACTIVE.put(id, rpc);
        }
        return id;
    }

    private static void unregister(RpcRequest<?> rpc) {
        synchronized (ACTIVE) {
            // indexOfValue compares by identity and scans linearly, so only this exact RpcRequest
            // is removed.
            int index = ACTIVE.indexOfValue(rpc);
            if (index >= 0) {
                ACTIVE.removeAt(index);
            }
        }
    }

    private RpcRequest<T> rpc(ResponseCallback<T> callback) {
        return rpc(callback, false);
    }

    private RpcRequest<T> rpc(ResponseCallback<T> callback, boolean oneShot) {
        RpcRequest<T> rpc = new RpcRequest<>();
        rpc.setExpectedType(PROTO_FLAG);
        rpc.setSubType(command);
        rpc.setResponseClass(responseClass);
        rpc.setCallback(new app.codec.ResponseCallback<T>() {
            @Override
            public void onSuccess(T data) {
                // Only sent requests leave the table; a subscription's entry stays for later
                // messages.
                if (oneShot) {
                    unregister(rpc);
                }
                // A null payload is dropped without calling onResponse.
                if (data != null && callback != null) {
                    callback.onResponse(new ProtoResponse<>(data));
                }
            }

            @Override
            public void onTimeOut() {
                if (oneShot) {
                    unregister(rpc);
                }
                if (callback != null) {
                    callback.onTimeOut();
                }
            }
        });
        return rpc;
    }

    private byte[] toPacket() {
        Packet packet = new Packet();
        packet.setFlag(PROTO_FLAG);
        packet.setCommand(command);
        packet.setBody(buildBody());
        return packet.toBytes();
    }

    /**
     * The request message built from the params; an empty body without a request class.
     */
    byte[] buildBody() {
        // Without a request class the packet carries only the command, and any params are ignored.
        if (requestClass == null) {
            return new byte[0];
        }
        try {
            // newBuilder is static, so it is invoked with a null receiver.
            Object builder = requestClass.getMethod("newBuilder").invoke(null);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                setField(builder, entry.getKey(), entry.getValue());
            }
            Object message = builder.getClass().getMethod("build").invoke(builder);
            return (byte[]) message.getClass().getMethod("toByteArray").invoke(message);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, including a NoSuchMethodException from setField, surfaces as
            // an unchecked exception from send.
            throw new IllegalArgumentException("cannot build " + requestClass.getName(), e);
        }
    }

    private static void setField(Object builder, String field, Object value) throws ReflectiveOperationException {
        // The field name is used exactly as given, so "Op" looks for setOp and case must match.
        String setter = "set" + field;
        for (Method method : builder.getClass().getMethods()) {
            // One-argument overloads are tried in getMethods order; the first whose parameter type
            // accepts the converted value is called.
            if (!method.getName().equals(setter) || method.getParameterCount() != 1) {
                continue;
            }
            Object arg = convert(value, method.getParameterTypes()[0]);
            if (arg != null) {
                method.invoke(builder, arg);
                return;
            }
        }
        // Reached only when no one-argument setter of that name accepts the value.
        throw new NoSuchMethodException(builder.getClass().getName() + "." + setter);
    }

    private static Object convert(Object value, Class<?> type) {
        // For example, param("Op", 2) becomes 2 for setOp(int) and 2L for setOp(long); a number
        // narrowed by intValue wraps rather than failing.
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == float.class || type == Float.class) return number.floatValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            // A number offered to a non-numeric setter returns null, so the next overload is
            // tried.
            return null;
        }
        // isInstance is always false for a primitive class such as boolean.class, so a Boolean for
        // a boolean setter needs this case.
        if (type == boolean.class && value instanceof Boolean) {
            return value;
        }
        // Other parameter types, such as String or a nested message, need a value of exactly that
        // kind.
        return type.isInstance(value) ? value : null;
    }
}
