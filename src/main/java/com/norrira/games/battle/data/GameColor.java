/*
 * Four colors with fixed ids 0 to 3 in declaration order, read through getId.
 */
package com.norrira.games.battle.data;

public enum GameColor {
    RED(0),
    GREEN(1),
    YELLOW(2),
    BLUE(3);

    private int id;

    GameColor(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
