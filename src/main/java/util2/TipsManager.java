/*
 * Picks a tip string: a random entry from a JSON list stored under tips_config when one is
 * present, otherwise one of eleven bundled string resources. The shared instance fixes its
 * fallback index once at construction, so the bundled tip stays the same for the life of that
 * instance while a configured tip is redrawn on every call.
 */
package util2;

import android.text.TextUtils;

import com.example.common.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.entity.TipsData;

import java.util.List;
import java.util.Random;

import app.util2.ResourceUtils;
import app.util2.JsonUtils;
import tracking.CollectionUtils2;

public class TipsManager {

    public static TipsManager getInstance() {
        return Holder.INSTANCE;
    }

    public int[] tipIds = new int[]{R.string.game_tips_1, R.string.game_tips_2, R.string.game_tips_3, R.string.game_tips_4,
            R.string.game_tips_5, R.string.game_tips_6, R.string.game_tips_7, R.string.game_tips_8, R.string.game_tips_9,
            R.string.game_tips_10, R.string.game_tips_11};


    public int tipIndex;

    /**
     * The holder class is only initialised on the first getInstance call, so the JVM creates the
     * shared instance lazily and exactly once.
     */
    public static class Holder {

        public static final TipsManager INSTANCE = new TipsManager();
    }

    public TipsManager() {
        // nextInt over eleven ids gives 0 to 10, which is always a valid index into tipIds.
        tipIndex = new Random().nextInt(tipIds.length);
    }

    public String getTips2() {

        String content = (String) Sputils.getValue("tips_config", "");
        if (!TextUtils.isEmpty(content)) {
            try {
                // Any parse failure is caught and printed, and it falls through to the bundled
                // tip, as a null or empty list does.
                List<TipsData> tipsDataList = JsonUtils.parseList(content, TipsData.class);


                if (CollectionUtils2.isNotEmpty(tipsDataList)) {
                    int size = tipsDataList.size();
                    // For example, three stored entries give an index of 0, 1 or 2, each equally
                    // likely on each call.
                    int index = new Random().nextInt(size);
                    TipsData tipsData = tipsDataList.get(index);
                    return tipsData.getTips();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return ResourceUtils.getString(tipIds[tipIndex]);
    }

}
