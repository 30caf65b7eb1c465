/*
 * Callback that hands back four int values at once.
 */
package app.room.callback;

public interface NumberCallback {
    public void onGotNum(int num, int num1, int num2, int num3);
}
