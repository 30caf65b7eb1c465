/*
 * Holds two lookup enums: LudoMode maps numeric mode ids to names held in string resources, and
 * GameType maps numeric game ids to fixed English names. Their static methods search values()
 * linearly by id or by name and return the first match in declaration order, or null or a
 * caller-given default when nothing matches.
 */
package com.norrira.games.service.entity;

import com.example.commonservice.R;

import app.util2.ResourceUtils;

/**
 * 游戏类型
 */
public class GameTypeConstant {


    /**
     * Ids are not contiguous and not in id order (LUCKY, id 8, comes after the 100-series), so
     * lookups go through getMode rather than ordinal().
     */
    public enum LudoMode {
        CLASSIC(0, R.string.match_class),
        MASTER(1, R.string.master),
        QUICK(2, R.string.quick),
        ARROW(4, R.string.G_1350_3),
        DUEL(5, R.string.G_1370_062),
        JUNGLE(6, R.string.G_1392_8),
        BLACK(7,R.string.G_1480_0021),
        JACKAROO_BASIC(100,R.string.G_1430_97),
        JACKAROO_COMPLEX(101,R.string.G_1430_98),
        /**
         * Both quick variants share one display resource while keeping distinct name resources.
         */
        JACKAROO_BASIC_QUICK(102,R.string.jackaroo_basic_quick,R.string.G_1430_99),
        JACKAROO_COMPLEX_QUICK(103,R.string.jackaroo_complex_quick,R.string.G_1430_99),
        JACKAROO_1V1(104,R.string.jackaroo_1v1,R.string.G_1430_97),//1v1都是基础入门
        LUCKY(8, R.string.G_1500_0032),
        CARROM_BASIC(com.norrira.protobuf.HallProtobuf.GameType.CARROM_BASIC_VALUE, R.string.carrom_basic);
        private int nameResourceId;
        /**
         * Stays 0 when the two-argument constructor is used, and getShowName treats 0 as "fall
         * back to the name resource".
         */
        private int showNameResId;//显示名字对应的ID

        private int id;

        LudoMode(int id, int nameResourceId) {
            this.id = id;
            this.nameResourceId = nameResourceId;
        }

        LudoMode(int id, int nameResourceId, int showNameResId) {
            this.id = id;
            this.nameResourceId = nameResourceId;
            this.showNameResId = showNameResId;
        }

        public int getId() {
            return id;
        }


        /**
         * Example: CLASSIC has no display resource, so this returns the same text as getValue;
         * JACKAROO_1V1 returns the text of its display resource, which is the same resource
         * JACKAROO_BASIC uses as its name.
         */
        public String getShowName() {
            if (showNameResId != 0) {
                return ResourceUtils.getString(showNameResId);
            } else {
                return getValue();
            }
        }

        public String getValue() {
            return ResourceUtils.getString(nameResourceId);
        }

        public static LudoMode getMode(int id) {
            for (LudoMode status : values()) {
                if (status.getId() == id) {
                    return status;
                }
            }
            return null;
        }

        /**
         * Same search as getMode(int), but an unmatched id yields defaultMode instead of null.
         */
        public static LudoMode getMode(int id, LudoMode defaultMode) {
            for (LudoMode status : values()) {
                if (status.getId() == id) {
                    return status;
                }
            }
            return defaultMode;
        }


        /**
         * Compares against getValue, the name resource text, not against getShowName, and ignores
         * case; a null argument matches nothing, so the result is null.
         */
        public static LudoMode getMode(String showName) {
            for (LudoMode status : values()) {
                if (status.getValue().equalsIgnoreCase(showName)) {
                    return status;
                }
            }
            return null;
        }

        public static LudoMode getMode(String showName, LudoMode defaultMode) {
            for (LudoMode status : values()) {
                if (status.getValue().equalsIgnoreCase(showName)) {
                    return status;
                }
            }
            return defaultMode;
        }
    }


    /**
     * value is a literal string rather than a resource, so lookups by name do not go through the
     * resource system.
     */
    public enum GameType {
        // 桌游
        LUDO(10019, "Ludo"),  //飞行棋
        SNAKE(10020, "Snake"),
        DOMINO(10021, "Domino"),  //多米诺
        SHEEP(10022, "Sheep"),    //追羊
        JACKAROO(10023, "Jackaroo"), //急速飞行
        CARROM(10024, "Carrom"),
        JUMP_JUMP(10025, "Jump Jump"),
        CAMEL_GO(10026, "CamelGo");
        private int id;
        private String value;

        GameType(int id, String value) {
            this.id = id;
            this.value = value;
        }

        public static GameType getGameType(int id) {
            for (GameType gameType : values()) {
                if (gameType.getId() == id) {
                    return gameType;
                }
            }
            return null;
        }

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        /**
         * Exact match that ignores case: "jump jump" finds JUMP_JUMP, but "JumpJump" finds nothing
         * and returns null.
         */
        public static GameType getGameType(String gameName) {
            for (GameType gameType : values()) {
                if (gameType.getValue().equalsIgnoreCase(gameName)) {
                    return gameType;
                }
            }
            return null;
        }

    }


}
