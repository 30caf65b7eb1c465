/*
 * Static helpers for ICarouselGame that pass the carousel game on to GameResponseHelper as a Game.
 * Success therefore means a response code of 1000, and availability is true whatever the argument.
 */
package com.norrira.ludochat.model.game;

public final class CarouselGameHelper {
    public static boolean isAvailable(ICarouselGame iCarouselGame) {
        return true;
    }

    /**
     * This gives the fixed success code 1000, not the game's own response code; isSuccess compares
     * the actual code.
     */
    public static int getResultCode(ICarouselGame iCarouselGame) {
        return GameResponseHelper.getSuccessCode(iCarouselGame);
    }

    public static String getCarouselErrorMessage(ICarouselGame iCarouselGame) {
        return GameResponseHelper.getErrorMessage(iCarouselGame);
    }

    public static boolean isDefaultAvailable(ICarouselGame iCarouselGame) {
        return isAvailable(iCarouselGame);
    }

    public static boolean isSuccess(ICarouselGame iCarouselGame) {
        return GameResponseHelper.isSuccess(iCarouselGame);
    }
}
