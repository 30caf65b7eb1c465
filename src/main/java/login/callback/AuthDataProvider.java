/*
 * Supplies the request parameter maps for each login provider, plus logout and update;
 * LoginSdk.getParams picks which method to call from the login type and operation type.
 */
package login.callback;

import java.util.Map;

import login.model.LoginParams;

public interface AuthDataProvider {
    Map<String, Object> getTwitterParams(LoginParams loginParams);

    Map<String, Object> getFacebookParams(LoginParams loginParams);

    Map<String, Object> getHonorParams(LoginParams loginParams);

    Map<String, Object> getHuaweiParams(LoginParams loginParams);

    /**
     * Logout and update take no LoginParams, so their maps cannot depend on the login being made.
     */
    Map<String, Object> getLogoutParams();

    Map<String, Object> getChatParams(LoginParams loginParams);

    Map<String, Object> getUpdateParams();
}
