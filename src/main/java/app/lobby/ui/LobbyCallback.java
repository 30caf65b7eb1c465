/*
 * LobbyView.setCallback and setResultCallback accept implementations of these three callbacks.
 */
package app.lobby.ui;

import com.norrira.protobuf.HallProtobuf;

public interface LobbyCallback {
    /**
     * 登录结果回调
     *
     * @param response 登录响应
     */
    void onLoginResponse(HallProtobuf.LoginResponse response);

    void onTabSelected(int tabIndex);

    void onRefreshComplete();
}
