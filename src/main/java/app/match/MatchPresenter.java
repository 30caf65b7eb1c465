/*
 * Declares the matchmaking operations of a presenter bound to a MatchView: registering listeners
 * with init, starting a match with or without cash settings, cancelling, and setting a matching
 * flag.
 */
package app.match;

import com.norrira.games.battle.data.MatchInfo;

import app.mvp.PresenterView;

public interface MatchPresenter extends PresenterView<MatchView> {
    void init();
    void cancelMatch(int pageIdx, MatchInfo matchInfo, boolean isPropMatch);
    void startMatchWithCash(int pageIdx, MatchInfo matchInfo, boolean isPropMatch, int isPrivate, int cashId, int cashRound);
    void setMatching(boolean matching);
    void startMatchWithPlayers(int pageIdx, MatchInfo matchInfo, boolean isPropMatch, int isPrivate);
}
