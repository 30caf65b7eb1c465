/*
 * Stand-in for the LayaAir native runtime's Java side (layaair.game.browser), which the tree lacks.
 * There is no Laya JS runtime here, so a script sent to it is not run.
 */
package layaair.game.browser;

public class ConchJNI {
    public static void RunJS(String script) {
    }
}
