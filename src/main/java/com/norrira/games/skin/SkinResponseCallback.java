/*
 * Handles SKIN responses for a SkinPresenter2. onResponse drops responses for another shop type,
 * stores the response's discounts on the presenter, and joins the gzip-compressed skin list across
 * packets. On the last packet it starts a SkinZipParser on a cached thread, which posts the
 * decoded list back to the main thread. There processSkinList rebuilds the label map and turns
 * each SkinItem into a SkinEntity, with prices reduced by any active birthday and royal discounts.
 * It sorts the entities per skin type, updates red dots per category and hands the combined list
 * to the view.
 */
package com.norrira.games.skin;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.norrira.games.skin.data.FilterTagInfo;
import com.norrira.games.skin.data.Goods;
import com.norrira.games.skin.data.SkinEntity;
import com.norrira.games.events.entity.RegressionShopData.SkinLabel;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.util2.Logger2;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;
import app.util2.ThreadUtils;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkinResponseCallback extends ResponseHandler<HallProtobuf.SkinResponse>{

    /**
     * Supplies the shop type and discounts, and the view that receives results.
     */
    public final SkinPresenter2 presenter;

    public SkinResponseCallback(SkinPresenter2 presenter){
        this.presenter=presenter;
    }
    /**
     * Compressed bytes gathered so far from the packets of one response; packet 0 resets it.
     */
    public ByteString zipData;
    /**
     * Maps label id to label for the last processed list; processSkinList rebuilds it before
     * entities look labels up.
     */
    public HashMap<Integer,HallProtobuf.SkinLable> labelMap=new HashMap<>();

    /**
     * Static entry used by SkinListDispatcher on the main thread.
     */
    public static void handleSkinList(SkinResponseCallback callback, HallProtobuf.SkinList value) {
        callback.processSkinList(value);
    }

    /**
     * Decompression and parsing run off the calling thread; null data starts nothing.
     */
    private void parseZipData(ByteString zipData){
        if (zipData==null){
            return;
        }
        ThreadUtils.runOnCachedThread(new SkinZipParser(this, zipData));
    }

    /**
     * Builds a SkinLabel from the stored protobuf label with that id; returns null when the map is
     * empty or the id is unknown.
     */
    public SkinLabel getSkinLabel(int skinLabelId){
        if (labelMap.isEmpty()){
            return null;
        }
        SkinLabel skinLabel=null;
        HallProtobuf.SkinLable skinLable= labelMap.get(skinLabelId);

        if (skinLable!=null) {
            skinLabel=new SkinLabel();
            skinLabel.setId(skinLabelId);
            skinLabel.setImageUrl(skinLable.getImageUrl());
            skinLabel.setName(skinLable.getName());
        }
        return skinLabel;
    }

    public final void processSkinList(HallProtobuf.SkinList value) {
        if (value==null){
            return;
        }
        List<HallProtobuf.SkinItem> skinList = value.getSkinList();
        List<HallProtobuf.SkinLable> skinLableList = value.getSkinLableList();
        // The map is cleared and refilled before the empty-list check, so labels are replaced even
        // when the list holds no skins.
        labelMap.clear();
        if (skinLableList!=null&&!skinLableList.isEmpty()){
            for(HallProtobuf.SkinLable skinLable:skinLableList){
                labelMap.put(skinLable.getId(),skinLable);
            }
        }
        if (skinList==null||skinList.isEmpty()){
            return;
        }
        // Without an attached view nothing is built, since updateRedDot and onSkinListLoaded both
        // need it.
        if (presenter.getView() == null) {
            return;
        }
        // One list per skin type; an item of any other skin type is converted but added to no
        // list.
        List<SkinEntity> diceList = new ArrayList<>();
        List<SkinEntity> tokenList = new ArrayList<>();
        List<SkinEntity> bubbleList = new ArrayList<>();
        List<SkinEntity> themeList = new ArrayList<>();
        List<SkinEntity> dominoBackList = new ArrayList<>();
        List<SkinEntity> dominoList = new ArrayList<>();
        List<SkinEntity> jackarooCardList=new ArrayList<>();
        List<SkinEntity> jackarooThemeList=new ArrayList<>();
        for(HallProtobuf.SkinItem item:skinList){
            SkinEntity skinEntity = new SkinEntity();
            skinEntity.setShowProcess(item.getSkinConfig().getShowProgressBar());
            skinEntity.setSkinLabel(getSkinLabel(item.getSkinConfig().getLableId()));
            skinEntity.setPicUrl(item.getSkinConfig().getImageUrl());
            skinEntity.setSVGAUrl(item.getSkinConfig().getSpecialEffectUrl());
            skinEntity.setNeedVipLevel(item.getSkinConfig().getNeedVipLev());
            skinEntity.setNeedRoyalLevel(item.getSkinConfig().getNeedRoyalLevel());
            skinEntity.setId(item.getSkinId());
            // The quality enum number is used as the level.
            int quality = item.getSkinConfig().getSkinQuality().getNumber();
            skinEntity.setLevel(quality);
            skinEntity.setNeedFragmentCount(item.getSkinConfig().getCount());
            skinEntity.setFragmentCount(item.getCurrentFragmentCount());
            skinEntity.setTotalFragmentCount(item.getTotalFragmentCount());

            skinEntity.setDiamondsPrice(item.getSkinConfig().getDiamondPrice());
            skinEntity.setGoldPrice(item.getSkinConfig().getCurrencyPrice());
            skinEntity.setOldGoldPrice(item.getSkinConfig().getOldCurrencyPrice());
            skinEntity.setOldDiamondsPrice(item.getSkinConfig().getOldDiamondPrice());
            skinEntity.setRankType(item.getSkinConfig().getRankType());
            skinEntity.setActivityUrl(item.getSkinConfig().getActivityTargetUrl());


            skinEntity.setTop(item.getSkinConfig().getIsTop());
            skinEntity.setActivityId(item.getSkinConfig().getLocalActivityId());
            skinEntity.setSaleType(item.getSkinConfig().getSale());
            skinEntity.setLimitSaleStartTime(item.getSkinConfig().getSaleStartTime());
            skinEntity.setLimitSaleEndTime(item.getSkinConfig().getSaleEndTime());
            skinEntity.setLabelStartTime(item.getSkinConfig().getLableStartTime());
            skinEntity.setLabelEndTime(item.getSkinConfig().getLableEndTime());
            skinEntity.setGiftReceiveCount(item.getGiftCount());
            skinEntity.setGiftId(item.getSkinConfig().getGiftId());
            skinEntity.setGiftTarGetCount(item.getSkinConfig().getGiftCount());
            skinEntity.setGiftImageUrl(item.getSkinConfig().getGiftImageUrl());
            skinEntity.setGiftFragmentCount(item.getSkinConfig().getGiftFragmentCount());
            skinEntity.setGiftNameEn(item.getSkinConfig().getGiftNameEn());
            skinEntity.setGiftNameAr(item.getSkinConfig().getGiftNameAr());
            skinEntity.setCategory(item.getSkinType().getNumber());
            skinEntity.setSort(item.getSkinConfig().getSort());

            // Cash skins also carry a copy of their goods record and whether the skin was bought
            // with cash. A NumberFormatException while setting the cash price leaves it at 0.
            if (item.getSkinConfig().getIsCash()){
                try {
                    skinEntity.setCashPrice(item.getGoods().getPrice());
                }catch (NumberFormatException e){
                    skinEntity.setCashPrice(0);
                }

                HallProtobuf.Goods goods1 = item.getGoods();
                Goods goods = new Goods();
                goods.setId(goods1.getId());
                goods.setAndroidId(goods1.getAndroidId());
                goods.setName(goods1.getName());
                goods.setGoodsType(goods1.getType().getNumber());
                goods.setNum(goods1.getNum());
                goods.setSpentType(goods1.getSpentType());
                goods.setPrice(goods1.getPrice());
                goods.setLevelNeed(goods1.getLevelNeed());
                goods.setEffectiveTime(goods1.getEffectiveTime());
                goods.setExpireTime(goods1.getExpireTime());
                goods.setSort(goods1.getSort());
                goods.setFirstChargeValue(goods1.getFirstCharge());
                goods.setPlate(goods1.getPlate());
                goods.setHuaweiId(goods1.getHuaweiId());
                goods.setHonorId(goods1.getHonorId());
                goods.setPackageType(goods1.getPackageType());
                // The cast to int keeps only the low 32 bits of the config id.
                goods.setFConfigId((int) goods1.getConfigId());
                skinEntity.setGoods(goods);

                boolean isCash = item.getIsCash();
                skinEntity.setHadBuyWithCash(isCash);
            }

            skinEntity.setBirthDayDiscount(SkinPresenter2.getBirthDayDiscount(presenter));
            skinEntity.setRoyalDiscount(SkinPresenter2.getRoyalDiscount(presenter));

            skinEntity.setShopType(SkinPresenter2.getShopType(presenter));
            // The birthday discount applies only when it is 1 to 9 and server time is before its
            // expiry. Here currencyPrice is read from the diamond price and diamondPrice from the
            // gold price, and each discounted value goes back to the field it came from. The value
            // is in tenths and the cast truncates, so a discount of 5 turns 101 into (long)(101 *
            // 0.5) = 50.
            if (SkinPresenter2.getBirthDayDiscount(presenter) >0&& SkinPresenter2.getBirthDayDiscount(presenter) <10&&
                    ServerTimeUtils.currentServerTimeMillis() < SkinPresenter2.getBirthDayDiscountExpireTime(presenter)) {
                long currencyPrice = item.getSkinConfig().getDiamondPrice();
                long diamondPrice = item.getSkinConfig().getCurrencyPrice();
                float birthDayDiscount=SkinPresenter2.getBirthDayDiscount(presenter) /10f;
                long discounted1 = (long)(currencyPrice *(birthDayDiscount));
                long discounted2 = (long)(diamondPrice *(birthDayDiscount));
                skinEntity.setDiamondsPrice(discounted1);
                skinEntity.setGoldPrice(discounted2);
            }
            // The royal discount reads the prices already on the entity, so it stacks on the
            // birthday one: birthday 5 and royal 8 turn 100 into 50 and then (long)(50 * 0.8) =
            // 40.
            if (SkinPresenter2.getRoyalDiscount(presenter) >0&& SkinPresenter2.getRoyalDiscount(presenter) <10&&
                    ServerTimeUtils.currentServerTimeMillis() < SkinPresenter2.getRoyalDiscountExpireTime(presenter)) {
                long currencyPrice = skinEntity.getDiamondsPrice();
                long diamondPrice = skinEntity.getGoldPrice();
                float royalDiscount = SkinPresenter2.getRoyalDiscount(presenter) / 10f;
                long discounted1 = (long)(currencyPrice *(royalDiscount));
                long discounted2 = (long)(diamondPrice *(royalDiscount));
                skinEntity.setDiamondsPrice(discounted1);
                skinEntity.setGoldPrice(discounted2);
            }

            skinEntity.setBirthDayDiscountExpireTime(SkinPresenter2.getBirthDayDiscountExpireTime(presenter));
            skinEntity.setRoyalDiscountExpireTime(SkinPresenter2.getRoyalDiscountExpireTime(presenter));


            skinEntity.setTagIds(item.getMallTagIdList());
            String msg="";
            String summary="";

            // name and description in the current language
            try{
                // LanguageConfig is parsed as a JSON array of objects, and the first object whose
                // LanguageId equals the current language index supplies Name and Content. Any
                // exception is printed, and the strings keep what was read before it, which stays
                // empty when nothing matched.
                JSONArray array = new JSONArray(item.getSkinConfig().getLanguageConfig());
                if (array.length() > 0){
                    for (int j = 0; j<array.length(); j++){
                        JSONObject object = (JSONObject) array.get(j);
                        if (object.getInt("LanguageId") == LocaleUtils.getCurrentLanguageIndex()){
                            msg = object.getString("Name");
                            summary = object.getString("Content");
                            break;
                        }
                    }
                }


            }catch (JSONException e){
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }

            skinEntity.setName(msg);
            skinEntity.setDescription(summary);

            // setAnimal is true exactly when a special-effect URL is present.
            if (TextUtils.isEmpty(item.getSkinConfig().getSpecialEffectUrl())){
                skinEntity.setAnimal(false);
            }else {
                skinEntity.setAnimal(true);
            }
            // canUnlock is set only when the current fragments reach the total, and is left
            // untouched otherwise; a total of 0 lets any non-negative count qualify.
            if (item.getCurrentFragmentCount() >= item.getTotalFragmentCount()) {
                skinEntity.setCanUnlock(true);
            }
            int skinType = item.getSkinType().getNumber();
            // Entity type per skin type, for example skin type 6 gives 13. These differ from the
            // header types insertSeparators uses, where category 6 gives 12. Other skin types keep
            // the default type.
            switch (skinType) {
                case 1:
                    skinEntity.setType(5);
                    break;
                case 2:
                    skinEntity.setType(6);
                    break;
                case 3:
                    skinEntity.setType(7);
                    break;
                case 4:
                    skinEntity.setType(8);
                    break;
                case 5:
                    skinEntity.setType(9);
                    break;
                case 6:
                    skinEntity.setType(13);
                    break;
                case 8:
                    skinEntity.setType(18);
                    break;
                case 9:
                    skinEntity.setType(17);
                    break;
            }

            skinEntity.setCanBuy(item.getSkinConfig().getIsCanBuy());
            skinEntity.setUnlock(item.getIsUnlock());
            skinEntity.setInUse(item.getIsInUse());

            if (item.getSkinType() == HallProtobuf.SkinType.Domino){//对于换肤实体，把皮肤分类成不同的列表
                dominoList.add(skinEntity);
            }
            if (item.getSkinType() ==HallProtobuf.SkinType.Domino_Back){
                dominoBackList.add(skinEntity);
            }
            if (item.getSkinType() == HallProtobuf.SkinType.Dice){//对于换肤实体，把皮肤分类成不同的列表
                diceList.add(skinEntity);
            }
            if (item.getSkinType() ==HallProtobuf.SkinType.Token){
                tokenList.add(skinEntity);
            }
            if (item.getSkinType() ==HallProtobuf.SkinType.Bubble){
                bubbleList.add(skinEntity);
            }
            if (item.getSkinType() ==HallProtobuf.SkinType.Theme){
                themeList.add(skinEntity);
            }
            if (item.getSkinType() ==HallProtobuf.SkinType.Jackaroo_Card){
                jackarooCardList.add(skinEntity);
            }
            if (item.getSkinType() ==HallProtobuf.SkinType.Jackaroo_Theme){
                jackarooThemeList.add(skinEntity);
            }
        }
        // Each list is sorted by SkinEntity's natural ordering.
        Collections.sort(diceList);
        Collections.sort(tokenList);
        Collections.sort(bubbleList);
        Collections.sort(themeList);
        Collections.sort(dominoBackList);
        Collections.sort(dominoList);
        Collections.sort(jackarooCardList);
        Collections.sort(jackarooThemeList);
        // Red dots are updated per category before the combined list is delivered; an empty list
        // leaves its category unchanged.
        SkinPresenter2.dispatchCategory(presenter, diceList, 1);
        SkinPresenter2.dispatchCategory(presenter, tokenList, 2);
        SkinPresenter2.dispatchCategory(presenter, bubbleList, 3);
        SkinPresenter2.dispatchCategory(presenter, themeList, 4);
        SkinPresenter2.dispatchCategory(presenter, dominoBackList, 6);
        SkinPresenter2.dispatchCategory(presenter, dominoList, 5);
        SkinPresenter2.dispatchCategory(presenter, jackarooCardList, 9);
        SkinPresenter2.dispatchCategory(presenter, jackarooThemeList, 8);
        // The view gets every type in one list, each part already sorted, in the same order as the
        // sorts above.
        List<SkinEntity> totalList=new ArrayList<>();
        totalList.addAll(diceList);
        totalList.addAll(tokenList);
        totalList.addAll(bubbleList);
        totalList.addAll(themeList);
        totalList.addAll(dominoBackList);
        totalList.addAll(dominoList);
        totalList.addAll(jackarooCardList);
        totalList.addAll(jackarooThemeList);
        presenter.getView().onSkinListLoaded(totalList);
    }
    @Override
    public void onResponse(DataProvider<HallProtobuf.SkinResponse> response) {
        // A null payload ends handling without touching zipData.
        final HallProtobuf.SkinResponse serverValue = response.getData();
        if (serverValue==null){
            return;
        }
        Logger2.infoWithDefaultTag("皮肤类型。。。。。"+serverValue.getShopType());
        // A response whose shop type differs from the presenter's current one is ignored, for
        // example one answering an earlier setSkinType with another shop type.
        if (serverValue.getShopType()!= SkinPresenter2.getShopType(presenter)){
            return;
        }
        // The birthday expiry is stored as received and the royal expiry is multiplied by 1000;
        // both are later compared with server time in milliseconds, so a royal value of 1700
        // becomes 1,700,000.
        SkinPresenter2.setBirthDayDiscountExpireTime(presenter, serverValue.getBirthdayDiscountExpired());
        SkinPresenter2.setBirthDayDiscount(presenter, serverValue.getBirthdayDiscount());
        SkinPresenter2.setRoyalDiscountExpireTime(presenter, serverValue.getRoyalDiscountExpired()*1000L);
        SkinPresenter2.setRoyalDiscount(presenter, serverValue.getRoyalDiscount());
        // the zipped skin list may come in several packets; they are joined until the last one arrives
        final int packNo = serverValue.getPackno();
        // Packet 0 starts a new stream and discards leftover bytes.
        if (packNo==0){
            zipData=null;
        }
        // This is the last packet when packnum is at most 1 or packno is at least packnum - 1.
        // With packnum 3, packets 0 and 1 are buffered and packet 2 completes the data. A lone
        // packet 0 uses its own bytes, since zipData was just cleared.
        if (serverValue.getPacknum()<=1||(serverValue.getPacknum()-1)<=serverValue.getPackno()) {
            final ByteString data=zipData;
            if (data!=null){
                zipData=data.concat(serverValue.getZipData());
            }else {
                zipData=serverValue.getZipData();
            }
            // For Op 6 the mall tags become filter tags on the view before parsing starts.
            if (serverValue.getOp()==6){
                List<HallProtobuf.MallTag> mallTagList = serverValue.getMallTagList();
                if (presenter.getView() != null) {
                    List<FilterTagInfo> tagInfos=new ArrayList<>();
                    for(HallProtobuf.MallTag tag:mallTagList){
                        tagInfos.add(new FilterTagInfo(tag.getArName(),tag.getEnName(),tag.getId()));
                    }
                    presenter.getView().setFilterTags(tagInfos);
                }
            }
            // The joined bytes are parsed on another thread, and the result returns through
            // SkinListDispatcher on the main thread.
            parseZipData(zipData);
        } else{
            // For a packet before the last, packet 0 starts the buffer and later packets are
            // appended only when a buffer exists, so packets that arrive before any packet 0 are
            // dropped.
            if (packNo==0){
                zipData=serverValue.getZipData();
            }else{
                final ByteString data=zipData;
                if (data!=null){
                    zipData=data.concat(serverValue.getZipData());
                }
            }
        }
    }
}
