/*
 * Supplies two tag lists, VIP tags and search price tags, through a three-level lookup: the
 * in-memory static list, then JSON saved in preferences, then a bundled asset file. Each getter
 * fills its static list from the first source that gives a non-empty result. refreshTags fetches
 * both lists from the server and overwrites the memory list and its saved JSON whenever the server
 * returns a non-empty one. getVipTags and getSearchTags follow the same steps with different keys
 * and assets.
 */
package app.billing;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.shop.bean.UniqueIdTag;
import com.norrira.games.shop.bean.UniqueIdTagData;
import com.norrira.games.shop.net.Address;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.util2.AppContextHolder;
import app.util2.JsonUtils;
import tracking.ApiClient;

public class UniqueIdTagManager {
    //-----------------------------------标签--------------------------------
    public static List<UniqueIdTag> vipTags = new ArrayList<>();

    /**
     * 获取标签的配置
     * 1. 获取缓存
     * 2. 获取assets下预置的配置
     */
    public static List<UniqueIdTag> getVipTags() {
        // A filled memory list is returned as a copy, so callers cannot change the cache. The
        // later paths return the parsed list itself, which is separate from vipTags because addAll
        // copies its elements.
        if (vipTags != null && vipTags.size() > 0) {
            return new ArrayList<>(vipTags);
        }
        //尝试从sp中获取上次保存的标签配置
        List<UniqueIdTag> temp = null;
        // Reads the JSON that refreshTags saves under this key; the empty default skips parsing.
        String jsonData = (String) Sputils.getValue("unique_id_tag_config_v2", "");
        if (!TextUtils.isEmpty(jsonData)) {
            temp = JsonUtils.parseList(jsonData, UniqueIdTag.class);
        }
        if (temp != null && temp.size() > 0) {
            vipTags.clear();
            vipTags.addAll(temp);
            return temp;
        }
        String content = null;
        InputStream ins = null;
        try {
            // Reads the whole asset with one read call into a buffer sized by available(), then
            // decodes it with the platform default charset, which is UTF-8 on Android.
            ins = AppContextHolder.getContext().getAssets().open("app/unique_id/tag_config");
            // 读取流
            int length = ins.available();
            byte[] buffer = new byte[length];
            ins.read(buffer);
            content = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 解析具体的响应体
        temp = JsonUtils.parseList(content, UniqueIdTag.class);
        // A parse that yields no entries returns null or the empty list and leaves vipTags
        // unchanged.
        if (temp == null || temp.isEmpty()) {
            return temp;
        }
        vipTags.clear();
        vipTags.addAll(temp);
        return temp;

    }

    //-----------------------------------搜索价格标签--------------------------------
    public static List<UniqueIdTag> searchTags = new ArrayList<>();

    /**
     * 获取搜索标签的配置
     * 1. 获取缓存
     * 2. 获取assets下预置的配置
     */
    public static List<UniqueIdTag> getSearchTags() {
        // Same steps as getVipTags, using the search key and the price range asset.
        if (searchTags != null && searchTags.size() > 0) {
            return new ArrayList<>(searchTags);
        }
        //尝试从sp中获取上次保存的标签配置
        List<UniqueIdTag> temp = null;
        String jsonData = (String) Sputils.getValue("unique_id_search_tag_config", "");
        if (!TextUtils.isEmpty(jsonData)) {
            temp = JsonUtils.parseList(jsonData, UniqueIdTag.class);
        }
        if (temp != null && temp.size() > 0) {
            searchTags.clear();
            searchTags.addAll(temp);
            return temp;
        }
        String content = null;
        InputStream ins = null;
        try {
            ins = AppContextHolder.getContext().getAssets().open("app/unique_id/price_range_config");
            // 读取流
            int length = ins.available();
            byte[] buffer = new byte[length];
            ins.read(buffer);
            content = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 解析具体的响应体
        temp = JsonUtils.parseList(content, UniqueIdTag.class);
        if (temp == null || temp.isEmpty()) {
            return temp;
        }
        searchTags.clear();
        searchTags.addAll(temp);
        return temp;

    }

    /**
     * A failed request leaves both lists and their saved values untouched.
     */
    public static void refreshTags() {
        ApiClient.createPrimaryApi(Address.class)
                .getPrettyNumberInfo()
                .enqueue(new SimpleApiResultCallback<UniqueIdTagData>() {
                    @Override
                    public void onSuccess(UniqueIdTagData response) {
                        super.onSuccess(response);
                        List<UniqueIdTag> tags = response.getTags();
                        List<UniqueIdTag> searchTs = response.getSearchTags();
                        // Each list is replaced only when the server sent a non-empty one, so an
                        // empty field keeps the previous tags.
                        if (tags != null && !tags.isEmpty()) {
                            vipTags.clear();
                            vipTags.addAll(tags);
                            // Saved under the key getVipTags reads, so a later call with an empty
                            // memory list can use it instead of the asset.
                            Sputils.putEncodedApply("unique_id_tag_config_v2", JsonUtils.toJson(tags));
                        }
                        if (searchTs != null && !searchTs.isEmpty()) {
                            searchTags.clear();
                            searchTags.addAll(searchTs);
                            // Saved under the key getSearchTags reads, with the same effect for
                            // search tags.
                            Sputils.putEncodedApply("unique_id_search_tag_config", JsonUtils.toJson(searchTs));
                        }
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                    }
                });
    }
}
