/*
 * Holds one stored game record as nested plain objects. The top level carries room and scene ids,
 * cost, status, title and date; gamedata wraps a list of chess pieces; player wraps a list of
 * seated players, each with a nested profile. No class here has logic beyond getters and setters,
 * so every value is whatever was last set, with 0, false or null as defaults. Lists are stored and
 * returned by reference, so changing a returned list changes the record.
 */
package com.norrira.games.battle.data;

import java.util.List;

public class LocalRecordsData {

    private int activatedId;
    private int cost;
    /**
     * Kept as a String and never parsed here, so its format is whatever the source supplied.
     */
    private String date;
    /**
     * Null until set, so reaching the pieces needs a null check before getGamedata().getChess().
     */
    private GamedataBean gamedata;
    private int group;
    /**
     * A boolean, read through isIsFinished, unlike the int-typed flags elsewhere in this class.
     */
    private boolean isFinished;
    /**
     * An int, not a boolean, so callers compare it with numbers rather than test it directly.
     */
    private int isPublic;
    /**
     * A wrapper object, so the player list is two calls away: getPlayer().getPlayer(), and either
     * step can return null.
     */
    private PlayerBeanX player;
    /**
     * The only id here held as a long; the other ids are ints.
     */
    private long roomId;
    private int roomType;
    private int sceneId;
    /**
     * Typed as Object, so the setter accepts any value and callers must check the type before
     * casting what the getter returns.
     */
    private Object showRoomid;
    private int status;
    private String title;

    public int getActivatedId() {
        return activatedId;
    }

    public int getCost() {
        return cost;
    }

    public String getDate() {
        return date;
    }

    public GamedataBean getGamedata() {
        return gamedata;
    }

    public int getGroup() {
        return group;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public PlayerBeanX getPlayer() {
        return player;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public int getSceneId() {
        return sceneId;
    }

    public Object getShowRoomid() {
        return showRoomid;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The accessor name is the field name isFinished with the boolean is prefix added.
     */
    public boolean isIsFinished() {
        return isFinished;
    }

    public void setActivatedId(int activatedId) {
        this.activatedId = activatedId;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGamedata(GamedataBean gamedata) {
        this.gamedata = gamedata;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setIsFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setPlayer(PlayerBeanX player) {
        this.player = player;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public void setShowRoomid(Object showRoomid) {
        this.showRoomid = showRoomid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static and holding only the piece list, which is null until set.
     */
    public static class GamedataBean {

        private List<ChessBean> chess;

        public List<ChessBean> getChess() {
            return chess;
        }

        public void setChess(List<ChessBean> chess) {
            this.chess = chess;
        }

        /**
         * All eight fields are ints, including isMaster and isWin, which are compared with numbers
         * rather than tested as booleans.
         */
        public static class ChessBean {

            private int area;
            private int chessId;
            private int chessLinkId;
            private int chessSkin;
            /**
             * A plain int; nothing in this class links it to GameColor or limits its range.
             */
            private int color;
            private int gridPosition;
            private int isMaster;
            private int isWin;

            public int getArea() {
                return area;
            }

            public int getChessId() {
                return chessId;
            }

            public int getChessLinkId() {
                return chessLinkId;
            }

            public int getChessSkin() {
                return chessSkin;
            }

            public int getColor() {
                return color;
            }

            public int getGridPosition() {
                return gridPosition;
            }

            public int getIsMaster() {
                return isMaster;
            }

            public int getIsWin() {
                return isWin;
            }

            public void setArea(int area) {
                this.area = area;
            }

            public void setChessId(int chessId) {
                this.chessId = chessId;
            }

            public void setChessLinkId(int chessLinkId) {
                this.chessLinkId = chessLinkId;
            }

            public void setChessSkin(int chessSkin) {
                this.chessSkin = chessSkin;
            }

            public void setColor(int color) {
                this.color = color;
            }

            public void setGridPosition(int gridPosition) {
                this.gridPosition = gridPosition;
            }

            public void setIsMaster(int isMaster) {
                this.isMaster = isMaster;
            }

            public void setIsWin(int isWin) {
                this.isWin = isWin;
            }
        }
    }

    /**
     * Static wrapper holding only the seated player list, which is null until set.
     */
    public static class PlayerBeanX {

        private List<PlayerBean> player;

        public List<PlayerBean> getPlayer() {
            return player;
        }

        public void setPlayer(List<PlayerBean> player) {
            this.player = player;
        }

        /**
         * One seated player: seat number, color, several int status fields, rethrow count and
         * cost, a win index and a nested profile.
         */
        public static class PlayerBean {

            private int color;
            /**
             * Its accessors are named getFPlayerInfo and setFPlayerInfo, with a capital F after
             * the prefix.
             */
            private FPlayerInfoBean fPlayerInfo;
            private int isFighted;
            private int isInSysTrust;
            private int isLeft;
            private int isSignUp;
            private int reThrowCost;
            private int reThrowNum;
            private int sitNum;

            /**
             * Reads winIndex, which is declared further down; Java allows methods to use fields
             * declared later in the class body.
             */
            public int getWinIndex() {
                return winIndex;
            }

            public void setWinIndex(int winIndex) {
                this.winIndex = winIndex;
            }

            /**
             * Defaults to 0 like the other ints, and nothing here checks it against the number of
             * players.
             */
            private int winIndex;

            public int getColor() {
                return color;
            }

            public FPlayerInfoBean getFPlayerInfo() {
                return fPlayerInfo;
            }

            public int getIsFighted() {
                return isFighted;
            }

            public int getIsInSysTrust() {
                return isInSysTrust;
            }

            public int getIsLeft() {
                return isLeft;
            }

            public int getIsSignUp() {
                return isSignUp;
            }

            public int getReThrowCost() {
                return reThrowCost;
            }

            public int getReThrowNum() {
                return reThrowNum;
            }

            public int getSitNum() {
                return sitNum;
            }

            public void setColor(int color) {
                this.color = color;
            }

            public void setFPlayerInfo(FPlayerInfoBean fPlayerInfo) {
                this.fPlayerInfo = fPlayerInfo;
            }

            public void setIsFighted(int isFighted) {
                this.isFighted = isFighted;
            }

            public void setIsInSysTrust(int isInSysTrust) {
                this.isInSysTrust = isInSysTrust;
            }

            public void setIsLeft(int isLeft) {
                this.isLeft = isLeft;
            }

            public void setIsSignUp(int isSignUp) {
                this.isSignUp = isSignUp;
            }

            public void setReThrowCost(int reThrowCost) {
                this.reThrowCost = reThrowCost;
            }

            public void setReThrowNum(int reThrowNum) {
                this.reThrowNum = reThrowNum;
            }

            public void setSitNum(int sitNum) {
                this.sitNum = sitNum;
            }

            /**
             * Static profile holder reached through PlayerBean.getFPlayerInfo; null until set
             * there.
             */
            public static class FPlayerInfoBean {

                private int country;
                private int faceId;
                /**
                 * Kept independently of faceId; neither value is derived from the other here.
                 */
                private String faceUrl;
                private int ftype;
                /**
                 * The only long in the profile; all other numbers are ints.
                 */
                private long idx;
                private int level;
                private String nikeName;
                private int placeId;
                /**
                 * totalCount and winCount are set separately, and nothing here derives a rate from
                 * them or checks that winCount stays at or below totalCount.
                 */
                private int totalCount;
                private int viplevel;
                private int winCount;

                public int getCountry() {
                    return country;
                }

                public int getFaceId() {
                    return faceId;
                }

                public String getFaceUrl() {
                    return faceUrl;
                }

                public int getFtype() {
                    return ftype;
                }

                public long getIdx() {
                    return idx;
                }

                public int getLevel() {
                    return level;
                }

                public String getNikeName() {
                    return nikeName;
                }

                public int getPlaceId() {
                    return placeId;
                }

                public int getTotalCount() {
                    return totalCount;
                }

                public int getViplevel() {
                    return viplevel;
                }

                public int getWinCount() {
                    return winCount;
                }

                public void setCountry(int country) {
                    this.country = country;
                }

                public void setFaceId(int faceId) {
                    this.faceId = faceId;
                }

                public void setFaceUrl(String faceUrl) {
                    this.faceUrl = faceUrl;
                }

                public void setFtype(int ftype) {
                    this.ftype = ftype;
                }

                public void setIdx(long idx) {
                    this.idx = idx;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public void setNikeName(String nikeName) {
                    this.nikeName = nikeName;
                }

                public void setPlaceId(int placeId) {
                    this.placeId = placeId;
                }

                public void setTotalCount(int totalCount) {
                    this.totalCount = totalCount;
                }

                public void setViplevel(int viplevel) {
                    this.viplevel = viplevel;
                }

                public void setWinCount(int winCount) {
                    this.winCount = winCount;
                }
            }
        }
    }
}
