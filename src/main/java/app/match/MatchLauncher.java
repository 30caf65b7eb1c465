/*
 * Holds a static entry point that takes the same arguments as MatchPresenter.startMatchWithCash.
 */
package app.match;

import com.norrira.games.battle.data.MatchInfo;

public final class MatchLauncher {
    public static void startMatch(MatchPresenter presenter, int pageIdx, MatchInfo matchInfo, boolean isPropMatch, int isPrivate, int cashId, int cashRound) {
    }
}
