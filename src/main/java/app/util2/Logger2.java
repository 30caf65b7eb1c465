/*
 * Forwards messages to android.util.Log at info, warn, debug or error level, with either a caller
 * tag or a fixed default tag. Each method drops the message when the static enabled flag is false
 * or when the message is null or empty.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Log;

/**
 * 描述: 日志类
 *
 */
public class Logger2 {

    // 开关
    public static boolean enabled = false;

    public static boolean isEnabled(){
        return enabled;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so neither one reaches Log.
     */
    public static void info(String tag, String msg){
        if(!TextUtils.isEmpty(msg) && enabled){
            Log.i(tag, msg);
        }

    }
    public static void warn(String tag, String msg){
        if(!TextUtils.isEmpty(msg) && enabled){
            Log.w(tag, msg);
        }
    }
    public static void debug(String tag, String msg){
        if(!TextUtils.isEmpty(msg) && enabled){
            Log.d(tag, msg);
        }
    }
    public static void error(String tag, String msg){
        if(!TextUtils.isEmpty(msg) && enabled){
            Log.e(tag, msg);
        }
    }
    public static void infoWithDefaultTag(String msg){
        if(!TextUtils.isEmpty(msg) && enabled){
            Log.i("flygame", msg);
        }
    }
    public static void warnWithDefaultTag(String msg){
        if(!TextUtils.isEmpty(msg) && enabled){
            Log.w("flygame", msg);
        }
    }
    /**
     * Overloads debug by argument count: one string uses the default tag, and two strings use the
     * first as the tag.
     */
    public static void debug(String msg){
        if(!TextUtils.isEmpty(msg) && enabled){
            Log.d("flygame", msg);
        }
    }
    public static void errorWithDefaultTag(String msg){
        if(!TextUtils.isEmpty(msg) && enabled){
            Log.e("flygame", msg);
        }
    }

}
