package com.norrira.yallagames;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the program as Android would: Robolectric creates the Application the manifest names,
 * the launcher activity is looked up by its MAIN/LAUNCHER filter and started, and the start then
 * runs on its own against the stand-in servers (LocalServer, answering from the data folder
 * start.data, by default the one whose tourist login succeeds), unless server.http already points
 * the app elsewhere. Each screen it reaches (the fragment shown on top) is printed and saved as
 * target/screens/NN-Name.png. Not part of the test suite; run it with mvn -Dtest=StartProgram test
 * (README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi")
public class StartProgram {

    static final List<String> END_SCREENS = List.of("MainFragment", "LoginHomeFragment");

    @Test
    public void start() throws Exception {
        long seconds = Long.getLong("start.seconds", 90);
        boolean ownServer = System.getProperty("server.http", "").isEmpty();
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

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        assertTrue("no launcher activity in the manifest", !found.isEmpty());
        String name = found.get(0).activityInfo.name;
        System.out.println("[start] launcher activity: " + name);
        launch.setClassName(app.getPackageName(), name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();

        if (dir != null) {
            dir.mkdirs();
        }
        List<String> reached = new ArrayList<>();
        Fragment top = null;
        long end = System.currentTimeMillis() + seconds * 1000;
        long settle = Long.MAX_VALUE;
        while (System.currentTimeMillis() < Math.min(end, settle)) {
            // The main looper's clock follows real time, so that delayed posts and the replies of
            // the network threads arrive in their order.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            Fragment current = topFragment(activity);
            if (current != null && current != top) {
                top = current;
                String screen = current.getClass().getSimpleName();
                reached.add(screen);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                if (dir != null) {
                    File file = new File(dir, String.format("%02d-%s.png", reached.size(), screen));
                    screenshot(activity, file);
                    System.out.println("[start] reached " + screen + " -> " + file.getPath());
                }
                if (END_SCREENS.contains(screen) && settle == Long.MAX_VALUE) {
                    settle = System.currentTimeMillis() + 3000;
                }
            }
        }
        return reached;
    }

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
