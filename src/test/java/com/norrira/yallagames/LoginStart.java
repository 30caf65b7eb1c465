package com.norrira.yallagames;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.norrira.yallagames.login.LoginHomeFragment;

import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * For tests of the login screen: starts the program against LocalServer, answering from the
 * tourist data folder with the refused one (the tourist login is refused) and then the given files
 * put over it, until it reaches the login screen. A login made there goes on to the hall.
 */
public final class LoginStart {

    private LoginStart() {
    }

    /** Starts the program; files maps paths in the data folder to their text. Returns the login screen. */
    public static LoginHomeFragment open(File scratch, Map<String, String> files) throws Exception {
        for (String folder : new String[]{"tourist", "refused"}) {
            Path data = new File("src/test/resources/start/" + folder).toPath();
            try (Stream<Path> all = Files.walk(data)) {
                for (Path file : (Iterable<Path>) all.filter(Files::isRegularFile)::iterator) {
                    Path copy = scratch.toPath().resolve(data.relativize(file).toString());
                    Files.createDirectories(copy.getParent());
                    Files.copy(file, copy, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        for (Map.Entry<String, String> file : files.entrySet()) {
            Path path = scratch.toPath().resolve(file.getKey());
            Files.createDirectories(path.getParent());
            Files.writeString(path, file.getValue());
        }
        LocalServer.start(scratch);
        List<String> screens = StartProgram.runStart(60, null);
        assertTrue(screens.toString(), screens.contains("LoginHomeFragment"));
        return (LoginHomeFragment) StartProgram.topFragment(StartProgram.started);
    }

    /** The activity of the last start. */
    public static FragmentActivity activity() {
        return (FragmentActivity) StartProgram.started;
    }
}
