/*
 * Looks up strings, colors and drawables by resource id. It tries a given context first, then the
 * newest activity in ActivityStack, then a context stored through setAppContext. Failures are
 * printed and mapped to fallbacks: 0 for colors, null for drawables and "" for strings.
 */
package app.util2;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import app.state.ActivityStack;

/**
 * 描述: 资源文件管理工具类
 *
 */
public class ResourceUtils {

    public static Context appContext;

    /**
     * Prefers the most recently pushed activity. appContext stays null until setAppContext is
     * called, so early calls can return null.
     */
    public static Context getContext() {
        if (ActivityStack.getInstance().peek() != null){
            return ActivityStack.getInstance().peek();
        }
        return appContext;
    }

    public static String getString(int resId){
        // The top activity may be null, in which case the two-argument form falls back to
        // getContext.
        return getString(ActivityStack.getInstance().peek(), resId);
    }

    public static int getColor(int resId){
        return getColor(null, resId);
    }

    public static Drawable getDrawable(int resId){
        return getDrawable(null, resId);
    }

    public static int getColor(Context context, int resId){
        try{
            // Any non-null context is used directly here, whereas getString uses a context
            // directly only when it is an Activity.
            if(context != null){
                return ContextCompat.getColor(context, resId);
            }
            if(getContext() != null){
                return ContextCompat.getColor(getContext(), resId);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // 0 is also fully transparent black, so a failed lookup cannot be told apart from that
        // color.
        return 0;
    }

    public static Drawable getDrawable(Context context, int resId){
        try{
            if(context != null){
                return ContextCompat.getDrawable(context, resId);
            }
            if(getContext() != null){
                return ContextCompat.getDrawable(getContext(), resId);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getString(Context context, int resId){
        try{
            // A non-Activity context, such as the application context, is skipped, and the string
            // comes through LocaleUtils with getContext() instead.
            if(context != null && context  instanceof Activity){
                return context.getString(resId);
            }
            if(getContext() != null){
                return LocaleUtils.getStringFromAppResources(getContext(), resId);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public static void setAppContext(Context context) {
        ResourceUtils.appContext = context;
    }
}
