/*
 * Maps a star count to its icon by checking ascending upper bounds, and the first bound the value
 * falls under wins. Example: 1260 fails every check up to 1250 and is under 1400, so it returns
 * star_1250_1399.
 */
package analytics;

import com.example.common.R;

/**
 * 根据星级数值返回对应的星级图标资源。
 */
public class StarIconResolver {

    public static int getStarIcon(int star) {
        // Any count under 100, including zero and negatives, returns legend_star.
        if (star < 100) {
            return R.drawable.legend_star;
        }
        if (star < 200) {
            return R.drawable.star_100_199;
        }
        if (star < 300) {
            return R.drawable.star_200_299;
        }
        if (star < 400) {
            return R.drawable.star_300_399;
        }
        if (star < 500) {
            return R.drawable.star_400_499;
        }
        if (star < 600) {
            return R.drawable.star_500_599;
        }
        if (star < 700) {
            return R.drawable.star_600_699;
        }
        if (star < 800) {
            return R.drawable.star_700_799;
        }
        if (star < 900) {
            return R.drawable.star_800_899;
        }
        if (star < 1000) {
            return R.drawable.star_900_999;
        }
        if (star < 1100) {
            return R.drawable.star_1000_1099;
        }
        if (star < 1250) {
            return R.drawable.star_1100_1249;
        }
        if (star < 1400) {
            return R.drawable.star_1250_1399;
        }
        if (star < 1550) {
            return R.drawable.star_1400_1549;
        }
        if (star < 1700) {
            return R.drawable.star_1550_1649;
        }
        if (star < 1850) {
            return R.drawable.star_1700_1849;
        }
        if (star < 2000) {
            return R.drawable.star_1850_1999;
        }
        if (star < 2150) {
            return R.drawable.star_2000_2149;

        }
        if (star < 2300) {
            return R.drawable.star_2150_2299;
        }
        if (star < 2500) {
            return R.drawable.star_2300_2499;
        }
        // Counts of 2500 and above return the same drawable as the 2300 to 2499 band.
        return R.drawable.star_2300_2499;
    }
}
