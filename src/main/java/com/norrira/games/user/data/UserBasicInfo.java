/*
 * Holds a user's public profile: nickname, head image, index, country, sex, pretty id, face id and
 * several status flags. getFrame turns faceId into a FrameData through FrameConfig on each call
 * instead of storing one. equals compares only recharged, country, faceId, headImage, idx,
 * prettyId and nickName. Because GameUser.equals relies on it, two users who differ only in sex,
 * isOfficial or the unique-id fields still compare equal.
 */
package com.norrira.games.user.data;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.frame.FrameConfig;

public class UserBasicInfo {

        /**
         * Starts as an empty string rather than null, so getNickName returns "" until setNickName
         * is called; passing null to the setter stores null.
         */
        private String nickName = "";
        private String headImage;
        private int idx;
        private int country;
        private int sex;
        private long prettyId;
        private int faceId;
        private boolean recharged;
        /**
         * Defaults to "-1" until setAccountBindInfo is called; the value is stored exactly as
         * given.
         */
        private String accountBindInfo = "-1";
        private boolean isLimitVisitor;
        private boolean isUniqueId;
        private int uniqueIdLevel;
        private boolean isOfficial;

        public boolean isLimitVisitor() {
            return isLimitVisitor;
        }

        public void setLimitVisitor(boolean limitVisitor) {
            isLimitVisitor = limitVisitor;
        }

        public int getCountry() {
            return country;
        }

        public void setCountry(int country) {
            this.country = country;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String name) {
            this.nickName = name;
        }

        public int getIdx() {
            return idx;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }

        public long getPrettyId() {
            return prettyId;
        }

        public void setPrettyId(long prettyId) {
            this.prettyId = prettyId;
        }

        public int getFaceId() {
            return faceId;
        }

        public void setFaceId(int faceId) {
            this.faceId = faceId;
        }

        /**
         * Nothing is cached: each call passes the current faceId to FrameConfig.getFrame, so a
         * later setFaceId changes what this returns.
         */
        public FrameData getFrame() {
            return FrameConfig.getFrame(faceId);
        }

        public boolean isRecharged() {
            return recharged;
        }

        public void setRecharged(boolean hasStoredValueUser) {
            this.recharged = hasStoredValueUser;
        }

        public boolean isOfficial() {
            return isOfficial;
        }

        public void setOfficial(boolean official) {
            isOfficial = official;
        }

        public String getAccountBindInfo() {
            return accountBindInfo;
        }

        public void setAccountBindInfo(String accountBindInfo) {
            this.accountBindInfo = accountBindInfo;
        }

        public boolean isUniqueId() {
            return isUniqueId;
        }

        public void setUniqueId(boolean uniqueId) {
            isUniqueId = uniqueId;
        }

        public int getUniqueIdLevel() {
            return uniqueIdLevel;
        }

        public void setUniqueIdLevel(int uniqueIdLevel) {
            this.uniqueIdLevel = uniqueIdLevel;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // A null argument fails the instanceof test and returns false before the identity
            // check.
            if (!(obj instanceof UserBasicInfo)) {
                return false;
            }
            if (this == obj) {
                return true;
            }
            UserBasicInfo userBasicInfo = (UserBasicInfo) obj;
            // Strings are compared with the null-safe TextUtils.equals. Example: two objects
            // identical except for sex 1 versus sex 2 are equal, and so are two that differ only
            // in accountBindInfo.
            return userBasicInfo.recharged == this.recharged
                    && userBasicInfo.country == this.country
                    && userBasicInfo.faceId == this.faceId
                    && TextUtils.equals(userBasicInfo.headImage, this.headImage)
                    && userBasicInfo.recharged == this.recharged
                    && userBasicInfo.idx == this.idx
                    && userBasicInfo.prettyId == this.prettyId
                    && TextUtils.equals(userBasicInfo.nickName, this.nickName);
        }
    }
