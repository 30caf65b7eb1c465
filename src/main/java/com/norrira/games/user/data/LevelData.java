/*
 * Wraps a result code, a message and a list of level entries. Each entry spans an experience range
 * from minExperience to maxExperience and carries an isMax flag. All members are plain accessors
 * with no logic.
 */
package com.norrira.games.user.data;

import java.util.List;

public class LevelData {

    private int resultCode;
    /**
     * Typed Object, so any message value can be stored; a reader must check its type before using
     * it.
     */
    private Object resultMsg;
    /**
     * Null until setData is called; getData returns the very list that was set, so changes to it
     * are shared.
     */
    private List<DataBean> data;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Object getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(Object resultMsg) {
        this.resultMsg = resultMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Nothing here checks that minExperience is at most maxExperience, or that the ranges of
     * different entries do not overlap.
     */
    public static class DataBean {

        private int id;
        private String name;
        private int minExperience;
        private int maxExperience;
        /**
         * Typed Object like resultMsg, so its concrete type is whatever was last set.
         */
        private Object icon;
        private boolean isMax;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getMinExperience() {
            return minExperience;
        }

        public void setMinExperience(int minExperience) {
            this.minExperience = minExperience;
        }

        public int getMaxExperience() {
            return maxExperience;
        }

        public void setMaxExperience(int maxExperience) {
            this.maxExperience = maxExperience;
        }

        public Object getIcon() {
            return icon;
        }

        public void setIcon(Object icon) {
            this.icon = icon;
        }

        public boolean isIsMax() {
            return isMax;
        }

        public void setIsMax(boolean isMax) {
            this.isMax = isMax;
        }
    }
}
