/*
 * Static helpers for IPushGame that pass the push game on to GameResponseHelper as a Game.
 * isSuccess checks for response code 1000, the result code is always the constant 1000, and
 * availability is always true.
 */
package com.norrira.ludochat.model.game;

public final class PushGameHelper {
    public static boolean isAvailable(IPushGame iPushGame) {
        return true;
    }

    public static boolean isDefaultAvailable(IPushGame iPushGame) {
        return isAvailable(iPushGame);
    }

    public static int getResultCode(IPushGame iPushGame) {
        return GameResponseHelper.getSuccessCode(iPushGame);
    }

    public static String getPushErrorMessage(IPushGame iPushGame) {
        return GameResponseHelper.getErrorMessage(iPushGame);
    }

    public static boolean isSuccess(IPushGame iPushGame) {
        return GameResponseHelper.isSuccess(iPushGame);
    }
}
