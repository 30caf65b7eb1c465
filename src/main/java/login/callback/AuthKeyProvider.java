/*
 * Supplies the API key string for each login provider and for logout and update; LoginSdk.getKey
 * picks among them.
 */
package login.callback;

public interface AuthKeyProvider {
    String getFacebookKey();

    String getHuaweiKey();

    String getChatKey();

    String getLogoutKey();

    String getTwitterKey();

    String getUpdateKey();

    String getHonorKey();
}
