/*
 * A serializable, mutable copy of one user's profile: xid, nickname, gender, nation, signature and
 * birthday, all set at once by the constructor and changed later through setters. Two snapshots
 * count as equal when all six fields match, and the hash code is built from the same six fields.
 * Because setters change those fields, a snapshot whose fields change after it is stored in a
 * hash-based collection will no longer be found there under its old hash.
 */
package com.norrira.games.service.game;

import java.util.Objects;

import java.io.Serializable;

public class UserInfoSnapshot implements Serializable {
    private String xid;
    private String nickname;
    private int gender;
    private int nation;
    private String signature;
    private String birthday;

    public UserInfoSnapshot(String xid, String nickname, int gender, int nation, String signature, String birthday) {
        this.xid = xid;
        this.nickname = nickname;
        this.gender = gender;
        this.nation = nation;
        this.signature = signature;
        this.birthday = birthday;
    }

    @Override
    public boolean equals(Object o) {
        // The getClass test means an instance of a subclass never equals an instance of this
        // class; there is no same-reference shortcut, so comparing an object with itself still
        // checks every field.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserInfoSnapshot that = (UserInfoSnapshot) o;
        // The int fields are compared first, and Objects.equals treats two null strings as a
        // match.
        return gender == that.gender &&
                nation == that.nation &&
                Objects.equals(xid, that.xid) &&
                Objects.equals(nickname, that.nickname) &&
                Objects.equals(signature, that.signature) &&
                Objects.equals(birthday, that.birthday);
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public int getNation() {
        return nation;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSignature() {
        return signature;
    }

    public String getXid() {
        return xid;
    }

    @Override
    public int hashCode() {
        // Null strings add 0, and each earlier total is multiplied by 31; with all strings null,
        // gender 1 and nation 2, the result goes 0, 0, 1, 33, 1023, 31713.
        int result = Objects.hashCode(xid);
        result = 31 * result + Objects.hashCode(nickname);
        result = 31 * result + gender;
        result = 31 * result + nation;
        result = 31 * result + Objects.hashCode(signature);
        result = 31 * result + Objects.hashCode(birthday);
        return result;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNation(int nation) {
        this.nation = nation;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }
}
