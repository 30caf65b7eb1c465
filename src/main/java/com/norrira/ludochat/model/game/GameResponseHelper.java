/*
 * Static helpers that answer response questions about a Game. isSuccess compares the game's
 * response code with 1000. The success code and error message are fixed values that do not depend
 * on the game, and each Default method forwards to its plain counterpart.
 */
package com.norrira.ludochat.model.game;

public final class GameResponseHelper {
    static {
        // Loads Game's companion object before the helpers are used.
        Game.Companion companion = Game.Companion;
    }

    public static int getSuccessCode(Game game) {
        return 1000;
    }

    public static String getErrorMessage(Game game) {
        // The game is ignored and null is returned, so every caller, including the carousel and
        // push helpers, must accept a null message.
        return null;
    }

    public static boolean isSuccess(Game game) {
        return game.getResponseCode() == 1000;
    }

    public static int getDefaultSuccessCode(Game game) {
        return getSuccessCode(game);
    }

    public static boolean isDefaultSuccess(Game game) {
        return isSuccess(game);
    }

    public static String getDefaultErrorMessage(Game game) {
        return getErrorMessage(game);
    }
}
