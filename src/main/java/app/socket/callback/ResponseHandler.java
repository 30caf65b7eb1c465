/*
 * No-op reply callbacks for subclasses to override; dealErrorCode returning true makes RequestTask
 * skip code parsing and shared result handling.
 */
package app.socket.callback;

import com.google.protobuf.InvalidProtocolBufferException;

import org.json.JSONException;

public class ResponseHandler<T> {
    public ResponseHandler() {
    }

    public boolean dealErrorCode() {
        return false;
    }

    public void onResponse(DataProvider<T> dataProvider) throws InvalidProtocolBufferException,JSONException {
    }

    public void onTimeOut() {
    }

}
