package com.app.selectPicture.startForResult;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.activity.AppLog;

/**
 * 无界面 Fragment：加入 activity 后启动目标界面（参数作为 extras），结果交给回调，然后移除自己
 */
public class StartForResultFragment extends AppLog.ResultFragment {

    private Class<?> targetClass;
    private Bundle bundle;

    /**
     * Adds a new fragment to the activity; it starts the target once the transaction runs, so the
     * target, extras and callback set right after this call are the ones it uses.
     */
    public static StartForResultFragment newInstance(FragmentActivity activity) {
        StartForResultFragment fragment = new StartForResultFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, StartForResultFragment.class.getName() + System.nanoTime())
                .commitAllowingStateLoss();
        return fragment;
    }

    public static StartForResultFragment attach(FragmentActivity activity) {
        return newInstance(activity);
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setCallback(ActivityResultCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (intent == null && targetClass != null) {
            intent = new Intent(requireActivity(), targetClass);
            if (getArguments() != null) {
                intent.putExtras(getArguments());
            }
            if (bundle != null) {
                intent.putExtras(bundle);
            }
        }
        super.onCreate(savedInstanceState);
    }
}
