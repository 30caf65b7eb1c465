/*
 * Interceptor that forwards the chain's current request unchanged and returns whatever the rest of
 * the chain produces.
 */
package app.socket.intercept;

import com.norrira.game.socket.entity.Response;

import app.request.InterceptorChain;

import app.socket.callback.Interceptor2;

public class PassThroughInterceptor implements Interceptor2 {
    public PassThroughInterceptor() {
    }

    @Override
    public Response intercept(InterceptorChain chain) {
        return chain.proceed(chain.getRequest());
    }
}
