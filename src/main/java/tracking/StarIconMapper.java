/*
 * Maps a numeric value to a star drawable resource through fixed ascending bands, returning the
 * drawable of the first band whose upper bound exceeds the value.
 */
package tracking;

import com.example.common.R;

/**
 * StarIconMapper
 *
 * 等级星星映射，依赖：com.example.common.R
 */
public class StarIconMapper {

    /**
     * Checks run in ascending order, so each branch needs only an upper bound, and anything below
     * 100, negatives included, gets legend_star. Bands are 100 wide below 1100, then 150 wide up
     * to 2300; e.g. 1260 fails every check up to 1250 and returns star_1250_1399.
     */
    public static int getStarDrawable(int value) {
        // 0-99
        if (value < 100) {
            return R.drawable.legend_star;
        }

        // 100-199
        if (value < 200) {
            return R.drawable.star_100_199;
        }

        // 200-299
        if (value < 300) {
            return R.drawable.star_200_299;
        }

        // 300-399
        if (value < 400) {
            return R.drawable.star_300_399;
        }

        // 400-499
        if (value < 500) {
            return R.drawable.star_400_499;
        }

        // 500-599
        if (value < 600) {
            return R.drawable.star_500_599;
        }

        // 600-699
        if (value < 700) {
            return R.drawable.star_600_699;
        }

        // 700-799
        if (value < 800) {
            return R.drawable.star_700_799;
        }

        // 800-899
        if (value < 900) {
            return R.drawable.star_800_899;
        }

        // 900-999
        if (value < 1000) {
            return R.drawable.star_900_999;
        }

        // 1000-1099
        if (value < 1100) {
            return R.drawable.star_1000_1099;
        }

        // 1100-1249
        if (value < 1250) {
            return R.drawable.star_1100_1249;
        }

        // 1250-1399
        if (value < 1400) {
            return R.drawable.star_1250_1399;
        }

        // 1400-1549
        if (value < 1550) {
            return R.drawable.star_1400_1549;
        }

        // 1550-1699
        if (value < 1700) {
            return R.drawable.star_1550_1649;
        }

        // 1700-1849
        if (value < 1850) {
            return R.drawable.star_1700_1849;
        }

        // 1850-1999
        if (value < 2000) {
            return R.drawable.star_1850_1999;
        }

        // 2000-2149
        if (value < 2150) {
            return R.drawable.star_2000_2149;
        }

        // 2150-2299
        if (value < 2300) {
            return R.drawable.star_2150_2299;
        }

        // 2300-2499
        if (value < 2500) {
            return R.drawable.star_2300_2499;
        }

        // 2500+
        return R.drawable.star_2300_2499;
    }
}
