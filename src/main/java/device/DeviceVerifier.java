/*
 * Restricts the app to listed devices: when AppConfig2.showForbidden is set, loadDevWhitelist
 * reads a JSON array of rule strings from the app/apk-dev asset and passes it to checkDevice.
 * checkDevice matches an MD5 of Build fields plus the Android ID against the list. A missing or
 * short Android ID, or no match, starts an advertising-ID check on a new thread, because that ID
 * lookup cannot run on the main thread. Every failed match or exception ends in exitApp.
 */
package device;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.qiniu.android.dns.util.Hex;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import config.AppConfig2;

import util.MainThreadHelper;
import app.util2.AppContextHolder;
import org.json.JSONArray;

public class DeviceVerifier {

    /**
     * Delegates to the no-argument constructor; the token is never read, and Holder passes null.
     */
    public DeviceVerifier(DeviceVerifierToken token) {
        this();
    }

    public DeviceVerifier() {
    }

    public static DeviceVerifier getInstance() {
        return Holder.instance;
    }

    /**
     * The shared instance is created when Holder is first initialized, which getInstance triggers.
     */
    public static class Holder {
        public static DeviceVerifier instance = new DeviceVerifier(null);
    }

    // Exits the app unless this device matches an entry of the whitelist
    public final void checkDevice(JSONArray whiteDevices) {
        String androidId = Settings.Secure.getString(AppContextHolder.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        // Ten Build fields are joined with underscores; a null radio version is concatenated as
        // the text "null".
        String deviceInfo = Build.BRAND + "_" + Build.MODEL + "_" + Build.getRadioVersion() + "_" + Build.DEVICE + "_" + Build.BOARD + "_" + Build.BOOTLOADER + "_" + Build.MANUFACTURER + "_" + Build.DISPLAY + "_" + Build.FINGERPRINT + "_" + Build.PRODUCT;

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(deviceInfo.getBytes(StandardCharsets.UTF_8));
            byte[] digestInfo = messageDigest.digest();
            String md5 = Hex.encodeHexString(digestInfo);

            // An Android ID that is empty or shorter than 8 characters skips the list scan and
            // relies on checkHashedAdId instead.
            if (TextUtils.isEmpty(androidId) || androidId.length() < 8) {
                new Thread(() -> checkHashedAdId(md5, whiteDevices)).start();
            } else {
                String combine = md5 + "_" + androidId;

                // Each rule containing an underscore is split, and the device passes if any single
                // piece occurs anywhere in md5_androidId; for example, rule "abc_123" passes when
                // the combined string contains "abc" or "123". Rules without an underscore only
                // count in checkAdId.
                for (int i = 0; i < whiteDevices.length(); i++) {
                    String rule = whiteDevices.getString(i);
                    if (rule.contains("_")) {
                        String[] parts = rule.split("_");
                        if (null != parts)
                            for (String part : parts) {
                                if (combine.contains(part)) {
                                    return;
                                }
                            }
                    }
                }
                // No rule matched, so the advertising ID gets a last check on a background thread;
                // checkDevice returns without waiting.
                new Thread(() -> checkAdId(whiteDevices)).start();
            }

        } catch (Exception e) {
            e.printStackTrace();
            exitApp();
        }
    }

    public void loadDevWhitelist() {
        if(AppConfig2.showForbidden) {
            try {
                // The buffer is sized by available() and decoded with the default charset before
                // it is parsed as a JSON array.
                InputStream inputStream = AppContextHolder.getContext().getAssets().open("app/apk-dev");
                int available = inputStream.available();
                byte[] buffer = new byte[available];
                inputStream.read(buffer);
                String whiteDevicesStr = new String(buffer);
                JSONArray whiteDevices = new JSONArray(whiteDevicesStr);
                checkDevice(whiteDevices);
            } catch (Exception e) {
                e.printStackTrace();
                exitApp();
            }
        }
    }

    public final void exitApp() {
        // The exit is posted to the main thread with a 500 ms delay, so the worker threads started
        // by checkDevice can call this.
        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 500);
    }

    public final void checkHashedAdId(String md5, JSONArray whiteDevices) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(AppContextHolder.getContext());
            String adId = info.getId();

            // Accepts either the exact md5_adId string or the bare advertising ID as a list entry.
            String combine = md5 + "_" + adId;

            for (int i = 0; i < whiteDevices.length(); i++) {
                if (combine.equals(whiteDevices.getString(i)) || adId.equals(whiteDevices.getString(i))) {
                    return;
                }
            }

            exitApp();

        } catch (Exception e) {
            // A failed ID lookup, or a null ID reaching adId.equals, ends here and exits the app.
            exitApp();
        }
    }

    public final void checkAdId(JSONArray whiteDevices) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(AppContextHolder.getContext());
            String adId = info.getId();

            for (int i = 0; i < whiteDevices.length(); i++) {
                if (adId.equals(whiteDevices.getString(i))) {
                    return;
                }
            }

            exitApp();

        } catch (Exception e) {
            exitApp();
        }

    }
}
