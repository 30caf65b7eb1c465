/*
 * Supplies the localized titles of the game achievements and groups them per game id. Each title
 * is resolved once, through ResourceUtils and a string resource, and kept as a public constant.
 * getRewardsFor then builds the title list for one game from those constants.
 */
package app.game.achievement;

import com.example.commonservice.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import app.util2.ResourceUtils;

public class AchievementRewards {
    /**
     * These constants are filled when the class is first initialized, so each holds the text of
     * the resources in force at that moment; a later resource change does not update them.
     */
    public static final String freshStart = ResourceUtils.getString(R.string.achievement_fresh_start);
    public static final String namedUser = ResourceUtils.getString(R.string.achievement_named_user);
    public static final String skinCollector = ResourceUtils.getString(R.string.achievement_skin_collector);
    public static final String partyNewcomer = ResourceUtils.getString(R.string.achievement_party_newcomer);
    public static final String partyRisingStar = ResourceUtils.getString(R.string.achievement_party_rising_star);
    public static final String risingFame = ResourceUtils.getString(R.string.achievement_rising_fame);
    public static final String kindheartedFriend = ResourceUtils.getString(R.string.achievement_kindhearted_friend);
    public static final String firstLudoWin = ResourceUtils.getString(R.string.achievement_first_ludo_win);
    public static final String firstDominoWin = ResourceUtils.getString(R.string.achievement_first_domino_win);
    public static final String firstJackarooWin = ResourceUtils.getString(R.string.achievement_first_jackaroo_win);
    public static final String firstSnakesLaddersWin = ResourceUtils.getString(R.string.achievement_first_snakes__ladders_win);
    public static final String ludoMaster = ResourceUtils.getString(R.string.achievement_ludo_master);
    public static final String dominoMaster = ResourceUtils.getString(R.string.achievement_domino_master);
    public static final String jackarooMaster = ResourceUtils.getString(R.string.achievement_jackaroo_master);
    public static final String snakesLaddersMaster = ResourceUtils.getString(R.string.achievement_snakes__ladders_master);
    public static final String unstoppableWinner = ResourceUtils.getString(R.string.achievement_unstoppable_winner);

    /**
     * Achievement titles tied to the given game id; empty for any other game.
     */
    public static List<Pair<String, Boolean>> getRewardsFor(int gameId) {
        // A new ArrayList is built on each call, so a caller may change the list it gets back for
        // a matched id.
        List<Pair<String, Boolean>> list = new ArrayList<>();
        // Every matched id yields three pairs in the same order: that game's first-win title, its
        // master title, and unstoppableWinner, which all four ids share. For example, 10021 yields
        // firstDominoWin, dominoMaster, unstoppableWinner.
        switch (gameId) {
            case 10019:
                // In each case only the first pair carries true; the master title and
                // unstoppableWinner carry false.
                list.add(new Pair<>(firstLudoWin, true));
                list.add(new Pair<>(ludoMaster, false));
                list.add(new Pair<>(unstoppableWinner, false));
                break;
            case 10020:
                list.add(new Pair<>(firstSnakesLaddersWin, true));
                list.add(new Pair<>(snakesLaddersMaster, false));
                list.add(new Pair<>(unstoppableWinner, false));
                break;
            case 10021:
                list.add(new Pair<>(firstDominoWin, true));
                list.add(new Pair<>(dominoMaster, false));
                list.add(new Pair<>(unstoppableWinner, false));
                break;
            case 10023:
                list.add(new Pair<>(firstJackarooWin, true));
                list.add(new Pair<>(jackarooMaster, false));
                list.add(new Pair<>(unstoppableWinner, false));
                break;
            default:
                // An id with no case returns the immutable shared empty list instead of the
                // ArrayList, so adding to that result throws UnsupportedOperationException.
                return Collections.emptyList();
        }
        return list;
    }
}
