/*
 * Calls run on the given action directly, on the calling thread.
 */
package app.action;

/** 
 * 执行传入的 Action。
 */
public final class ActionRunner {

    public static void execute(Action action) {
        action.run();
    }
}
