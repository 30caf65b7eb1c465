/*
 * Serves as the base for pages managed by the registry's preferences navigation, which signals
 * visibility through onShow and onHide rather than through platform hidden state. onCreateView
 * takes the root from a preset view, a view pool or inflation, then sets its layout direction,
 * optional data binding and notice wrapping. initData runs once, when the fragment is both
 * prepared (onActivityCreated) and has turned visible (onShow). Visibility changes are sent to
 * show-state and page-state listeners, and FragmentLifeCycleCallback objects mirror the platform
 * lifecycle. onCreateView registers with the user manager and the message bus, and onDestroyView
 * unregisters.
 */
package com.norrira.games.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.example.common.R;
import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.user.data.GameUser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util2.Logger2;
import app.util2.ThreadUtils;
import app.util2.LocaleUtils;

import event.MessageBus;
import event.MainThreadSubscriber;
import event.Message2;

import app.notice.NoticeManager;

import tracking.EventReporter;
import app.util2.ScreenUtils;
import tracking.SoundManager;

import app.game.ServiceRegistry;
import app.session.UserManager;
import app.session.UserInfoNotifier;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements MainThreadSubscriber, PageStateObservable, UserManager.UserInfoListener {

    /**
     * Set to true only in onShow and to false only in onHide. The platform's own visibility is
     * never consulted.
     */
    protected boolean isVisible;
    /**
     * Copy-on-write lists let listeners remove themselves during a fan-out. Only this show-state
     * list is cleared in onDestroyView; the other two survive view recreation.
     */
    private List<FragmentShowStateListener> mStateChangeListenerList = new CopyOnWriteArrayList<>();
    private List<PageStateObservable.PageStateListener> mPageStateChangeListenerList= new CopyOnWriteArrayList<>();
    private List<FragmentLifeCycleCallback> mFragmentLifeCycleListenerList = new CopyOnWriteArrayList<>();

    private static final String TAG = "BaseFragment";


    /**
     * Never reset here, so initData runs at most once per instance, even when the view is
     * recreated.
     */
    protected boolean isDataInitiated;

    /**
     * Set in onActivityCreated and never reset here.
     */
    protected boolean isPrepared;

    private Activity mActivity;
    /**
     * An optional preset root from setView(View). When it is non-null, onCreateView reuses it
     * instead of the pool or inflation.
     */
    protected View mView;

    protected View mRootView;

    /**
     * Set only when isDataBindLayout returns true; otherwise it stays null.
     */
    private ViewDataBinding mDataBind;

    /**
     * The layout id used both for the pool lookup and for the inflation fallback.
     */
    @LayoutRes
    public abstract int setView();

    /**
     * True from onCreateView until onDestroyView. It gates the delayed notch adjustment after a
     * configuration change.
     */
    private boolean bindFlag;

    /**
     * Called only on onShow's change from hidden to visible. Data therefore loads on the first
     * such change that happens after onActivityCreated.
     */
    private void LazyData() {
        if (isVisible && isPrepared && !isDataInitiated) {
            initData();
            isDataInitiated = true;
        }
    }

    /**
     * Show-state listeners are told before page-state listeners, and each gets the current
     * isVisible. Null entries are skipped.
     */
    private void visibleChange() {
        if (!mStateChangeListenerList.isEmpty()) {
            for (FragmentShowStateListener listener : mStateChangeListenerList) {
                if (listener != null) {
                    listener.onChange(isVisible);
                }
            }
        }
        if (!mPageStateChangeListenerList.isEmpty()) {
            for (PageStateObservable.PageStateListener listener : mPageStateChangeListenerList) {
                if (listener != null) {
                    listener.onChange(isVisible);
                }
            }
        }
    }

    public void addFragmentLifeCycleListener(FragmentLifeCycleCallback listener) {
        if (!mFragmentLifeCycleListenerList.contains(listener)) {
            mFragmentLifeCycleListenerList.add(listener);
        }
    }

    public void addOnFragmentShowStateChangeListener(FragmentShowStateListener listener) {
        if (!mStateChangeListenerList.contains(listener)) {
            mStateChangeListenerList.add(listener);
        }
    }

    @Override
    public void addOnPageStateChangeListener(PageStateObservable.PageStateListener listener) {
        if(!mPageStateChangeListenerList.contains(listener)){
            mPageStateChangeListenerList.add(listener);
        }
    }

    public void addView(View view, ViewGroup.LayoutParams layoutParams) {
        addView(view, -1, layoutParams);
    }

    /**
     * Adds the view only when it has no parent and the root is a ViewGroup that does not already
     * hold it; otherwise nothing happens. An index of -1 appends at the end.
     */
    public void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        if(view != null && mRootView != null && view.getParent() == null){
            if (mRootView instanceof ViewGroup && ((ViewGroup) mRootView).indexOfChild(view) == -1) {
                ((ViewGroup) mRootView).addView(view, index, layoutParams);
            }
        }
    }

    public boolean containsView(View view) {
        return mRootView instanceof ViewGroup
                && ((ViewGroup) mRootView).indexOfChild(view) != -1;
    }

    /**
     * If playback is not allowed, music is paused whatever the setting. Otherwise the music
     * preference decides between a delayed start of customMusicResourceId and a pause.
     */
    public void dealMusicPlay(){
        if (!isCanPlayBgMusic()) {
            SoundManager.pauseMusic();
            return;
        }
        if (ServiceRegistry.getInstance().getPreferences().isMusicOn()) {
            SoundManager.playDelayed(customMusicResourceId());
        }else{
            SoundManager.pauseMusic();
        }
    }

    public void deliverDealMusic() {
        if(processBgMusic()) {
            dealMusicPlay();
        }
    }

    public String pageEventReturnValue(){
        return "";
    }
    /**
     * Searches only inside this fragment's root and returns null before onCreateView.
     */
    public <T extends View> T findViewById(int id){
        if(mRootView!=null) {
            return mRootView.findViewById(id);
        }
        return null;
    }

    /**
     * BaseActivity calls this with every touch event before normal dispatch and ignores the
     * result.
     */
    @SuppressWarnings("UnusedReturnValue")
    public boolean dispatchTouchEvent(MotionEvent ev){
        return false;
    }

    /**
     * Removes every fragment of this class from navigation. finishCurrent removes only this
     * instance, and finishWithResult also passes back the registry's result.
     */
    public void finish(){
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(getClass());
    }
    public void finishCurrent(){
        ServiceRegistry.getInstance().getPreferences().removeFragment(this);
    }
    public boolean finishWithResult(){
        return ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(getClass());
    }
    /**
     * Falls back to the registry's activity when the fragment is not attached.
     */
    @SuppressWarnings("unused")
    public Activity getActivityContext() {
        Activity activity = getActivity();
        //在栈顶
        if(activity==null){
            return ServiceRegistry.getInstance().getPreferences().getActivity();
        }
        return activity;
    }

    /**
     * Prefers the activity captured in onCreate and resolves it again if that is null. Returns
     * null when neither is available.
     */
    public Context getApplicationContext() {
        if(mActivity==null){
            return getActivityContext()==null?null:getActivityContext().getApplicationContext();
        }
        return mActivity.getApplicationContext();
    }

    public boolean getBindFlag(){
        return bindFlag;
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    /**
     * This design width is pushed to the registry in onCreate and onShow and reset in
     * onDestroyView.
     */
    public int getGlobalUIWidthInDP(){
        return 360;
    }

    public FrameLayout getNoticeContainer() {
        return null;
    }

    public View getRootView(){
        return mRootView;
    }

    /**
     * Returns the binding from onCreateView cast to the caller's type. It is null when
     * isDataBindLayout is false.
     */
    public <T extends ViewDataBinding> T getViewDataBind(Class<T> clazz){
        return (T) mDataBind;
    }

    public void gotoActivity(Class<?> clz){
        gotoActivity(clz, false, null);
    }
    public void gotoActivity(Class<?> clz, boolean isFinish) {
        gotoActivity(clz,isFinish,null);
    }
    /**
     * Starts from the activity captured in onCreate. When isFinish is true, the host activity is
     * finished after the launch.
     */
    public void gotoActivity(Class<?> clz, boolean isFinish,Bundle bundle){
        Intent intent = new Intent(mActivity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (isFinish) {
            mActivity.finish();
        }
    }

    /**
     * When this returns true, the root is made clickable, so touches do not fall through to views
     * beneath the page.
     */
    public boolean interceptTouchEvent(){
        return true;
    }
    public boolean isDataBindLayout(){
        return false;
    }
    @SuppressWarnings("unused")
    public boolean isFragmentVisible(){
        return isVisible;
    }

    @Override
    public boolean isPageVisible() {
        return isVisible;
    }
    public boolean needReceiveNotice(){
        return true;
    }
    public boolean needReport() {
        return true;
    }
    /**
     * Fragment数据初始化
     */
    public void initData(){

    }
    /**
     * view操作
     */

    public void initViews(){

    }
    /**
     * 有刘海屏时回调
     */
    public void adjustNotch() {

    }

    /**
     * Needs mRootView, so it works only after onCreateView.
     */
    public void invalidateView() {
        mRootView.requestLayout();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        Logger2.info(TAG,getClass().getName() + "_onActivityCreated");
    }

    /**
     * By default, back removes every fragment of this class.
     */
    public void onBackPressed() {
        finish();
    }

    @Deprecated
    public void onChildChange(Fragment childFragment, boolean isShow) {
        for (FragmentShowStateListener listener : mStateChangeListenerList) {
            if (listener != null) {
                listener.onChildChange(childFragment, isShow);
            }
        }
    }

    /**
     * The pending task is cancelled and reposted 50 ms later only while the view exists, so a
     * burst of changes leads to one adjustNotch call.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ThreadUtils.cancelMainTask(runnable);
        if(bindFlag){
            ThreadUtils.postToMainDelayed(runnable,50);
        }
    }

    /**
     * The notch check uses the registry's current activity, not necessarily this fragment's host.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(ScreenUtils.hasNotch(ServiceRegistry.getInstance().getPreferences().getActivity())){
                adjustNotch();
            }
        }
    };

    /**
     * Pushes the design width before any callbacks run. Captures the activity early for
     * gotoActivity and getApplicationContext.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceRegistry.getInstance().getPreferences().setDesignWidth(getGlobalUIWidthInDP());
        Logger2.info(TAG,getClass().getName()+"_onCreate..");
        mActivity = getActivityContext();
        for(FragmentLifeCycleCallback listener : mFragmentLifeCycleListenerList){
            listener.onCreate();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is chosen in this order: preset mView, then the pooled view for setView(), then
        // inflation. The fragment is registered with the user manager and message bus on every
        // path. Without notice handling, the plain root is returned. With a notice container,
        // notices are re-attached there and the root is returned as is. Otherwise the view
        // returned by NoticeManager.attachFragment replaces the root.
        long lastTime = System.currentTimeMillis();
        if (null != mView) {
            mRootView = mView;
        } else {
            mRootView = ViewResourceManager.getInstance().takeView(getActivityContext(),setView());
        }
        Logger2.info(TAG,"加载。。。。" + getClass().getName() + "    "+mRootView);
        if(mRootView == null) {
            mRootView = inflater.inflate(setView(), container, false);
        }
        // 语言索引为 2、4 时使用 RTL 布局
        if(LocaleUtils.getCurrentLanguageIndex() == 2 || LocaleUtils.getCurrentLanguageIndex() == 4) {
            mRootView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }else{
            mRootView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        if(isDataBindLayout()){
            mDataBind = DataBindingUtil.bind(mRootView);
        }
        if(interceptTouchEvent()) {
            mRootView.setClickable(true);
        }
        // Set before the callbacks run, so they and any configuration change see a bound view.
        bindFlag = true;
        for(FragmentLifeCycleCallback listener : mFragmentLifeCycleListenerList){
            listener.onCreateView();
        }
        Logger2.info(TAG, getClass().getName() + "_onCreateView............" + (System.currentTimeMillis() - lastTime));
        UserManager.getInstance().addListener(this);
        MessageBus.register(this);
        if(!ServiceRegistry.getInstance().getPreferences().hasRegisteredFragment(getClass())){
            return mRootView;
        }
        if(!needReceiveNotice()){
            return mRootView;
        }
        FrameLayout container1 = getNoticeContainer();
        if(container1 != null){
            NoticeManager.getInstance().reattachFragment(this,container1);
            return mRootView;
        }
        return NoticeManager.getInstance().attachFragment(this, mRootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for(FragmentLifeCycleCallback listener : mFragmentLifeCycleListenerList){
            listener.onDestroy();
        }
    }
    public void onRefresh(){

    }

    /**
     * Reverses onCreateView. Only show-state listeners are cleared, so lifecycle callbacks still
     * receive onDestroyView here and onDestroy later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ThreadUtils.cancelMainTask(runnable);
        ServiceRegistry.getInstance().getPreferences().resetDesignWidth();
        mStateChangeListenerList.clear();
        MessageBus.unregister(this);
        if(needReceiveNotice()) {
            NoticeManager.getInstance().detachFragment(this);
        }
        bindFlag = false;
        UserManager.getInstance().removeListener(this);
        for(FragmentLifeCycleCallback listener : mFragmentLifeCycleListenerList){
            listener.onDestroyView();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(Message2 event) {

    }

    /**
     * Acts only on a change from visible to hidden, so repeated calls do nothing.
     */
    public void onHide() {
        if (isVisible) {
            isVisible = false;
            visibleChange();
            Logger2.info(TAG, "onPageHide_" + getClass().getName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger2.info(TAG,getClass().getName() + "_onPause");
    }

    /**
     * Only notifies lifecycle callbacks; visibility is left unchanged.
     */
    public void onReShow() {
        for (FragmentLifeCycleCallback listener : mFragmentLifeCycleListenerList) {
            listener.onReShow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for(FragmentLifeCycleCallback listener : mFragmentLifeCycleListenerList){
            listener.onResume();
        }
        Logger2.info(TAG,getClass().getName() + "_onResume");
    }
    /**
     * Music and design width are applied on every call. Listener fan-out and lazy loading run only
     * on a change from hidden to visible. The page event is reported on every call when
     * pageEventId is non-zero, with the return value when that is non-empty; an id of 0 reports
     * nothing.
     */
    public void onShow() {
        if(processBgMusic()) {
            dealMusicPlay();
        }
        ServiceRegistry.getInstance().getPreferences().setDesignWidth(getGlobalUIWidthInDP());
        if (!isVisible) {
            isVisible = true;
            Logger2.info(TAG, "onPageShow_" + getClass().getName());
            visibleChange();
            LazyData();
            Logger2.info("pageShow","page:"+getClass().getSimpleName());
        }
        if(pageEventId()!=0) {
            if(TextUtils.isEmpty(pageEventReturnValue())) {
                EventReporter.trackEventType2(pageEventId());
            }else{
                EventReporter.trackEventType2(pageEventId(), pageEventReturnValue());
            }
        }
    }

    public void onShow(Class<? extends BaseFragment> activeFragment){

    }

    public void onSwitchToThis(Bundle bundle) {
    }
    public void onSwitchToThis() {
    }
    @Override
    public void onUserInfoChange(GameUser user) {

    }

    @Override
    public void onUserInfoChange(GameUser user, boolean isLogin) {
        UserInfoNotifier.notifyUserInfoChanged(this,user,isLogin);
    }

    @Override
    public void onUserSwitched(GameUser user) {
    }

    /**
     * initViews runs once the root exists. adjustNotch runs here once and again after
     * configuration changes.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger2.info(TAG,getClass().getName() + "_onViewCreated");
        initViews();
        if (ScreenUtils.hasNotch(ServiceRegistry.getInstance().getPreferences().getActivity())) {
            adjustNotch();
        }
    }
    @SuppressWarnings("unused")
    public int pageEventId(){
        return 0;
    }

    public void removeFragmentLifeCycleListener(FragmentLifeCycleCallback listener) {
        if (mFragmentLifeCycleListenerList.contains(listener)) {
            mFragmentLifeCycleListenerList.remove(listener);
        }
    }

    public void removeOnFragmentShowStateChangeListener(FragmentShowStateListener listener) {
        if (mStateChangeListenerList.contains(listener)) {
            mStateChangeListenerList.remove(listener);
        }
    }

    @Override
    public void removePageStateChangeListener(PageStateObservable.PageStateListener listener) {
        if(mPageStateChangeListenerList.contains(listener)){
            mPageStateChangeListenerList.remove(listener);
        }
    }

    public void removeView(View view) {
        if (view != null && mRootView != null) {
            if (mRootView instanceof ViewGroup) {
                ((ViewGroup) mRootView).removeView(view);
            }
        }
    }

    /**
     * Takes effect only if called before onCreateView.
     */
    public void setView(View v) {
        mView = v;
    }

    /**
     * Without a bundle, navigation uses navigateTo; with a bundle, it uses startPage.
     */
    public void switchToFragment(Class clazz){
        ServiceRegistry.getInstance().getPreferences().navigateTo(clazz);
    }
    @SuppressWarnings("unused")
    public void switchToFragment(Class clazz, Bundle bundle){
        ServiceRegistry.getInstance().getPreferences().startPage(clazz,bundle);
    }

    public String customExtraPageName(){return "";}

    /**
     * Every method is a no-op, so a subclass overrides only what it needs. Callbacks run in
     * registration order.
     */
    public static class FragmentLifeCycleCallback {
        public void onCreate(){}
        public void onCreateView(){}
        public void onDestroyView(){}
        public void onReShow(){}
        public void onDestroy() {

        }
        public void onResume(){}
    }

    public interface FragmentShowStateListener {
        void onChange(boolean isShow);
        @Deprecated
        void onChildChange(Fragment childFragment, boolean isShow);
    }
    @SuppressWarnings("unused")
    public int customMusicResourceId(){
        return R.raw.bgm_hall;
    }
    public boolean isCanPlayBgMusic() {
        return true;
    }
    /**
     * Gates dealMusicPlay in onShow and deliverDealMusic. isCanPlayBgMusic then chooses between
     * pausing and following the preference.
     */
    public boolean processBgMusic() {
        return true;
    }
}
