/*
 * Models a response listing avatar frames: a result code and message, plus a list of DataBean
 * entries. Each DataBean carries one frame's ownership, timing, lock and display state, resolves
 * its FrameData from FrameConfig by id, and defines a sort order through compareTo. That order
 * puts default frames first, then unlocked frames before locked ones, puts limited unlocked frames
 * ahead of unlimited ones, and breaks the remaining ties by sort value. MonthFrameData entries
 * hang off a DataBean as pairs of a per-month id and lock flag.
 */
package com.norrira.yallagames.entity;

import com.norrira.games.user.data.FrameData;

import java.util.List;

import app.frame.FrameConfig;

public class AvatarFrameData {

    private int resultCode;
    private Object resultMsg;
    /**
     * Null until setData runs; setData keeps the caller's list rather than a copy, so sorting that
     * list in place reorders the list this object holds.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Object getResultMsg() {
        return resultMsg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(Object resultMsg) {
        this.resultMsg = resultMsg;
    }

    public static class DataBean implements Comparable<DataBean>{

        /**
         * Plain int constants; the setters below accept any int, so gotWay, gotSpendType and type
         * are never checked against them.
         */
        public static final int GOT_WAY_BUY = 1;
        public static final int GOT_WAY_REWARD = 2;
        public static final int GOT_WAY_SEG = 3;//段位头像框
        public static final int GOT_WAY_YEAR = 10;
        public static final int SPENT_TYPE_COIN = 1;
        public static final int SPENT_TYPE_DIAMOND = 2;
        public static final int TYPE_DATA = 0;
        public static final int TYPE_TITLE = 1;
        public static final int TYPE_UNKNOW = 2;
        private long effectiveTime;
        private long expiresTime;
        private String frame;
        private int gotSpendCount;
        private int gotSpendType;
        private long gotTime;
        private int gotWay;
        private int id;
        private boolean isAnim;
        /**
         * isCheck, isCheckByClick and isLock are mutable flags with setters; isLock drives the
         * second and later stages of compareTo.
         */
        private boolean isCheck;
        private boolean isCheckByClick;
        private boolean isLock;
        /**
         * Package-private, unlike the fields around it; isDefault() decides the first stage of
         * compareTo.
         */
        boolean isDefault;
        /**
         * Stored as an int but exposed as a boolean: getIsLimited is true only for 1, and
         * setIsLimited writes 1 or 0.
         */
        private int isLimited;
        private int isWear;
        private int label;
        private int month;
        private List<MonthFrameData> monthFrameList;
        private String rewardGiftUrl;
        private int sort;
        private int tag;
        private int tempMonthFIsLock;
        private int year;
        int type;
        String typeTitle;
        int typeId;

        public long getEffectiveTime() {
            return effectiveTime;
        }

        public long getExpiresTime() {
            return expiresTime;
        }

        /**
         * Looks the frame up in FrameConfig by id on every call instead of returning a stored
         * object, so changing id changes the result.
         */
        public FrameData getFrame(){
            return FrameConfig.getFrame(id);
        }

        public int getGotSpendCount() {
            return gotSpendCount;
        }

        public int getGotSpendType() {
            return gotSpendType;
        }

        public long getGotTime() {
            return gotTime;
        }

        public int getGotWay() {
            return gotWay;
        }

        public int getId() {
            return id;
        }

        /**
         * True only when isLimited equals 1; 0 or any other value counts as not limited.
         */
        public boolean getIsLimited() {
            return isLimited==1;
        }

        public int getIsWear() {
            return isWear;
        }

        public int getLabel() {
            return label;
        }

        /**
         * Milliseconds from now until expiresTime, with no clamping: when expiresTime is 5000 ms
         * after the current time this returns 5000, and once that time passes the result goes
         * negative.
         */
        public long getLeftTime(){
            return  (expiresTime - System.currentTimeMillis());
        }

        public int getMonth() {
            return month;
        }

        public List<MonthFrameData> getMonthFrameList() {
            return monthFrameList;
        }

        public String getRewardGiftUrl() {
            return rewardGiftUrl;
        }

        public int getSort() {
            return sort;
        }

        public int getTag() {
            return tag;
        }

        public int getTempMonthFIsLock() {
            return tempMonthFIsLock;
        }

        public int getType() {
            return type;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTypeTitle() {
            return typeTitle;
        }

        public int getYear() {
            return year;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public boolean isCheckByClick() {
            return isCheckByClick;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public boolean isLock() {
            return isLock;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setCheckByClick(boolean checkByClick) {
            isCheckByClick = checkByClick;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }

        public void setEffectiveTime(long effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public void setExpiresTime(long expiresTime) {
            this.expiresTime = expiresTime;
        }

        public void setFrame(String frame) {
            this.frame = frame;
        }

        public void setGotSpendCount(int gotSpendCount) {
            this.gotSpendCount = gotSpendCount;
        }

        public void setGotSpendType(int gotSpendType) {
            this.gotSpendType = gotSpendType;
        }

        public void setGotTime(long gotTime) {
            this.gotTime = gotTime;
        }

        public void setGotWay(int gotWay) {
            this.gotWay = gotWay;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsLimited(boolean limited) {
            isLimited = limited?1:0;
        }

        public void setIsWear(int isWear) {
            this.isWear = isWear;
        }

        public void setLabel(int label) {
            this.label = label;
        }

        public void setLock(boolean lock) {
            isLock = lock;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setMonthFrameList(List<MonthFrameData> monthFrameList) {
            this.monthFrameList = monthFrameList;
        }

        public void setRewardGiftUrl(String rewardGiftUrl) {
            this.rewardGiftUrl = rewardGiftUrl;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setTempMonthFIsLock(int tempMonthFIsLock) {
            this.tempMonthFIsLock = tempMonthFIsLock;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setTypeTitle(String typeTitle) {
            this.typeTitle = typeTitle;
        }

        public void setYear(int year) {
            this.year = year;
        }

        /**
         * Example: an unlocked limited frame with sort 9, compared with an unlocked unlimited
         * frame with sort 1, returns -1, so the limited frame comes first despite its higher sort.
         * Two default frames fall through to the lock and sort stages. Equal sort returns 0, and
         * because List.sort is stable, ties keep their input order.
         */
        @Override
        public int compareTo(DataBean o) {
            // Default status outranks everything else, including lock state, so a locked default
            // frame sorts before an unlocked non-default one.
            if (isDefault()&&!o.isDefault()){//默认
                return -1;
            }else if (!isDefault()&&o.isDefault()){
                return 1;
            }
            // Reached only when both frames are default or neither is.
            if (!isLock()&&o.isLock()){//已解锁
                return -1;
            }else if (isLock()&&!o.isLock()){//未解锁
                return 1;
            }
            if (!isLock()&&!o.isLock()){
                if (getIsLimited()&&!o.getIsLimited()){//限时
                    return -1;
                }
                // Both limited or both unlimited: sort decides in ascending order, e.g. sort 2
                // against sort 7 gives -1.
                if (getIsLimited()&&o.getIsLimited()||
                        !getIsLimited()&&!o.getIsLimited()){
                    if (getSort()<o.getSort()){
                        return -1;
                    }else if (getSort() == o.getSort()){
                        return 0;
                    }else if (getSort()>o.getSort()){
                        return 1;
                    }
                }
                // The only unlocked case left: this frame is unlimited and the other is limited,
                // so this one goes after it.
                if (!getIsLimited()&&o.getIsLimited()){
                    return 1;
                }

            }

            // Both locked: the limited state is ignored, and only ascending sort counts.
            if (isLock()&&o.isLock()) {
                if (getSort() < o.getSort()) {
                    return -1;
                } else if (getSort() == o.getSort()) {
                    return 0;
                } else if (getSort() > o.getSort()) {
                    return 1;
                }
            }
            return 0;
        }

        /**
         * A per-month entry with an id, a lock flag and a month number. Unlike DataBean, it has no
         * no-argument constructor, so it must be built with all three values.
         */
        public static class MonthFrameData {
            private int id;
            private boolean isLock;
            private int month;

            public MonthFrameData(int id, boolean isLock, int month) {
                this.id = id;
                this.isLock = isLock;
                this.month = month;
            }

            public int getId() {
                return id;
            }

            public int getMonth() {
                return month;
            }

            public boolean isLock() {
                return isLock;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLock(boolean lock) {
                isLock = lock;
            }

            public void setMonth(int month) {
                this.month = month;
            }
        }
    }


}
