package com.norrira.yallagames.main;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norrira.games.common.base.BaseActivity;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.NoticeView;
import com.nortavo.client.share.base.page.IPageAction;
import com.nortavo.shared.bridge.inf.IFragmentSkipper;
import com.norrira.yallagames.R;
import com.norrira.yallagames.SplashFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import butterknife.Unbinder;
import tracking.LoadingDialog;

/**
 * The single host activity. Every screen is a fragment in its own stack inside fl_container: the
 * last fragment of the stack is the one shown, the others stay added but hidden. It starts with
 * SplashFragment. The shared pages (group chat and the others that LudoShareUnit.skipper opens) show
 * in a LudoSharedFragment of the stack.
 */
public class MainActivity extends BaseActivity implements IFragmentSkipper {

    /**
     * Width in dp that the screens are laid out for unless a page sets its own.
     */
    public static final int DEFAULT_DESIGN_WIDTH = 360;

    public FrameLayout mFlContainer;
    public TextView mEngineSwitch;
    public FrameLayout mFlGameContainer;
    public NoticeView mNoticeView;
    public CustomTextView mTvLog;
    public ScrollView mScView;
    public RelativeLayout mRlLog;
    public TextView mTvClose;

    public Unbinder unbinder;
    /**
     * The fragment stack, bottom first.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public float defaultDensity;
    public int defaultDensityDpi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void setupViews() {
        unbinder = new MainActivity_ViewBinding(this, getWindow().getDecorView());
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        defaultDensity = metrics.density;
        defaultDensityDpi = metrics.densityDpi;
        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRlLog.setVisibility(View.GONE);
            }
        });
        showFragment(SplashFragment.class, null);
    }

    /**
     * Puts a new instance of clz on top of the stack, with args as its arguments.
     */
    public void showFragment(Class clz, Bundle args) {
        Fragment fragment;
        try {
            fragment = (Fragment) clz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        showFragment(fragment, args);
    }

    /**
     * Puts fragment on top of the stack, with args as its arguments.
     */
    public void showFragment(Fragment fragment, Bundle args) {
        Class clz = fragment.getClass();
        if (args != null) {
            fragment.setArguments(args);
        }
        Fragment previous = getCurrentFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (previous != null) {
            transaction.hide(previous);
        }
        transaction.add(R.id.fl_container, fragment, clz.getName());
        fragments.add(fragment);
        transaction.commitNowAllowingStateLoss();
        if (previous instanceof BaseFragment) {
            ((BaseFragment) previous).onHide();
        }
        // A page that takes its arguments in onSwitchToThis(Bundle) (GameFragment: the game's start
        // info) gets them when it is first shown too, as when an instance in the stack is switched to.
        if (args != null && fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onSwitchToThis(args);
        }
        onTopChanged(previous);
    }

    /**
     * Returns to the instance of clz already in the stack, dropping the fragments above it, or
     * shows a new one when there is none.
     */
    public void switchFragment(Class clz, Bundle bundle) {
        Fragment fragment = findFragment(clz);
        if (fragment == null) {
            showFragment(clz, bundle);
            return;
        }
        List<Fragment> above = new ArrayList<>(fragments.subList(fragments.indexOf(fragment) + 1, fragments.size()));
        removeFragments(above);
        if (fragment instanceof BaseFragment) {
            if (bundle != null) {
                ((BaseFragment) fragment).onSwitchToThis(bundle);
            } else {
                ((BaseFragment) fragment).onSwitchToThis();
            }
        }
    }

    /**
     * A shared page's view goes on top of the stack in a LudoSharedFragment, which hands the page
     * its lifecycle and back presses.
     */
    @Override
    public Fragment showViewInFragment(View view, IPageAction action) {
        LudoSharedFragment fragment = new LudoSharedFragment();
        fragment.setView(view);
        fragment.addPageAction(action);
        showFragment(fragment, null);
        return fragment;
    }

    @Override
    public void finishFragment(Fragment fragment) {
        tryRemoveFragment(fragment);
    }

    public Fragment findFragment(Class clz) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getClass() == clz) {
                return fragments.get(i);
            }
        }
        return null;
    }

    public Fragment getCurrentFragment() {
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    public Class getCurrentFragmentClass() {
        Fragment fragment = getCurrentFragment();
        return fragment == null ? null : fragment.getClass();
    }

    /**
     * The class of the fragment under the current one.
     */
    public Class getLastFragmentClass() {
        return fragments.size() < 2 ? null : fragments.get(fragments.size() - 2).getClass();
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(fragments);
    }

    public boolean hasFragment(Class clz) {
        return findFragment(clz) != null;
    }

    public boolean hasRegisteredFragment(Class clz) {
        return getSupportFragmentManager().findFragmentByTag(clz.getName()) != null;
    }

    public boolean isAttached(Class clz) {
        Fragment fragment = findFragment(clz);
        return fragment != null && fragment.isAdded();
    }

    public boolean isFragmentVisible(Fragment fragment) {
        return fragment != null && fragment == getCurrentFragment();
    }

    public boolean tryRemoveFragment(Fragment fragment) {
        if (!fragments.contains(fragment)) {
            return false;
        }
        removeFragments(Collections.singletonList(fragment));
        return true;
    }

    public boolean tryRemoveFragmentsOfClass(Class clz) {
        List<Fragment> found = new ArrayList<>();
        for (Fragment fragment : fragments) {
            if (fragment.getClass() == clz) {
                found.add(fragment);
            }
        }
        if (found.isEmpty()) {
            return false;
        }
        removeFragments(found);
        return true;
    }

    /**
     * Keeps only the fragment on top.
     */
    public void tryRemoveOtherFragments() {
        if (fragments.size() < 2) {
            return;
        }
        removeFragments(new ArrayList<>(fragments.subList(0, fragments.size() - 1)));
    }

    public void removeFragmentsExcept(Class... cls) {
        List<Class> keep = Arrays.asList(cls);
        List<Fragment> found = new ArrayList<>();
        for (Fragment fragment : fragments) {
            if (!keep.contains(fragment.getClass())) {
                found.add(fragment);
            }
        }
        removeFragments(found);
    }

    /**
     * Removes every fragment of the given classes; with no classes the whole stack goes.
     */
    public void clearStack(Class... clz) {
        if (clz == null || clz.length == 0) {
            removeFragments(new ArrayList<>(fragments));
            return;
        }
        List<Class> classes = Arrays.asList(clz);
        List<Fragment> found = new ArrayList<>();
        for (Fragment fragment : fragments) {
            if (classes.contains(fragment.getClass())) {
                found.add(fragment);
            }
        }
        removeFragments(found);
    }

    /**
     * Selects a tab of the hall by its type.
     */
    public void switchTab(int type) {
        Fragment fragment = findFragment(MainFragment.class);
        if (fragment instanceof MainFragment) {
            ((MainFragment) fragment).selectTabByType(type);
        }
    }

    public void setStatusBarColor(int colorId) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorId));
    }

    public void applyOrientation(int orientation) {
        setRequestedOrientation(orientation);
    }

    /**
     * Scales the density so that the screen width spans width dp.
     */
    public void setDesignWidth(int width) {
        if (width <= 0) {
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        metrics.density = (float) metrics.widthPixels / width;
        metrics.scaledDensity = metrics.density;
        metrics.densityDpi = (int) (metrics.density * DisplayMetrics.DENSITY_DEFAULT);
    }

    public void resetDesignWidth() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        metrics.density = defaultDensity;
        metrics.scaledDensity = defaultDensity;
        metrics.densityDpi = defaultDensityDpi;
    }

    /**
     * The hall is laid out for the default design width.
     */
    public void onHallShow() {
        resetDesignWidth();
    }

    public void showWaitingView() {
        LoadingDialog.showLoading(this, "");
    }

    /**
     * Shows the log panel.
     */
    public void flashIndicator() {
        mRlLog.setVisibility(View.VISIBLE);
    }

    public void clearSelection() {
        mTvLog.setText("");
    }

    public void resetScroll() {
        mScView.scrollTo(0, 0);
    }

    /**
     * Back goes to the fragment on top; with none left the activity finishes.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof MainFragment && ((MainFragment) fragment).shouldInterceptBack()) {
            return;
        }
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onBackPressed();
        } else if (fragment != null) {
            tryRemoveFragment(fragment);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void removeFragments(List<Fragment> list) {
        if (list.isEmpty()) {
            return;
        }
        Fragment top = getCurrentFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : list) {
            fragments.remove(fragment);
            if (fragment.isAdded()) {
                transaction.remove(fragment);
            }
        }
        Fragment current = getCurrentFragment();
        if (current != null && current != top) {
            transaction.show(current);
        }
        transaction.commitNowAllowingStateLoss();
        if (current != null && current != top) {
            onTopChanged(top);
        }
    }

    /**
     * Tells the new top fragment it is shown, then which page was in front before it (null when
     * there was none).
     */
    public void onTopChanged(Fragment previous) {
        Fragment current = getCurrentFragment();
        if (!(current instanceof BaseFragment)) {
            return;
        }
        ((BaseFragment) current).onShow();
        ((BaseFragment) current).onShow(previous instanceof BaseFragment ? ((BaseFragment) previous).getClass() : null);
    }
}
