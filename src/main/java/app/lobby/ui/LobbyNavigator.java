/*
 * Holds showTab, whose empty body neither reads the callback nor uses the index.
 */
package app.lobby.ui;

public final class LobbyNavigator {

    public static void showTab(LobbyCallback callback, int index) {
    }
}
