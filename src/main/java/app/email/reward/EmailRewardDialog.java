/*
 * Gathers the attachments of a list of emails and shows them as one queued reward dialog. show()
 * walks every attachment. Types 1, 2 and 5 are summed as value times count into three counters.
 * Other types that have an image URL are merged by URL into reward beans, kept in first-seen
 * order, while type 3 head rewards go to the gateway's settle dialog instead of the list. The
 * final list puts pack results first, then the three totals, then the merged beans, and is handed
 * to RewardDialogs together with the visible fragment.
 */
package app.email.reward;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.norrira.collectionbook.proto.PackOpenResult;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.db.model.EmailBoxAttachmentDBModel;
import com.norrira.games.common.db.model.EmailDBModel;
import com.norrira.games.common.dialog.RewardDialogs;
import com.norrira.games.common.entity.RewardModelsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tracking.CollectionUtils2;

import app.game.ServiceRegistry;

public class EmailRewardDialog extends ManagedDialog {
    /**
     * Running sums of value times count for attachment types 5, 2 and 1; they are fields and are
     * not reset, so calling show() again adds onto earlier totals.
     */
    public int rewardTotalType5 =0;
    public int rewardTotalType2 =0;
    public int rewardTotalType1 =0;
    public List<EmailDBModel> emailList;
    public Context context;
    public List<PackOpenResult> packOpenResults;
    public EmailRewardDialog(Context context, List<EmailDBModel> emails,List<PackOpenResult> packOpenResults){
        super(context);
        this.context = context;
        this.emailList = emails;
        this.packOpenResults = packOpenResults;
    }
    public final int parseHeadKeyId(EmailBoxAttachmentDBModel attachment){
        int hk = 0;
        try {
            String url = attachment.getImgUrl();
            if(!TextUtils.isEmpty(url)){
                try{
                    if(url.startsWith("http")){
                        // A missing parameter yields null, so parseInt throws and the inner catch
                        // keeps hk at 0.
                        url =  Uri.parse(url).getQueryParameter("clientHeadKeyId");
                        hk = Integer.parseInt(url);
                    }else{
                        hk = Integer.parseInt(url);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return hk;
    }

    @Override
    public void show() {
        List<String> resultKey= null;
        Map<String,RewardModelsBean> resultData=null;
        if(emailList != null && emailList.size() >0){
            for (EmailDBModel email:emailList) {
                for (EmailBoxAttachmentDBModel att:email.getAttachment()) {
                    switch (att.getTypeAttachment()){
                        case 1:
                            // For example, value 50 with count 3 adds 150 to the type 1 total.
                            rewardTotalType1+=att.getValue()*att.getCount();
                            break;
                        case 2:
                            rewardTotalType2+=att.getValue()*att.getCount();
                            break;
                        case 5:
                            rewardTotalType5+=att.getValue()*att.getCount();
                            break;
                        default:
                            // Attachments of other types without an image URL are dropped.
                            if(TextUtils.isEmpty( att.getImgUrl())){
                            }else{
                                // The list and the map are created together, so both are non-null
                                // from here on; the list keeps the insertion order that the
                                // HashMap does not.
                                if(resultKey ==null){
                                    resultKey = new ArrayList<>();
                                    resultData = new HashMap<>();
                                }
                                // Attachments sharing a URL merge their counts, and only the first
                                // one's type is kept; value 10 × count 1 and value 5 × count 2 on
                                // one URL give 20.
                                if(resultData.containsKey(att.getImgUrl())){
                                    RewardModelsBean rewardModelsBean = resultData.get(att.getImgUrl());
                                    if(rewardModelsBean != null){
                                        rewardModelsBean.setRewardCount(rewardModelsBean.getRewardCount()+att.getValue()*att.getCount());
                                    }
                                }else{
                                    RewardModelsBean rewardModelsBean = new RewardModelsBean();
                                    rewardModelsBean.setRewardCount(att.getValue()*att.getCount());
                                    rewardModelsBean.setRewardType(att.getTypeAttachment());

                                    // A head reward with a positive id opens the settle dialog;
                                    // either way, continue moves on to the next attachment, so
                                    // nothing is stored and a later attachment with the same URL
                                    // is again treated as new.
                                    if(att.getTypeAttachment() == 3){
                                        rewardModelsBean.setRewardTagType(3);
                                        //Send Head to Server
                                        if(!TextUtils.isEmpty(att.getImgUrl())){
                                            int hk = parseHeadKeyId(att);
                                            if(hk>0){
                                                ServiceRegistry.getInstance().getGateway().showSettleDialog(hk,att.getDayNum(),true);
                                            }
                                            // head rewards are not listed in the dialog
                                            continue;
                                        }
                                    }
                                    // Type 13 beans also carry the URL as their skin fragment
                                    // image.
                                    if(rewardModelsBean.getRewardType() == 13){
                                        rewardModelsBean.setRewardSkinFragmentImageUrl(att.getImgUrl());
                                    }
                                    rewardModelsBean.setRewardImgUrl( att.getImgUrl());
                                    resultData.put(att.getImgUrl(),rewardModelsBean);
                                    resultKey.add(att.getImgUrl());
                                }
                            }
                            break;
                    }
                }

            }
        }
        // Entries are appended in display order: packs, type 5, type 2, type 1, then the
        // URL-merged rewards.
        List<RewardModelsBean> rewardModelsBeans = new ArrayList<>();
        //Add Packs
        if(CollectionUtils2.isNotEmpty(packOpenResults)){
            for (PackOpenResult packOpenResult: packOpenResults) {
                RewardModelsBean rewardModelsBean = new RewardModelsBean();
                // Type 1000 marks a pack entry that carries its PackOpenResult and no count.
                rewardModelsBean.setRewardType(1000);
                rewardModelsBean.setPackOpenResult(packOpenResult);
                rewardModelsBeans.add(rewardModelsBean);
            }
        }
        // Totals of zero or below produce no entry.
        if(rewardTotalType5>0){
            RewardModelsBean rewardModelsBean = new RewardModelsBean();
            rewardModelsBean.setRewardCount(rewardTotalType5);
            rewardModelsBean.setRewardType(5);
            rewardModelsBeans.add(rewardModelsBean);
        }
        if(rewardTotalType2>0){
            RewardModelsBean rewardModelsBean = new RewardModelsBean();
            rewardModelsBean.setRewardCount(rewardTotalType2);
            rewardModelsBean.setRewardType(2);
            rewardModelsBeans.add(rewardModelsBean);
        }
        if(rewardTotalType1>0){
            RewardModelsBean rewardModelsBean = new RewardModelsBean();
            rewardModelsBean.setRewardCount(rewardTotalType1);
            rewardModelsBean.setRewardType(1);
            rewardModelsBeans.add(rewardModelsBean);
        }
        // resultKey drives the loop so merged rewards appear in the order their URLs were first
        // met.
        if(resultKey !=null && resultData != null && CollectionUtils2.isNotEmpty(resultKey)){
            for (int index=0;index<resultKey.size();index++){
                RewardModelsBean rewardModelsBean = resultData.get(resultKey.get(index));
                if(rewardModelsBean != null){
                    rewardModelsBeans.add(rewardModelsBean);
                }
            }
        }
        androidx.fragment.app.Fragment packState = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        // The rewards are displayed through RewardDialogs' queue, using the fragment found on the
        // line above.
        RewardDialogs.showRewardDialogQueued(rewardModelsBeans,packState , null,false,true);

    }
}
