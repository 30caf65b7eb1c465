/*
 * Base dialog that may swap its context for a ScaledContextWrapper on Samsung devices and fans
 * dismiss and show events out to lists of listeners. Each constructor passes the context through
 * the static getContextWrap before the dialog exists, so that choice rests on static state shared
 * by every instance. init puts one internal relaying listener into each of the framework's single
 * dismiss and show slots. The overridden setters then only append to the lists, and the relays
 * forward each event to the list entries.
 */
package com.norrira.games.common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import androidx.appcompat.app.AppCompatDialog;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.game.ServiceRegistry;
import app.util2.AppContextHolder;
import app.util2.DialogHelper;
import app.util2.ScreenUtils;

import screen.ScreenState;

import tracking.EventReporter;
import tracking.ScreenAdapter;

/**
 * 在三星机型上适配弹窗宽度的弹窗，继承该类即可无需自行适配，但需要在宿主Activity Init之后才生效
 */
public class AdaptiveDialog extends AppCompatDialog {

    /**
     * Shared across all instances: the number of width checks made so far, and whether a mismatch
     * was ever found. Once the flag is true, the counted check below is never made again.
     */
    private static int sCheckDialogSystemWidthNum = 0;
    private static boolean isDialogSystemWidthChange = false;

    protected List<DialogInterface.OnDismissListener> dismissListenerList = new CopyOnWriteArrayList<>();
    protected List<DialogInterface.OnShowListener> onShowListenerList = new CopyOnWriteArrayList<>();
    private DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Drops a framework dismiss while notification has been turned off through
            // setNeedNotifyDismiss(false).
            if (!isNeedNotifyDismiss) {
                return;
            }
            notifyDismiss(dialog);
        }
    };
    private DialogInterface.OnShowListener onShowListener = new DialogInterface.OnShowListener() {

        @Override
        public void onShow(DialogInterface dialog) {
            notifyOnShow(dialog);
        }
    };

    protected boolean isNeedNotifyDismiss = true;
    private String tag = getClass().getName();
    private boolean isShowing;
    private boolean isRemoveListenerOnDismiss = true;

    public AdaptiveDialog(Context context, int theme) {
        super(getContextWrap(context), theme);
        init();
    }

    public AdaptiveDialog(Context context) {
        super(getContextWrap(context));
        init();
    }

    public AdaptiveDialog(Context context, boolean cancelable,
                          DialogInterface.OnCancelListener cancelListener) {
        super(getContextWrap(context), cancelable, cancelListener);
        init();
    }

    /**
     * Returns the context to build the dialog on. Wrapping needs a Samsung manufacturer string, a
     * current activity and adaptation enabled; in any other case the context comes back unchanged.
     */
    public static Context getContextWrap(Context context) {
        Context activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        String vendor = Build.MANUFACTURER;

        if (vendor != null && vendor.toLowerCase().equals("samsung")
                && activity != null && ScreenAdapter.isAdaptEnabled()) {

            if (isDialogSystemWidthChange) {
                // After a mismatch has been recorded, each call reruns adaptScreen and wraps only
                // if it did not return -1 and the current window width is positive and narrower
                // than the last one.
                int sysDialogW = ScreenAdapter.adaptScreen(true, ServiceRegistry.getInstance().getPreferences().getActivity(), false);
                if (sysDialogW != -1 && ScreenState.getInstance().getWindowWidth() > 0
                        && ScreenState.getInstance().getWindowWidth() < ScreenState.getInstance().getLastWindowWidth())
                    return new ScaledContextWrapper(context);
            } else {// 限制校验次数
                // Counts 0 through 3 pass, so at most four checks are made while no mismatch is
                // found; after that, calls return the plain context.
                if (sCheckDialogSystemWidthNum <= 3) {
                    sCheckDialogSystemWidthNum++;

                    int ActivityDstW = ScreenUtils.getScreenWidth(AppContextHolder.getContext());
                    int DialogSysDstW = activity.getResources().getDisplayMetrics().widthPixels;
                    int screenW = ScreenState.getInstance().getLastWindowWidth();
                    // Example: activity width 1080, dialog display width 1440, last window width
                    // 1440. Both widths exceed 500 and 1080 is below both others, so the flag is
                    // set, the event is reported, and the context is wrapped unless adaptScreen
                    // returns -1.
                    if (ActivityDstW > 500 && DialogSysDstW > 500 )
                    {
                        // 针对三星的特殊机型，BaseActivity 与其对应的 DialogSys 的 widthPixels 会有不一致的情况
                        // 故在此处统一了 Samsung 的 DialogSys
                        if ( ActivityDstW < DialogSysDstW && ActivityDstW < screenW )
                        {
                            isDialogSystemWidthChange=true;
                            int sysDialogW = ScreenAdapter.adaptScreen(true, ServiceRegistry.getInstance().getPreferences().getActivity(), false);
                            HashMap values=new HashMap();
                            values.put("activityW",""+DialogSysDstW);
                            values.put("sysDialogW",""+ActivityDstW);
                            values.put("result",""+sysDialogW);
                            EventReporter.reportEvent("adjustSamsungDialog",values);

                            if (sysDialogW != -1)
                                return new ScaledContextWrapper(context);
                        }
                    }
                }
            }
        }

        return context;
    }

    private void init() {
        // The super setters fill the framework's one dismiss slot and one show slot with the
        // relays; the overrides below would only add to the lists.
        DialogHelper.register(this);
        super.setOnDismissListener(onDismissListener);
        super.setOnShowListener(onShowListener);
    }

    public void addOnDismissListener(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
    }

    public void clearDismissListener() {
        dismissListenerList.clear();
    }

    public void clearOnShowListener() {
        onShowListenerList.clear();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public String getTag() {
        return tag;
    }

    public boolean isAdaptSamsungDialog() {
        return getContext() instanceof ScaledContextWrapper;
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    public void notifyDismiss(DialogInterface dialog) {
        // The list is a CopyOnWriteArrayList, so a listener that removes itself during its
        // callback does not disturb the loop. Null entries are skipped.
        if (!dismissListenerList.isEmpty()) {
            for (DialogInterface.OnDismissListener d : dismissListenerList) {
                if (d == null) {
                    continue;
                }
                d.onDismiss(dialog);
            }
        }
    }

    public void notifyOnShow(DialogInterface dialog) {
        if (!onShowListenerList.isEmpty()) {
            for (DialogInterface.OnShowListener d : onShowListenerList) {
                if (d == null) {
                    continue;
                }
                d.onShow(dialog);
            }
        }
    }

    public void removeDismissListener(DialogInterface.OnDismissListener listener) {
        if (listener != null && dismissListenerList.contains(listener)) {
            dismissListenerList.remove(listener);
        }
    }

    public void removeOnShowListener(DialogInterface.OnShowListener listener) {
        if (listener != null && onShowListenerList.contains(listener)) {
            onShowListenerList.remove(listener);
        }
    }

    /**
     * False clears the framework's dismiss message, so the internal relay no longer runs. True
     * hands the relay to the framework again, so list listeners hear later dismisses.
     */
    public void setNeedNotifyDismiss(boolean isNeedNotifyDismiss) {
        this.isNeedNotifyDismiss = isNeedNotifyDismiss;
        if (!isNeedNotifyDismiss) {
            setDismissMessage(null);
        } else {
            super.setOnDismissListener(onDismissListener);
        }
    }

    private boolean notifyOnShowImeDia = false;

    /**
     * When true, show() also notifies the show listeners itself, right after super.show() returns.
     */
    public void setNotifyOnShowImeDia(boolean notifyOnShowImeDia) {
        this.notifyOnShowImeDia = notifyOnShowImeDia;
    }

    /**
     * Adds a listener to be invoked when the dialog is dismissed.
     *
     * @param listener the {@link OnDismissListener} to use.
     */
    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        // Appends instead of replacing, so several callers can each receive dismiss events. Null
        // and a listener already in the list are ignored.
        if (listener != null && !dismissListenerList.contains(listener)) {
            dismissListenerList.add(listener);
        }
    }

    @Override
    public void setOnShowListener(OnShowListener listener) {
        // Same append rule as for dismiss listeners.
        if (listener != null && !onShowListenerList.contains(listener)) {
            onShowListenerList.add(listener);
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void show() {
        super.show();
        isShowing = true;
        if (notifyOnShowImeDia) {
            notifyOnShow(this);
        }
    }
}
