/*
 * Switches the app's launcher entry by enabling one activity alias and disabling the others, based
 * on a stored icon config. apply parses the config text into iconConfig and saves the raw text
 * under app_icon_data_config. onEventMainThread runs on the main thread for messages whose what is
 * 168; it reloads iconConfig from storage when it is null and enables the alias that the
 * preferences lookup returns for its Android code. On API 28 the same event only restores the
 * default MainActivity entry. The two static maps give each code an alias class name and an icon
 * resource, with a fallback for unknown codes.
 */
package app.config.handler;

import app.util2.AppContextHolder;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.nortavo.arcade.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.entity.AppIconConfigData;

import java.util.HashMap;
import java.util.Map;

import app.util2.JsonUtils;

import event.MainThreadSubscriber;
import event.Message2;
import event.MessageBus;

import tracking.RoyalEntranceManager;

import app.game.ServiceRegistry;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class AppIconConfigHandler extends ConfigHandler implements MainThreadSubscriber {
    /**
     * Maps codes 0 to 8 to component class names. Codes 0, 1, 5 and 6 all name MainActivity, so
     * one component can be disabled through several keys.
     */
    public static HashMap<Integer, String> activityAliases = new HashMap<>();
    /**
     * Maps codes to icon resources over the same range; codes 0, 1, 5 and 6 share ic_launcher.
     */
    public static HashMap<Integer, Integer> iconResByCode = new HashMap<>();
    static {
        activityAliases.put(0, "com.norrira.yallagames.main.MainActivity");
        activityAliases.put(1, "com.norrira.yallagames.main.MainActivity");
        activityAliases.put(2, "com.norrira.yallagames.appLogo2");
        activityAliases.put(3, "com.norrira.yallagames.appLogo3");
        activityAliases.put(4, "com.norrira.yallagames.appLogo4");
        activityAliases.put(5, "com.norrira.yallagames.main.MainActivity");
        activityAliases.put(6, "com.norrira.yallagames.main.MainActivity");
        activityAliases.put(7, "com.norrira.yallagames.appLogo7");
        activityAliases.put(8, "com.norrira.yallagames.appLogo8");
        iconResByCode.put(0, R.mipmap.ic_launcher);
        iconResByCode.put(1, R.mipmap.ic_launcher);
        iconResByCode.put(2, R.mipmap.ic_launcher_ramadan);
        iconResByCode.put(3, R.mipmap.ic_launcher_v2_ramadan);
        iconResByCode.put(4,R.mipmap. ic_launcher_gold);
        iconResByCode.put(5, R.mipmap.ic_launcher);
        iconResByCode.put(6, R.mipmap.ic_launcher);
        iconResByCode.put(7,R.mipmap. ic_launcher_activity_season);
        iconResByCode.put(8,R.mipmap. ic_launcher_activity_crazy);
    }
    /**
     * Null until apply succeeds or the event handler reloads it from storage.
     */
    public AppIconConfigData iconConfig;

    /**
     * Unknown codes, such as 9, fall back to MainActivity.
     */
    public static String getActivityAlias(int code) {
        return activityAliases.containsKey(code) ? activityAliases.get(code) : "com.norrira.yallagames.main.MainActivity";
    }
    
    /**
     * For example, code 4 gives ic_launcher_gold and code 9 falls back to ic_launcher.
     */
    public static int getIconRes(int code) {
        return iconResByCode.containsKey(code) ? iconResByCode.get(code) : R.mipmap.ic_launcher;
    }

    /**
     * Registers with the bus so that onEventMainThread receives messages.
     */
    public AppIconConfigHandler() {
        MessageBus.getEventBus().register(this);
    }


    /**
     * Only a JSONArray or a String is read; any other type returns false. A failed parse returns
     * false and changes neither iconConfig nor storage. On success the raw text is saved so the
     * event handler can rebuild iconConfig later.
     */
    @Override
    public boolean apply(Object value) {
        String config = "";
        if (value instanceof JSONArray) {
            config = value.toString();
        } else if (value instanceof String) {
            config = (String) value;
        }
        if (!TextUtils.isEmpty(config)) {
            AppIconConfigData iconData = JsonUtils.fromJson(config,AppIconConfigData.class);
            if (iconData != null) {
                this.iconConfig = iconData;
                Sputils.putEncodedApply("app_icon_data_config", config);
                return true;
            }
            return false;
        } else {
            return false;
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 event2) {
        // Acts only on what 168 and skips one specific device model.
        if (event2.what == 168 && !"Pixel 9 Pro Fold".equals(Build.MODEL)) {
            Context context = AppContextHolder.getContext();
            // 尝试再enable默认图标
            if(Build.VERSION.SDK_INT == Build.VERSION_CODES.P){
                try {

                    PackageManager pm = context.getPackageManager();
                    // If the default entry, key 0, is DEFAULT or ENABLED, nothing needs restoring
                    // and the method returns without applying iconConfig.
                    int defaultState = pm.getComponentEnabledSetting(new ComponentName(context,
                            activityAliases.get(0)));
                    // First set the default icon to be enabled
                    if (defaultState == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT || PackageManager.COMPONENT_ENABLED_STATE_ENABLED == defaultState) {
                        return;
                    }
                    // Keys 5 and 6 also name MainActivity, so this loop disables it too; the
                    // enable of key 0 must therefore come after the loop.
                    for (Map.Entry<Integer, String> entry : activityAliases.entrySet()) {
                        if (entry.getKey() > 1) {
                            pm.setComponentEnabledSetting(new ComponentName(context,
                                            entry.getValue()),
                                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        }
                    }
                    pm.setComponentEnabledSetting(new ComponentName(context,
                                    activityAliases.get(0)),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
                    // On API 28 the method ends here, so iconConfig is applied only if this block
                    // throws and execution falls through.
                    return;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            try {
                // Rebuilds the config from the text that apply saved; if nothing is stored or the
                // text does not parse, the next check returns.
                if (iconConfig == null) {
                    String config = (String) Sputils.getValue("app_icon_data_config", "");
                    if (!TextUtils.isEmpty(config)) {
                        AppIconConfigData iconData = JsonUtils.fromJson(config,AppIconConfigData.class);
                        if (iconData != null) {
                            iconConfig = iconData;
                        }
                    }
                }
                if (iconConfig == null) {
                    return;
                }
                boolean mSwitch = ServiceRegistry.getInstance().getPrimaryHandler().isPlaying();
                boolean playerLevel = ServiceRegistry.getInstance().getPreferences().checkPlayerLevel();
                // No icon switch while the royal entrance is active, a game is playing, the
                // player level check passes, or a match screen is on top.
                if(RoyalEntranceManager.getEntranceState()>0 || mSwitch || playerLevel || ServiceRegistry.getInstance().getPrimaryHandler().isRunning()){
                    return;
                }
                PackageManager pm = context.getPackageManager();
                // The target comes from the preferences lookup rather than activityAliases, and
                // the same target is used for the state check and the final enable.
                int androidCode = iconConfig.getAndroidCode();
                int enable = pm.getComponentEnabledSetting(new ComponentName(context,
                        ServiceRegistry.getInstance().getPreferences().getActivityAlias(androidCode)));
                // Codes 0 and 1 stand for the default entry, which needs no change while it is
                // DEFAULT or ENABLED.
                if((androidCode == 0 || androidCode == 1) &&
                        (enable == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT || PackageManager.COMPONENT_ENABLED_STATE_ENABLED == enable)){
                    return;
                }
                // 1 is COMPONENT_ENABLED_STATE_ENABLED, so a target that is already enabled leaves
                // every entry untouched.
                if(1 == enable) {
                    return;
                }
                // Entries are skipped by key, not by name. For example, with code 2, keys 0, 1, 5
                // and 6 each disable MainActivity.
                for (Map.Entry<Integer, String> entry : activityAliases.entrySet()) {
                    if (entry.getKey() != iconConfig.getAndroidCode()) {
                        pm.setComponentEnabledSetting(new ComponentName(context,
                                        entry.getValue()),
                                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                // Runs last so that it wins over any disable of the same component in the loop. It
                // passes flags 0, not DONT_KILL_APP, so the system may stop the app at this call.
                pm.setComponentEnabledSetting(new ComponentName(context,
                                ServiceRegistry.getInstance().getPreferences().getActivityAlias(androidCode)),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
            } catch (Exception e) {
                // The exception is logged and dropped, and enable states already written stay as
                // they are.
                e.printStackTrace();
            }
        }
    }
}
