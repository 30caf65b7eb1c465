/*
 * Reports a red-dot event for the current user to the server. The Jackaroo click type goes over
 * HTTP with the user's idx, and every other type goes as a RED_DOT proto command carrying Op 0,
 * the user's Idx and the type. Neither path passes a result back to the caller.
 */
package com.norrira.games.common.manager;

import com.norrira.games.common.api.Address;
import com.norrira.games.common.http.retrofit.BaseCallback;
import com.norrira.protobuf.HallProtobuf;

import tracking.ApiClient;

import app.session.UserManager;

import request.ProtoRequest;
import response.ProtoResponse;
import response.ResponseCallback;
public class RedDotManager {

    public RedDotManager() {
    }

    public static class InstanceHolder {
        public static RedDotManager INSTANCE = new RedDotManager();
    }

    public static RedDotManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The callback argument is not invoked on either path.
     */
    public void sendRedDot(HallProtobuf.RedDotType type, RedDotCallback callback) {
        // Jackaroo clicks use a dedicated HTTP endpoint and return early, so no proto request is
        // sent for them.
        if (type == HallProtobuf.RedDotType.RJackarooClick) {
            ApiClient.createPrimaryApi(Address.class).removeJackarooRedDot(UserManager.getInstance().getBasicInfo().getIdx()).enqueue(new BaseCallback<Object>() {
                @Override
                public void onResultReturn() {
                    super.onResultReturn();
                }

                @Override
                public void onFail() {
                    super.onFail();
                }
            });
            return;
        }
        ProtoRequest request = ProtoRequest.create(HallProtobuf.RedDotResponse.class)
                .request(HallProtobuf.RedDotRequest.class)
                .command(HallProtobuf.Command.RED_DOT_VALUE)
                .param("Op", 0)
                .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .param("RedDot", type)
                .param("Command", HallProtobuf.Command.RED_DOT);
        request.send(new ResponseCallback<HallProtobuf.RedDotResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.RedDotResponse> response) {
                HallProtobuf.RedDotResponse data = response.getData();
            }
        });
    }

    /**
     * Declares no methods; it serves only as the type of sendRedDot's callback parameter.
     */
    public interface RedDotCallback {
    }
}
