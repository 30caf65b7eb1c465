/*
 * Static helpers that report device and environment facts: identifiers, country codes, DNS
 * servers, public IP, animation state, telephony and package presence, plus two click throttles.
 * Two identifiers persist through Sputils: the deviceId key, written only by saveDeviceId, which
 * keeps whichever value was stored first, and the android_random_id key, built from Build fields.
 * initDeviceId, getDeviceId and loadDeviceId all read the same deviceId key, and the last two also
 * cache it in the static deviceId field. The scale, version and animation values are plain statics
 * that callers must set before their getters mean anything. DNS lookup tries system properties
 * first, falls back to ConnectivityManager, and getDnsString merges the result.
 */
package app.util2;

import com.norrira.games.common.manager.ServerOverride;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.qiniu.android.dns.util.Hex;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.base.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo2 {

    /**
     * Set only through setFontScale; stays 0 until a caller sets it.
     */
    public static float fontScale;
    /**
     * Starts at 0, which isLowEndDevice treats as low-end until setZoomScale is called.
     */
    public static float zoomScale;
    /**
     * Stays 0 until setAppVersion runs, so isValidAppVersion is false before that.
     */
    public static int appVersion;
    /**
     * Manual override; when true, isAnimationsOff returns true without probing the animator.
     */
    public static boolean animationsDisabled;
    /**
     * One timestamp shared by every isWithinInterval caller, whatever interval each passes; it
     * starts at 0, so the first call always passes.
     */
    public static long lastCheckTime;
    public static boolean hasTelephony;
    /**
     * Together with hasTelephony, caches isPhoneDevice's answer after the first query; neither is
     * synchronized, so two threads may each query once.
     */
    public static boolean telephonyChecked;
    /**
     * Timestamp for isDoubleClick, kept apart from lastCheckTime so the two throttles don't affect
     * each other.
     */
    public static long lastClickTime;

    public static String getDnsString(Context context) {

        // System properties are tried first, and the connectivity lookup runs only when they yield
        // nothing; both helpers return empty arrays rather than null.
        String[] dns = DeviceInfo2.getDnsFromSystemProperties();
        if (dns == null || dns.length == 0) {
            dns = DeviceInfo2.getDnsFromConnectivity(context);
        }
        String dnsStr = "";
        if (dns != null) {
            for (int i = 0; i < dns.length; i++) {
                if (dnsStr.length() <= 0) {
                    dnsStr = dnsStr + dns[i];
                } else {
                    if (!("|" + dnsStr + "|").contains("|" + dns[i] + "|")) {
                        dnsStr = dnsStr + "|" + dns[i];
                    }
                }
            }
        }
        // Returns "" when neither source finds a server.
        return dnsStr;

    }

    public static boolean restoreAnimatorScale() {
        try {
            // Reads the animator's private static duration scale by reflection; it is 0 when
            // animations are turned off in the system settings.
            Field sDurationScale = ValueAnimator.class.getDeclaredField("sDurationScale");
            sDurationScale.setAccessible(true);
            float f = sDurationScale.getFloat(null);
            // Only a zero scale is reset to 1, which lets animators in this process run again; any
            // other value is left alone.
            if (f == 0.0f) {
                sDurationScale.setFloat((Object) null, 1.0f);
                return true;
            }
            // Returns true whenever the field could be read, whether or not it was changed, and
            // false only on the two reflection exceptions; other exceptions propagate.
            return true;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return false;
        }
    }


    public static String passThrough(String s) {
        return s;
    }


    /**
     * 获取安卓id
     *
     * @return
     */
    public static String getRandomDeviceId() {
        String randomId = "";
        // The cached value already carries the "_" and ANDROID_ID suffix, so later calls return
        // exactly the string first built.
        randomId = (String) Sputils.getValue("android_random_id", "");
        if (!TextUtils.isEmpty(randomId)) {
            return randomId;
        }
        Context context = AppContextHolder.getContext();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty ANDROID_ID, or one shorter than 8 characters, is replaced by a random UUID, so
        // in that case the suffix differs per install.
        if (TextUtils.isEmpty(androidId) || androidId.length() < 8) {
            androidId = String.valueOf(UUID.randomUUID());
        }
        // Ten Build fields joined by underscores; a null field appears as "null" through
        // StringBuilder.append.
        StringBuilder str = new StringBuilder().append(Build.BRAND).append("_").append(Build.MODEL).append("_").append(Build.getRadioVersion()).append("_").append(Build.DEVICE)
                .append("_").append(Build.BOARD).append("_").append(Build.BOOTLOADER).append("_").append(Build.MANUFACTURER).append("_").append(Build.DISPLAY)
                .append("_").append(Build.FINGERPRINT).append("_").append(Build.PRODUCT);
        try {
            final MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.toString().getBytes(StandardCharsets.UTF_8));
            // The 16-byte MD5 digest is encoded as a hex string, then "_" and the ANDROID_ID part
            // are appended.
            final String result = Hex.encodeHexString(md.digest());
            Sputils.putEncodedApply("android_random_id", result + "_" + androidId);
            return result + "_" + androidId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only if something in the try throws; randomId is still "" here, so the result is
        // "_" plus the ANDROID_ID part, and nothing is cached.
        return randomId + "_" + androidId;
    }

    public static float getFontScale() {
        return fontScale;
    }

    public static String getSimCountry(Context context) {
        String countryCode = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String simCountry = manager.getSimCountryIso();
            // An exception anywhere in the try, including one here before the locale fallback,
            // leaves countryCode as "", which is returned.
            countryCode = simCountry.toUpperCase();
            if (TextUtils.isEmpty(countryCode)) {
                // Falls back to the configured locale's country, uppercased like the SIM value.
                countryCode = context.getResources().getConfiguration().locale.getCountry();
                countryCode = countryCode.toUpperCase();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        return countryCode;
    }

    public static String getCountryCode(Context context) {

        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String simCountry = manager.getSimCountryIso();

            String countryCode = simCountry.toUpperCase();
            if (TextUtils.isEmpty(countryCode)) {
                // Unlike getSimCountry, this locale fallback is not uppercased, so it must match
                // the table's case as it is.
                countryCode = context.getResources().getConfiguration().locale.getCountry();

            }
            if (!TextUtils.isEmpty(countryCode)) {
                // Each entry is split on commas: field 1, trimmed, is compared with the code, and
                // field 0 is returned untrimmed. An entry with no comma throws, and the catch
                // turns that into "".
                String[] countries = context.getResources().getStringArray(R.array.CountryCodes);
                for (int i = 0; i < countries.length; i++) {
                    String[] country = countries[i].split(",");
                    String code = country[1].trim();
                    if (code.equals(countryCode.trim())) {
                        return country[0];
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // "" when no entry matches, when both lookups are empty, or on any exception.
        return "";


    }

    public static String deviceId;

    /**
     * 获取设备号，为空时生成随机设备号并缓存
     *
     * @return
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId() {

        // The in-memory value counts only if it is longer than 3 characters; shorter or empty
        // values fall through to storage.
        if (!TextUtils.isEmpty(deviceId) && deviceId.length() > 3) {
            return deviceId;
        }


        // Reads the same deviceId key that initDeviceId and saveDeviceId write.
        String ids = (String) Sputils.getValue("deviceId", "");

        if (!TextUtils.isEmpty(ids)) {
            Logger2.info("luzhi", "设备1id获取" + ids);
            deviceId = ids;
            return deviceId;
        }


        if (TextUtils.isEmpty(ids)) {
            ids = UUID.randomUUID().toString();
        }

        // saveDeviceId keeps any value another caller stored in the meantime, so the returned id
        // may differ from the UUID just generated.
        ids = saveDeviceId(TextUtils.isEmpty(ids) ? generateRandomString(32) : ids);

        deviceId = ids;
        Logger2.info("luzhi", "设备2id获取" + deviceId);
        return ids;

    }

    public static int getAppVersion() {
        return appVersion;
    }

    @SuppressLint("MissingPermission")
    public static String getDeviceModelName() {
        return Build.BRAND + " " + Build.MODEL;
    }

    public static String getNetworkOperatorName() {
        try {
            TelephonyManager manager = (TelephonyManager) AppContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                return manager.getNetworkOperatorName();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        // "" when the telephony service is missing or the call throws.
        return "";
    }

    public static float getZoomScale() {
        return zoomScale;
    }

    /**
     * Low-end by the same measure the room's MemoryUtils uses for the device: a zoom scale of 2 or
     * less.
     */
    public static boolean isLowEndDevice() {
        // A zoomScale still at its default 0 counts as low-end.
        return getZoomScale() <= 2.0f;
    }

    /**
     * A fold screen is a device with a hinge angle sensor (the platform's feature for foldables).
     */
    public static boolean isFoldScreen() {
        // The API check runs first, so the hinge-angle feature, added in API 30, is queried only
        // where it exists.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && AppContextHolder.getContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }

    public static String getLocaleCountry(Context context) {
        // Locale country with no case change; it may be "" when the locale has no region.
        return context.getResources().getConfiguration().locale.getCountry();
    }

    @SuppressLint("MissingPermission")
    public static String getModel() {


        return Build.MODEL;
    }

    public static String[] getDnsFromSystemProperties() {
        List servers = new LinkedList();
        Process process = null;
        LineNumberReader reader = null;
        try {
            // Runs the getprop shell command, whose output lines look like "[name]: [value]".
            process = Runtime.getRuntime().exec("getprop");
            InputStream stream = process.getInputStream();
            reader = new LineNumberReader(new InputStreamReader(stream));
            String line;
            while ((line = reader.readLine()) != null) {
                int split = line.indexOf("]: [");
                if (split == -1) continue;
                // Drops the leading '[' of the name and the trailing ']' of the value; lines
                // without the "]: [" separator are skipped.
                String property = line.substring(1, split);
                String value = line.substring(split + 4, line.length() - 1);
                // Only properties whose names end in .dns or in .dns1 through .dns4 are kept.
                if (!property.endsWith(".dns") && !property.endsWith(".dns1") && !property.endsWith(".dns2") && !property.endsWith(".dns3") && !property.endsWith(".dns4"))
                    continue;
                // Normalises the value through InetAddress. An exception here or while reading
                // ends the loop, and the servers already collected are kept.
                InetAddress address = InetAddress.getByName(value);
                if (null == address) continue;
                value = address.getHostAddress();
                if (null == value || 0 == value.length()) continue;
                servers.add(value);
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The process is destroyed whether or not reading finished.
            if (process != null) {
                process.destroy();
            }
        }

        // Never null: an empty array when nothing was found.
        String[] ret = null;
        if (servers.isEmpty()) {
            ret = new String[0];
        } else {
            ret = (String[]) servers.toArray(new String[servers.size()]);
        }
        return ret;
    }

    public static String[] getDnsFromConnectivity(Context context) {
        List servers = new LinkedList();
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // With no active network the result is empty.
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (null != activeNetwork) {
                    Network[] arrnetwork = cm.getAllNetworks();
                    int n = arrnetwork.length;
                    int n2 = 0;
                    while (n2 < n) {
                        Network network = arrnetwork[n2];
                        NetworkInfo networkInfo = cm.getNetworkInfo(network);
                        // Only networks of the same type as the active one contribute, so the list
                        // can hold the same server from several networks; getDnsString removes the
                        // duplicates.
                        if (null != networkInfo && networkInfo.getType() == activeNetwork.getType()) {
                            LinkProperties linkProperties = cm.getLinkProperties(network);
                            // A network with no link properties contributes nothing.
                            List dnses = linkProperties != null ? linkProperties.getDnsServers() : new LinkedList();
                            int i = 0;
                            while (i < dnses.size()) {
                                String address = ((InetAddress) dnses.get(i)).getHostAddress();
                                servers.add(address);
                                ++i;
                            }
                        }
                        ++n2;
                    }
                }
            }
        }
        String[] ret = null;
        if (servers.isEmpty()) {
            ret = new String[0];
        } else {
            ret = (String[]) servers.toArray(new String[servers.size()]);
        }

        return ret;
    }


    /**
     * Draws length characters, each chosen uniformly from the 62 letters and digits, using a new
     * Random per call; length 0 gives "".
     */
    public static synchronized String generateRandomString(int length) {
        Random random = new Random();
        StringBuffer stringBuffer = new StringBuffer();
        String b = "zxcvbnmlkjhgfdsaqwertyuiopQWERTYUIOPASDFGHJKLZXCVBNM1234567890";
        for (int i = 0; i < length; i++) {
            stringBuffer.append(b.charAt(random.nextInt(b.length())));
        }

        return stringBuffer.toString();


    }

    /**
     * 获取公网ip
     *
     * @return
     */
    public static String getPublicIp() {
        String publicIp = "";
        String url = "https://httpbin.org/ip";
        // Makes blocking network requests, so it must run off the main thread. On failure httpGet
        // returns "", JSONObject throws, and the catch moves on to the second service.
        String ips = httpGet(url);
        try {
            JSONObject json = new JSONObject(ips);
            String origin = json.getString("origin");
            // The origin field is used only if it is a single dotted IPv4 address; anything else
            // falls through to the second service.
            if (isIpAddress(origin)) {
                publicIp = origin;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (TextUtils.isEmpty(publicIp)) {
            // This second service returns the address as plain text.
            url = "https://ifconfig.me/ip";
            ips = httpGet(url);
            if (isIpAddress(ips)) {
                publicIp = ips;
            }
        }

        // "" if neither service gave a valid IPv4 address.
        return publicIp;
    }


    public static String httpGet(String url) {
        HttpURLConnection connection = null;
        BufferedReader in = null;
        String result = "";
        try {
            // The URL passes through ServerOverride.rewrite before the connection opens.
            connection = (HttpURLConnection) new URL(ServerOverride.rewrite(url)).openConnection();
            connection.connect();
            in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
            String line = null;
            while ((line = in.readLine()) != null) {
                // Lines are joined without separators, so a multi-line body comes back as one
                // line.
                result += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // "" on any failure, or whatever was read before an error.
        return result;
    }


    public static String getSimCountryCode(Context context) {
        String simCountry = null;
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Any exception, including one from a missing service, leaves simCountry null, which
            // becomes "".
            simCountry = manager.getSimCountryIso().toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(simCountry)) {
            simCountry = "";
        }

        return simCountry;
    }


    public static boolean isPackageInstalled(String packageName) {
        final PackageManager packageManager = AppContextHolder.getContext().getPackageManager();

        PackageInfo info;
        try {
            // Any package that is found returns true; the signatures flag only affects what the
            // returned info holds.
            info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // 未安装
        }
        return false;
    }


    public static boolean adIdFetched = false;

    /**
     * Must run off the main thread, because the Play Services advertising-id call blocks.
     */
    public static void initDeviceId() {
        String adId = "";
        // If a deviceId is already stored, nothing is fetched and only the flag is set.
        adId = (String) Sputils.getValue("deviceId", "");
        if (!TextUtils.isEmpty(adId)) {
            adIdFetched = true;
            return;
        }
        try {
            if (TextUtils.isEmpty(adId))
                adId = AdvertisingIdClient.getAdvertisingIdInfo(AppContextHolder.getContext()).getId();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } finally {
            // The finally block runs even when fetching failed; an empty id, or one beginning with
            // "000000", is replaced by a random UUID.
            if (TextUtils.isEmpty(adId) || adId.startsWith("000000")) {
                adId = UUID.randomUUID().toString();
            }
            if (TextUtils.isEmpty(adId)) {
                adId = DeviceInfo2.generateRandomString(32);
            }

            // saveDeviceId keeps any id already stored, so this writes only the first time. The
            // static deviceId field is not set here; getDeviceId reads the stored value later.
            adId = DeviceInfo2.saveDeviceId(adId);
            adIdFetched = true;
        }


    }


    /**
     * 获取当前国家
     *
     * @param context
     * @return
     */
    public static String getIso3Country(Context context) {

        try {
            String lang = null;
            // getISO3Country throws when the locale's region has no three-letter code, and the
            // catch then returns "unknown".
            lang = context.getResources().getConfiguration().locale.getISO3Country();
            if (TextUtils.isEmpty(lang)) {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // The SIM fallback gives a two-letter code, so callers may receive two or three
                // letters, or "unknown".
                lang = manager.getSimCountryIso().toUpperCase();
            }

            if (TextUtils.isEmpty(lang)) {
                lang = "unknown";
            }
            Logger2.info("luzhi", "获取当前国家" + lang);

            return lang;
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.info("luzhi", "获取当前国家失败");
            return "unknown";
        }

    }


    public static boolean isAnimationDisabled() {
        boolean result = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above, the platform reports directly whether animators are enabled.
            result = !ValueAnimator.areAnimatorsEnabled();
        } else {
            // Below API 26, restoreAnimatorScale also resets a zero scale to 1. It returns true
            // when reflection works, so this branch gives false in that case and true only when
            // reflection fails.
            result = !restoreAnimatorScale();
        }


        return result;
    }


    public static boolean isAnimationsOff() {
        // The manual flag decides only when it is true; false means the animator is probed.
        if (animationsDisabled) {
            return animationsDisabled;
        }
        return DeviceInfo2.isAnimationDisabled();

    }

    /**
     * Synchronized so that concurrent callers settle on the first stored id: returns the stored
     * value if there is one, otherwise stores id and returns it.
     */
    public static synchronized String saveDeviceId(String id) {
        String idStr = "";
        idStr = (String) Sputils.getValue("deviceId", "");
        if (!TextUtils.isEmpty(idStr)) {
            return idStr;

        }
        Sputils.putEncodedApply("deviceId", id);

        return id;

    }


    /**
     * 传入的时间内点击执行一次
     *
     * @param dInterval 传入的拦截时间内
     * @return
     */
    public static synchronized boolean isWithinInterval(long dInterval) {
        long currentTime = System.currentTimeMillis();
        // 距上次记录时间超过间隔
        if (currentTime - lastCheckTime > dInterval) {
            lastCheckTime = currentTime;
            return false;
        }

        return true;
    }

    public synchronized static boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        // Fixed 2500 ms window, inclusive, and a blocked click does not move the timestamp: clicks
        // at 0, 2000 and 2600 ms give false, true, false.
        if (now - lastClickTime <= 2500L) return true;
        lastClickTime = now;
        return false;
    }

    public static boolean isHarmonyOs() {
        try {
            // Loads a vendor build class by name and reads its OS brand; a missing class or
            // method, or any other failure, ends in the catch and returns false.
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "harmony".equals(osBrand);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isPhoneDevice() {
        if (telephonyChecked) return hasTelephony;
        TelephonyManager tm = (TelephonyManager) AppContextHolder.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service or a phone type of NONE counts as not a phone.
        hasTelephony = tm != null && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
        telephonyChecked = true;
        return hasTelephony;
    }

    public static boolean isIpAddress(String value) {//判断是否是一个IP

        if (value.matches("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}")) {
            String s[] = value.split("\\.");
            for (int i = 0; i < 4; i++) {
                int val = Integer.parseInt(s[i]);
                if (val < 0 || val > 255) {
                    return false;
                }
            }

        } else
            return false;
        return true;

    }

    public static boolean isPackageEnabled(String pkg) {
        PackageInfo info = null;
        try {
            PackageManager pm = AppContextHolder.getContext().getPackageManager();
            info = pm.getPackageInfo(pkg, 0);
            // Returns the application's enabled flag; a missing package ends in the catch.
            return info.applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // false when the lookup failed; true only if info was obtained but reading the flag threw.
        return info != null;
    }

    public static boolean isValidAppVersion() {
        // Valid means 1 to 299 inclusive.
        if (DeviceInfo2.appVersion > 0 && DeviceInfo2.appVersion < 300) {
            return true;
        }
        return false;

    }

    public static void setAnimationsDisabled(boolean disabled) {
        animationsDisabled = disabled;
    }

    public static void setFontScale(float fontScale) {
        DeviceInfo2.fontScale = fontScale;
    }

    public static void setAppVersion(int appVersion) {
        DeviceInfo2.appVersion = appVersion;
    }

    public static void setZoomScale(float zoomScale) {
        DeviceInfo2.zoomScale = zoomScale;
    }
    
    public static String loadDeviceId() {
        // Same cache test as getDeviceId, but it never generates an id: it returns and caches ""
        // when nothing is stored, and that empty value makes the next call read storage again.
        if (!TextUtils.isEmpty(deviceId) && deviceId.length() > 3) {
            return deviceId;
        }
        deviceId = (String) Sputils.getValue("deviceId", "");
        return deviceId;
    }

}
