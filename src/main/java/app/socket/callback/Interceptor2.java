/*
 * One step of an InterceptorChain, producing a Response.
 */
package app.socket.callback;

import com.norrira.game.socket.entity.Response;

import app.request.InterceptorChain;

/**
 * 拦截器
 */
public interface Interceptor2 {
    Response intercept(InterceptorChain interceptorChain);
}
