/*
 * Runs a request through an ordered list of Interceptor2 handlers, one link per index. Each step
 * gives the interceptor at the current index a fresh chain that points at the next index, so that
 * interceptor can pass the request on by calling proceed on it.
 */
package app.request;

import com.norrira.game.socket.entity.Request;
import com.norrira.game.socket.entity.Response;

import java.util.List;

import app.socket.callback.Interceptor2;

/**
 * 通道
 */

public class InterceptorChain {
    public int index;
    public List<Interceptor2> interceptors;
    public Request request;

    public InterceptorChain(int index, List<Interceptor2> interceptors) {
        this.index = index;
        this.interceptors = interceptors;
    }

    public Request getRequest() {
        return request;
    }

    public Response proceed(Request request) {
        setRequest(request);
        //创建新对象
        InterceptorChain interceptorChain = new InterceptorChain(index + 1, interceptors);
        interceptorChain.setRequest(request);
        //下一个index是否存在
        if (index <= interceptors.size() - 1) {
            Interceptor2 interceptor = interceptors.get(index);
            return interceptor.intercept(interceptorChain);
        } else {
            return null;
        }
    }

    public void setRequest(Request request) {
        this.request = request;
    }
}
