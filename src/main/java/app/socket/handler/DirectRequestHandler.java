/*
 * Pass-through interceptor: takes the chain's current request and forwards it unchanged to the
 * next link, returning that link's response as is.
 */
package app.socket.handler;

import com.norrira.game.socket.entity.Request;
import com.norrira.game.socket.entity.Response;

import app.request.InterceptorChain;

import app.socket.callback.Interceptor2;

public class DirectRequestHandler implements Interceptor2 {
    @Override
    public Response intercept(InterceptorChain chain) {
        Request request = chain.getRequest();
        return chain.proceed(request);
    }
}
