/*
 * Carries two public ints as an Event; the no-argument form starts them at 0 and -1.
 */
package app.event.model;

import app.event2.Event;

public class IntPair extends Event {
    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Defaults are first = 0 and second = -1, not both zero.
     */
    public IntPair() {
        this.first = 0;
        this.second = -1;
    }
}
