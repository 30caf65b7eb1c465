/*
 * Stand-in for the LayaAir native runtime's Java side (layaair.game.browser), which the tree lacks:
 * the way back into the game's JS. There is no Laya JS runtime here, so the answer has no script
 * to reach.
 */
package layaair.game.browser;

public class ExportJavaFunction {
    public static void CallBackToJS(Object container, String method, Object value) {
    }
}
