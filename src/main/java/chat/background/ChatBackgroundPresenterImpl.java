/*
 * Drives the chat background picker: init records the friend and the selected background id, then
 * requests the background list. The reply packets are reassembled and inflated off the main
 * thread. buildBackgroundList then turns the parsed list into display items, refills the shared
 * ChatBackgroundCache and hands the items to the attached view. setBackground and
 * setFriendBackground send the set request and, on success, update the friend's stored background
 * id. The view is attached through LifecycleHelper, so getView may return null.
 */
package chat.background;

import androidx.lifecycle.Lifecycle;

import com.example.friends.R;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.games.friends.entity.ChatBgData;
import com.norrira.games.service.entity.FriendData;
import com.norrira.protobuf.HallProtobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.mvp.LifecycleHelper;

import app.mvp.ContextProvider;

import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.GzipUtils;
import app.util2.ThreadUtils;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import tracking.ToastUtil;

import app.session.UserManager;

import event.MessageBus;

import org.json.JSONException;

public class ChatBackgroundPresenterImpl implements ChatBackgroundPresenter {
    /**
     * Background id marked as selected when the list is built; 0 selects the default entry.
     */
    public long selectedBackgroundId;
    /**
     * Friend whose stored background setBackground updates on success; it is set by init.
     */
    public int friendIdx;

    /**
     * Id of the pending list request; destroy and buildBackgroundList pass it to
     * SocketManager.removeRequest.
     */
    public int requestId;

    @Override
    public void destroy() {
        // Removes the list request by its stored id, which is still 0 if no list request was sent.
        SocketManager.removeRequest(requestId);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    /**
     * Returns null when no view is attached, which buildBackgroundList checks before showing
     * anything.
     */
    @Override
    public ChatBackgroundView getView() {
        return (ChatBackgroundView) LifecycleHelper.getAttachedView(this);
    }

    /**
     * Must run before the list arrives, since buildBackgroundList reads selectedBackgroundId to
     * mark the selection.
     */
    @Override
    public void init(int friendIdx, long selectedBackgroundId){
        this.friendIdx=friendIdx;
        this.selectedBackgroundId=selectedBackgroundId;

            requestBackgroundList();

    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    /**
     * Sends the list request with send and keeps no request id; its handler only calls the base
     * onResponse, so no list is built from this reply.
     */
    @Override
    public void loadBackgrounds() {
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

    @Override
    public void setView(ChatBackgroundView view) {
        LifecycleHelper.attach(this,view);
    }
    /**
     * 给某个好友设置聊天背景
     * @param friendIdx 好友 ID
     * @param backgroundId 背景 ID
     */
    @Override
    public void setFriendBackground(int friendIdx, long backgroundId) {
        // The friend goes in as the addFriendIds option. A null or non-SUCCESS result shows the
        // failure toast. On success the friend's FriendData gets the new id if UserManager still
        // has that friend. The friendIdx parameter is used here, not the field.
        SocketManager.request(HallProtobuf.SetFriendBackgroundResponse.class)
                .setTargetClass(HallProtobuf.SetFriendBackgroundRequest.class)
                .setRetryCount(HallProtobuf.Command.PRIVATE_CHAT_BACKGROUND_SET.getNumber())
                .putParam("Command",HallProtobuf.Command.PRIVATE_CHAT_BACKGROUND_SET)
                .putOption("addFriendIds", friendIdx)
                .putParam("BackgroundId", backgroundId)
                .send(new ResponseHandler<HallProtobuf.SetFriendBackgroundResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.SetFriendBackgroundResponse> data) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(data);
                        HallProtobuf.SetFriendBackgroundResponse response = data.getData();
                        if(response==null||response.getResult()!= HallProtobuf.OperateResult.SUCCESS){
                            ToastUtil.showShort(ResourceUtils.getString(R.string.set_private_chat_theme_fail));
                            return;
                        }
                        FriendData playerData= UserManager.getInstance().getFriend(friendIdx);
                        if(playerData!=null)
                            playerData.setBackgroundId(backgroundId);
                    }
                });
    }

    /**
     * 切换当前的聊天背景
     * @param backgroundId 被选择背景ID
     */
    @Override
    public void setBackground(long backgroundId) {
        // Sends only the background id, with no friend id. Failure is silent. On success the
        // friend named by the friendIdx field gets the new id and MessageBus.post(84) is sent, so
        // init must have set friendIdx first.
        SocketManager.request(HallProtobuf.SetFriendBackgroundResponse.class)
                .setTargetClass(HallProtobuf.SetFriendBackgroundRequest.class)
                .setRetryCount(HallProtobuf.Command.PRIVATE_CHAT_BACKGROUND_SET.getNumber())
                .putParam("Command",HallProtobuf.Command.PRIVATE_CHAT_BACKGROUND_SET)
                .putParam("BackgroundId", backgroundId)
                .send(new ResponseHandler<HallProtobuf.SetFriendBackgroundResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.SetFriendBackgroundResponse> data) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(data);
                        HallProtobuf.SetFriendBackgroundResponse response = data.getData();
                        if(response==null||response.getResult()!= HallProtobuf.OperateResult.SUCCESS){
                            return;
                        }
                        FriendData playerData= UserManager.getInstance().getFriend(friendIdx);
                        if(playerData!=null)
                            playerData.setBackgroundId(backgroundId);
                        MessageBus.post(84);
                    }
                });
    }

    public final void requestBackgroundList(){
        // Same packet reassembly as ChatBackgroundCache.fetchBackgroundList: with 3 packets,
        // number 0 starts the buffer, 1 appends, and 2 appends and decompresses. This handler also
        // returns early on a null response.
        if(requestId!=0)
            SocketManager.removeRequest(requestId);
        requestId = SocketManager.request(HallProtobuf.GetPlayerBackgroundListResponse.class)
                .setTargetClass(HallProtobuf.GetPlayerBackgroundListRequest.class)
                .setRetryCount(HallProtobuf.Command.PRIVATE_CHAT_BACKGROUND_LIST.getNumber())
                .putParam("Command", HallProtobuf.Command.PRIVATE_CHAT_BACKGROUND_LIST)
                .putParam("Region", LocaleUtils.getLanguageIndex())
                .putParam("IsZip", true)
                .sendSilently(new ResponseHandler<HallProtobuf.GetPlayerBackgroundListResponse>() {
                    private ByteString zipData;

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.GetPlayerBackgroundListResponse> data) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(data);
                        HallProtobuf.GetPlayerBackgroundListResponse response = data.getData();
                        if (response == null) {
                            return;
                        }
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
                        // Packets before the last are only collected, and a middle packet with no
                        // buffer is skipped.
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
     * Inflation and parsing run on a cached thread, and the result is posted to the main thread,
     * so the view and cache are changed only there. Failures are printed and nothing is shown.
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
        buildBackgroundList(response);

    }

    public final void buildBackgroundList(HallProtobuf.GetPlayerBackgroundListResponse response) {
        // Clears the shared cache first; only server entries are put back, never the default entry
        // or the placeholders.
        ChatBackgroundCache.getInstance().clear();
        List<HallProtobuf.PlayerBackgroundInfo> playerBackgroundInfoList = response.getPlayerBackgroundInfoList();
        ArrayList<ChatBgData> list = new ArrayList<>();
        {
            ChatBgData data = new ChatBgData();
            data.setLeftDays(0);
            data.setDefault(true);
            data.setUrl("");
            data.setId(0L);
            if (0 == selectedBackgroundId) {
                data.setSelect(true);
            }
            data.setTitle(ResourceUtils.getString(R.string.classic));
            data.setVideoUrl("");
            data.setType(0);
            list.add(data);
        }

        // With no server entries the view gets the default entry plus one type-1 placeholder, and
        // the request id is not removed on this path.
        if(null==playerBackgroundInfoList||playerBackgroundInfoList.isEmpty()){
            ChatBgData data=new ChatBgData();
            data.setType(1);
            list.add(data);
            if(getView()!=null){
                getView().showBackgrounds(list);
            }
            return;
        }

        int size=playerBackgroundInfoList.size();
        for(int i=0;i<size;i++) {
            HallProtobuf.PlayerBackgroundInfo backgroundInfo=playerBackgroundInfoList.get(i);
            ChatBgData data=new ChatBgData();
            data.setLeftDays(backgroundInfo.getTimeLong());
            data.setExpireEndTime(backgroundInfo.getExpireEndTime());
            // Only the picture URL is used here, unlike the cache's GIF fallback. These objects,
            // with their selection flags, are what the cache then holds.
            data.setUrl(backgroundInfo.getPicUrl());
            data.setId(backgroundInfo.getShopId());
            if(backgroundInfo.getShopId()==selectedBackgroundId){
                data.setSelect(true);
            }
            data.setTitle(backgroundInfo.getShopName());
            data.setVideoUrl(backgroundInfo.getVideoUrl());
            data.setType(0);
            list.add(data);

            ChatBackgroundCache.getInstance().put((long) backgroundInfo.getShopId(),data);

            // Adds a type-1 placeholder after indices 1, 4, 7 and so on and after the last entry,
            // at most one per entry; 5 entries give default, e0, e1, P, e2, e3, e4, P.
            if (((i + 1) % 3) == 2 || i == size - 1) {
                ChatBgData emptyData = new ChatBgData();
                emptyData.setType(1);
                list.add(emptyData);
            }
        }
        if(getView()!=null){
            getView().showBackgrounds(list);
        }
        // Removes the finished list request once the view has been given the list.
        SocketManager.removeRequest(requestId);
    }

}
