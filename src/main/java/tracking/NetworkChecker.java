/*
 * Checks connectivity, showing a toast when the device is offline or when the preferences'
 * isConnected flag is false.
 */
package tracking;

import com.example.common.R;

import app.game.ServiceRegistry;
import app.util2.AppContextHolder;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;

public class NetworkChecker {

    public static boolean checkNetwork() {

        boolean isNetworkConnected = NetworkMonitor.isNetworkConnected(AppContextHolder.getContext());

        if (!isNetworkConnected) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
            return false;
        } else {
            boolean isDataWarningEnabled = ServiceRegistry.getInstance().getPreferences().isConnected();
            // This toast is informational only: the method still returns true whenever the network
            // is up.
            if (!isDataWarningEnabled){
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_156));
            }
            return true;
        }

    }

}
