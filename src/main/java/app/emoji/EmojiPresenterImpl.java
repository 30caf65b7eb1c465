/*
 * Loads and buys emoji themes over the socket request layer and feeds them to an attached
 * EmojiView. Construction immediately sends an Op 2 request whose response arrives as numbered
 * gzip packets. These are joined, unzipped and parsed on a background thread, then converted on
 * the main thread by handleThemeData into sorted UserChatFace and SingleUserChatFace lists. Those
 * full lists are stored in DataCache under two string keys, which getList reads back to show
 * cached data at once before sending a fresh Op 2 request. The view is reached only through
 * LifecycleHelper, so each use of it first checks getView() for null.
 */
package app.emoji;

import androidx.lifecycle.Lifecycle;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.example.friends.R;
import com.norrira.games.service.entity.SingleUserChatFace;
import com.norrira.games.service.entity.UserChatFace;
import com.norrira.protobuf.HallProtobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.mvp.LifecycleHelper;
import app.mvp.ContextProvider;

import app.util2.GzipUtils;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import event.MessageBus;

import app.eventbus.EventBus2;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.session.UserManager;

import app.state.DataCache;

import app.game.ServiceRegistry;
import app.core.SessionHub;

import org.json.JSONException;

public class EmojiPresenterImpl implements EmojiListPresenter {

    /**
     * Id of the outstanding Op 2 request from requestEmojiData; 0 means none has been sent, so
     * nothing is removed before the first request.
     */
    public int requestId;

    /**
     * Sends the list request as soon as the presenter is built, before any view can be attached;
     * handleThemeData still fills the cache if no view is present when the reply arrives.
     */
    public EmojiPresenterImpl() {
        requestEmojiData();
    }

    @Override
    public void setView(EmojiView contextProvider) {
        // The view is kept by LifecycleHelper, keyed on this presenter, rather than in a field;
        // getView and getLifecycle look it up the same way.
        LifecycleHelper.attach(this, contextProvider);
    }

    @Override
    public EmojiView getView() {
        return (EmojiView) LifecycleHelper.getAttachedView(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    public final void requestEmojiData(){
        // Removes the previous request by its id before requestId is overwritten, since the old id
        // would otherwise be lost and could not be removed later.
        if(requestId != 0){
            SocketManager.removeRequest(requestId);
        }
        // Op 2 asks for the theme list, while sendEmoji uses Op 1 with the same command. The
        // returned id is kept so destroy and later calls can remove this request.
        requestId = SocketManager.request(HallProtobuf.EmojiResponse.class)
            .setRetryCount(HallProtobuf.Command.EMOJI.getNumber())
            .setTargetClass(HallProtobuf.EmojiRequest.class)
            .putParam("Command", HallProtobuf.Command.EMOJI)
            .putParam("Idx",  UserManager.getInstance().getBasicInfo().getIdx())
            .putParam("Op", 2)
        .sendSilently(new ResponseHandler<HallProtobuf.EmojiResponse>() {
            // Compressed bytes gathered so far; it belongs to this handler instance, so it
            // persists across the successive onResponse calls for one request.
            public ByteString zipBuffer;

            // Gunzips and parses on a cached background thread, then posts the result to the main
            // thread, where dispatchResponse runs handleThemeData to update DataCache and the
            // view. A null buffer is ignored.
            private void parseZipData(final ByteString zipData){
                if(zipData == null){
                    return;
                }
                ThreadUtils.runOnCachedThread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] zipBytes = zipData.toByteArray();
                        // Any failure in gunzip or parsing is only printed, so that payload
                        // produces no cache update and no view callback.
                        try {
                            final HallProtobuf.EmojiResponse data = HallProtobuf.EmojiResponse.parseFrom(GzipUtils.gunzip(zipBytes));
                            if(data != null){
                                ThreadUtils.postToMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(data == null){
                                            return;
                                        }

                                        dispatchResponse(EmojiPresenterImpl.this, data);

                                    }
                                });
                            }
                        } catch (IOException uee) {
                            uee.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }

            // The compressed data may arrive split over several packets; collect them before parsing.
            @Override
            public void onResponse(DataProvider<HallProtobuf.EmojiResponse> provider) throws InvalidProtocolBufferException, JSONException {
                super.onResponse(provider);
                HallProtobuf.EmojiResponse data = provider.getData();
                // Packet 0 starts a new payload, so leftover bytes from an earlier, unfinished
                // sequence are discarded.
                if (data.getPackno() == 0) {
                    zipBuffer = null;
                }

                int seq = data.getPackno();
                int packageCount = data.getPacknum();
                // Last-packet test: with packnum 3, packets 0 and 1 take the else branch and are
                // collected. Packet 2 satisfies 3 - 1 <= 2, so its bytes are appended and the
                // whole buffer is parsed. A packnum of 0 or 1 parses the single packet at once.
                if ((packageCount <= 1) || (packageCount - 1 <= seq)) {
                    if (zipBuffer != null) {
                        zipBuffer = zipBuffer.concat(data.getZipData());
                    } else {
                        zipBuffer = data.getZipData();
                    }
                    parseZipData(zipBuffer);
                } else {
                    // A middle packet is appended only if a buffer exists; one that arrives before
                    // packet 0 is dropped.
                    if (data.getPackno() == 0) {
                        zipBuffer = data.getZipData();
                    } else if (zipBuffer != null) {
                        zipBuffer = zipBuffer.concat(data.getZipData());
                    }

                }
            }
        });
    }

    /**
     * Static bridge that the anonymous Runnable uses to run handleThemeData on the given
     * presenter.
     */
    public static void dispatchResponse(EmojiPresenterImpl presenter, HallProtobuf.EmojiResponse response){
        presenter.handleThemeData(response);
    }

    @Override
    public void destroy() {
        // Cancels only the list request from requestEmojiData; requests sent by getList and
        // sendEmoji keep no id here.
        SocketManager.removeRequest(requestId);
    }

    /**
     * Sends an Op 1 request for emojiId. moneyValue and diamondValue are only passed on to the
     * confirm dialog shown for a shortage. refreshList controls the success toast and the list
     * reload after other errors.
     */
    public void sendEmoji(final int emojiId, final long moneyValue, final long diamondValue, final boolean refreshList) {
        SocketManager.request(HallProtobuf.EmojiResponse.class)
            .setRetryCount(HallProtobuf.Command.EMOJI.getNumber())
            .setTargetClass(HallProtobuf.EmojiRequest.class)
            .putParam("Command", HallProtobuf.Command.EMOJI)
            .putParam("Idx",  UserManager.getInstance().getBasicInfo().getIdx())
            .putParam("Op", 1)
            .putParam("EmojiId", emojiId)
        .send(new ResponseHandler<HallProtobuf.EmojiResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.EmojiResponse> provider) throws InvalidProtocolBufferException, JSONException {
                super.onResponse(provider);
                // Ignores the reply when no view is attached or when the response is not for Op 1.
                if(EmojiPresenterImpl.this.getView() == null || provider.getData().getOp() != 1){
                    return;
                }

                // On success the view gets the bought id, and getList redisplays cached data and
                // requests the list again. An event is also posted on the EventBus2 room channel.
                if(provider.getData().getResult() == HallProtobuf.OperateResult.SUCCESS){
                    if(refreshList){
                        ToastUtil.showLong(ResourceUtils.getString(R.string.G_1440_30));
                    }
                    EmojiPresenterImpl.this.getView().onEmojiBought(emojiId);
                    EmojiPresenterImpl.this.getList();
                    EventBus2.INSTANCE.observeRoom("118").post("Other");
                } else{
                    // The error code chooses the dialog: NO_MONEY passes type 1 with moneyValue,
                    // and NO_DIAMOND passes type 2 with diamondValue. Any other code shows a short
                    // toast and reloads only when refreshList is set.
                    if (provider.getData().getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                        SessionHub.getInstance().getLobbyView()
                                .showConfirmDialog(ResourceUtils.getString(R.string.G_1360_31), 1, moneyValue, true, null);
                    } else if (provider.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND) {
                        SessionHub.getInstance().getLobbyView()
                                .showConfirmDialog(ResourceUtils.getString(R.string.G_1360_32), 2, diamondValue, true, null);
                    } else{
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1380_151));
                        if(refreshList){
                            EmojiPresenterImpl.this.getList();
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns a new list holding, in input order, the faces marked for display in the mall; null
     * or empty input gives an empty list, never null.
     */
    public final List<UserChatFace> filterMallFaces(List<UserChatFace> faces){
        List<UserChatFace> displayFaces = new ArrayList<>();
        if (faces != null && !faces.isEmpty()) {
            for (UserChatFace face : faces) {
                if (face.isDisplayMall()) {
                    displayFaces.add(face);
                }
            }
        }
        return displayFaces;
    }

    /**
     * Same filter for single faces, where the flag is an int and only the value 1 counts as
     * displayed.
     */
    public final List<SingleUserChatFace> filterMallSingleFaces(List<SingleUserChatFace> faces){
        List<SingleUserChatFace> displayFaces = new ArrayList<>();
        if (faces != null && !faces.isEmpty()) {
            for (SingleUserChatFace face : faces) {
                if (face.getIsDisplayMall() == 1) {
                    displayFaces.add(face);
                }
            }
        }
        return displayFaces;
    }

    @Override
    public void getList() {

        // Unchecked casts: each key holds what handleThemeData stored there, either a list or
        // null.
        List<UserChatFace> themes = (List<UserChatFace>) DataCache.getInstance().get("user_chat_face_list");
        List<SingleUserChatFace> singleThemes = (List<SingleUserChatFace>) DataCache.getInstance().get("single_user_chat_face_list");
        // Shows cached data right away when either list has entries and a view is attached; this
        // method never writes the cache.
        if ((CollectionUtils2.isNotEmpty(themes) || CollectionUtils2.isNotEmpty(singleThemes)) && getView() != null) {
            getView().showEmojiList(filterMallFaces(themes), filterMallSingleFaces(singleThemes));
        }
        // Then requests a fresh Op 2 list; this handler adds nothing beyond the base onResponse.
        SocketManager.request(HallProtobuf.EmojiResponse.class)
                .setRetryCount(HallProtobuf.Command.EMOJI.getNumber())
                .setTargetClass(HallProtobuf.EmojiRequest.class)
                .putParam("Command", HallProtobuf.Command.EMOJI)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Op", 2)
                .send(new ResponseHandler<HallProtobuf.EmojiResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.EmojiResponse> provider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(provider);
                    }
                });
    }

    /**
     * Does nothing unless the result is SUCCESS, so on a failed response the cached lists and the
     * view keep their previous state.
     */
    public final void handleThemeData(HallProtobuf.EmojiResponse response) {
        if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
            List<HallProtobuf.EmojiThemeConf> emojiThemeList = response.getEmojiThemeList();
            List<UserChatFace> faceList = new ArrayList<>();
            if (CollectionUtils2.isNotEmpty(emojiThemeList)) {
                for (HallProtobuf.EmojiThemeConf themeConf : emojiThemeList) {
                    UserChatFace face = new UserChatFace();
                    face.setNeedRoyalLevel(themeConf.getNeedRoyalLevel());
                    face.setCurrencyPrice(themeConf.getCurrencyPrice());
                    face.setOwn(themeConf.getIsOwn());
                    face.setUrl(themeConf.getUrl());
                    face.setArbicName(themeConf.getArbicName());
                    face.setEngName(themeConf.getEngName());
                    face.setCanBuy(themeConf.getIsCanBuy());
                    face.setDiamondPrice(themeConf.getDiamondPrice());
                    // The int flag becomes a boolean here, with 1 meaning shown in the mall;
                    // filterMallFaces later reads this value.
                    face.setDisplayMall(themeConf.getIsDisplayMall() == 1);
                    face.setId(themeConf.getId());
                    face.setSort(themeConf.getSort());
                    face.setNameDesc(themeConf.getNameDesc());
                    face.setArbicNameDesc(themeConf.getArbicNameDesc());
                    face.setShowPlaceType(themeConf.getShowPlaceTypeList());
                    List<HallProtobuf.EmojiConf> emojiConfigList = themeConf.getEmojiConfigList();
                    // Emoji images are set only when the theme has any; otherwise setEmojiConfig
                    // is never called for that face.
                    if (CollectionUtils2.isNotEmpty(emojiConfigList)) {
                        List<UserChatFace.Img> emojiConfig = new ArrayList<>();
                        for (HallProtobuf.EmojiConf emojiConf : emojiConfigList) {
                            UserChatFace.Img img = new UserChatFace.Img();
                            img.setAnimalUrl(emojiConf.getAnimatUrl());
                            img.setUrl(emojiConf.getUrl());
                            img.setArbicName(emojiConf.getArbicName());
                            img.setUniqueID(emojiConf.getUniqueID());
                            img.setId(emojiConf.getId());
                            img.setEngName(emojiConf.getEngName());
                            img.setSort(emojiConf.getSort());
                            img.setPreAnimalUrl(emojiConf.getPreAnimaturl());
                            emojiConfig.add(img);
                        }
                        face.setEmojiConfig(emojiConfig);
                    }
                    faceList.add(face);
                }

                // Sorted with the entity's own compareTo before caching, so cache readers and the
                // view get the same order.
                Collections.sort(faceList, new Comparator<UserChatFace>() {
                    public int compare(UserChatFace a, UserChatFace b) {
                        return a.compareTo(b);
                    }
                });
                DataCache.getInstance().put("user_chat_face_list", faceList);
            } else {
                // An empty theme list stores null rather than an empty list; getList treats both
                // as empty.
                DataCache.getInstance().put("user_chat_face_list", null);
            }
            List<HallProtobuf.SingleThemeConf> singThemeList = response.getSingleThemeList();
            List<SingleUserChatFace> singleFaces = new ArrayList<>();

            if (CollectionUtils2.isNotEmpty(singThemeList)) {
                // Every single theme is built with the same skin label list taken from this
                // response.
                List<HallProtobuf.SkinLable> skinLableList = response.getSkinLableList();
                for (HallProtobuf.SingleThemeConf conf : singThemeList) {
                    SingleUserChatFace singleUserChatFace = new SingleUserChatFace();
                    singleUserChatFace.setData(conf, skinLableList);
                    singleFaces.add(singleUserChatFace);
                }
                Collections.sort(singleFaces, new Comparator<SingleUserChatFace>() {
                    public int compare(SingleUserChatFace a, SingleUserChatFace b) {
                        return a.compareTo(b);
                    }
                });
                DataCache.getInstance().put("single_user_chat_face_list", singleFaces);
            } else {
                DataCache.getInstance().put("single_user_chat_face_list", null);
            }

            // Posted only after both cache keys are written, so a listener that reads DataCache
            // sees the new lists.
            MessageBus.post(134);

            // The cache keeps the full sorted lists, while the view gets only the mall-filtered
            // copies.
            if (getView() != null) {
                getView().showEmojiList(filterMallFaces(faceList), filterMallSingleFaces(singleFaces));
            }
        }
    }
}
