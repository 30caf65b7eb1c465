/*
 * Holds achievement display names and maps a game type code to the achievements that game can
 * award. The static initializer reads every name once from string resources when the class is
 * first initialized, and the fields keep those values afterwards. getRewardPairs builds its lists
 * only from the play-achievement fields, which class initialization has already assigned before
 * any call.
 */
package app.achievement;

import com.example.commonservice.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import app.util2.ResourceUtils;
public class AchievementConfig {

    // Event Achievements
    public static final String freshStart;
    public static final String namedUser;
    public static final String skinCollector;

    public static final String partyNewcomer;
    public static final String partyRisingStar;
    public static final String risingFame;

    public static final String kindhearted_friend;

    // Play Achievements
    public static final String firstLudoWin;
    public static final String firstDominoWin;
    public static final String firstJackarooWin;
    public static final String firstSnakesLaddersWin;

    public static final String ludoMaster;
    public static final String dominoMaster;
    public static final String jackarooMaster;
    public static final String snakesLaddersMaster;

    public static final String unstoppableWinner;

    static {
        // Event Achievements
        freshStart = ResourceUtils.getString(R.string.achievement_fresh_start);
        namedUser = ResourceUtils.getString(R.string.achievement_named_user);
        skinCollector = ResourceUtils.getString(R.string.achievement_skin_collector);

        partyNewcomer = ResourceUtils.getString(R.string.achievement_party_newcomer);
        partyRisingStar = ResourceUtils.getString(R.string.achievement_party_rising_star);
        risingFame = ResourceUtils.getString(R.string.achievement_rising_fame);

        kindhearted_friend =
                ResourceUtils.getString(R.string.achievement_kindhearted_friend);

        // Play Achievements
        firstLudoWin = ResourceUtils.getString(R.string.achievement_first_ludo_win);
        firstDominoWin = ResourceUtils.getString(R.string.achievement_first_domino_win);
        firstJackarooWin =
                ResourceUtils.getString(R.string.achievement_first_jackaroo_win);
        // The resource key contains a double underscore and must stay as written to match the
        // generated R field.
        firstSnakesLaddersWin =
                ResourceUtils.getString(R.string.achievement_first_snakes__ladders_win);

        ludoMaster = ResourceUtils.getString(R.string.achievement_ludo_master);
        dominoMaster = ResourceUtils.getString(R.string.achievement_domino_master);
        jackarooMaster = ResourceUtils.getString(R.string.achievement_jackaroo_master);
        snakesLaddersMaster =
                ResourceUtils.getString(R.string.achievement_snakes__ladders_master);

        unstoppableWinner =
                ResourceUtils.getString(R.string.achievement_unstoppable_winner);
    }

    /**
     * Each of the four known codes returns three pairs in the order first win, game master,
     * unstoppableWinner, and only the first pair is flagged true. Any other code returns an empty
     * list. Example: 10021 gives [(firstDominoWin, true), (dominoMaster, false),
     * (unstoppableWinner, false)], while 0 gives [].
     */
    public static List<Pair<String, Boolean>> getRewardPairs(int gameType) {
        // A new list is built on every call, so changing one returned list never affects another.
        List<Pair<String, Boolean>> list = new ArrayList<>();

        switch (gameType) {
            case 10019: // Ludo
                list.add(new Pair<>(firstLudoWin, true));
                list.add(new Pair<>(ludoMaster, false));
                // unstoppableWinner closes every game's list, so it appears for all four codes.
                list.add(new Pair<>(unstoppableWinner, false));
                return list;
            case 10020: // Snakes & Ladders
                list.add(new Pair<>(firstSnakesLaddersWin, true));
                list.add(new Pair<>(snakesLaddersMaster, false));
                list.add(new Pair<>(unstoppableWinner, false));
                return list;
            case 10023: // Jackaroo
                list.add(new Pair<>(firstJackarooWin, true));
                list.add(new Pair<>(jackarooMaster, false));
                list.add(new Pair<>(unstoppableWinner, false));
                return list;
            case 10021: // Domino
                list.add(new Pair<>(firstDominoWin, true));
                list.add(new Pair<>(dominoMaster, false));
                list.add(new Pair<>(unstoppableWinner, false));
                return list;
        }

        // Unknown codes get the immutable Collections.emptyList(), so callers must not add to the
        // result in this case.
        return Collections.emptyList();
    }
}
