/*
 * Returns true only when preferences report offline mode; otherwise it returns false after either
 * asking SocketManager to reconnect, if NetworkMonitor reports a connection, or showing a short
 * toast asking the user to check it.
 */
package tracking;

import com.example.common.R;

import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.AppContextHolder;

import app.request.SocketManager;

import app.game.ServiceRegistry;

public class NetworkGuard {

    public static boolean ensureNetworkAvailable() {
        if (ServiceRegistry.getInstance().getPreferences().isOffline()) {
            return true;
        }
        if (NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            SocketManager.reconnect();
        } else {
            ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
        }
        return false;
    }
}
