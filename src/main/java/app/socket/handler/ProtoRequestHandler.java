/*
 * Interceptor that turns a request's parameter maps into a protobuf message by reflection. It
 * stores the encoded bytes and a 4-byte header on the request, forwards it, and installs a
 * response transform that parses replies with the response class's parseFrom. injectParams fills
 * the builder, with each map entry becoming a method call on it. Encoding must finish before
 * chain.proceed, because a later link such as SocketRequestHandler writes the header and then the
 * bytes taken from the request.
 */
package app.socket.handler;

import com.norrira.game.socket.entity.Request;
import com.norrira.game.socket.entity.Response;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import app.request.InterceptorChain;

import app.socket.callback.Interceptor2;

public class ProtoRequestHandler implements Interceptor2 {
    @Override
    public Response intercept(InterceptorChain chain) {
        Request request = chain.getRequest();

        // Requests without a request class skip encoding and are forwarded with whatever bytes and
        // header they already hold.
        if (request.getRequestClass() != null) {
            try {
                // protobuf request
                Method method = request.getRequestClass().getDeclaredMethod("newBuilder");
                Object object = method.invoke(request);

                Map<String, Object> inParams = request.getOriginalParams();
                Map<String, Object> dataParams = request.getOriginalMethodDataParams();

                // Original params are applied as set-prefixed setters, while method data params
                // use the key itself as the method name.
                injectParams(inParams, object, false);
                injectParams(dataParams, object, true);

                Class proCls = null;
                // build turns the filled builder into the message whose bytes are sent.
                method = object.getClass().getDeclaredMethod("build");
                object = method.invoke(object);
                proCls = object.getClass();
                // toByteArray may be declared on a superclass of the built message
                method = null;
                // getDeclaredMethod sees only methods declared on that exact class, so the loop
                // walks up superclasses until one declares toByteArray or the chain ends.
                while (proCls != null && method == null) {
                    try {
                        method = proCls.getDeclaredMethod("toByteArray");
                    } catch (Exception e) {
                    }
                    proCls = proCls.getSuperclass();
                }

                if (method != null) {
                    byte[] proCls2ByteArr = (byte[]) method.invoke(object);
                    request.setBytes(proCls2ByteArr);
                    int length = proCls2ByteArr.length;
                    // Header layout is length low byte, length high byte, a zero byte, then the
                    // command; a 300-byte payload (0x012C) gives 0x2C, 0x01, 0x00, command. Only
                    // 16 bits of length fit, and SocketRequestHandler reads replies with the same
                    // layout.
                    byte[] headerArr = new byte[]{
                            (byte) (length & 0xFF),
                            (byte) (length >> 8 & 0xFF),
                            (byte) 0x00,
                            (byte) request.getCommand()};

                    request.setHeader(headerArr);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Response response = chain.proceed(request);
        // Replies are decoded by calling the response class's static parseFrom(byte[]); if that
        // reflective call fails, it falls back to the default transform.
        response.setDataResponseTransform(new Response.OnDataResponseTransform() {
            @Override
            public Object transform(byte[] bytes) {
                try {
                    // protobuf response
                    Method method = response.getResponseClass().getDeclaredMethod("parseFrom", new Class[]{byte[].class});
                    return method.invoke(response.getResponseClass(), bytes);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }

                return super.transform(bytes);
            }
        });

        return response;
    }

    /**
     * Applies each entry of originParam to the builder in map iteration order. Wrapper classes are
     * first mapped to primitives, since generated setters take primitives. The search for a
     * one-argument method tries the class, then each interface and its first-superinterface chain,
     * then the superclass, until null. A null value fails at getClass, and intercept's catch-all
     * absorbs that.
     */
    public final void injectParams(Map<String, Object> originParam, Object object, boolean isMethodParams) throws Exception {
        Iterator<String> it = null;
        Class proCls = null;
        boolean needInvoke = true;
        if (originParam != null && originParam.keySet() != null)
            it = originParam.keySet().iterator();
        // With no map there is no iterator, so the loop is skipped and the builder is left
        // untouched.
        if (it == null)
            needInvoke = false;

        Object object2 = object;
        while (needInvoke && it.hasNext()) {
            // 参数名
            String key = it.next();
            // 参数
            proCls = originParam.get(key).getClass();
            // 这里不处理int型二次方法，直接改为int型方法，不处理集合类型类型
            if (proCls == Integer.class)
                proCls = int.class;
            if (proCls == Boolean.class)
                proCls = boolean.class;
            if (proCls == Long.class)
                proCls = long.class;
            if (proCls == Float.class)
                proCls = float.class;
            if (proCls == Double.class)
                proCls = double.class;
            if (proCls == Byte.class)
                proCls = byte.class;
            Method method = null;
            Class[] pCs = null;
            // Primitive classes have no interfaces or superclass, so a mapped primitive gets
            // exactly one lookup before proCls becomes null.
            while (method == null && proCls != null) {
                try {
                    if (isMethodParams)
                        method = object2.getClass().getDeclaredMethod(key, proCls);
                    else
                        method = object2.getClass().getDeclaredMethod("set" + key, proCls);
                    if (method != null) {
                        break;
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        proCls = proCls.getSuperclass();
                        continue;
                    }
                }
                Class c = proCls;
                try {
                    pCs = proCls.getInterfaces();
                    if (pCs != null && pCs.length > 0) {
                        for (int i = 0; i < pCs.length; i++) {
                            c = pCs[i];
                            while (method == null && c != null) {
                                try {
                                    if (isMethodParams)
                                        method = object2.getClass().getDeclaredMethod(key, c);
                                    else
                                        method = object2.getClass().getDeclaredMethod("set" + key, c);
                                    if (method != null) {
                                        break;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Only the first superinterface is followed at each level.
                                Class[] pC2s = c.getInterfaces();
                                if (pC2s != null && pC2s.length > 0) {
                                    c = pC2s[0];
                                } else {
                                    c = null;
                                }
                            }
                            if (method != null) {
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // continue the search from the interface being inspected
                    proCls = c;
                    e.printStackTrace();
                }
                // The next round tries the superclass, for example ArrayList and then
                // AbstractList.
                if (method == null)
                    proCls = proCls.getSuperclass();
            }
            Object value = originParam.get(key);
            // An int given for an int64 field is widened to the field's long.
            if (method == null && value instanceof Integer) {
                try {
                    method = object2.getClass().getDeclaredMethod(isMethodParams ? key : "set" + key, long.class);
                    value = ((Integer) value).longValue();
                } catch (NoSuchMethodException e) {
                    method = null;
                }
            }
            // The returned object becomes the target for the next key, so builder setters that
            // return the builder chain together. A key with no method throws, and the remaining
            // keys are skipped.
            if (method != null)
                object2 = method.invoke(object2, value);
            else
                throw new Exception(key + " mothod not fund");
        }
    }
}
