/*
 * Holds six boolean privacy flags. Each starts false until set.
 */
package com.norrira.yallagames.entity;

public class PrivacySetting {

    boolean isFriendReject;
    boolean isHideDice;
    boolean isHideBirth;
    boolean isNoSpectator;
    boolean isHideNation;
    boolean isNoTrailing;

    /**
     * Getters keep the field names, such as isFriendReject. Setters drop the "is" prefix, so
     * setFriendReject writes isFriendReject.
     */
    public boolean isFriendReject() {
        return isFriendReject;
    }

    public boolean isHideBirth() {
        return isHideBirth;
    }

    public boolean isHideDice() {
        return isHideDice;
    }

    public boolean isHideNation() {
        return isHideNation;
    }

    public boolean isNoSpectator() {
        return isNoSpectator;
    }

    public boolean isNoTrailing() {
        return isNoTrailing;
    }

    public void setFriendReject(boolean friendReject) {
        isFriendReject = friendReject;
    }

    public void setHideBirth(boolean hideBirth) {
        isHideBirth = hideBirth;
    }

    public void setHideDice(boolean hideDice) {
        isHideDice = hideDice;
    }

    public void setHideNation(boolean hideNation) {
        isHideNation = hideNation;
    }

    public void setNoSpectator(boolean noSpectator) {
        isNoSpectator = noSpectator;
    }

    public void setNoTrailing(boolean noTrailing) {
        isNoTrailing = noTrailing;
    }
}
