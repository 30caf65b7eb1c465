/*
 * Serves as the base for the app's screens. It sets up locale, layout, immersive full-screen
 * system UI, and registration with the activity stack, message bus and notice manager in onCreate,
 * and undoes those registrations in onDestroy. Subclasses supply the layout through getLayoutId
 * and wire their views in setupViews, which runs only after the content view and system UI flags
 * are in place. applyFullScreen records the flags it applies in systemUiVisibility. onResume
 * compares the decor view's current flags with that field and re-applies full screen after a delay
 * when they differ. Touch events are shown first to the visible BaseFragment held by the registry,
 * then dispatched normally.
 */
package com.norrira.games.common.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.window.OnBackInvokedCallback;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norrira.games.common.view.CustomTextView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ui.FeatureFlags;

import app.util2.LocaleUtils;

import event.MessageBus;
import event.MainThreadSubscriber;
import event.Message2;

import app.notice.NoticeManager;

import tracking.LoadingDialog;
import app.util2.ScreenUtils;

import app.game.ServiceRegistry;
import app.state.ActivityStack;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements MainThreadSubscriber{
    /**
     * Holds the last flag set written by applyFullScreen, so onResume can tell when the system has
     * changed the decor view's flags. It is 0 until the first applyFullScreen call.
     */
    public int systemUiVisibility = 0;
    /**
     * Forces one delayed refresh on the first onResume whatever the flag comparison says. It is
     * cleared at the end of every onResume.
     */
    public boolean firstResume = true;
    /**
     * Called from onDestroy after the activity has left the stack, the message bus and the notice
     * manager.
     */
    public interface ActivityDestroyListener {
        void onDestroy();
    }

    /**
     * Used by the visibility listener and the delayed resume task to re-apply full screen on the
     * given activity.
     */
    public static void refreshSystemUi(BaseActivity baseActivity) {
        baseActivity.applyFullScreen();
    }

    /**
     * Wraps the base context with the current locale before any resources load, so strings and
     * layout direction follow the app language. In builds that are not debuggable, the process
     * kills itself if a debugger is attached at this point.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.applyCurrentLocale(newBase));
        if(!FeatureFlags.isDebuggable) {
            if (android.os.Debug.isDebuggerConnected()) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The visible fragment sees each event before the view hierarchy does. Its return value is
        // ignored, so it cannot consume the event. Any exception is printed and the event is
        // reported as not handled.
        try {
            Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if(fragment instanceof BaseFragment){
                ((BaseFragment) fragment).dispatchTouchEvent(ev);
            }
            return super.dispatchTouchEvent(ev);
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    @Override
    public Resources getResources() {
        return super.getResources();
    }

    public boolean hasNotch(){
        return ScreenUtils.hasNotch(this);
    }
    /**
     * Only takes effect on notch devices, because applyFullScreen sets transparent to true only in
     * that branch.
     */
    public boolean isTransparentStatusBar() {
        return false;
    }

    /**
     * A copy-on-write list, so a listener can add or remove listeners while onDestroy is
     * iterating.
     */
    public List<ActivityDestroyListener> destroyListeners = new CopyOnWriteArrayList<>();

    /**
     * Duplicates are rejected by equals, so each listener runs at most once per destroy.
     */
    public void addDestroyListener(ActivityDestroyListener listener) {
        if (!destroyListeners.contains(listener)) {
            destroyListeners.add(listener);
        }
    }

    public void removeDestroyListener(ActivityDestroyListener listener) {
        if (destroyListeners.contains(listener)) {
            destroyListeners.remove(listener);
        }
    }

    /**
     * Hook called only on notch devices, after the cutout mode is set and before the flags are
     * applied.
     */
    public void onSystemUiPrepared() {

    }

    /**
     * A notch device gets cutout mode ALWAYS on API 30 and above, SHORT_EDGES on API 28 and 29,
     * and immersive flags without LAYOUT_STABLE. Other devices get SHORT_EDGES on API 28 and
     * above, with LAYOUT_STABLE added.
     */
    public final void applyFullScreen() {
        int systemUiFlag;
        boolean transparent = false;
        if (ScreenUtils.hasNotch(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
                } else {
                    params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                getWindow().setAttributes(params);
            }
            onSystemUiPrepared();
            //刘海屏的Content是全屏的
            systemUiFlag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            transparent = true;
            if (isTransparentStatusBar()) {
                if (("vivo".equals(android.os.Build.MANUFACTURER) && Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1)
                ) {
                    //vivo 8.1 不设置 SYSTEM_UI_FLAG_FULLSCREEN
                    systemUiFlag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(params);
            }
            systemUiFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE //防止状态栏/导航栏改变时布局闪动
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(systemUiFlag);
        // The status bar is made transparent only when the notch branch ran and the subclass opted
        // in. FLAG_TRANSLUCENT_STATUS must be cleared, or the system ignores setStatusBarColor.
        if (transparent && isTransparentStatusBar()) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        systemUiVisibility = systemUiFlag;
        // Whenever the system changes the bars, for example when a swipe reveals them, everything
        // is re-applied. The setter replaces the previous listener, so repeated calls do not stack
        // listeners.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                refreshSystemUi(BaseActivity.this);
            }
        });
    }

    public boolean needPageReport(){return true;}

    public String pageEventName(){return "";}

    /**
     * Returning 0 skips setContentView.
     */
    public abstract int getLayoutId();

    public abstract void setupViews();

    /**
     * When this returns false, the activity is not attached to NoticeManager. MessageBus
     * registration still happens either way.
     */
    public boolean needEventBus(){return true;}

    /**
     * Back is swallowed by default. The toolbar home item bypasses this by calling
     * super.onBackPressed.
     */
    @Override
    public void onBackPressed() {}

    /**
     * The steps run in this order: locale, then layout direction from the configuration (API 26
     * and above), then content view, stack push, bus registration and full screen. setupViews
     * comes last, so a subclass sees its layout and system UI ready.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if( Build.VERSION.SDK_INT <= Build.VERSION_CODES.M){
            LocaleUtils.applyCurrentLocale(this);
        }
        LocaleUtils.applyCurrentLocale(this);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            Configuration configuration = getResources().getConfiguration();
            getWindow().getDecorView().setLayoutDirection(configuration.getLayoutDirection());
        }
        int layoutResID = getLayoutId();
        if(layoutResID != 0){
            setContentView(layoutResID);
        }

        CustomTextView ctv = new CustomTextView(this);
        ActivityStack.getInstance().push(this);
        MessageBus.register(this);
        applyFullScreen();
        setupViews();
        if(needEventBus()) {
            NoticeManager.getInstance().attachActivity(this);
        }
        // When this check passes, back gestures from the platform back dispatcher are routed at
        // priority 0 to onBackPressed.
        if(clubWelcomeEffectFlow.AssetFileReader.isBackInvokedEnabled()) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, new OnBackInvokedCallback() {
                @Override
                public void onBackInvoked() {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Listeners run after the unregistering steps, and the list is then cleared. Pending handler
     * tasks, such as the delayed UI refresh, are dropped so they do not touch a destroyed window.
     * Any loading dialog still shown is dismissed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().remove(this);
        MessageBus.unregister(this);
        if(needEventBus()) {
            NoticeManager.getInstance().detachActivity(this);
        }
        if (!destroyListeners.isEmpty()) {
            for (ActivityDestroyListener listener : destroyListeners) {
                listener.onDestroy();
            }
        }
        destroyListeners.clear();
        handler.removeCallbacksAndMessages(null);
        LoadingDialog.dismissLoading();
    }
    /**
     * Empty main-thread handler for bus messages. Subclasses override it to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(Message2 event) {

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home item goes straight to AppCompatActivity's back handling, skipping the empty
        // override above, so it finishes the screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(needPageReport()){
            if(!TextUtils.isEmpty(pageEventName())) {
            }
        }
    }

    /**
     * Built when the activity is constructed. Used only for the delayed system UI refresh and
     * emptied in onDestroy.
     */
    public Handler handler = new Handler();
    @Override
    public void onResume() {
        super.onResume();
        if(needPageReport()){
            if(!TextUtils.isEmpty(pageEventName())) {
            }
        }

        // For example, if the navigation bar was revealed so the decor flags no longer match the
        // stored value, full screen is re-applied 1000 ms later.
        if(getWindow().getDecorView().getSystemUiVisibility() != systemUiVisibility
            || firstResume
        ){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshSystemUi(BaseActivity.this);
                }
            },1000);
        }
        firstResume = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
