/*
 * Fetches the ornament frame list over the socket and turns it into FrameData for FrameConfig. The
 * reply can arrive as several gzip-compressed chunks. The silent handler built in the static block
 * joins them in zipBuffer, then decompresses and parses them on a cached thread. It passes the
 * result to saveOrnamentFrames on the main thread. saveOrnamentFrames builds one FrameData per
 * item, saves the list as JSON through Sputils and publishes it with FrameConfig.setOwnedFrames.
 */
package com.norrira.yallagames;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.user.data.FrameData;
import com.norrira.protobuf.HallProtobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.hall.ShopPendantCache;
import app.frame.FrameConfig;
import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.util2.GzipUtils;
import app.util2.JsonUtils;
import app.util2.ThreadUtils;
import tracking.CollectionUtils2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static block sends the ornaments request once, on first use of the class, before any
 * instance exists. onResume, onPause and clear do nothing: an instance holds no state.
 */
public class OrnamentsFrameLoader {
    public void onResume() {

    }

    public void onPause() {

    }

    public void clear() {

    }

    static {
        SocketManager.request(HallProtobuf.OrnamentsResponse.class)
                .setTargetClass(HallProtobuf.OrnamentsRequest.class)
                .putParam("Id", 0)
                .putParam("Op", 7)
                .putParam("Type", 1)
                .putParam("Command", HallProtobuf.Command.ORNAMENTS_SET)
                .setRetryCount(HallProtobuf.Command.ORNAMENTS_SET_VALUE)
                .sendSilently(new ResponseHandler<HallProtobuf.OrnamentsResponse>() {
                    // Holds chunk payloads across calls of the one handler object. It is reset
                    // when chunk 0 arrives and is kept after parsing until the next chunk 0.
                    public ByteString zipBuffer;

                    private void parseZip(final ByteString zip) {
                        // A null buffer starts no background work.
                        if (zip == null) {
                            return;
                        }
                        // Decompression and protobuf parsing run off the calling thread. Any
                        // failure is printed and dropped, so nothing is saved for that reply.
                        ThreadUtils.runOnCachedThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    final HallProtobuf.OrnamentsResponse response = HallProtobuf.OrnamentsResponse.parseFrom(GzipUtils.gunzip(zip.toByteArray()));
                                    if (response != null) {
                                        // saveOrnamentFrames, and with it
                                        // FrameConfig.setOwnedFrames, always runs on the main
                                        // thread.
                                        ThreadUtils.postToMain(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (response == null) {
                                                    return;
                                                }

                                                saveOrnamentFrames(response);
                                            }
                                        });
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.OrnamentsResponse> dataProvider) {
                        HallProtobuf.OrnamentsResponse response = dataProvider.getData();
                        // A reply whose Op differs from the 7 sent in the request is ignored.
                        if (response == null || response.getOp() != 7) {
                            return;
                        }
                        if (response.getPackno() == 0) {
                            zipBuffer = null;
                        }

                        // A chunk is held back while Packnum is above 1 and Packno is below
                        // Packnum - 1. For example, with Packnum 3: Packno 0 starts the buffer and
                        // Packno 1 is appended. Packno 2 fails the test because 2 > 2 is false, so
                        // it is appended below and the whole buffer is parsed. With Packnum 1,
                        // Packno 0 is parsed at once.
                        if (response.getPacknum() > 1 && response.getPacknum() - 1 > response.getPackno()) {
                            if(response.getPackno() == 0){
                                zipBuffer = response.getZipData();
                            } else if (zipBuffer != null) {
                                zipBuffer = zipBuffer.concat(response.getZipData());
                            }
                            return;
                        }

                        // The last chunk is appended to what was gathered. When nothing was
                        // gathered, a lone chunk is used as the whole buffer.
                        if (zipBuffer != null) {
                            zipBuffer = zipBuffer.concat(response.getZipData());
                        } else {
                            zipBuffer = response.getZipData();
                        }
                        parseZip(zipBuffer);
                    }
                });
    }

    public static void saveOrnamentFrames(HallProtobuf.OrnamentsResponse response) {
        List<HallProtobuf.SimpleOrnamentsFaceItem> itemList = response.getItemList();
        List<FrameData> listFrames = new ArrayList<>();
        if (CollectionUtils2.isNotEmpty(itemList)) {
            for (HallProtobuf.SimpleOrnamentsFaceItem simpleItem : itemList) {
                FrameData frameInfo = new FrameData();
                // The (int) cast narrows the id, so values outside int range do not keep their
                // value.
                frameInfo.setId((int) simpleItem.getFId());
                // A frame counts as animated only when its special effect URL is non-empty.
                frameInfo.setAnim(!TextUtils.isEmpty(simpleItem.getSpecialEffectUrl()));
                String url = simpleItem.getSpecialEffectUrl();
                String staticUrl = simpleItem.getImageUrl();
                // Path and url fall back from the effect URL to the image URL, then to an empty
                // string. For example, an empty effect URL with image a.png gives path and url
                // a.png, with anim false.
                if (TextUtils.isEmpty(url)) {
                    if (!TextUtils.isEmpty(staticUrl)) {
                        url = staticUrl;
                    } else {
                        url = "";
                    }
                }
                frameInfo.setPath(url);
                frameInfo.setUrl(url);
                // staticPath always takes the image URL, whichever URL the fallback above picked.
                frameInfo.setStaticPath(staticUrl);
                try {
                    // LanguageConfig is read as a JSON array of objects with LanguageId and
                    // Content. Id 1 goes to setIntroduceEn and id 2 to setIntroduceAR, and a later
                    // entry with the same id overwrites an earlier one. Bad JSON, a non-object
                    // element or a missing key is printed and ends the reading for this item only.
                    // The item is still added with whatever was already set.
                    JSONArray jsonArray = new JSONArray(simpleItem.getLanguageConfig());
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject itemObj = (JSONObject) jsonArray.get(i);
                            if (itemObj.getInt("LanguageId") == 1) {
                                frameInfo.setIntroduceEn(itemObj.getString("Content"));
                            }
                            if (itemObj.getInt("LanguageId") == 2) {
                                frameInfo.setIntroduceAR(itemObj.getString("Content"));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                listFrames.add(frameInfo);
            }
        }
        //持久化
        if (!listFrames.isEmpty()) {
            try {
                // A failure to convert or save is only printed; FrameConfig is still updated
                // afterwards.
                Sputils.putEncodedApply("head_frame_config_list", JsonUtils.toJson(listFrames));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 给项目赋值
        FrameConfig.setOwnedFrames(listFrames);
    }

    /**
     * Sends the same request as the static block, through send instead of sendSilently. The
     * handler here leaves the reply unused.
     */
    public void requestOrnaments() {
        SocketManager.request(HallProtobuf.OrnamentsResponse.class)
                .setTargetClass(HallProtobuf.OrnamentsRequest.class)
                .putParam("Id", 0)
                .putParam("Op", 7)
                .putParam("Type", 1)
                .putParam("Command", HallProtobuf.Command.ORNAMENTS_SET)
                .setRetryCount(HallProtobuf.Command.ORNAMENTS_SET_VALUE)
                .send(new ResponseHandler<HallProtobuf.OrnamentsResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.OrnamentsResponse> dataProvider) {

                    }
                });
    }

    public void release() {
        // Only triggers ShopPendantCache.loadAllConfigs.
        ShopPendantCache.loadAllConfigs();
    }
}
