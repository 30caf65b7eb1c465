/*
 * Shows one shop skin item in a dialog and lets the user buy or equip it. Construction picks a
 * layout by skin type. bindViews then looks up the views and wires the listeners before
 * bindItemInfo fills titles, buy or go buttons, fragment progress and backgrounds from the item,
 * so views must be found before any binding. A buy tap runs buyItem, whose request callbacks
 * update the shown item, play the unlock effect and tell a visible NormeTorFragment. The buying
 * flag and lastBuyTime limit repeated buys, and handler10 holds the delayed button pulse that
 * dismiss cancels.
 */
package app.normetor;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.bean.NormeTorItem;
import com.norrira.games.shop.net.Address;
import com.norrira.games.shop.store.NormeTorFragment;

import app.game.ServiceRegistry;
import app.util2.AppContextHolder;
import app.util2.LocaleUtils;
import app.util2.Logger2;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;

import tracking.ImageLoader;
import tracking.LoadingDialog;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.ViewAnimations;

import com.opensource.svgaplayer.SVGACallback;

public class SkinDetailDialog  extends RoyalDialogBase {


    /**
     * Set when LocaleUtils.isArabic is false; it picks the English or Arabic name and the title's
     * text direction.
     */
    public boolean isEnglish;

    public ImageView bgImage;
    public ImageView bgOutImage;

    public StrokeButton goButton;
    public LinearLayout buyLayout;
    public StrokeTextView titleText;
    public ImageView titleImage;
    public StrokeTextView descriptionText;
    public FrameLayout processLayout;
    public StrokeTextView progressText;
    public ProgressBar skinProgress;
    public LinearLayout exceedLayout;
    public StrokeTextView exceedText;

    /**
     * The item bound at construction; the buy and go listeners read it at tap time, and a
     * successful buy changes its fields in place.
     */
    public NormeTorItem skinItem;
    public ImageView loadingImage;
    public LudoSVGAView svgaImage;
    public ImageView staticImage;
    public FrameLayout staticImageLayout;
    public StrokeTextView costText;
    public ImageView coinIcon;
    public RelativeLayout mainLayout;
    public LudoSVGAView unlockSvga1;
    public LudoSVGAView unlockSvga2;

    public boolean buying;//是否正在购买某个道具

    public long lastBuyTime;//上一次购买的时间，避免重复点击
    public  ImageView playIcon;

    /**
     * Same as the four-argument constructor with the bottom button row kept visible.
     */
    public SkinDetailDialog(Context context, NormeTorItem data ) {
        super(context, R.style.MyDialogStyle);
        initDialogAndBindData(data,false,false);
    }



    public SkinDetailDialog(Context context, NormeTorItem data,boolean hiddenBottomButton,boolean from1v1Protect ) {
        super(context, R.style.MyDialogStyle);
        initDialogAndBindData(data,hiddenBottomButton,from1v1Protect);
    }



    /**
     * The content view is set before bindViews because every view lookup there depends on the
     * chosen layout; the dialog can be closed by back or by touching outside.
     */
    public final void initDialogAndBindData(NormeTorItem data,boolean hiddenBottomButton,boolean from1v1Protect){
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        skinItem=data;
        isEnglish = !LocaleUtils.isArabic();

        // Skin types 4, 5 and 8 get the theme layout and every other type the other layout;
        // bindItemInfo tests the same three types to choose theme backgrounds, so both checks need
        // to match.
        if(data.getSkinType()==4|| data.getSkinType()==5|| data.getSkinType()==8){
            setContentView(R.layout.dialog_royall_store_skin_theme);

        }else {
            setContentView(R.layout.dialog_royall_store_skin_other);
        }

        bindViews(data);

        // hiddenBottomButton only hides the bottom button row after it has been bound.
        if(hiddenBottomButton){
            findViewById(R.id.rl_bottom_btn).setVisibility(View.GONE);
        }

    }




    public void bindViews(NormeTorItem item) {
        // The time-left label stays hidden for a null or empty value; otherwise each XXX in the
        // resource text is replaced by the value.
        if (!TextUtils.isEmpty(item.getTimeLeft())) {
            final CustomTextView timeLeftText = findViewById(R.id.ctv_time_left);
            timeLeftText.setVisibility(View.VISIBLE);
            timeLeftText.setText(ResourceUtils.getString(R.string.G_1400_200).replace("XXX", item.getTimeLeft()));
        }
        loadingImage=findViewById(R.id.iv_loading);
        svgaImage= findViewById(R.id.svga_image);
        staticImage= findViewById(R.id.static_image);
        staticImageLayout= findViewById(R.id.fl_static_image);
        FrameLayout mainDetailLayout = findViewById(R.id.main_detail);
        // The static image is loaded with the application context, and the dialog opens in static
        // mode with the SVGA view gone until a preview is played.
        ImageLoader.loadContextDrawable(AppContextHolder.getContext(), item.getImg()).into(staticImage);
        staticImage.setVisibility(View.VISIBLE);
        staticImageLayout.setVisibility(View.VISIBLE);
        svgaImage.setVisibility(View.GONE);
        costText = findViewById(R.id.tv_cost_coin);
        descriptionText = findViewById(R.id.tv_description);
        playIcon =findViewById(R.id.iv_play);
        bgImage = findViewById(R.id.vp_bg);
        bgOutImage = findViewById(R.id.vp_bg_out);
        buyLayout = findViewById(R.id.ll_buy);
        goButton = findViewById(R.id.btn_go);
        titleText = findViewById(R.id.tv_title);
        titleText.setTextDirection(isEnglish?View.TEXT_DIRECTION_LTR:View.TEXT_DIRECTION_RTL);
        titleImage = findViewById(R.id.iv_title);
        processLayout = findViewById(R.id.fl_process);
        progressText = findViewById(R.id.tv_ps);
        skinProgress = findViewById(R.id.ps_skin);
        mainLayout = findViewById(R.id.rl_main);
        unlockSvga1 = findViewById(R.id.svga_open_unlock_1);
        unlockSvga2 = findViewById(R.id.svga_open_unlock_2);
        exceedLayout = findViewById(R.id.ll_exceed_ps);
        exceedText = findViewById(R.id.tv_ps_exceed);
        coinIcon = findViewById(R.id.iv_coin);
        // A tap on the outer layout closes the dialog; taps that land on child views with their
        // own click listeners are handled there instead.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        buyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // A new buy starts when none is running, or when the last one began at least 5000
                // ms ago; for example, a second tap 3000 ms after a pending buy is ignored, while
                // one at 6000 ms sends another request.
                if (!buying || (System.currentTimeMillis() - lastBuyTime >= 5000L)) {
                    buyItem(skinItem);
                }
            }
        });

        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // Types 1 to 4 call openSkinById, 5 and 6 openDominoSkinById, 8 and 9
                // openJackarooSkinById; any other type, such as 0 or 7, gets only the click sound.
                if(skinItem.getSkinType()>0&&skinItem.getSkinType()<5){
                    ServiceRegistry.getInstance().getPreferences().openSkinById(skinItem.getRewardId());
                }else if(skinItem.getSkinType()==5||skinItem.getSkinType()==6){
                    ServiceRegistry.getInstance().getPreferences().openDominoSkinById(skinItem.getRewardId());

                }else if(skinItem.getSkinType()==9||skinItem.getSkinType()==8){
                    ServiceRegistry.getInstance().getPreferences().openJackarooSkinById(skinItem.getRewardId());
                }
            }
        });

        // The preview listener is attached for every item but does nothing for non-animal ones.
        mainDetailLayout.setOnClickListener(new AnimalClickListener(this,item,mainDetailLayout));

        // Runs last because it writes to the views found above.
        bindItemInfo(item);
    }

    public final void bindItemInfo(NormeTorItem item) {

        //品质边框
        switch(item.getQuality()){
            // Qualities 2 and 3 have their own stroke colour and title image; any other value,
            // including 0 and 1, takes the default.
            case 2:
                titleText.setStrokeColor(Color.parseColor("#7058a6"));
                titleImage.setImageResource(R.drawable.skin_title_purple);
                break;
            case 3:
                titleText.setStrokeColor(Color.parseColor("#c78742"));
                titleImage.setImageResource(R.drawable.skin_title_yellow);
                break;
            default:
                titleText.setStrokeColor(Color.parseColor("#51819b"));
                titleImage.setImageResource(R.drawable.skin_title_blue);
                break;
        }

        titleText.setText(" "+ (isEnglish?item.getEnName():item.getArName())+" ");

        // The buy row appears only while the item is not owned and has fewer fragments than
        // needed, such as 3 of 10. A monthly buy count of 0 shows it grey and disabled, and any
        // other count, even a negative one, shows it enabled. Otherwise the go button replaces it.
        if (!item.isOwn()&&item.getCurrentFragCount()<item.getSkinFragTotalCount()) {
            if ( item.getMonthBuyCount()==0) {
                //存在购买按钮，置灰不可点击
                buyLayout.setVisibility(View.VISIBLE);
                costText.setText(String.valueOf(item.getPrice()));
                setBuyButtonState(true);
                //描述
                goButton.setVisibility(View.GONE);
                descriptionText.setVisibility(View.GONE);
            } else {
                goButton.setVisibility(View.GONE);
                descriptionText.setVisibility(View.GONE);
                //可点击的购买按钮
                buyLayout.setVisibility(View.VISIBLE);
                setBuyButtonState(false);
                costText.setText(String.valueOf(item.getPrice()));
            }
        } else {
            descriptionText.setVisibility(View.GONE);

            descriptionText.setText(ResourceUtils.getString(R.string.regression_skin_have_owned));//已获得进行使用

            buyLayout.setVisibility(View.GONE);
            goButton.setVisibility(View.VISIBLE);
        }

        // Animal items show the play icon, made non-clickable so it does not take taps itself.
        if (!item.isAnimal()) {
            playIcon.setVisibility(View.GONE);
        } else {
            playIcon.setVisibility(View.VISIBLE);
            playIcon.setClickable(false);
        }

        //超出碎片的ui处理
        exceedLayout.setVisibility(View.GONE);
        // Progress shows only for a positive fragment total; the checks below may still hide it.
        if(item.getSkinFragTotalCount()>0){
            processLayout.setVisibility(View.VISIBLE);
        }else{
            processLayout.setVisibility(View.GONE);
        }

        skinProgress.setProgress(item.getCurrentFragCount());
        skinProgress.setMax(item.getSkinFragTotalCount());

        // More fragments than needed switches to the excess label: 12 of 10 hides the progress and
        // shows +2. Otherwise the text reads current/total plus the unlock string, so 10 of 10
        // shows 10/10.
        if(item.getCurrentFragCount()>item.getSkinFragTotalCount()){
            processLayout.setVisibility(View.GONE);
            Logger2.info("skinlog","显示超出碎片数。。");

            exceedLayout.setVisibility(View.VISIBLE);
            exceedText.setText("+" + (item.getCurrentFragCount() - item.getSkinFragTotalCount()));
        }else {
            progressText.setText(""+item.getCurrentFragCount()+"/"+item.getSkinFragTotalCount()+" "+ResourceUtils.getString(R.string.to_unlock));
        }

        // Ownership overrides both progress displays, whatever the counts.
        if (item.isOwn()) {
            processLayout.setVisibility(View.GONE);
            exceedLayout.setVisibility(View.GONE);
        }
        // 绑定皮肤背景
        if(item.getSkinType()==4||item.getSkinType()==5||item.getSkinType()==8){
            switch (item.getQuality()){
                case 2:
                    bgImage.setBackgroundResource(R.drawable.bg_theme_purple_in);
                    bgOutImage.setBackgroundResource(R.drawable.bg_theme_purple_out);
                    break;
                case 3:
                    bgImage.setBackgroundResource(R.drawable.bg_theme_yellow_in);
                    bgOutImage.setBackgroundResource(R.drawable.bg_theme_yellow_out);
                    break;
                default:
                    bgImage.setBackgroundResource(R.drawable.bg_theme_normal_in);
                    bgOutImage.setBackgroundResource(R.drawable.bg_theme_normal_out);
                    break;
            }
        }else{
            switch (item.getQuality()){
                case 2:
                    bgImage.setBackgroundResource(R.drawable.skin_detail_bg_purple);
                    break;
                case 3:
                    bgImage.setBackgroundResource(R.drawable.skin_detail_bg_yellow);
                    break;
                default:
                    bgImage.setBackgroundResource(R.drawable.skin_detail_bg_blue);
                    break;
            }
        }
    }

    /**
     * true gives the grey, disabled look and false the normal, enabled one; the coin icon, text
     * stroke and text colour change with the background.
     */
    public void setBuyButtonState(boolean isChange) {
        if (isChange) {
            buyLayout.setBackgroundResource(R.drawable.btn_gray);
            coinIcon.setImageResource(R.drawable.royal_store_coin_gray_ic);
            costText.setStrokeColor(costText.getResources().getColor(R.color.gray_stroke_color));
            costText.setTextColor(costText.getResources().getColor(R.color.gray_solid_color));
            buyLayout.setEnabled(false);
        } else {
            buyLayout.setBackgroundResource(R.drawable.bn_yes);
            coinIcon.setImageResource(R.drawable.royal_store_coin_ic);
            costText.setStrokeColor(costText.getResources().getColor(R.color.yes_stroke_color));
            costText.setTextColor(costText.getResources().getColor(R.color.yes_solid_color));
            buyLayout.setEnabled(true);
        }
    }


    /**
     * Always dismisses the loading dialog, but clears buying only while this dialog is still
     * showing.
     */
    @Override
    public void cancelLoading() {
        LoadingDialog.dismissLoading();
        if (!isShowing()) {
            return;
        }
        buying = false;

    }

    /**
     * Holds only the delayed go-button pulse from playUnlockEffect; dismiss removes everything
     * queued on it, so the pulse cannot run after closing.
     */
    public Handler handler10 = new Handler();

    @Override
    public void dismiss() {
        super.dismiss();
        if (handler10!= null) {
            handler10.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Without a network connection only a toast is shown and buying stays as it was. Otherwise
     * buying and lastBuyTime are set before the request so the tap guard sees the pending buy.
     * Then the loading dialog and startTimeout run, and the purchase for the item's shop id is
     * queued.
     */
    private void buyItem(NormeTorItem item) {
        if(!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())){
            ToastUtil.showShort(ResourceUtils.getString(R.string.network_service));
            return;
        }

        buying = true;
        lastBuyTime = System.currentTimeMillis();
        LoadingDialog.showLoading(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load));
        LoadingDialog.resumeLoading();
        startTimeout();
        ApiClient.createPrimaryApi(Address.class)
                .wealthItemBuy(0,
                        1,
                        item.getShopId())
                .enqueue(new SimpleApiResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object wealthItemPurchaseEntities) {
                        super.onSuccess(wealthItemPurchaseEntities);
                        // Responses may arrive after the dialog has closed; then this callback
                        // changes nothing, not even buying, and the item is not updated.
                        if(!isShowing()||processLayout==null){
                            return;
                        }
                        buying = false;

                        LoadingDialog.dismissLoading();
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_63));
                        processLayout.setVisibility(View.GONE);
                        exceedLayout.setVisibility(View.GONE);
                        buyLayout.setVisibility(View.GONE);
                        goButton.setVisibility(View.VISIBLE);
                        // An expire day below 1, such as 0, marks the item owned; for 1 or more
                        // the own flag is left as it was.
                        if (skinItem.getExpireDay() < 1) {
                            skinItem.setOwn(true);
                        }

                        // The fragment count is set to the total and one monthly buy is used up,
                        // so 2 becomes 1; the views were updated directly above, so bindItemInfo
                        // is not run again.
                        skinItem.setCurrentFragCount(skinItem.getSkinFragTotalCount());
                        skinItem.setMonthBuyCount(skinItem.getMonthBuyCount()-1);
                        playUnlockEffect();
                        // 通知内容有更新
                        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                        // Only a NormeTorFragment in front is told about the change; other
                        // screens are not.
                        if (fragment instanceof NormeTorFragment){
                            ((NormeTorFragment) fragment).onItemUpdated(skinItem);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        super.onError(code);
                        if(!isShowing()||processLayout==null){
                            return;
                        }

                        // Only codes 90008 and 9007 close the dialog; the visible NormeTorFragment
                        // is told about every error code that reaches this point.
                        if (code == 90008 || code==9007) {
                            dismiss();
                        }
                        // 通知错误处理
                        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                        if (fragment instanceof NormeTorFragment){
                            ((NormeTorFragment) fragment).onRequestError(code);
                        }
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                    }

                    @Override
                    public void onNetWorkFailed() {
                        // A network failure only shows a toast here.
                        super.onNetWorkFailed();
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_141));
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                        // The loading dialog is dismissed before the showing check, so it is
                        // closed even when this dialog is gone; clearHandler runs only while the
                        // dialog is showing.
                        LoadingDialog.dismissLoading();
                        if(!isShowing()||processLayout==null){
                            return;
                        }
                        buying = false;
                        clearHandler();
                    }

                });
    }

    /**
     * Plays the sound, pulses the main layout, chains the two unlock animations and schedules a
     * pulse of the go button 1000 ms later.
     */
    private void playUnlockEffect() {
        SoundManager.playSkinUnlock(null);
        //播放解锁动画
        ViewAnimations.animateTranslationX(mainLayout, 1000L, 1.0f, 1.2f, 1.0f);
        unlockSvga1.setLoops(1);
        unlockSvga1.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int i, double v) {
                //第一个动画播放到第2帧时开始播放第二个动画
                if (i == 2) {
                    unlockSvga2.play("skin_unlock_enter_2");
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onFinished() {
            }
        });
        // Earlier pending pulses are removed first, so a repeated unlock leaves just one
        // scheduled.
        handler10.removeCallbacksAndMessages(null);
        handler10.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewAnimations.animateTranslationX(goButton, 1000L, 1.0f, 1.2f, 1.0f);
            }
        }, 1000L);
        unlockSvga1.play("skin_unlock_enter_1");
        // Like unlockSvga1, the second animation runs a single loop.
        unlockSvga2.setLoops(1);
        mainLayout.setVisibility(View.VISIBLE);
    }
}
