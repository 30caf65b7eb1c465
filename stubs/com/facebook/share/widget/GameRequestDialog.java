// Replacement of the Facebook share SDK's GameRequestDialog, written from the project's calls: sends a game request through
// Facebook's "apprequests" web dialog (from the served facebook-common) for the signed-in user, and reports the result
// (request id and recipients), a cancel or an error to the registered callback.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.internal.WebDialog;
import com.facebook.share.model.GameRequestContent;

import java.util.ArrayList;
import java.util.List;

public class GameRequestDialog {
    private final Activity activity;
    private FacebookCallback<Result> callback;

    public GameRequestDialog(Activity activity) {
        this.activity = activity;
    }

    /** The web dialog needs a signed-in user. */
    public static boolean canShow() {
        return AccessToken.isCurrentAccessTokenActive();
    }

    /**
     * The CallbackManager is ignored in this stub, unlike the Facebook SDK, which registers the
     * dialog with it to get activity results.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
        this.callback = callback;
    }

    /**
     * Content goes out without the SDK's validation, so content that the Facebook SDK would reject
     * with an exception reaches the web dialog here.
     */
    public void show(GameRequestContent content) {
        Bundle params = new Bundle();
        putIfSet(params, "message", content.getMessage());
        putIfSet(params, "title", content.getTitle());
        putIfSet(params, "data", content.getData());
        putIfSet(params, "object_id", content.getObjectId());
        if (content.getRecipients() != null && !content.getRecipients().isEmpty()) {
            params.putString("to", String.join(",", content.getRecipients()));
        }
        if (content.getActionType() != null) {
            params.putString("action_type", content.getActionType().name().toLowerCase());
        }
        if (content.getFilters() != null) {
            params.putString("filters", content.getFilters().name().toLowerCase());
        }
        WebDialog dialog = new WebDialog.Builder(activity, "apprequests", params)
                .setOnCompleteListener((values, error) -> onComplete(values, error))
                .build();
        dialog.show();
    }

    private static void putIfSet(Bundle params, String key, String value) {
        if (value != null) {
            params.putString(key, value);
        }
    }

    private void onComplete(Bundle values, FacebookException error) {
        if (callback == null) {
            return;
        }
        if (error instanceof FacebookOperationCanceledException) {
            callback.onCancel();
        } else if (error != null) {
            callback.onError(error);
        } else if (values == null || values.getString("request") == null) {
            callback.onCancel();
        } else {
            callback.onSuccess(new Result(values));
        }
    }

    public static final class Result {
        private final String requestId;
        private final List<String> to = new ArrayList<>();

        private Result(Bundle results) {
            requestId = results.getString("request");
            while (results.containsKey("to[" + to.size() + "]")) {
                to.add(results.getString("to[" + to.size() + "]"));
            }
        }

        public String getRequestId() {
            return requestId;
        }

        public List<String> getRequestRecipients() {
            return to;
        }
    }
}
