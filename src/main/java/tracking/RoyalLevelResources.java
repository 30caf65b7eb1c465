/*
 * Maps a royal level number to its icon, show picture, big or small SVGA path, description string
 * and name string. All six lookups clamp the level the same way. Levels 1 to 5 pick their own
 * resource, any level above 5 reuses the level-5 resource, and zero or any negative level gets the
 * level-0 resource. Strings are resolved through ResourceUtils at call time. The SVGA methods
 * return relative paths without checking that the file exists.
 */
package tracking;

import com.example.common.R;

import app.util2.ResourceUtils;

/**
 * 贵族等级相关资源工具类
 */
public class RoyalLevelResources {
    
    /**
     * 获取贵族等级图标资源
     * @param royalLevel 贵族等级
     * @return 图标资源ID
     */
    public static int getRoyalLevelIcon(int royalLevel) {
        // Example: level 3 gives royal_level_3, level 9 gives royal_level_5, and level -1 falls to
        // royal_level_0.
        switch (royalLevel) {
            case 1:
                return R.drawable.royal_level_1;
            case 2:
                return R.drawable.royal_level_2;
            case 3:
                return R.drawable.royal_level_3;
            case 4:
                return R.drawable.royal_level_4;
            case 5:
                return R.drawable.royal_level_5;
            default:
                // Default only sees levels outside 1..5, so this test splits them into above the
                // top level and zero or negative.
                if (royalLevel > 5) {
                    return R.drawable.royal_level_5;
                } else {
                    return R.drawable.royal_level_0;
                }
        }
    }
    
    /**
     * 获取贵族SVGA动画路径（大图）
     * @param royalLevel 贵族等级
     * @return SVGA文件路径
     */
    public static String getRoyalBigSvgaPath(int royalLevel) {
        // The path is the big-image folder prefix plus a per-level file name. For example, level 2
        // gives app/royal/big/r2.svga and level 12 gives app/royal/big/r5.svga.
        String resPath = "app/royal/big/";
        switch (royalLevel) {
            case 1:
                return resPath + "r1.svga";
            case 2:
                return resPath + "r2.svga";
            case 3:
                return resPath + "r3.svga";
            case 4:
                return resPath + "r4.svga";
            case 5:
                return resPath + "r5.svga";
            default:
                if (royalLevel > 5) {
                    return resPath + "r5.svga";
                } else {
                    return resPath + "r0.svga";
                }
        }
    }
    
    /**
     * 获取贵族SVGA动画路径（小图）
     * @param royalLevel 贵族等级
     * @return SVGA文件路径
     */
    public static String getRoyalSmallSvgaPath(int royalLevel) {
        // Same mapping as the big variant but under the small folder. For example, level 0 or -4
        // gives app/royal/small/r0.svga.
        String resPath = "app/royal/small/";
        switch (royalLevel) {
            case 1:
                return resPath + "r1.svga";
            case 2:
                return resPath + "r2.svga";
            case 3:
                return resPath + "r3.svga";
            case 4:
                return resPath + "r4.svga";
            case 5:
                return resPath + "r5.svga";
            default:
                if (royalLevel > 5) {
                    return resPath + "r5.svga";
                } else {
                    return resPath + "r0.svga";
                }
        }
    }

    /**
     * 获取贵族描述
     * @param royalLevel 贵族等级
     * @return 贵族描述
     */
    public static String getRoyalDescription(int royalLevel) {
        // Levels 1 to 5 use G_1350_24 to G_1350_28 in order. Levels above 5 share the level-5
        // text, and zero or below use G_1350_23.
        switch (royalLevel) {
            case 1:
                return ResourceUtils.getString(R.string.G_1350_24);
            case 2:
                return ResourceUtils.getString(R.string.G_1350_25);
            case 3:
                return ResourceUtils.getString(R.string.G_1350_26);
            case 4:
                return ResourceUtils.getString(R.string.G_1350_27);
            case 5:
                return ResourceUtils.getString(R.string.G_1350_28);
            default:
                if (royalLevel > 5) {
                    return ResourceUtils.getString(R.string.G_1350_28);
                } else {
                    return ResourceUtils.getString(R.string.G_1350_23);
                }
        }
    }

    /**
     * 获取贵族显示图片
     * @param royalLevel 贵族等级
     * @return 贵族显示图片
     */
    public static int getRoyalShowDrawable(int royalLevel) {
        // Picks the rN_show_default picture for level N. Levels above 5 use r5 and zero or below
        // use r0.
        switch (royalLevel) {
            case 1:
                return R.drawable.r1_show_default;
            case 2:
                return R.drawable.r2_show_default;
            case 3:
                return R.drawable.r3_show_default;
            case 4:
                return R.drawable.r4_show_default;
            case 5:
                return R.drawable.r5_show_default;
            default:
                if (royalLevel > 5) {
                    return R.drawable.r5_show_default;
                } else {
                    return R.drawable.r0_show_default;
                }
        }
    }

    /**
     * 获取贵族名称
     * @param royalLevel 贵族等级
     * @return 贵族名称
     */
    public static String getRoyalName(int royalLevel) {
        // Levels 1 to 5 resolve royal1 to royal5. Levels above 5 reuse royal5, and zero or below
        // resolve the plain royal string.
        switch (royalLevel) {
            case 1:
                return ResourceUtils.getString(R.string.royal1);
            case 2:
                return ResourceUtils.getString(R.string.royal2);
            case 3:
                return ResourceUtils.getString(R.string.royal3);
            case 4:
                return ResourceUtils.getString(R.string.royal4);
            case 5:
                return ResourceUtils.getString(R.string.royal5);
            default:
                if (royalLevel > 5) {
                    return ResourceUtils.getString(R.string.royal5);
                }else{
                    return ResourceUtils.getString(R.string.royal);
                }
        }
    }

}
