/*
 * Room-screen contract for a SessionListener: per-seat setters and getters keyed by seat index,
 * room flags and config, owner and mic queries, and a player-list hook; the interface holds no
 * state.
 */
package app.room;

import com.norrira.games.service.entity.DymHost;

import java.util.List;
import java.util.Map;

import app.core.SessionListener;

public interface RoomCallback extends SessionListener {

    void setSeatName(int seatIndex, String name);
    void setSeatMuted(int seatIndex, boolean muted);
    /**
     * The count is passed separately from the name list, so callers supply both.
     */
    String formatMemberNames(int memberCount, List<String> memberNames);
    void hideLoading();
    boolean isSeatLocked(int seatIndex);
    void setRoomFlag(String key, boolean value);
    void setSeatAvatar(int seatIndex, String avatarUrl);
    String getSeatName(int seatIndex);
    boolean isMicOn();
    void showPlayerList(List<DymHost> players);
    String getRoomTitle();
    void updateSeatStatus(int seatIndex, String status);
    void applyRoomConfig(String configType, Map<String, String> configData);
    boolean isRoomOwner();
}
