/*
 * Interceptor that sends the request's header and bytes through SocketService and fills a fresh
 * Response from matching binary replies. A ConnectState listener filters incoming frames by the
 * command byte, strips the 4-byte header and hands the payload to the response. Clearing the
 * response unregisters that listener. A resident request with no header only registers the
 * listener and sends nothing.
 */
package app.socket.handler;

import com.norrira.game.socket.core.SocketService;
import com.norrira.game.socket.entity.Request;
import com.norrira.game.socket.entity.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.util2.Logger2;
import app.util2.ByteUtils;

import app.request.InterceptorChain;

import app.socket.callback.Interceptor2;

import app.socket.connector.ConnectState;

/**
 * socket request handler
 */
public class SocketRequestHandler implements Interceptor2 {

    @Override
    public Response intercept(InterceptorChain chain) {
        Request request = chain.getRequest();
        final Response response = new Response();
        final ConnectState listener = new ConnectState() {
            @Override
            public void onBinaryMessage(byte[] bytes) {
                super.onBinaryMessage(bytes);
                // Frames shorter than the 4-byte header are ignored.
                if (bytes == null || bytes.length < 4) {
                    return;
                }
                int reqCode = request.getCommand();
                byte resCode = bytes[3];
                // Byte 3 is compared unsigned, so command 200 matches byte 0xC8 rather than its
                // signed value -56.
                if (reqCode == (resCode & 0xFF)) {
                    int length = ByteUtils.readUnsignedShortLE(bytes);
                    // The length field must fit in what follows the header. With a 10-byte frame,
                    // lengths 0 to 6 pass and the copy starts at byte 4.
                    if (length < 0 || length > bytes.length - 4) {
                        return;
                    }
                    byte[] outBytes = new byte[length];
                    System.arraycopy(bytes, 4, outBytes, 0, length);
                    response.setOriginalData(outBytes);
                    boolean isTransForm = response.transFormData();
                    // The listener stays registered for resident requests or when transFormData
                    // returns true; otherwise it removes itself after this frame.
                    if (!isTransForm && !request.isResident()) {
                        SocketService.unregisterCallback(this);
                    }
                }
            }
        };
        // The listener is tagged with the command and two request flags before it is registered or
        // sent with.
        listener.setConnected(request.isSticky());
        listener.setReconnecting(request.isOneResponse());
        listener.setCode(request.getCommand());

        response.setOnClearListener(new Response.OnClearListener() {
            @Override
            public void onClear() {
                Logger2.info("NetInterceptor", "清除 listener " + request.getCommand());
                SocketService.unregisterCallback(listener);
            }

        });

        // A resident request without a header sends nothing and just listens for frames with its
        // command.
        if (request.isResident() && (request.getHeader() == null || request.getHeader().length == 0)) {
            SocketService.registerCallback(listener);
            return response;
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            outputStream.write(request.getHeader());
            outputStream.write(request.getBytes());

            // Header and body go out as one buffer. Write or send failures are only printed, and
            // the response is returned either way.
            SocketService.sendContent(outputStream.toByteArray(), listener, request.isNeedRetry());

            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }
}
