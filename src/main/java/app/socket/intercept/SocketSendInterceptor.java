/*
 * Sends a framed request through SocketService and wires a listener that fills the Response as
 * matching replies arrive. The Response is returned at once, still empty; the listener filters
 * frames by the command in byte 3, strips the four-byte header and hands the payload to the
 * response. Resident requests without a header only register the listener and send nothing.
 */
package app.socket.intercept;

import com.norrira.game.socket.core.SocketService;
import com.norrira.game.socket.entity.Request;
import com.norrira.game.socket.entity.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.socket.util.ByteUtils;
import util.Logger;
import app.request.InterceptorChain;

import app.socket.callback.Interceptor2;

import app.socket.listener.SocketListener;

public class SocketSendInterceptor implements Interceptor2 {
    public SocketSendInterceptor() {
    }

    @Override
    public Response intercept(InterceptorChain chain) {
        Request request = chain.getRequest();
        Response response = new Response();
        SocketListener listener = new SocketListener(){
            @Override
            public void onData(byte[] data) {
                super.onData(data);
                // Frames shorter than the header are ignored, as are frames whose stated length
                // exceeds the bytes that follow it.
                if (data == null || data.length < 4) {
                    return;
                }
                if ( request.getCommand() == data[3] ) {
                    int length = ByteUtils.readLength(data);
                    if (length < 0 || length > data.length - 4) {
                        return;
                    }
                    byte[] buffer2 = new byte[length];
                    System.arraycopy(data, 4, buffer2, 0, buffer2.length);
                    response.setOriginalData(buffer2);
                    // Non-resident requests stop listening once transFormData returns false;
                    // resident ones keep the listener registered.
                    if (!response.transFormData() && !request.isResident()){
                        SocketService.removeListener(this);
                    }
                }
            }
        };
        listener.setSticky(request.isSticky());
        listener.setOneResponse(request.isOneResponse());
        listener.setCommand(request.getCommand());
        // Clearing the response detaches the listener, so it gets no further frames.
        response.setOnClearListener(new Response.OnClearListener() {
            @Override
            public void onClear() {
                Logger.d("NetInterceptor", "清除 listener " + request.getCommand());
                SocketService.removeListener(listener);
            }
        });
        if (request.isResident() && (request.getHeader() == null || request.getHeader().length == 0)){
            SocketService.registerListener(listener);
        } else {
            // Header and payload go out as one array, with the listener and the retry flag passed
            // to send; any failure is only printed and the empty response is still returned.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                byteArrayOutputStream.write(request.getHeader());
                byteArrayOutputStream.write(request.getBytes());
                SocketService.send(byteArrayOutputStream.toByteArray(), listener, request.isNeedRetry());
                byteArrayOutputStream.close();
            } catch (IOException e){
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return response;
    }
}
