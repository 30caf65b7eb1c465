/*
 * Shows a custom centred toast. Every public entry funnels into postShow, which cancels any toast
 * still waiting and schedules the new one 50 ms later on the main looper. As a result, only the
 * last request in a burst reaches showToastNow. That method drops empty text and suppresses the
 * same text seen within 500 ms. Unless forced, it shows only while the app is in the foreground
 * and the primary handler is absent or not playing. On API level 25 the toast's internal handler
 * is swapped for one that swallows exceptions, using reflection fields resolved once in the static
 * block.
 */
package tracking;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norrira.games.base.R;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.NetworkMonitor;
import app.util2.AppContextHolder;

import app.game.ServiceRegistry;

/**
 * toast工具类
 */
public class ToastUtil {

    /**
     * Keyed by message text. Holds the time the text was last shown or last suppressed as a
     * repeat.
     */
    public static Map<String, Long> lastShownTimes = new HashMap<>();
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Its queue holds at most one pending toast, because postShow and cancelPending clear it
     * before anything else.
     */
    public static Handler delayHandler = new Handler(Looper.getMainLooper());

    public static void showLongRes(int resId) {
        showResWithDuration(resId, Toast.LENGTH_LONG);
    }

    public static void showShortRes(int resId) {
        showResWithDuration(resId, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence msg) {
        showWithDuration(msg, Toast.LENGTH_LONG);
    }

    public static void showShort(CharSequence msg) {
        showWithDuration(msg, Toast.LENGTH_SHORT);
    }

    public static void showShortWithContext(Context ctx, CharSequence msg) {
        showShort(msg);
    }

    /**
     * Forces display with right-to-left text at short duration.
     */
    public static void showLongCenter(CharSequence msg) {
        postShow(msg, Toast.LENGTH_SHORT, View.TEXT_DIRECTION_RTL, true);
    }

    public static void showResWithDuration(int resId, int duration) {
        showWithDuration(ResourceUtils.getString(resId), duration);
    }

    public static void showWithDuration(CharSequence msg, int duration) {
        showMaybeForced(msg, duration, false);
    }

    public static void showMaybeForced(final CharSequence msg, final int duration, final boolean force) {
        postShow(msg, duration, View.TEXT_DIRECTION_INHERIT, force);
    }

    public static void postShow(final CharSequence msg, final int duration, final int textDirection, final boolean force) {
        // Clears the previous pending request, so rapid calls collapse to the final one.
        delayHandler.removeCallbacksAndMessages(null);
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showWithDirection(msg, duration, force, textDirection);
            }
        }, 50);
    }
	
	/**
     * 不做显示条件检查，直接弹出显示
     */
	public static void showForced(final CharSequence msg) {
        showMaybeForced(msg, Toast.LENGTH_SHORT, true);
    }

    /**
     * 不做显示条件检查，直接弹出显示
     */
    public static void showShortForced(final CharSequence msg) {
        showMaybeForced(msg, Toast.LENGTH_SHORT, true);
    }

    public static void showWithDirection(CharSequence msg, final int duration, final boolean force, final int textDirection) {
        showToastNow(msg, duration, force, textDirection);
    }

    public static void showToastNow(final CharSequence msg, final int duration, final boolean force, final int textDirection) {
        if (TextUtils.isEmpty(msg)){
            return;
        }
        final Long cachedTime = lastShownTimes.get(msg.toString());
        final long lastShownTime = cachedTime == null ? 0 : cachedTime;
        final long interval = System.currentTimeMillis() - lastShownTime;
        // A suppressed repeat also refreshes the timestamp. Example: shown at 0, then retried at
        // 400 and 800; both retries are dropped because each gap is under 500 ms. A retry at 1400
        // shows.
        if (interval < 500) {
            lastShownTimes.put(msg.toString(), System.currentTimeMillis());
            return;
        }

        // force bypasses the foreground and playback checks, but not the empty-text and repeat
        // checks above.
        final boolean shouldShow = force ||
                (AppContextHolder.isAppForeground() &&
                        (ServiceRegistry.getInstance().getPrimaryHandler() == null ||
                                !ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()));
        if (!shouldShow) {
            return;
        }

        // Stamped only once it is certain the toast will be shown.
        lastShownTimes.put(msg.toString(), System.currentTimeMillis());

        View toastRoot = LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.toast_layout, null);
        TextView tvToast = toastRoot.findViewById(R.id.tv_toast);
        // INHERIT means the layout's own text direction is left as it is.
        if (textDirection != View.TEXT_DIRECTION_INHERIT) {
            tvToast.setTextDirection(textDirection);
        }
        tvToast.setText(msg);
        Toast tst = new Toast(AppContextHolder.getContext());
        tst.setView(toastRoot);
        tst.setGravity(Gravity.CENTER, 0, 0);

        Logger2.info("devtag", "show toast " + msg);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            // Android 7.1.1 上替换Toast内部的Handler，吞掉其中抛出的异常
            try {
                hookToastHandler(tst);       //获取Toast类中mTN属性
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tst.show();
    }

    public static void cancelPending() {
        // Drops a toast still inside its 50 ms delay; a toast already shown is unaffected.
        delayHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Wraps the toast's original handler. super.dispatchMessage routes ordinary messages to
     * handleMessage, which forwards them to the original handler. Exceptions from either step are
     * discarded.
     */
    public static class SafeToastHandler extends Handler {
        public Handler target;

        public SafeToastHandler(Handler target) {
            this.target = target;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                //ignore
            }
        }

        @Override
        public void handleMessage(Message msg) {
            //需要委托给原Handler执行
            try {
                target.handleMessage(msg);
            } catch (Exception e) {
                //ignore
            }
        }
    }

    public static Field toastTnField;
    public static Field toastHandlerField;
    static {
        // If the lookup fails, the fields stay null. hookToastHandler then fails inside its own
        // catch and leaves the toast unchanged.
        try {
            toastTnField = Toast.class.getDeclaredField("mTN");
            toastTnField.setAccessible(true);
            toastHandlerField = toastTnField.getType().getDeclaredField("mHandler");
            toastHandlerField.setAccessible(true);
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * The replacement Handler takes the calling thread's looper, which is the main looper when
     * reached through postShow.
     */
    public static void hookToastHandler(Toast toast) {
        Object tn = null;
        try {
            tn = toastTnField.get(toast);
            Handler preHandler = (Handler) toastHandlerField.get(tn);
            toastHandlerField.set(tn, new SafeToastHandler(preHandler));
        } catch (Exception e) {
            //ignore
        }
    }
}
