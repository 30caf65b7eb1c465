package login;

import com.norrira.protobuf.HallProtobuf;

/**
 * Hears how a hall socket login ends; HallSocketManager hands each of its LoginCallback results on
 * to the listeners added to it.
 */
public interface LoginListener {

    void onLoginFailed(int code);

    void onLoginSuccess(HallProtobuf.LoginResponse response);

    void onLoginClosed();
}
