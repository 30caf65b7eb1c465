/*
 * Holds app-wide values in one string-keyed map, reached through a singleton that a holder class
 * creates on first use. put stores a value, or deletes the key when the value is null, so
 * clearUserData clears its entries by putting null. get casts the stored object to whatever type
 * the caller expects. The prefix methods walk the map and remove matching keys while iterating,
 * which ConcurrentHashMap allows without a ConcurrentModificationException.
 */
package app.state;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

/**
 * 描述: 全局的数据缓存工具类
 *
 */
public class DataCache {

    /**
     * ConcurrentHashMap rejects null keys and values, which is why get and put check for null
     * before they touch it.
     */
    public Map<String, Object> entries = new ConcurrentHashMap<>();

    public DataCache() {
    }

    /**
     * SingletonHolder is initialized on its first access, so the instance is created lazily and
     * only once, guarded by class initialization.
     */
    public static DataCache getInstance(){
        return SingletonHolder.INSTANCE;
    }

    /**
     * 清除用户缓存数据
     */
    public void clearUserData(int userId){
        // Each null put deletes that key, and a key that is already absent is unaffected. Two keys
        // carry the userId; for example, userId 42 clears "head_frame_list_42" and
        // "royal_store_record_10_draw_info_42".
        put("rank_enrance_list", null);
        put("rank_friend_list", null);
        put("friends_list", null);
        put("friends_data_list", null);
        put("vip_sub", null);
        put("feedback_video_upload_info", null);
        put("bailout_response_info", null);
        put("head_frame_list_" + userId, null);
        put("pass_task_entrance_info", null);
        put("pass_task_primary_info", null);
        put("pass_task_go_task_list_info", null);
        put("activity_chest_info_list", null);
        put("regression_task_entrance_info", null);
        put("regression_task_list_info", null);
        put("regression_task_shop_info", null);
        put("regression_flush_return_user", null);
        put("user_info_ban_edit_list", null);
        put("user_chat_face_list", null);
        put("user_account_info", null);
        put("royal_gift_list_info", null);
        put("royal_store_coin_num", null);
        put("royal_gift_top_data", null);
        put("royal_store_data_info", null);
        put("royal_store_recomment_list_info", null);
        put("single_user_chat_face_list", null);
        put("unique_royal_coupon_list", null);
        put("medal_online_medal_red_dot", null);
        put("account_new_device_red_dot", null);
        put("royal_store_record_10_draw_info_" + userId, null);
        // Clears every key that starts with this prefix, whatever suffix follows it.
        removeByPrefix("show_audio_permission_");
    }

    /**
     * 清除游戏用户信息等缓存数据
     *
     */
    public void removeGameUserCaches(){
        if (!entries.isEmpty()) {
            // The iterator is weakly consistent, so removing during the loop is allowed, and
            // entries added by another thread meanwhile may or may not be visited.
            for (Map.Entry<String, Object> entry : entries.entrySet()) {
                // Matches either prefix with any suffix. For example, "game_user_info_7" is
                // removed.
                if (entry != null && entry.getKey() != null
                        && (entry.getKey().startsWith("game_user_gift_info") || entry.getKey().startsWith("game_user_info"))) {
                    entries.remove(entry.getKey());
                }
            }
        }
    }

    public final void removeByPrefix(String prefix) {
        if (!entries.isEmpty()) {
            for (Map.Entry<String, Object> entry : entries.entrySet()) {
                if (entry != null && entry.getKey() != null && entry.getKey().startsWith(prefix)) {
                    entries.remove(entry.getKey());
                }
            }
        }
    }

    /**
     * 获取关键字对应的值
     */
    public <T> T get(String key){
        if(key == null){
            return null;
        }
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
        // assignment, not here.
        return (T) entries.get(key);
    }

    /**
     * 设置/修改关键字对应的值，值为null时删除该关键字
     */
    public void put(String key, Object value){
        if(key == null){
            return;
        }
        // A null value means delete, because the backing map cannot store null.
        if(value == null){
            entries.remove(key);
            return ;
        }
        entries.put(key, value);
    }

    public static class SingletonHolder{
        public static final DataCache INSTANCE = new DataCache();
    }

}
