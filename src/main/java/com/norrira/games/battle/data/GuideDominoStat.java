/*
 * Two public flags, false by default, read and written directly.
 */
package com.norrira.games.battle.data;

public class GuideDominoStat {
    public boolean draw;
    public boolean allFive;
}
