/*
 * Loads the user's pendant catalogue over the socket connection and feeds it to the skin view as
 * sorted SkinEntity items. init calls requestPendants, which replaces any earlier request, stores
 * the new id in requestId for destroy to remove, and reassembles responses that arrive in several
 * packets. The joined gzip payload is unzipped and parsed on a background thread. bindPendants
 * then maps each pendant to a SkinEntity on the main thread, hands the mall tags and the sorted
 * list to the attached view, and posts event 146.
 */
package skin.pendant;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.google.protobuf.ByteString;
import com.norrira.games.skin.SkinHelper;
import com.norrira.games.skin.SkinPresenter;
import com.norrira.games.skin.SkinView;
import com.norrira.games.skin.data.FilterTagInfo;
import com.norrira.games.skin.data.SkinEntity;
import com.norrira.protobuf.HallProtobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;
import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.session.UserManager;
import app.util2.GzipUtils;
import app.util2.LocaleUtils;
import app.util2.Logger2;
import app.util2.ThreadUtils;
import event.MessageBus;
import tracking.CollectionUtils2;

public class PendantLoader implements SkinPresenter {

    /**
     * Id of the active pendant request, 0 before the first one; used to remove it on a repeat call
     * and in destroy.
     */
    public int requestId;

    @Override
    public void setSkinType(int type, HallProtobuf.SkinType skinType) {
        SkinHelper.applySkinType(this, type, skinType);
    }

    @Override
    public void refreshData() {
        // 只发送请求，不处理响应
        SocketManager.request(HallProtobuf.PendantResponse.class)
                .setRetryCount(15)
                .setTargetClass(HallProtobuf.PendantRequest.class)
                .putParam("Op", 4)
                .putParam("Command", HallProtobuf.Command.PENDANT)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .send(new ResponseHandler<HallProtobuf.PendantResponse>() {
                    @Override public void onResponse(DataProvider<HallProtobuf.PendantResponse> provider) {
                    }
                });
    }

    public final void requestPendants() {
        // The previous request is removed, by its stored id, before a new one is sent.
        if (requestId != 0) {
            SocketManager.removeRequest(requestId);
        }

        requestId = SocketManager.request(HallProtobuf.PendantResponse.class)
                .setRetryCount(15)
                .setTargetClass(HallProtobuf.PendantRequest.class)
                .putParam("Op", 4)
                .putParam("Command", HallProtobuf.Command.PENDANT)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .send(new ResponseHandler<HallProtobuf.PendantResponse>() {

                    // Lives on this handler, so it persists across the packets of one request.
                    public ByteString pendingZip; // 待处理的压缩数据

                    @Override public void onResponse(DataProvider<HallProtobuf.PendantResponse> provider) {
                        HallProtobuf.PendantResponse responseData = provider.getData();
                        // Packet 0 always starts a fresh payload and discards any partial data
                        // left from an earlier response.
                        if (responseData.getPackno() == 0) {
                            pendingZip = null;
                        }

                        // True only for the non-final packets of a multi-packet response, meaning
                        // packno is below packnum - 1. With packnum 3, packets 0 and 1 are
                        // buffered, and packet 2 takes the else branch, is appended and triggers
                        // decoding. With packnum 1, packet 0 goes straight to the else branch.
                        if (responseData.getPacknum() > 1 && responseData.getPacknum() - 1 > responseData.getPackno()) {
                            if (responseData.getPackno() == 0) {
                                pendingZip = responseData.getZipData();
                            } else {
                                // A middle chunk is appended only when packet 0 has already
                                // started a buffer.
                                if (pendingZip != null) {
                                    pendingZip = pendingZip.concat(responseData.getZipData());
                                }
                            }
                        } else {
                            // A single-packet response has no buffer yet, so its chunk becomes the
                            // whole payload.
                            if (pendingZip == null) {
                                pendingZip = responseData.getZipData();
                            } else {
                                pendingZip = pendingZip.concat(responseData.getZipData());
                            }

                            handleZip(pendingZip);
                        }
                    }

                    // Gunzip and protobuf parsing run on a cached background thread, and only
                    // binding is posted back to the main thread. Unzip or parse errors are
                    // printed, and nothing is bound.
                    private void handleZip(final ByteString zipData) {
                        if (zipData == null) {
                            return;
                        }

                        ThreadUtils.runOnCachedThread(new Runnable() {
                            @Override public void run() {
                                byte[] bytes = zipData.toByteArray();

                                try {
                                    final HallProtobuf.PendantResponse responseData = HallProtobuf.PendantResponse.parseFrom(GzipUtils.gunzip(bytes));
                                    if (responseData != null) {
                                        ThreadUtils.postToMain(new Runnable() {
                                            @Override public void run() {
                                                if (responseData == null) {
                                                    return;
                                                }

                                                bindPendants(responseData);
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
                });
    }

    @Override
    public void init(int category) {
        requestPendants();
    }

    @Override
    public long getSkinId() {
        return 0;
    }


    /**
     * Returns without touching the view or posting an event when the response is null or its
     * pendant list is empty.
     */
    public final void bindPendants(HallProtobuf.PendantResponse responseData) {
        if (responseData == null) {
            return;
        }

        // 构建成一个数据列表
        List<HallProtobuf.PendantItem> items = responseData.getPendantList();
        if (CollectionUtils2.isEmpty(items)) {
            return;
        }

        List<HallProtobuf.MallTag> mallTags = responseData.getMallTagList();
        // Filter tags are built from the mall tags (Arabic name, English name, id) only while a
        // view is attached.
        if (getView() != null) {
            List<FilterTagInfo> tags = new ArrayList<>();
            for (HallProtobuf.MallTag mallTag : mallTags) {
                tags.add(new FilterTagInfo(mallTag.getArName(), mallTag.getEnName(), mallTag.getId()));
            }
            getView().setFilterTags(tags);
        }
        
        int size = items.size();

        List<SkinEntity> output = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            HallProtobuf.PendantItem pendantItem = items.get(i);

            SkinEntity skinEntity = new SkinEntity();
            skinEntity.setId(pendantItem.getId());
            // Type 2 marks a default pendant and status 2 one that is in use; further down, status
            // 1 or 2 counts as unlocked.
            skinEntity.setDefault(pendantItem.getType() == 2);
            skinEntity.setName(LocaleUtils.isArabic(
            ) ? pendantItem.getArabicName() : pendantItem.getEngName());
            skinEntity.setType(14);
            skinEntity.setCategory(700);
            skinEntity.setInUse(pendantItem.getStatus() == 2);

            // Currency 1 prices in gold and currency 2 in diamonds: the list price becomes the old
            // price and the discount price the current one. Any other currency sets no price.
            if (pendantItem.getCurrencyType() == 1) {
                skinEntity.setOldGoldPrice(pendantItem.getPrice());
            } else if (pendantItem.getCurrencyType() == 2) {
                skinEntity.setOldDiamondsPrice(pendantItem.getPrice());
            }

            if (pendantItem.getCurrencyType() == 1) {
                skinEntity.setGoldPrice(pendantItem.getDiscountPrice());
            } else if (pendantItem.getCurrencyType() == 2) {
                skinEntity.setDiamondsPrice(pendantItem.getDiscountPrice());
            }

            // Category 0 stores level + 1 with a floor of 1, so pendant level 0 gives 1 and -3
            // also gives 1. Category 1 stores the raw value as the royal level required.
            if (pendantItem.getPendantCategory() == 0) {
                int level = pendantItem.getPendantLevel() + 1;
                skinEntity.setLevel(level >= 1 ? level : 1);
            } else if (pendantItem.getPendantCategory() == 1) {
                skinEntity.setNeedRoyalLevel(pendantItem.getPendantLevel());
            }

            skinEntity.setPicUrl(pendantItem.getImage());
            skinEntity.setSVGAUrl(pendantItem.getGiftImage());
            if (!TextUtils.isEmpty(pendantItem.getGiftImage())) {
                skinEntity.setAnimal(true);
            }

            // 添加头像框限时购买字段
            skinEntity.setLimitTimeBuy(pendantItem.getLimitBuy());
            skinEntity.setLimitBuyStartTime(pendantItem.getLimitBuyStartTime());
            skinEntity.setLimitBuyEndTime(pendantItem.getLimitBuyEndTime());
            // 设置限时销售的开始和结束时间
            skinEntity.setLimitSaleStartTime(pendantItem.getSaleStartTime());
            skinEntity.setLimitSaleEndTime(pendantItem.getSaleEndTime());

            skinEntity.setUnlock(pendantItem.getStatus() == 1 || pendantItem.getStatus() == 2);
            skinEntity.setFragmentCount(-1);
            // Type 1 is never buyable. A category-1 pendant is also not buyable when its level
            // exceeds the user's real royal level, for example level 5 against royal level 3.
            boolean canBuy = pendantItem.getType() != 1;
            if (pendantItem.getPendantCategory() == 1 && pendantItem.getPendantLevel() > UserManager.getInstance().getGameInfo().getRealRoyLevel()) {
                canBuy = false;
            }
            skinEntity.setCanBuy(canBuy);
            skinEntity.setSkinLabelUrl(pendantItem.getTagUrl());
            // The label URL is cleared once a pendant is unlocked, except for category 1, which
            // always keeps its tag URL.
            if (skinEntity.isUnlock()) {
                skinEntity.setSkinLabelUrl("");
            }
            if (pendantItem.getPendantCategory() == 1) {
                skinEntity.setSkinLabelUrl(pendantItem.getTagUrl());
            }
            skinEntity.setDescription(LocaleUtils.isArabic() ? pendantItem.getArabicDesc() : pendantItem.getEngDesc());
            skinEntity.setExpiredTime(pendantItem.getExpiredTime());
            skinEntity.setLimitUseDays(pendantItem.getLimitUseDays());
            skinEntity.setActivityUrl(pendantItem.getActivityLink());
            skinEntity.setSort(pendantItem.getSort());

            skinEntity.setSaleType(pendantItem.getSaleType());

            skinEntity.setLimitUse(pendantItem.getLimitUse());
            skinEntity.setBirthDayDiscountExpireTime(pendantItem.getBirthdayDiscountExpired());
            // Multiplied by 1000 as a long, unlike the birthday expiry, which is passed unchanged.
            // The long operand keeps a large value such as 3,000,000 from overflowing int during
            // the multiplication.
            skinEntity.setRoyalDiscountExpireTime(pendantItem.getRoyalDiscountExpired() * 1000L);
            skinEntity.setActivityId(pendantItem.getLocalActivityId());
            skinEntity.setTop(pendantItem.getOnTop());
            skinEntity.setTagIds(pendantItem.getMallTagIdList());
            Logger2.infoWithDefaultTag("活动购买。。。。。。。。。。" + pendantItem.getActivityCanBuy()
            + "   " + pendantItem.getEngName());
            skinEntity.setActivityCanBuy(pendantItem.getActivityCanBuy());
            
            output.add(skinEntity);
        }

        // Ordered by SkinEntity's natural ordering before delivery.
        Collections.sort(output);

        // Event 146 is posted even when no view is attached.
        if (!output.isEmpty()) {
            if (getView() != null) {
                getView().onSkinListLoaded(output);
            }
            MessageBus.post(146);
        }

    }

    /**
     * Appends each input entry to out, plus a separator entity of type -1 after every second entry
     * and after the last. Three inputs a, b, c give a, b, sep, c, sep; four inputs give a, b, sep,
     * c, d, sep. An empty input leaves out unchanged.
     */
    public static void addWithSeparators(List<? extends SkinEntity> in, List<SkinEntity> out) {
        if (in.isEmpty()) {
            return;
        } else {
            int listSize = in.size();
            for (int i = 0; i < listSize; i++) {
                out.add(in.get(i));
                if (i % 2 == 1 || i == listSize - 1) {
                    SkinEntity seperate = new SkinEntity();
                    seperate.setType(-1);
                    out.add(seperate);
                }
            }
        }
    }

    @Override
    public SkinView getView() {
        // Looked up through LifecycleHelper on every call, which is why callers check it for null
        // before use.
        return (SkinView) LifecycleHelper.getAttachedView(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public void setView(SkinView view) {
        LifecycleHelper.attach(this, view);
    }

    @Override
    public int getCategory() {
        return 0;
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public void destroy() {
        // Removes the pendant request started by requestPendants, using the stored id.
        SocketManager.removeRequest(requestId);
    }
}
