/*
 * Keeps a process-wide map from background shop id to ChatBgData for private chat backgrounds,
 * filled from a server list. The single instance is created through SingletonHolder on first
 * getInstance, and its constructor immediately calls fetchBackgroundList. That request's handler
 * reassembles the gzipped reply from one or more packets. handleZip then inflates and parses it on
 * a cached worker thread and posts to the main thread, where parseBackgroundList clears and
 * refills the map. ChatBackgroundPresenterImpl also writes to this same instance through clear and
 * put.
 */
package chat.background;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.games.friends.entity.ChatBgData;
import com.norrira.protobuf.HallProtobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util2.LocaleUtils;
import app.util2.GzipUtils;

import app.request.SocketManager;

import app.util2.ThreadUtils;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import org.json.JSONException;

public class ChatBackgroundCache {
    /**
     * Keyed by shop id widened to long, so a later entry with the same id replaces an earlier one.
     * The presenter clears and refills it when it builds its own list.
     */
    public HashMap<Long, ChatBgData> backgroundCache = new HashMap<>();
    public ChatBackgroundCache() {
        fetchBackgroundList();
    }

    public static ChatBackgroundCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The nested holder's static field is initialized only when the holder is first used, so the
     * instance and its network fetch start on the first getInstance call and happen once.
     */
    public static class SingletonHolder {
        public static final ChatBackgroundCache INSTANCE = new ChatBackgroundCache();
    }

    public void put(Long backgroundId, ChatBgData data) {
        backgroundCache.put(backgroundId, data);
    }

    /**
     * Returns null both when the map is empty and when the id has no entry; the primitive id is
     * boxed to Long for the lookup.
     */
    public ChatBgData get(long backgroundId) {
        if(backgroundCache.isEmpty())
            return null;

        return backgroundCache.get(backgroundId);
    }


    public boolean hasBackgrounds(){
        return !backgroundCache.isEmpty();
    }

    public void clear() {
        backgroundCache.clear();
    }

    /**
     * Sends the same list request as fetchBackgroundList but with send instead of sendSilently and
     * keeps no request id; its handler only calls the base onResponse, so the reply does not reach
     * this map.
     */
    public void requestBackgroundList() {
        SocketManager.request(HallProtobuf.GetPlayerBackgroundListResponse.class)
                .setTargetClass(HallProtobuf.GetPlayerBackgroundListRequest.class)
                .setRetryCount(HallProtobuf.Command.PRIVATE_CHAT_BACKGROUND_LIST.getNumber())
                .putParam("Command", HallProtobuf.Command.PRIVATE_CHAT_BACKGROUND_LIST)
                .putParam("Region", LocaleUtils.getLanguageIndex())
                .putParam("IsZip", true)
                .send(new ResponseHandler<HallProtobuf.GetPlayerBackgroundListResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.GetPlayerBackgroundListResponse> data) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(data);
                    }
                });
    }

    /**
     * Id of the list request last sent by fetchBackgroundList; zero means none has been sent yet.
     */
    public int requestId;
    public final void fetchBackgroundList(){
        // Any earlier request id is passed to SocketManager.removeRequest before a new one is
        // sent, so repeated calls keep only the newest id.
        if(requestId!=0)
            SocketManager.removeRequest(requestId);
        requestId = SocketManager.request(HallProtobuf.GetPlayerBackgroundListResponse.class)
                .setTargetClass(HallProtobuf.GetPlayerBackgroundListRequest.class)
                .setRetryCount(HallProtobuf.Command.PRIVATE_CHAT_BACKGROUND_LIST.getNumber())
                .putParam("Command", HallProtobuf.Command.PRIVATE_CHAT_BACKGROUND_LIST)
                .putParam("Region", LocaleUtils.getLanguageIndex())
                .putParam("IsZip", true)
                .sendSilently(new ResponseHandler<HallProtobuf.GetPlayerBackgroundListResponse>() {
                    // Compressed bytes collected across the packets of one reply; it lives in this
                    // handler instance, so each fetch starts with its own buffer.
                    private ByteString zipData;

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.GetPlayerBackgroundListResponse> data) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(data);
                        HallProtobuf.GetPlayerBackgroundListResponse response = data.getData();
                        // Packet number 0 starts a new reply, so leftovers from an earlier one are
                        // dropped.
                        if (response.getPackno() == 0) {
                            zipData = null;
                        }
                        if (response.getPacknum() <= 1) {
                            if (zipData != null) {
                                zipData = zipData.concat(response.getZipData());
                            } else {
                                zipData=response.getZipData();
                            }
                            handleZip(zipData);
                            return;
                        }
                        // For a multi-packet reply, packets numbered below the last are only
                        // collected. For example, with 3 packets, number 0 starts the buffer, 1
                        // appends, and 2 falls to the else branch, which appends and decompresses.
                        // A middle packet arriving with no buffer is skipped.
                        if (response.getPacknum() - 1 > response.getPackno()) {
                            if (response.getPackno() == 0) {
                                zipData = response.getZipData();
                            } else {
                                if (zipData != null) {
                                    zipData = zipData.concat(response.getZipData());
                                }
                            }
                        } else {
                            if (zipData != null) {
                                zipData = zipData.concat(response.getZipData());
                            } else {
                                zipData=response.getZipData();
                            }
                            handleZip(zipData);
                        }
                    }
                });
    }

    /**
     * A null buffer is ignored. Any inflate or parse failure is printed and leaves the map as it
     * was, and the map is changed only on the main thread.
     */
    private void handleZip(final ByteString zipData) {
        if (zipData == null) {
            return;
        }
        ThreadUtils.runOnCachedThread(new Runnable() {
            @Override
            public void run() {
                byte[] data = zipData.toByteArray();
                try {
                    final HallProtobuf.GetPlayerBackgroundListResponse response = HallProtobuf.GetPlayerBackgroundListResponse.parseFrom(GzipUtils.gunzip(data));
                    if (response != null) {
                        ThreadUtils.postToMain(new Runnable() {
                            @Override
                            public void run() {
                                if (response == null) {
                                    return;
                                }
                                handleBackgroundList(response);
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



    /**
     * 处理用户聊天背景列表
     */
    private void handleBackgroundList(HallProtobuf.GetPlayerBackgroundListResponse response) {
        parseBackgroundList(response);

    }

    /**
     * Clears the map first, so a reply with no entries leaves it empty. Each entry uses its
     * picture URL, or its GIF URL when the picture URL is empty, and is stored under its shop id
     * with type 0.
     */
    public final void parseBackgroundList(HallProtobuf.GetPlayerBackgroundListResponse response) {
        if(response==null){
            return;
        }
        clear();
        List<HallProtobuf.PlayerBackgroundInfo> playerBackgroundInfoList = response.getPlayerBackgroundInfoList();
        if(null==playerBackgroundInfoList||playerBackgroundInfoList.isEmpty()){
            return;
        }
        ArrayList<ChatBgData> list = new ArrayList<>();
        int size=playerBackgroundInfoList.size();
        for(int i=0;i<size;i++) {
            HallProtobuf.PlayerBackgroundInfo backgroundInfo=playerBackgroundInfoList.get(i);
            ChatBgData data=new ChatBgData();
            data.setLeftDays(backgroundInfo.getTimeLong());
            data.setExpireEndTime(backgroundInfo.getExpireEndTime());
            data.setUrl(TextUtils.isEmpty(backgroundInfo.getPicUrl())?backgroundInfo.getGifUrl():backgroundInfo.getPicUrl());
            data.setId(backgroundInfo.getShopId());
            data.setTitle(backgroundInfo.getShopName());
            data.setVideoUrl(backgroundInfo.getVideoUrl());
            data.setType(0);

            backgroundCache.put((long) backgroundInfo.getShopId(),data);
        }

    }
}
