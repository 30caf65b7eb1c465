/*
 * Routes the base context through LocaleUtils, and on API 26 (Android O) only, when isTranslucent
 * is true, clears the activity's requested orientation and ignores later orientation requests.
 * Both helper checks use reflection with names from StringDecoder. Subclasses pass themselves on
 * through getAppCompatActivity and getActivityContext.
 */
package com.app.selectPicture.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norrira.yallagames.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.util2.LocaleUtils;

public class BaseFixOrientationActivity extends AppCompatActivity {


    /**
     * Sets screenOrientation to unspecified on the ActivityInfo read from an Activity field. If
     * the reflection fails, it prints the error and returns false.
     */
    private boolean resetScreenOrientation() {
        try {
            Field aOrientation = Activity.class.getDeclaredField(StringDecoder.decode(""));
            aOrientation.setAccessible(true);
            ActivityInfo info = (ActivityInfo) aOrientation.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            aOrientation.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Defaults to false, so a reflection failure lets onCreate and setRequestedOrientation behave
     * normally.
     */
    private boolean isTranslucent() {
        boolean translucent = false;
        try {
            int[] attributes = (int[]) Class.forName(StringDecoder.decode("")).getField(StringDecoder.decode("")).get(null);
            TypedArray ta = obtainStyledAttributes(attributes);
            Method getActivityOptions = ActivityInfo.class.getMethod(StringDecoder.decode(""), TypedArray.class);
            getActivityOptions.setAccessible(true);
            translucent = (boolean) getActivityOptions.invoke(null, ta);
            getActivityOptions.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucent;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.applyCurrentLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The reset happens before the base onCreate runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            resetScreenOrientation();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // In the same API 26 translucent case, requests are dropped silently, with no error and no
        // orientation change.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }


    public AppCompatActivity getAppCompatActivity() {
        return this;
    }

    public Context getActivityContext() {
        return this;
    }
}
