package com.norrira.yallagames;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import localserver.LocalServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Starts the program as Android would: Robolectric creates the Application the manifest names,
 * the launcher activity is looked up by its MAIN/LAUNCHER filter and started, and the start then
 * runs on its own against the stand-in servers (LocalServer, answering from the data folder
 * start.data, by default the one whose tourist login succeeds), unless servers already answer
 * where server.http points the app. Each screen it reaches (the fragment shown on top) is printed and saved as
 * target/screens/NN-Name.png. Not part of the test suite; run it with mvn -Dtest=StartProgram test
 * (README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class StartProgram {

    static final List<String> END_SCREENS = List.of("MainFragment", "LoginHomeFragment");

    @Test
    public void start() throws Exception {
        long seconds = Long.getLong("start.seconds", 90);
        boolean ownServer = !answers(System.getProperty("server.http", ""));
        if (ownServer) {
            File data = new File(System.getProperty("start.data", "src/test/resources/start/tourist"));
            int port = LocalServer.start(data);
            System.out.println("[start] stand-in servers on 127.0.0.1: http port " + port + ", ws port "
                    + LocalServer.wsPort() + ", answering from " + data.getPath());
        }
        try {
            run(seconds);
        } finally {
            if (ownServer) {
                LocalServer.stop();
            }
        }
    }

    private static boolean answers(String address) {
        if (address.isEmpty()) {
            return false;
        }
        int colon = address.lastIndexOf(':');
        try (Socket socket = new Socket(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)))) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    void run(long seconds) throws Exception {
        List<String> reached = runStart(seconds, new File("target/screens"));
        System.out.println("[start] screens reached: " + String.join(" -> ", reached));
        assertTrue("the start reached neither the hall nor the login screen: " + reached,
                reached.stream().anyMatch(END_SCREENS::contains));
    }

    /**
     * Starts the launcher activity and lets the start run for at most the given seconds, or until
     * 3 s after it reached the hall or the login screen; returns the screens reached, in order.
     * With a folder, each screen is saved there as NN-Name.png.
     */
    static List<String> runStart(long seconds, File dir) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application: " + app.getClass().getName());

        // The device is online on Wi-Fi (the host's network has no capabilities until they are given).
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        assertTrue("no launcher activity in the manifest", !found.isEmpty());
        String name = found.get(0).activityInfo.name;
        System.out.println("[start] launcher activity: " + name);
        launch.setClassName(app.getPackageName(), name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, launch);
        Activity activity = controller.get();
        // Each fragment that shows its view is a screen reached; the callbacks see them as they
        // come, also those that the start passes while the activity is being set up.
        List<String> reached = new CopyOnWriteArrayList<>();
        started = activity;
        screens = reached;
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
                            String screen = fragment.getClass().getSimpleName();
                            if (fragment.getView() != null
                                    && (reached.isEmpty() || !reached.get(reached.size() - 1).equals(screen))) {
                                reached.add(screen);
                                System.out.println("[start] reached " + screen);
                            }
                        }
                    }, true);
        }
        controller.setup();

        if (dir != null) {
            dir.mkdirs();
        }
        Fragment top = null;
        int shots = 0;
        long end = System.currentTimeMillis() + seconds * 1000;
        long settle = Long.MAX_VALUE;
        while (System.currentTimeMillis() < Math.min(end, settle)) {
            // The main looper's clock follows real time, so that delayed posts and the replies of
            // the network threads arrive in their order.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            answerPermissionRequest(activity);
            Fragment current = topFragment(activity);
            if (current != null && current != top && dir != null) {
                top = current;
                String screen = current.getClass().getSimpleName();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                File file = new File(dir, String.format("%02d-%s.png", ++shots, screen));
                screenshot(activity, file);
                System.out.println("[start] screenshot of " + screen + " -> " + file.getPath());
            }
            if (settle == Long.MAX_VALUE && reached.stream().anyMatch(END_SCREENS::contains)) {
                settle = System.currentTimeMillis() + 3000;
            }
        }
        return new ArrayList<>(reached);
    }

    /**
     * Answers the system's permission prompt as a user who declines it, since the host shows none.
     */
    static void answerPermissionRequest(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null && request != answered) {
            answered = request;
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            System.out.println("[start] declined " + Arrays.toString(request.requestedPermissions));
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
    }

    private static ShadowActivity.PermissionsRequest answered;

    /** The activity of the last start, and the screens it reached so far. */
    static Activity started;
    static List<String> screens;

    /**
     * The last visible fragment the activity holds.
     */
    static Fragment topFragment(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        Fragment top = null;
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                top = fragment;
            }
        }
        return top;
    }

    static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
