/*
 * Maps a rank level number to the assets and sizes used to show that rank: animation names,
 * drawable resource IDs, an upper-case tier label and a scaled width. Every method is a separate
 * switch on the level with no shared state, so calls can come in any order. Any level that no case
 * matches, such as 0, a negative value or anything above 6, gets the bronze result.
 */
package tracking;

import com.example.common.R;

/**
 * 排位杯子辅助类
 * 提供杯子名称和图片的获取方法
 */
public class RankCupHelper {
    
    /**
     * 根据段位获取杯子SVGA名称
     */
    public static String getCupName(int level) {
        // Level 1 has no case here and reaches the default, so it returns the bronze name like any
        // unknown level. Levels 5 and 6 return names that end in .svga, while levels 2 to 4 return
        // names without an extension.
        switch (level) {
            case 2:
                return "silver_cup";  // 银杯子
            case 3:
                return "gold_cup";  // 金杯子
            case 4:
                return "platinum_cup";  // 铂金杯子
            case 5:
                return "cup_seg_2.svga";  // 钻石杯子
            case 6:
                return "cup_seg_1.svga";  // 传奇杯子
            default:
                return "bronze_cup";  // 铜杯子
        }
    }
    
    /**
     * 根据段位获取战斗结果杯子SVGA名称
     */
    public static String getBattleCupName(int level) {
        // Uses the same level-to-cup mapping as getCupName, with a battle_ prefix on each name.
        // Any change to one table should be made to the other so the two stay in step.
        switch (level) {
            case 2:
                return "battle_silver_cup";  // 银杯子
            case 3:
                return "battle_gold_cup";  // 金杯子
            case 4:
                return "battle_platinum_cup";  // 铂金杯子
            case 5:
                return "battle_cup_seg_2.svga";  // 钻石杯子
            case 6:
                return "battle_cup_seg_1.svga";  // 传奇杯子
            default:
                return "battle_bronze_cup";  // 铜杯子
        }
    }
    
    /**
     * 根据段位获取杯子图片资源ID
     */
    public static int getCupIcon(int level) {
        // Level 1 is listed explicitly, but it returns the same bronze drawable as the default
        // branch.
        switch (level) {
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
     * 根据段位获取文字名称
     */
    public static String getTierName(int level) {
        // Returns a fixed upper-case label; level 1 and unknown levels both give BRONZE.
        switch (level) {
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
     * 根据段位按比例计算尺寸
     * @param level 段位等级
     * @param measuredWidth 测量的宽度
     * @param loadText 是否是加载文本的情况
     * @return 计算后的实际尺寸
     */
    public static int scaleByLevel(int level, int measuredWidth, boolean loadText) {
        // The result is measuredWidth times a per-level numerator divided by a per-level
        // denominator, computed in float and cut toward zero by the int cast. For example, level 1
        // with width 100 and loadText true gives 100 * 240 / 62 = 387.09, which becomes 387. Level
        // 3 with width 69 and loadText false gives exactly 194. A width of 0 always yields 0.
        switch (level) {
            case 1:
                // When loadText is false, every level divides by 69. When it is true, the
                // denominator depends on the level and ranges from 59 to 69, and some numerators
                // also change, so the text case scales by a slightly different ratio.
                if (loadText) {
                    return (int) (measuredWidth * 240.0f / 62.0f);
                } else {
                    return (int) (measuredWidth * 240.0f / 69.0f);
                }

            case 2:
                if (loadText) {
                    return (int) (measuredWidth * 219.0f / 62.0f);
                } else {
                    return (int) (measuredWidth * 221.0f / 69.0f);
                }
            case 3:
                if (loadText) {
                    return (int) (measuredWidth * 194.0f / 60.0f);
                } else {
                    return (int) (measuredWidth * 194.0f / 69.0f);
                }
            case 4:
                if (loadText) {
                    return (int) (measuredWidth * 272.0f / 60.0f);
                } else {
                    return (int) (measuredWidth * 272.0f / 69.0f);
                }
            case 5:
                if (loadText) {
                    return (int) (measuredWidth * 264.0f / 59.0f);
                } else {
                    return (int) (measuredWidth * 267.0f / 69.0f);
                }
            case 6:
                if (loadText) {
                    return (int) (measuredWidth * 230.0f / 69.0f);
                } else {
                    return (int) (measuredWidth * 234.0f / 69.0f);
                }
            // Repeats the level 1 ratios, so unknown levels are sized as bronze.
            default:
                if (loadText) {
                    return (int) (measuredWidth * 240.0f / 62.0f);
                } else {
                    return (int) (measuredWidth * 240.0f / 69.0f);
                }
        }
    }
    
    /**
     * 根据段位获取杯子名称背景图片
     */
    public static int getCupNameImage(int level) {
        // Level 1 and the default both return the bronze name background.
        switch (level) {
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
     * 根据段位获取杯子文字图片
     */
    public static int getCupTextImage(int level) {
        switch (level) {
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
     * 根据段位获取杯子缩略图
     */
    public static int getCupSmallImage(int level) {
        // Thumbnail drawables follow the same level order as getCupIcon, and unknown levels get
        // the bronze thumbnail.
        switch (level) {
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
}
