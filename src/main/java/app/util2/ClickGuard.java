package app.util2;

/**
 * 描述: 快速点击判断工具
 *
 */
public class ClickGuard {

    public static long lastRapidClickMillis;
    public static long lastRepeatClickMillis;

    public static boolean isRapidClick() {
        long now = System.currentTimeMillis();
        long span = now - lastRapidClickMillis;
        if (0 < span && span < 500) {
            return true;
        } else {
            lastRapidClickMillis = now;
            return false;
        }
    }

    /**
     * Marks that a page has just been shown: a tap within the next 500 ms counts as a rapid click.
     */
    public static void markShown() {
        lastRapidClickMillis = System.currentTimeMillis();
    }

    public static boolean isRepeatClick() {
        long now = System.currentTimeMillis();
        long span = now - lastRepeatClickMillis;
        if (0 < span && span < 1000) {
            return true;
        } else {
            lastRepeatClickMillis = now;
            return false;
        }
    }

}
