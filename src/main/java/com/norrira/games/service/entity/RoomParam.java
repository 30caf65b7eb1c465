/*
 * Carries the values used to enter a room: ids, name and image, entry path, session, token,
 * address, mic and theme settings. Callers start with newBuilder or new Builder, which require
 * roomId, enterRoomPath and sessionId, then chain optional setters and call build. build passes
 * the builder to the public constructor, which forwards to the private one. The private
 * constructor copies each RoomParam field through the Builder's static accessors. The result is a
 * copy of the builder's state at build time, and it can still be changed through its own setters.
 */
package com.norrira.games.service.entity;

public class RoomParam {
    private String sessionId;
    private long roomId;
    private long roomIdx;
    private String roomName;
    private String roomImage;
    private int enterRoomPath;
    private String pwdFreeToken;
    private String recallName;
    private String ip;
    private int micType;
    private int subMicType;
    private int themeId;
    private int themeSource;
    private int isTopicSuit;

    /**
     * The marker argument is never read, and build passes null for it. This constructor only
     * forwards to the private single-argument constructor, and its different signature keeps the
     * two apart.
     */
    public RoomParam(Builder builder, RoomParamMarker marker) {
        this(builder);
    }

    /**
     * Reads builder state through the static accessors. Strings are copied as references, and
     * optional values never set arrive as null for strings and 0 for numbers.
     */
    private RoomParam(Builder builder) {
        roomId = Builder.getRoomId2(builder);
        roomIdx = Builder.getRoomIdx2(builder);
        roomName = Builder.getRoomName2(builder);
        roomImage = Builder.getRoomImage2(builder);
        enterRoomPath = Builder.getEnterRoomPath2(builder);
        sessionId = Builder.getSessionId2(builder);
        pwdFreeToken = Builder.getPwdFreeToken2(builder);
        recallName = Builder.getRecallName2(builder);
        ip = Builder.getIp2(builder);
        micType = Builder.getMicType2(builder);
        subMicType = Builder.getSubMicType2(builder);
        themeId = Builder.getThemeId2(builder);
        themeSource = Builder.getThemeSource2(builder);
        isTopicSuit = Builder.getIsTopicSuit2(builder);
    }

    /**
     * Same as new Builder(roomId, enterRoomPath, sessionId); these three values seed every
     * builder.
     */
    public static Builder newBuilder(long roomId, int enterRoomPath, String sessionId) {
        return new Builder(roomId, enterRoomPath, sessionId);
    }


    public int getEnterRoomPath() {
        return enterRoomPath;
    }

    public String getIp() {
        return ip;
    }

    public int getIsTopicSuit() {
        return isTopicSuit;
    }

    public int getMicType() {
        return micType;
    }

    public String getPwdFreeToken() {
        return pwdFreeToken;
    }

    public String getRecallName() {
        return recallName;
    }


    public long getRoomId() {
        return roomId;
    }

    public long getRoomIdx() {
        return roomIdx;
    }

    public String getRoomImage() {
        return roomImage;
    }


    public String getRoomName() {
        return roomName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSubMicType() {
        return subMicType;
    }


    public int getThemeId() {
        return themeId;
    }

    public int getThemeSource() {
        return themeSource;
    }


    /**
     * These setters change only this instance; the builder it came from is not touched.
     */
    public void setEnterRoomPath(int enterRoomPath) {
        this.enterRoomPath = enterRoomPath;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsTopicSuit(int isTopicSuit) {
        this.isTopicSuit = isTopicSuit;
    }

    public void setMicType(int micType) {
        this.micType = micType;
    }

    public void setPwdFreeToken(String pwdFreeToken) {
        this.pwdFreeToken = pwdFreeToken;
    }

    public void setRecallName(String recallName) {
        this.recallName = recallName;
    }


    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomIdx(long roomIdx) {
        this.roomIdx = roomIdx;
    }

    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }


    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSubMicType(int subMicType) {
        this.subMicType = subMicType;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public void setThemeSource(int themeSource) {
        this.themeSource = themeSource;
    }

    /**
     * Collects values before build. One builder can build several RoomParam objects, and each
     * holds its own copy of the builder's state at that moment.
     */
    public static class Builder {
        private long fromRoomPreviewId;
        private String sessionId;

        private long roomId;
        private long roomIdx;
        private String roomName;
        private String roomImage;
        private int enterRoomPath;
        private String pwdFreeToken;
        private String recallName;
        private String ip;
        private int micType;
        private int subMicType;
        private int themeId;
        private int themeSource;
        private int isTopicSuit;

        /**
         * Seeds the three values the constructor requires. roomId, enterRoomPath or sessionId can
         * still replace them later.
         */
        public Builder(long roomId, int enterRoomPath, String sessionId) {
            this.roomId = roomId;
            this.enterRoomPath = enterRoomPath;
            this.sessionId = sessionId;
        }

        /**
         * Static accessors take the builder as an argument and return one field each. The
         * RoomParam constructor reads the builder's state through them.
         */
        public static String getRoomImage2(Builder builder) {
            return builder.roomImage;
        }

        public static int getEnterRoomPath2(Builder builder) {
            return builder.enterRoomPath;
        }

        public static String getIp2(Builder builder) {
            return builder.ip;
        }

        public static int getIsTopicSuit2(Builder builder) {
            return builder.isTopicSuit;
        }

        public static int getMicType2(Builder builder) {
            return builder.micType;
        }

        public static String getRecallName2(Builder builder) {
            return builder.recallName;
        }

        public static String getPwdFreeToken2(Builder builder) {
            return builder.pwdFreeToken;
        }

        public static long getRoomId2(Builder builder) {
            return builder.roomId;
        }

        public static long getRoomIdx2(Builder builder) {
            return builder.roomIdx;
        }

        public static String getRoomName2(Builder builder) {
            return builder.roomName;
        }

        public static String getSessionId2(Builder builder) {
            return builder.sessionId;
        }

        public static int getSubMicType2(Builder builder) {
            return builder.subMicType;
        }

        public static int getThemeSource2(Builder builder) {
            return builder.themeSource;
        }

        public static int getThemeId2(Builder builder) {
            return builder.themeId;
        }

        /**
         * Each call creates a new RoomParam. Changes made to the builder afterwards do not reach
         * instances already built.
         */
        public RoomParam build() {
            return new RoomParam(this, null);
        }

        /**
         * Each chaining setter assigns one field and returns this. Calling the same setter again
         * overwrites the earlier value.
         */
        public Builder enterRoomPath(int enterRoomPath) {
            this.enterRoomPath = enterRoomPath;
            return this;
        }

        public Builder fromRoomPreviewId(long fromRoomPreviewId) {
            this.fromRoomPreviewId = fromRoomPreviewId;
            return this;
        }

        public Builder isTopicSuit(int isTopicSuit) {
            this.isTopicSuit = isTopicSuit;
            return this;
        }

        public Builder micType(int micType) {
            this.micType = micType;
            return this;
        }

        public Builder pwdFreeToken(String pwdFreeToken) {
            this.pwdFreeToken = pwdFreeToken;
            return this;
        }

        public Builder recallName(String recallName) {
            this.recallName = recallName;
            return this;
        }


        /**
         * Replaces the roomId given to the constructor.
         */
        public Builder roomId(long roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder roomIdx(long roomIdx) {
            this.roomIdx = roomIdx;
            return this;
        }

        public Builder roomImage(String roomImage) {
            this.roomImage = roomImage;
            return this;
        }


        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        /**
         * Replaces the sessionId given to the constructor; null is stored as given.
         */
        public Builder sessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        /**
         * Unlike the other builder setters, this one has a set prefix, but it also returns this
         * for chaining.
         */
        public Builder setIp(String ip) {
            this.ip = ip;
            return this;
        }

        public Builder subMicType(int subMicType) {
            this.subMicType = subMicType;
            return this;
        }

        public Builder themeId(int themeId) {
            this.themeId = themeId;
            return this;
        }

        public Builder themeSource(int themeSource) {
            this.themeSource = themeSource;
            return this;
        }

    }
}
