/*
 * Starts an activity for its result from any FragmentActivity, so that the activity needs no
 * onActivityResult of its own. with() wraps the activity and startForResult pairs it with an
 * intent. onResult then adds a headless ResultFragment, which launches the intent in its onCreate.
 * When the matching result arrives, the fragment removes itself and passes the result code and
 * data to the listener.
 */
package app.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Starts an activity for its result from a FragmentActivity: a headless fragment starts it and
 * hands the result code and data to the listener, then removes itself.
 */
public final class AppLog {

    public final FragmentActivity activity;

    public AppLog(FragmentActivity activity) {
        this.activity = activity;
    }

    public static AppLog with(FragmentActivity activity) {
        return new AppLog(activity);
    }

    public Request startForResult(Intent intent) {
        return new Request(activity, intent);
    }

    public static final class Request {
        public final FragmentActivity activity;
        public final Intent intent;

        public Request(FragmentActivity activity, Intent intent) {
            this.activity = activity;
            this.intent = intent;
        }

        /**
         * The listener gets the result code (not the request code) and the returned data.
         */
        public void onResult(ActivityResultListener listener) {
            ResultFragment fragment = new ResultFragment();
            fragment.intent = intent;
            fragment.listener = listener;
            // commitAllowingStateLoss lets the fragment be added even after the activity has saved
            // its state; the launch itself waits for the fragment's onCreate.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, ResultFragment.TAG).commitAllowingStateLoss();
        }
    }

    public static class ResultFragment extends Fragment {
        static final String TAG = "app.activity.AppLog";
        /**
         * A result carrying any other request code is ignored, and the fragment stays in place.
         */
        static final int REQUEST_CODE = 0x4c0;

        public Intent intent;
        public ActivityResultListener listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The intent is set only through onResult, so a fragment that the system recreates
            // with its empty constructor has none; it removes itself instead of launching.
            if (intent == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null) {
                listener.onActivityResult(resultCode, data);
            }
        }
    }
}
