/*
 * Caches shop items, gift items and pendant configs that arrive over the socket as gzipped
 * protobuf, possibly split across several packets. A static subscriber registered at class load
 * handles every ROOM_SHOP_CONFIG reply: it joins the packets for each shop type, unzips them on a
 * background thread, and replaces shopItems or giftItems on the main thread.
 * requestPendantsChunked rebuilds the pendant payload the same way and feeds it through
 * handlePendantResponse into pendants. The lookup methods return empty results and trigger
 * loadAllConfigs or requestShopConfig when their list is empty, so the first lookup usually misses
 * and a later one finds the data.
 */
package app.hall;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.protobuf.HallProtobuf;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util2.ThreadUtils;
import app.util2.GzipUtils;

import app.request.SocketManager;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import app.codec.ProtoSubscriber;
import app.codec.SocketCallbacks;
import app.codec.ResponseCallback;
import app.codec.ParsedPacket;

import tracking.CollectionUtils2;

import app.session.UserManager;

import org.json.JSONException;

public class ShopPendantCache {

    /**
     * Filled from shop type 1 replies; copy-on-write lists let readers iterate while the main
     * thread clears and refills them.
     */
    public static List<HallProtobuf.ShopConfigReplyData> shopItems = new CopyOnWriteArrayList<>();

    /**
     * Filled from shop type 6 replies, and read by getGiftGifUrl.
     */
    public static List<HallProtobuf.ShopConfigReplyData> giftItems = new CopyOnWriteArrayList<>();

    /**
     * Replaced as a whole by updatePendantConfigs from a decoded pendant response.
     */
    public static List<HallProtobuf.PendantConfig> pendants = new CopyOnWriteArrayList<>();

    static {
        // Registered once in the static initializer, so it receives every ROOM_SHOP_CONFIG reply,
        // including those for requests sent by requestShopConfig, whose own callback does nothing.
        ProtoSubscriber<HallProtobuf.ShopAllConfigResponse> subscriber = new ProtoSubscriber<>();
        subscriber.setCommand(HallProtobuf.Command.ROOM_SHOP_CONFIG);
        subscriber.setMessageClass(HallProtobuf.ShopAllConfigResponse.class);
        // Partial payloads are kept in a map per shop type, so replies for types 1 and 6 can
        // arrive interleaved without mixing their bytes.
        subscriber.setCallback(new ResponseCallback<HallProtobuf.ShopAllConfigResponse>() {
            // Partial zipped payloads per shop type, joined until the last packet arrives
            private final HashMap<Integer, ByteString> pendingPackets = new HashMap<>();

            @Override
            public void onSuccess(HallProtobuf.ShopAllConfigResponse response) {
                if (response != null) {
                    int shopType = response.getShopType();
                    ByteString buffered;

                    // Packet 0 starts a new payload and drops anything left over from an earlier,
                    // unfinished transfer of the same type.
                    if (response.getPackno() == 0) {
                        pendingPackets.put(shopType, null);
                        buffered = null;
                    } else {
                        buffered = pendingPackets.get(shopType);
                    }

                    // A packet is the last one when packnum is 0 or 1, or when packno has reached
                    // packnum - 1; example: packnum 3 stores packet 0, appends packet 1, and
                    // packet 2 completes and decodes the payload.
                    if (response.getPacknum() <= 1 || response.getPacknum() - 1 <= response.getPackno()) {
                        ByteString finalData = buffered != null
                                ? buffered.concat(response.getZipData())
                                : response.getZipData();
                        // Clears the slot so the next transfer of this type starts empty.
                        pendingPackets.put(shopType, null);
                        decodeShopConfig(finalData);
                    } else {
                        if (response.getPackno() == 0) {
                            ByteString first = response.getZipData();
                            pendingPackets.put(shopType, first);
                        } else {
                            // A middle packet that arrives with nothing buffered is dropped, so
                            // the rest of that transfer cannot build a full payload.
                            if (buffered != null) {
                                ByteString merged = buffered.concat(response.getZipData());
                                pendingPackets.put(shopType, merged);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(ParsedPacket packet){
                SocketCallbacks.dispatchFailure(this, packet);
            }

            @Override
            public void onTimeOut(){
                SocketCallbacks.dispatchTimeout(this);
            }

            @Override
            public void onRawResponse(byte[] payload, ParsedPacket packet) {
                SocketCallbacks.dispatchRaw(this, payload, packet);
            }

            // The joined bytes form one gzipped ShopAllConfigResponse, which is parsed again after
            // unzipping to get the real item list.
            private void decodeShopConfig(final ByteString data) {
                if (data == null) {
                    return;
                }
                // Unzipping and parsing run on a background thread; parse and IO errors are only
                // printed and leave the cached lists unchanged.
                ThreadUtils.runOnCachedThread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] raw = data.toByteArray();
                        try {
                            HallProtobuf.ShopAllConfigResponse response =
                                    HallProtobuf.ShopAllConfigResponse.parseFrom(GzipUtils.gunzip(raw));
                            if (response == null) {
                                return;
                            }
                            // The lists are swapped on the main thread so every clear-and-refill
                            // happens on one thread.
                            ThreadUtils.postToMain(new Runnable() {
                                @Override
                                public void run() {
                                    if (response == null) {
                                        return;
                                    }
                                    int shopType = response.getShopType();

                                    // Only types 1 and 6 are cached; decoded replies of any other
                                    // type are ignored.
                                    if (shopType == 1) {
                                        List<HallProtobuf.ShopConfigReplyData> items = response.getDataList();
                                        shopItems.clear();
                                        if (!CollectionUtils2.isEmpty(items)) {
                                            shopItems.addAll(items);
                                        }
                                    }

                                    if (shopType == 6) {
                                        List<HallProtobuf.ShopConfigReplyData> items = response.getDataList();
                                        giftItems.clear();
                                        if (!CollectionUtils2.isEmpty(items)) {
                                            giftItems.addAll(items);
                                        }
                                    }
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        subscriber.subscribe();
    }

    public static void requestPendants() {
        // Also starts the chunked request, which is the one whose handler fills the pendant cache;
        // the plain request below only runs the base handler.
        requestPendantsChunked();
        SocketManager.request(HallProtobuf.PendantResponse.class).setRetryCount(HallProtobuf.Command.PENDANT.getNumber())
                .setTargetClass(HallProtobuf.PendantRequest.class)
                .putParam("Op", 5)
                .putParam("Command", HallProtobuf.Command.PENDANT)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .send(new ResponseHandler<HallProtobuf.PendantResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.PendantResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                    }
                });
    }

    public static HallProtobuf.PendantConfig findPendantConfig(long id) {
        // An empty cache starts loading all configs and returns null at once, so a caller must
        // look the pendant up again later.
        if (pendants.isEmpty()) {
            loadAllConfigs();
            return null;
        }
        for (HallProtobuf.PendantConfig pendant : pendants) {
            if (pendant.getId() == id) {
                return pendant;
            }
        }
        return null;
    }

    public static String getGiftGifUrl(long giftId) {
        // An empty gift list asks for type 6 and returns an empty string; an unknown id also
        // returns an empty string, with no new request.
        if (giftItems.isEmpty()) {
            requestShopConfig(6);
        } else {
            for (HallProtobuf.ShopConfigReplyData gift : giftItems) {
                if (gift.getId() == giftId) {
                    return gift.getGifUrl();
                }
            }
        }

        return "";
    }

    public static String getShopItemImageUrl(long shopItemId) {
        // Same pattern as getGiftGifUrl, using shop type 1 and the info image URL.
        if (shopItems.isEmpty()) {
            requestShopConfig(1);
        } else {
            for (HallProtobuf.ShopConfigReplyData shopItem : shopItems) {
                if (shopItem.getId() == shopItemId) {
                    return shopItem.getInfoImageUrl();
                }
            }
        }

        return "";
    }

    public static void updatePendantConfigs(HallProtobuf.PendantResponse pendantResponse) {
        if (pendantResponse != null) {
            List<HallProtobuf.PendantConfig> pendantConfig = pendantResponse.getPendantConfigList();
            // The list is cleared before it is refilled, so a response with no configs leaves it
            // empty; a null response changes nothing.
            pendants.clear();
            if (pendantConfig != null) {
                pendants.addAll(pendantConfig);
            }
        }
    }

    /**
     * Id of the chunked pendant request still registered with SocketManager, where 0 means none.
     */
    public static int pendantRequestId;

    public static void requestPendantsChunked() {
        // Drop the previous pending request before registering a new one
        if(pendantRequestId != 0){
            SocketManager.removeRequest(pendantRequestId);
        }
        // The returned id is kept so that the next call can remove this request first.
        pendantRequestId = SocketManager.request(HallProtobuf.PendantResponse.class).setRetryCount(HallProtobuf.Command.PENDANT.getNumber())
                .setTargetClass(HallProtobuf.PendantRequest.class)
                .putParam("Op", 5)
                .putParam("Command", HallProtobuf.Command.PENDANT)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .sendSilently(new ResponseHandler<HallProtobuf.PendantResponse>() {
                    // Zipped payload joined across packets
                    private ByteString buffer;

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.PendantResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                        HallProtobuf.PendantResponse response = dataProvider.getData();

                        // Packet 0 clears the buffer so that leftovers from an earlier transfer
                        // are not joined to a new one.
                        if (response.getPackno() == 0) {
                            buffer = null;
                        }

                        // Uses the same last-packet rule as the shop config subscriber, and the
                        // buffer is a field of this handler, so only one pendant transfer is
                        // joined at a time.
                        if (response.getPacknum() <= 1 || response.getPacknum() - 1 <= response.getPackno()) {
                            if (buffer != null) {
                                buffer = buffer.concat(response.getZipData());
                            } else {
                                buffer = response.getZipData();
                            }

                            // The buffer is not cleared after decoding; the next packet 0 resets
                            // it.
                            processBuffer(buffer);
                        } else {
                            if (response.getPackno() == 0) {
                                buffer = response.getZipData();
                            } else {
                                // A middle packet with an empty buffer is dropped here as well.
                                if (buffer != null) {
                                    buffer = buffer.concat(response.getZipData());
                                }
                            }
                        }
                    }

                    private void processBuffer(final ByteString data) {
                        if(data==null){
                            return;
                        }
                        // Decoding runs on a background thread, and the cache is updated on the
                        // main thread through handlePendantResponse.
                        ThreadUtils.runOnCachedThread(new Runnable() {
                            @Override
                            public void run() {
                                byte[] bytes = data.toByteArray();
                                try {
                                    HallProtobuf.PendantResponse response = HallProtobuf.PendantResponse.parseFrom(GzipUtils.gunzip(bytes));

                                    if (response == null) {
                                        return;
                                    }

                                    ThreadUtils.postToMain(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (response == null) {
                                                return;
                                            }
                                            handlePendantResponse(response);
                                        }
                                    });
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
    }

    public static void handlePendantResponse(HallProtobuf.PendantResponse pendantResponse) {
        updatePendantConfigs(pendantResponse);
    }

    /**
     * Requests the shop item, gift animation and pendant configs.
     */
    public static void loadAllConfigs() {
        requestShopConfig(1);
        // Type 6 is requested 500 ms after type 1, so the two shop config requests are not sent at
        // the same moment.
        ThreadUtils.postToMainDelayed(new Runnable() {
            @Override
            public void run() {
                requestShopConfig(6);
            }
        }, 500);
        // The pendant request starts without waiting for either shop config reply.
        requestPendants();
    }

    /**
     * Sends a shop config request for the given shop type.
     *
     * @param type Type value for this operation.
     */
    public static void requestShopConfig(int type) {
        // Each call builds a new one-shot subscriber carrying the request bytes; the reply itself
        // is handled by the static subscriber, whose callback fills the cache.
        ProtoSubscriber<HallProtobuf.ShopAllConfigResponse> subscriber = new ProtoSubscriber<>();

        HallProtobuf.ShopAllConfigRequest request = HallProtobuf.ShopAllConfigRequest.newBuilder()
                .setShopType(type)
                .build();
        subscriber.setData(request.toByteString());
        subscriber.setCommand(HallProtobuf.Command.ROOM_SHOP_CONFIG);
        subscriber.setMessageClass(HallProtobuf.ShopAllConfigResponse.class);
        subscriber.setCallback(new ResponseCallback<HallProtobuf.ShopAllConfigResponse>() {
            // Left empty because the static subscriber already decodes and caches every
            // ROOM_SHOP_CONFIG reply.
            @Override
            public void onSuccess(HallProtobuf.ShopAllConfigResponse response) {

            }

            @Override
            public void onFailure(ParsedPacket packet){
                SocketCallbacks.dispatchFailure(this, packet);
            }

            @Override
            public void onTimeOut(){
                SocketCallbacks.dispatchTimeout(this);
            }

            @Override
            public void onRawResponse(byte[] payload, ParsedPacket packet) {
                SocketCallbacks.dispatchRaw(this, payload, packet);
            }
        });
        subscriber.send();
    }
}
