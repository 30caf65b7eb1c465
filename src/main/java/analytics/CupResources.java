/*
 * Maps a cup type number to its drawable resource IDs, animation asset names, rank label and
 * scaled display width. Types 1 to 6 each get their own values, and any other number, such as 0, 7
 * or a negative, falls back to the bronze or type 1 values. Each method stands alone and keeps no
 * state, so callers can mix them freely as long as they pass the same type numbering.
 */
package analytics;

import com.example.common.R;

/**
 * 奖杯资源工具类
 */
public class CupResources {

    /**
     * Returns the large cup icon; for example type 4 gives rank_cup_platinum, and type 0 or 9
     * drops to default and gives rank_cup_bronze.
     */
    public static int getCupIconRes(int type) {
        switch (type) {
            case 1:
                return R.drawable.rank_cup_bronze;
            case 2:
                return R.drawable.rank_cup_silver;
            case 3:
                return R.drawable.rank_cup_gold;
            case 4:
                return R.drawable.rank_cup_platinum;
            case 5:
                return R.drawable.rank_cup_diamond;
            case 6:
                return R.drawable.rank_cup_legend;
            default:
                return R.drawable.rank_cup_bronze;
        }
    }

    /**
     * Same 1 to 6 mapping as the icon lookup, but for the cup name image; every unlisted type
     * returns the bronze name image.
     */
    public static int getCupNameRes(int type) {
        switch (type) {
            case 1:
                return R.drawable.bronze_cup_name;
            case 2:
                return R.drawable.silver_cup_name;
            case 3:
                return R.drawable.gold_cup_name;
            case 4:
                return R.drawable.platinum_cup_name;
            case 5:
                return R.drawable.diamond_cup_name;
            case 6:
                return R.drawable.legend_cup_name;
            default:
                return R.drawable.bronze_cup_name;
        }
    }

    /**
     * Returns the text image for the type; unlisted types share the bronze text image.
     */
    public static int getCupTextRes(int type) {
        switch (type) {
            case 1:
                return R.drawable.bronze_text;
            case 2:
                return R.drawable.silver_text;
            case 3:
                return R.drawable.gold_text;
            case 4:
                return R.drawable.platinum_text;
            case 5:
                return R.drawable.diamond_name;
            case 6:
                return R.drawable.legend_text;
            default:
                return R.drawable.bronze_text;
        }
    }

    /**
     * Returns the small cup image used in place of the full icon; unlisted types get bronze_small.
     */
    public static int getCupSmallRes(int type) {
        switch (type) {
            case 1:
                return R.drawable.bronze_small;
            case 2:
                return R.drawable.silver_small;
            case 3:
                return R.drawable.gold_small;
            case 4:
                return R.drawable.platinum_small;
            case 5:
                return R.drawable.diamond_small;
            case 6:
                return R.drawable.legend_small;
            default:
                return R.drawable.bronze_small;
        }
    }

    /**
     * Types 2 to 4 return names without an extension, while 5 and 6 return names ending in ".svga"
     * (5 gives "cup_seg_2.svga", 6 gives "cup_seg_1.svga"), so callers must accept both forms;
     * type 1 and every unlisted type give "bronze_cup".
     */
    public static String getCupSvgaName(int type) {
        switch (type) {
            case 2:
                return "silver_cup";
            case 3:
                return "gold_cup";
            case 4:
                return "platinum_cup";
            case 5:
                return "cup_seg_2.svga";
            case 6:
                return "cup_seg_1.svga";
            default:
                return "bronze_cup";
        }
    }

    /**
     * Follows the same pattern as getCupSvgaName with a "battle_" prefix, including the ".svga"
     * suffix only for types 5 and 6.
     */
    public static String getBattleCupSvgaName(int type) {
        switch (type) {
            case 2:
                return "battle_silver_cup";
            case 3:
                return "battle_gold_cup";
            case 4:
                return "battle_platinum_cup";
            case 5:
                return "battle_cup_seg_2.svga";
            case 6:
                return "battle_cup_seg_1.svga";
            default:
                return "battle_bronze_cup";
        }
    }

    /**
     * Returns an upper-case rank label; only types 2 to 6 are matched explicitly, so type 1 and
     * any unknown value both yield "BRONZE".
     */
    public static String getCupRankName(int type) {
        switch (type) {
            case 2:
                return "SILVER";
            case 3:
                return "GOLD";
            case 4:
                return "PLATINUM";
            case 5:
                return "DIAMOND";
            case 6:
                return "LEGEND";
            default:
                return "BRONZE";
        }
    }

    /**
     * Width is baseWidth times a per-type numerator divided by a denominator, computed in float
     * and truncated toward zero by the int cast; bigScreen picks the other pair. Example: type 2,
     * baseWidth 62, bigScreen true gives 62 * 219 / 62 = 219.
     */
    public static int getCupScaledWidth(int type, int baseWidth, boolean bigScreen) {
        switch (type) {
            case 2:
                if (bigScreen) {
                    return (int) (baseWidth * 219f / 62f);
                } else {
                    return (int) (baseWidth * 221f / 69f);
                }
            case 3:
                if (bigScreen) {
                    return (int) (baseWidth * 194f / 60f);
                } else {
                    return (int) (baseWidth * 194f / 69f);
                }
            case 4:
                if (bigScreen) {
                    return (int) (baseWidth * 272f / 60f);
                } else {
                    return (int) (baseWidth * 272f / 69f);
                }
            case 5:
                if (bigScreen) {
                    return (int) (baseWidth * 264f / 59f);
                } else {
                    return (int) (baseWidth * 267f / 69f);
                }
            case 6:
                if (bigScreen) {
                    return (int) (baseWidth * 230f / 69f);
                } else {
                    return (int) (baseWidth * 234f / 69f);
                }
            // Type 1 shares the default branch, so unknown types are sized like bronze; for
            // example baseWidth 100 on a small screen gives 24000 / 69 = 347.8, truncated to 347.
            case 1:
            default:
                if (bigScreen) {
                    return (int) (baseWidth * 240f / 62f);
                } else {
                    return (int) (baseWidth * 240f / 69f);
                }
        }
    }
}
