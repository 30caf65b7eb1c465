package com.norrira.yallagames;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.shadows.ShadowDialog;

import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * For tests of what the hall opens: starts the program against LocalServer, answering from the
 * tourist data folder with the given files put over it, until it reaches the hall.
 */
public final class HallStart {

    private HallStart() {
    }

    /** Starts the program; files maps paths in the data folder to their text. Returns the hall's activity. */
    public static FragmentActivity open(File scratch, Map<String, String> files) throws Exception {
        Path tourist = new File("src/test/resources/start/tourist").toPath();
        try (Stream<Path> all = Files.walk(tourist)) {
            for (Path file : (Iterable<Path>) all.filter(Files::isRegularFile)::iterator) {
                Path copy = scratch.toPath().resolve(tourist.relativize(file).toString());
                Files.createDirectories(copy.getParent());
                Files.copy(file, copy);
            }
        }
        for (Map.Entry<String, String> file : files.entrySet()) {
            Path path = scratch.toPath().resolve(file.getKey());
            Files.createDirectories(path.getParent());
            Files.writeString(path, file.getValue());
        }
        LocalServer.start(scratch);
        List<String> screens = StartProgram.runStart(60, null);
        assertTrue(screens.toString(), screens.contains("MainFragment"));
        return (FragmentActivity) StartProgram.started;
    }

    /** The showing dialog of the given type, among all dialogs shown (another may be on top), or null. */
    public static <T extends Dialog> T showing(Class<T> type) {
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                found = type.cast(dialog);
            }
        }
        return found;
    }

    /** The texts of all text views under the view, each followed by '|'. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
