/*
 * Holds the two medals shown side by side in one list row, and each slot can be read or replaced
 * on its own.
 */
package app.medal;

import com.norrira.games.common.entity.Medal;

public class MedalPair {
    public Medal first;
    public Medal second;

    public Medal getFirst() {
        return first;
    }

    public Medal getSecond() {
        return second;
    }

    public void setFirst(Medal first) {
        this.first = first;
    }

    public void setSecond(Medal second) {
        this.second = second;
    }
}
