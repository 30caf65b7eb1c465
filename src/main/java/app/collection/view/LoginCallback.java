/*
 * Receives a hall login's outcome: an error code, the server's login response, or the end of the
 * attempt, as registered through CollectionView.
 */
package app.collection.view;

import com.norrira.protobuf.HallProtobuf;

/***
 * 登录回调
 */
public interface LoginCallback {
    void handleLoginError(int errorCode);
    void handleLoginSuccess(HallProtobuf.LoginResponse loginResponse);
    void onLoginFinished();
}
