/*
 * Turns a request's parameter maps into a protobuf-style message by reflection, then frames it for
 * sending. intercept calls newBuilder on the request class, feeds the declared params through
 * set-prefixed setters and the other params through setters named exactly by their keys, builds
 * the message, serializes it with toByteArray and stores the bytes plus a four-byte header on the
 * request before passing it down the chain. The returned response gets a transform that parses
 * incoming bytes with the response class's static parseFrom. applyParams does the setter lookup,
 * widening through interfaces and superclasses until a parameter type matches.
 */
package app.socket.intercept;

import com.norrira.game.socket.entity.Request;
import com.norrira.game.socket.entity.Response;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.request.InterceptorChain;

import app.socket.callback.Interceptor2;

public class ProtoRequestInterceptor implements Interceptor2 {
    public ProtoRequestInterceptor() {
    }

    @Override
    public Response intercept(InterceptorChain chain) {
        Request request = chain.getRequest();
        if (request.getRequestClass() != null){
            try {
                // Any reflective failure here or below lands in the catches at the end, which only
                // print, so the request still proceeds without new bytes or header.
                Object builder = request.getRequestClass().getDeclaredMethod("newBuilder").invoke(request);
                Map<String, Object> declaredFields = request.getOriginalParams();
                Map<String, Object> otherFields = request.getOriginalMethodDataParams();

                // Declared fields are applied before the other fields, and both passes start from
                // the same builder.
                applyParams(declaredFields, builder, false);
                applyParams(otherFields, builder, true);

                Object build = builder.getClass().getDeclaredMethod("build").invoke(builder);

                byte[] bytes = null;
                Class bClass = build.getClass();
                Method toByteArray = null;
                // getDeclaredMethod sees only a class's own methods, so the loop climbs
                // superclasses until toByteArray is found; once bClass is null the lookup throws,
                // the exception is swallowed, and the null check ends the loop.
                do {
                    try {
                        toByteArray = bClass.getDeclaredMethod("toByteArray");
                    } catch (Exception e) {
                    }

                    if (toByteArray != null || bClass == null) break;
                    bClass = bClass.getSuperclass();
                } while (true);
                if (toByteArray != null){
                    bytes = (byte[])toByteArray.invoke(build);
                    request.setBytes(bytes);
                    int length = bytes.length;
                    // Byte 0 and byte 1 hold the payload length little-endian (only its low 16
                    // bits), byte 2 is zero and byte 3 is the command; a 300-byte payload gives
                    // 44, 1, 0, command. SocketSendInterceptor matches replies on that same fourth
                    // byte.
                    byte[] lengthBytes = new byte[]{
                            (byte) (length & 0xFF),
                            (byte) ((length >> 8) & 0xFF),
                            0,
                            (byte) request.getCommand()
                    };
                    request.setHeader(lengthBytes);
                }
            }catch (NoSuchMethodException e){
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e){
                e.printStackTrace();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        Response response = chain.proceed(request);
        response.setDataResponseTransform(new Response.OnDataResponseTransform() {
            @Override
            public Object transform(byte[] dataBytes) {
                try {
                    // parseFrom(byte[]) is invoked with the class itself as receiver, as a static
                    // call; on a reflective failure the superclass transform result is returned
                    // instead.
                    Method parseMethod = response.getResponseClass().getDeclaredMethod("parseFrom", byte[].class);
                    return parseMethod.invoke(response.getResponseClass(), dataBytes);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                return super.transform(dataBytes);
            }
        });
        return response;
    }

    /**
     * Keys are visited in the map's own iteration order, and the first key with no matching setter
     * throws, leaving earlier setters already applied; a null value fails at getClass.
     */
    public final void applyParams(Map<String, Object> params, Object builder, boolean isOther) throws Exception {
        Set<String> fieldNames = null;
        if (params != null && params.keySet() != null) {
            fieldNames = params.keySet();
        }

        boolean hasMoreFields = fieldNames != null;
        Iterator<String> iterator = hasMoreFields ? fieldNames.iterator() : null;
        // each setter is looked up on and invoked with the object returned by the previous setter
        Object lastResult = builder;
        while (hasMoreFields && iterator.hasNext()){
            String field = iterator.next();
            Object value = params.get(field);
            Class valueClass = value.getClass();
            // Boxed values are mapped to primitive classes, so an Integer only matches a setter
            // taking int: int.class has no interfaces and no superclass, so the search ends after
            // that one try. Short and Character values stay boxed.
            if (valueClass == Integer.class){
                valueClass = int.class;
            }
            if (valueClass == Boolean.class){
                valueClass = boolean.class;
            }
            if (valueClass == Long.class){
                valueClass = long.class;
            }
            if (valueClass == Float.class){
                valueClass = float.class;
            }
            if (valueClass == Double.class){
                valueClass = double.class;
            }
            if (valueClass == Byte.class){
                valueClass = byte.class;
            }
            Method method = null;
            // Each pass tries valueClass itself, then each of its direct interfaces with that
            // interface's chain of first parents, then moves up to the superclass; Object's
            // superclass is null, which ends the search.
            while (method == null && valueClass != null){
                try {
                    if (isOther){
                        method = lastResult.getClass().getDeclaredMethod(field, valueClass);
                    } else {
                        method = lastResult.getClass().getDeclaredMethod("set" + field, valueClass);
                    }
                }catch (Exception e){
                    try{
                        e.printStackTrace();
                    }catch (Exception e2){
                        e2.printStackTrace();
                    }
                }
                if (method == null){
                    Class[] interfaces = valueClass.getInterfaces();
                    if (interfaces != null){
                        if (interfaces.length > 0){
                            for (int i = 0; i < interfaces.length; i++){
                                Class interfaceClass = interfaces[i];
                                // Only the first parent interface is followed at each level, so
                                // other branches of an interface hierarchy are never tried.
                                while (method == null && interfaceClass != null){
                                    try {
                                        if (isOther){
                                            method = lastResult.getClass().getDeclaredMethod(field, interfaceClass);
                                        } else {
                                            method = lastResult.getClass().getDeclaredMethod("set" + field, interfaceClass);
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    if (method == null){
                                        Class[] parentInterfaces = interfaceClass.getInterfaces();
                                        if (parentInterfaces != null && parentInterfaces.length > 0){
                                            interfaceClass = parentInterfaces[0];
                                        } else {
                                            interfaceClass = null;
                                        }
                                    }
                                }
                                if (method != null) break;
                            }
                        }
                    }
                }
                if (method == null){
                    valueClass = valueClass.getSuperclass();
                }
            }
            if (method == null){
                throw new Exception(field + " mothod not fund");
            }
            // The value is passed boxed and reflection unboxes it for primitive parameters;
            // whatever the setter returns becomes the target of the next setter.
            lastResult = method.invoke(lastResult, params.get(field));
        }
    }
}
