/*
 * Bundles the drawable resource IDs and parsed colors that theme the in-game chat and
 * friend-request panels, with one shared preset per game plus a placeholder. Through Parcelable, a
 * style can travel in a Bundle. Screens read the values through the getters or the public fields.
 * The parcel constructor and writeToParcel must move the twelve ints in the same order for a style
 * to survive the round trip.
 */
package com.norrira.games.friends;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.example.friends.R;

public class ChatUIStyle implements Parcelable {
    /**
     * Argument order follows the constructor: title, close, chat background, panel color, accent,
     * no-friends image, no-friends text color, bottom, bubble, send text color, send accent,
     * arrow. Colors come from Color.parseColor as packed ARGB ints.
     */
    public static final ChatUIStyle LUDO_STYLE = new ChatUIStyle(R.drawable.bg_game_chat_ludo_title, R.drawable.game_chat_fragment_ludo_close, R.drawable.bg_chat_game_ludo_style,
            Color.parseColor("#ffffff"),Color.parseColor("#9BDDFF"), R.drawable.bg_no_friends_ludo, Color.parseColor("#8888E0"),
            R.drawable.bg_game_chat_bottom_ludo, R.drawable.bg_chat_game_ludo_style, Color.parseColor("#ffffff"),Color.parseColor("#9BDDFF"), R.drawable.game_chat_ludo_arrow);
    /**
     * Passes 0 in the title, close, no-friends image, no-friends text color, bottom and arrow
     * slots, so only the chat background, the bubble and the four remaining colors carry values.
     */
    public static final ChatUIStyle LUDO_STYLE_PLACEHOLDER = new ChatUIStyle(0, 0, R.drawable.friend_msg_bg,
            Color.parseColor("#ffffff"), Color.parseColor("#B2FFE4"), 0, 0,
            0, R.drawable.friend_invite_bg, Color.parseColor("#626262"), Color.parseColor("#548172"), 0);
    public static final ChatUIStyle DOMINO_STYLE = new ChatUIStyle(R.drawable.bg_game_chat_domino_title, R.drawable.skin_close, R.drawable.bg_chat_game_domino_style,
            Color.parseColor("#ffffff"),Color.parseColor("#C3FFFD"), R.drawable.bg_no_friends_domino, Color.parseColor("#4FCDA6"),
            R.drawable.bg_game_chat_bottom_domino, R.drawable.bg_chat_game_domino_style, Color.parseColor("#ffffff"),Color.parseColor("#C3FFFD"), R.drawable.game_chat_domino_arrow);
    public static final ChatUIStyle SNAKE_STYLE = new ChatUIStyle(R.drawable.bg_game_chat_snake_title, R.drawable.skin_close, R.drawable.bg_chat_game_snake_style,
            Color.parseColor("#ffffff"),Color.parseColor("#C3FFFD"), R.drawable.bg_no_friends_snake, Color.parseColor("#4FC76B"),
            R.drawable.bg_game_chat_bottom_snake, R.drawable.bg_chat_game_snake_style, Color.parseColor("#ffffff"),Color.parseColor("#C3FFFD"), R.drawable.game_chat_snake_arrow);

    /**
     * Fields are public and mutable, while the presets are shared static instances, so writing a
     * field on a preset changes it for every screen using that preset. panelColor has no getter
     * and can only be reached through the field.
     */
    public int titleBg,closeIcon,chatBg,panelColor,accentColor,noFriendsBg,noFriendsTextColor,bottomBg,bubbleBg,sendTextColor,sendAccent,arrowIcon;

    public int getNoFriendsTextColor() {
        return noFriendsTextColor;
    }

    public ChatUIStyle(int titleBg, int closeIcon, int chatBg, int panelColor, int accentColor, int noFriendsBg, int noFriendsTextColor, int bottomBg, int bubbleBg, int sendTextColor, int sendAccent, int arrowIcon) {
        this.titleBg = titleBg;
        this.closeIcon = closeIcon;
        this.chatBg = chatBg;
        this.panelColor = panelColor;
        this.accentColor = accentColor;
        this.noFriendsBg = noFriendsBg;
        this.noFriendsTextColor = noFriendsTextColor;
        this.bottomBg = bottomBg;
        this.bubbleBg = bubbleBg;
        this.sendTextColor = sendTextColor;
        this.sendAccent = sendAccent;
        this.arrowIcon = arrowIcon;
    }

    public int getArrowIcon() {
        return arrowIcon;
    }

    public int getBottomBg() {
        return bottomBg;
    }

    public int getBubbleBg() {
        return bubbleBg;
    }

    public int getSendTextColor() {
        return sendTextColor;
    }

    public int getChatBg() {
        return chatBg;
    }

    public int getSendAccent() {
        return sendAccent;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public int getNoFriendsBg() {
        return noFriendsBg;
    }

    public int getCloseIcon() {
        return closeIcon;
    }

    public int getTitleBg() {
        return titleBg;
    }

    /**
     * Returns 0 because the parcel holds only ints and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in ChatUIStyle(Parcel). Adding or reordering a
        // field means changing both, or every later value is read into the wrong field.
        dest.writeInt(this.titleBg);
        dest.writeInt(this.closeIcon);
        dest.writeInt(this.chatBg);
        dest.writeInt(this.panelColor);
        dest.writeInt(this.accentColor);
        dest.writeInt(this.noFriendsBg);
        dest.writeInt(this.noFriendsTextColor);
        dest.writeInt(this.bottomBg);
        dest.writeInt(this.bubbleBg);
        dest.writeInt(this.sendTextColor);
        dest.writeInt(this.sendAccent);
        dest.writeInt(this.arrowIcon);
    }

    public ChatUIStyle(Parcel in) {
        this.titleBg = in.readInt();
        this.closeIcon = in.readInt();
        this.chatBg = in.readInt();
        this.panelColor = in.readInt();
        this.accentColor = in.readInt();
        this.noFriendsBg = in.readInt();
        this.noFriendsTextColor = in.readInt();
        this.bottomBg = in.readInt();
        this.bubbleBg = in.readInt();
        this.sendTextColor = in.readInt();
        this.sendAccent = in.readInt();
        this.arrowIcon = in.readInt();
    }

    /**
     * Bundle.getParcelable uses this to rebuild the style on the receiving side, as the request
     * fragment does for its "theme" argument.
     */
    public static final Creator<ChatUIStyle> CREATOR = new Creator<ChatUIStyle>() {
        @Override
        public ChatUIStyle createFromParcel(Parcel source) {
            return new ChatUIStyle(source);
        }

        @Override
        public ChatUIStyle[] newArray(int size) {
            return new ChatUIStyle[size];
        }
    };
}
