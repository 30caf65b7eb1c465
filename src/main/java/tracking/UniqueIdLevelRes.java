/*
 * Maps a unique-id level, and for number images a digit, to an animation asset path under
 * app/unique_id/ or to a drawable resource id. The two level-path methods and levelNumDrawable
 * treat levels above 3 as 3 and levels below -1 as the low tier. levelNumSvgPath and scaleByLevel
 * use the raw level. For digit images, values outside 0 to 8 fall to the 9 image. The methods
 * share no state and can be called in any order.
 */
package tracking;

import com.example.common.R;

public class UniqueIdLevelRes {

    /**
     * Example: level 5 gives level_3.svga and -4 gives level_low.svga. Level 0 matches no case and
     * returns an empty string.
     */
    public static String levelSvgPath(int level) {
        if (level > 3) {
            return "app/unique_id/" + "level_3.svga";
        }
        if (level < -1) {
            return "app/unique_id/" + "level_low.svga";
        }
        // Only -1 to 3 reach this switch. Level 0 is the one value here with no case.
        switch (level) {
            case -1:
                return "app/unique_id/" + "level_low.svga";
            case 1:
                return "app/unique_id/" + "level_1.svga";
            case 2:
                return "app/unique_id/" + "level_2.svga";
            case 3:
                return "app/unique_id/" + "level_3.svga";
        }
        return "";
    }

    /**
     * Same clamping as levelSvgPath, but selects the background-light variant. Level 0 here also
     * returns an empty string.
     */
    public static String bgLightLevelSvgPath(int level) {
        if (level > 3) {
            return "app/unique_id/" + "bg_light_level_3.svga";
        }
        if (level < -1) {
            return "app/unique_id/" + "bg_light_level_low.svga";
        }
        switch (level) {
            case -1:
                return "app/unique_id/" + "bg_light_level_low.svga";
            case 1:
                return "app/unique_id/" + "bg_light_level_1.svga";
            case 2:
                return "app/unique_id/" + "bg_light_level_2.svga";
            case 3:
                return "app/unique_id/" + "bg_light_level_3.svga";
        }
        return "";
    }

    /**
     * Any value other than 0 to 8, including negatives and 10 or more, returns the 9 image.
     */
    public static int levelSmallNumDrawable(int num) {
        if (num == 0) {
            return R.drawable.unique_id_level_s_num_0;
        } else if (num == 1) {
            return R.drawable.unique_id_level_s_num_1;
        } else if (num == 2) {
            return R.drawable.unique_id_level_s_num_2;
        } else if (num == 3) {
            return R.drawable.unique_id_level_s_num_3;
        } else if (num == 4) {
            return R.drawable.unique_id_level_s_num_4;
        } else if (num == 5) {
            return R.drawable.unique_id_level_s_num_5;
        } else if (num == 6) {
            return R.drawable.unique_id_level_s_num_6;
        } else if (num == 7) {
            return R.drawable.unique_id_level_s_num_7;
        } else if (num == 8) {
            return R.drawable.unique_id_level_s_num_8;
        } else {
            return R.drawable.unique_id_level_s_num_9;
        }
    }

    /**
     * Level 1 uses the smaller factor and every other level the larger one. The cast truncates, so
     * dp 70 gives 39 at level 1 (70 × 0.5714 ≈ 39.998) and 58 otherwise (70 × 0.8286 ≈ 58.002).
     */
    public static int scaleByLevel(int dp, int level) {
        if (level == 1) {
            return (int) (dp * 0.5714F);
        }
        return (int) (dp * 0.8286F);
    }

    /**
     * Only levels 2 and 3 have number animations, and the level is not clamped first, so levels 1
     * and 4 return an empty string. front chooses the foreground file over the background one.
     */
    public static String levelNumSvgPath(int level, boolean front) {
        if (level == 3) {
            return "app/unique_id/" +
                    (front ? "level_num_3_front.svga" : "level_num_3_bg.svga");
        } else if (level == 2) {
            return "app/unique_id/" +
                    (front ? "level_num_2_front.svga" : "level_num_2_bg.svga");
        }
        return "";
    }

    public static int levelNumDrawable(int num, int level) {
        // Clamping maps level 7 to 3, which selects the level_3 set, and level -5 to -1. After
        // clamping, only -1 and 0 fall outside 1 to 3, and both use the level_4 image set.
        boolean lowLevel = level < -1;
        boolean highLevel = level > 3;
        if (lowLevel) {
            level = -1;
        } else if (highLevel) {
            level = 3;
        }
        // Within each set, a digit outside 0 to 8 returns that set's 9 image.
        if (level == 1) {
            if (num == 0) {
                return R.drawable.unique_id_level_1_num_0;
            } else if (num == 1) {
                return R.drawable.unique_id_level_1_num_1;
            } else if (num == 2) {
                return R.drawable.unique_id_level_1_num_2;
            } else if (num == 3) {
                return R.drawable.unique_id_level_1_num_3;
            } else if (num == 4) {
                return R.drawable.unique_id_level_1_num_4;
            } else if (num == 5) {
                return R.drawable.unique_id_level_1_num_5;
            } else if (num == 6) {
                return R.drawable.unique_id_level_1_num_6;
            } else if (num == 7) {
                return R.drawable.unique_id_level_1_num_7;
            } else if (num == 8) {
                return R.drawable.unique_id_level_1_num_8;
            } else {
                return R.drawable.unique_id_level_1_num_9;
            }
        } else if (level == 2) {
            if (num == 0) {
                return R.drawable.unique_id_level_2_num_0;
            } else if (num == 1) {
                return R.drawable.unique_id_level_2_num_1;
            } else if (num == 2) {
                return R.drawable.unique_id_level_2_num_2;
            } else if (num == 3) {
                return R.drawable.unique_id_level_2_num_3;
            } else if (num == 4) {
                return R.drawable.unique_id_level_2_num_4;
            } else if (num == 5) {
                return R.drawable.unique_id_level_2_num_5;
            } else if (num == 6) {
                return R.drawable.unique_id_level_2_num_6;
            } else if (num == 7) {
                return R.drawable.unique_id_level_2_num_7;
            } else if (num == 8) {
                return R.drawable.unique_id_level_2_num_8;
            } else {
                return R.drawable.unique_id_level_2_num_9;
            }
        } else if (level == 3) {
            if (num == 0) {
                return R.drawable.unique_id_level_3_num_0;
            } else if (num == 1) {
                return R.drawable.unique_id_level_3_num_1;
            } else if (num == 2) {
                return R.drawable.unique_id_level_3_num_2;
            } else if (num == 3) {
                return R.drawable.unique_id_level_3_num_3;
            } else if (num == 4) {
                return R.drawable.unique_id_level_3_num_4;
            } else if (num == 5) {
                return R.drawable.unique_id_level_3_num_5;
            } else if (num == 6) {
                return R.drawable.unique_id_level_3_num_6;
            } else if (num == 7) {
                return R.drawable.unique_id_level_3_num_7;
            } else if (num == 8) {
                return R.drawable.unique_id_level_3_num_8;
            } else {
                return R.drawable.unique_id_level_3_num_9;
            }
        } else {
            if (num == 0) {
                return R.drawable.unique_id_level_4_num_0;
            } else if (num == 1) {
                return R.drawable.unique_id_level_4_num_1;
            } else if (num == 2) {
                return R.drawable.unique_id_level_4_num_2;
            } else if (num == 3) {
                return R.drawable.unique_id_level_4_num_3;
            } else if (num == 4) {
                return R.drawable.unique_id_level_4_num_4;
            } else if (num == 5) {
                return R.drawable.unique_id_level_4_num_5;
            } else if (num == 6) {
                return R.drawable.unique_id_level_4_num_6;
            } else if (num == 7) {
                return R.drawable.unique_id_level_4_num_7;
            } else if (num == 8) {
                return R.drawable.unique_id_level_4_num_8;
            } else {
                return R.drawable.unique_id_level_4_num_9;
            }
        }
    }
}
