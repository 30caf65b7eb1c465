/*
 * Carries a status code together with English and Arabic messages, and is Parcelable so it can
 * travel in Intents or Bundles; getDes picks the message that matches the current locale.
 */
package com.norrira.games.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.util2.LocaleUtils;

public class EditBanInfo implements Parcelable {
    String enMsg ;
    String arMsg;
    int status;

    public String getArMsg() {
        return arMsg;
    }

    /**
     * Returns arMsg when LocaleUtils reports Arabic and enMsg otherwise, so every non-Arabic
     * locale gets the English text. The result is null if the chosen message was never set.
     */
    public String getDes(){
        if (LocaleUtils.isArabic()){
            return arMsg;
        }else {
            return enMsg;
        }
    }

    public String getEnMsg() {
        return enMsg;
    }

    public int getStatus() {
        return status;
    }

    public void setArMsg(String arMsg) {
        this.arMsg = arMsg;
    }

    public void setEnMsg(String enMsg) {
        this.enMsg = enMsg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(enMsg);
        dest.writeString(arMsg);
        dest.writeInt(status);
    }

    public EditBanInfo() {
        
    }

    public EditBanInfo(Parcel in) {
        this.enMsg = in.readString();
        this.arMsg = in.readString();
        this.status = in.readInt();
    }

    public static final Creator<EditBanInfo> CREATOR = new Creator<EditBanInfo>() {
        
        @Override
        public EditBanInfo createFromParcel(Parcel in) {
            return new EditBanInfo(in);
        }

        @Override
        public EditBanInfo[] newArray(int size) {
            return new EditBanInfo[size];
        }
    };
}
