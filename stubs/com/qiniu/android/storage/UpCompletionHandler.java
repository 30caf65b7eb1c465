// Replacement of the Qiniu upload SDK (storage.UpCompletionHandler), written from the project's calls.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    /** Called on the main thread when the upload ends; response is the server's JSON, or null. */
    void complete(String key, ResponseInfo info, JSONObject response);
}
