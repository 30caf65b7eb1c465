/*
 * Hosts a two-page celebrity ranking screen: an honor ranking page and a historical honor page in
 * a swipeable pager, with two tab labels, a share panel, a reward entry button and an extension
 * slot. The presenter from createPresenter is handed to both pages and reports back through the
 * CelebrityRankView callbacks to show results, dialogs, loading and the end state. The root view
 * stays invisible from initViews until dismissLoading runs. currentTab is written by
 * updateTabStyle and read by showExtensionView, so the extension slot is only shown while the
 * honor tab is selected. A per-user preference decides whether the reward entry is drawn large and
 * animated or small and static.
 */
package com.norrira.games.rank.celebrity;

import tracker.ActivityTracker;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.segRank.R;
import com.example.segRank.databinding.FragmentCelebrityMainBinding;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.celebrity.histroy.view.HistoricalHonorView;
import com.norrira.games.rank.celebrity.honor.view.CelebrityHonorRankView;
import com.norrira.games.rank.entity.CelebrityRankData;
import com.norrira.games.rank.entity.CelebrityRankReward;
import com.norrira.games.rank.entity.CelebrityResult;
import com.norrira.games.rank.entity.HistoricalHonorResult;
import com.norrira.games.service.entity.CelebrityShareInfo;
import com.norrira.games.user.data.GameUser;

import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;

import com.norrira.games.shop.ShopFragment;

import rank.honor.presenter.HonorRankView;
import rank.honor.presenter.CelebrityRankPresenter;
import rank.honor.presenter.CelebrityRankView;

import app.celebrity.dialog.CelebrityRewardDialog;
import app.celebrity.dialog.CelebrityRewardDialog2;

import app.game.ServiceRegistry;

import app.rank.ui.CelebrityRuleDialog;
import app.rank.ui.CelebrityFirstDialog;

import ui.FeatureFlags;

import app.session.UserManager;

public class CelebrityFragment extends BaseMvpFragment<HonorRankView> implements CelebrityRankView,View.OnClickListener{
    /**
     * Argument key read in initViews; when the bundle is absent the flag stays false.
     */
    private static final String KEY_SHOW_REWARD_PREVIEW = "extra_is_show_reward_preview_dialog";
    public RtlViewPager viewPager;
    public StrokeTextView honorTab,historyTab;
    /**
     * Selected tab index: 0 is the honor tab and 1 is the history tab. updateTabStyle keeps it
     * current, and showExtensionView checks it.
     */
    public int currentTab=0;
    public FrameLayout extensionContainer,endContainer;
    public ImageView closeButton,shareButton;
    public ConstraintLayout mainLayout;
    public View topBackground;
    public RelativeLayout sharePanel;
    public LudoSVGAView rewardView;
    /**
     * Pager pages in adapter order: index 0 is honorRankView and index 1 is historyView, which
     * matches the tab indexes.
     */
    public List<View> pages=new ArrayList<>();
    public CelebrityHonorRankView honorRankView;
    public HistoricalHonorView historyView;
    /**
     * The user id captured in initViews; onUserInfoChange compares incoming users against it.
     */
    public int userIdx;
    /**
     * Passed to the presenter's setTopVisible during initViews.
     */
    public boolean showRewardPreview;

    public LoadingDialog loadingDialog=new LoadingDialog(getActivityContext());



    @Override
    public HonorRankView createPresenter() {
        return new CelebrityRankPresenter();
    }

    @Override
    public int setView() {
        return R.layout.fragment_celebrity_main;
    }

    /**
     * Binds from mRootView, so the root must already be inflated. initViews calls this before
     * touching any view field. Every listed control routes its click to onClick and then to
     * onButtonClick.
     */
    private void bindViews() {
        FragmentCelebrityMainBinding binding = FragmentCelebrityMainBinding.bind(mRootView);

        closeButton = binding.ivClose;
        honorTab = binding.tvHonor;
        historyTab = binding.tvHistory;
        viewPager = binding.viewPager;
        extensionContainer = binding.flExt;
        sharePanel = binding.rlShare;
        mainLayout = binding.clMain;
        shareButton = binding.ivShare;
        rewardView = binding.ivReward;
        topBackground = binding.viewTopBg;
        endContainer = binding.flEnd;

        binding.ivClose.setOnClickListener(this);
        binding.ivRules.setOnClickListener(this);
        binding.tvHonor.setOnClickListener(this);
        binding.tvHistory.setOnClickListener(this);
        binding.ivReward.setOnClickListener(this);
        binding.rlShare.setOnClickListener(this);
        binding.llLink.setOnClickListener(this);
        binding.llFriends.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
    }



    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        // Without arguments, showRewardPreview keeps its default of false.
        Bundle bundle  = getArguments();
        if(bundle != null){
            showRewardPreview = bundle.getBoolean(KEY_SHOW_REWARD_PREVIEW);
        }
        userIdx= UserManager.getInstance().getBasicInfo().getIdx();

        // Hidden until dismissLoading or hideEmptyView makes it visible, so partially filled pages
        // are not shown.
        mRootView.setVisibility(View.INVISIBLE);
        //蒙版隐藏分享栏
        mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Hides the share panel only for touches outside both the panel and the share
                // button. The button is excluded so its own click can toggle the panel. Returning
                // false leaves the touch unconsumed.
                if (sharePanel.getVisibility() == View.VISIBLE && (!ViewUtils.isTouchInView(motionEvent.getX(), motionEvent.getY(), sharePanel) && !ViewUtils.isTouchInView(motionEvent.getX(), motionEvent.getY(), shareButton))) {
                    sharePanel.setVisibility(View.GONE);
                }
                return false;
            }
        });

        //page
        honorRankView = new CelebrityHonorRankView(getActivityContext());
        honorRankView.setPresenter(getPresenter());
        historyView = new HistoricalHonorView(getActivityContext());
        historyView.setPresenter(getPresenter());
        // Insertion order fixes the page indexes that setCurrentItem(0) and setCurrentItem(1)
        // refer to elsewhere.
        pages.add(honorRankView);
        pages.add(historyView);
        viewPager.setAdapter(new ShopFragment.ViewListPagerAdapter(pages));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int target = position;
                // In Arabic locale the pager position is mirrored before styling tabs: position 0
                // selects tab 1 and position 1 selects tab 0.
                if(LocaleUtils.isArabic()){
                    target=(position==0)?1:0;
                }
                selectTabFromPager(CelebrityFragment.this, target);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the honor page with matching tab styling.
        viewPager.setCurrentItem(0);
        updateTabStyle(0);

        getPresenter().setTopVisible(showRewardPreview);
        getPresenter().showEmptyView();
        //是否点击过入口
        Boolean celebrityRewardState =(Boolean) Sputils.getValue("celebrity_reward_click_"+UserManager.getInstance().getBasicInfo().getIdx(), Boolean.FALSE);

        // The flag is stored per user under "celebrity_reward_click_" plus the user id, defaulting
        // to false. If it has never been clicked, the entry is a 50dp animation with no start
        // margin and a 6dp top margin. Once clicked, it becomes a 30dp static icon with a 10dp
        // start margin and a 15dp top margin, and the presenter's hideEmptyView is called.
        // onButtonClick and hideLoadingView repeat these same layouts, so all three sites must
        // stay in sync.
        if(!celebrityRewardState){
            // The cast requires rewardView to be a direct child of a ConstraintLayout.
            ViewGroup.MarginLayoutParams params= (ConstraintLayout.LayoutParams) rewardView.getLayoutParams();
            params.width= ScreenUtils.dpToPxApp(50F);
            params.height= ScreenUtils.dpToPxApp(50F);
            params.setMarginStart(0);
            params.topMargin=ScreenUtils.dpToPxApp(6F);
            rewardView.setLayoutParams(params);
            rewardView.play("btn_celebrity_reward.svga");
        }else{
            rewardView.setImageResource(R.drawable.celebrity_reward);
            ViewGroup.MarginLayoutParams params= (ConstraintLayout.LayoutParams) rewardView.getLayoutParams();
            params.width= ScreenUtils.dpToPxApp(30F);
            params.height= ScreenUtils.dpToPxApp(30F);
            params.setMarginStart(ScreenUtils.dpToPxApp(10F));
            params.topMargin=ScreenUtils.dpToPxApp(15F);
            rewardView.setLayoutParams(params);
            getPresenter().hideEmptyView();
        }

        EventReporter.trackEventCode(100078);

    }
    @Override
    public  void adjustNotch() {
        // Positions the top background relative to the status bar: top margin is the status bar
        // height minus 70dp. For example, with a 72px status bar at density 3, the margin is 72 -
        // 210 = -138px.
        super.adjustNotch();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) topBackground.getLayoutParams();
        params.topMargin= ScreenUtils.getStatusBarHeight()+ScreenUtils.dpToPxApp(-70F);
        this.topBackground.setLayoutParams(params);

    }


    @Override
    public void onClick(View view) {
        onButtonClick(view);
    }


    @Override
    public void onUserInfoChange(GameUser gameUser) {
        super.onUserInfoChange(gameUser);

        // Closes the screen only while it is not visible and the incoming user has a different id
        // than the one captured at init. A null user or null basic info is ignored.
        if(!isVisible &&  gameUser!=null&&gameUser.getUserBasicInfo()!=null&&gameUser.getUserBasicInfo().getIdx()!=(userIdx)){
            this.finish();
        }
    }

    public void onButtonClick(View view) {
        // Clicks that ViewUtils.isFastClick reports as too quick are dropped, including the click
        // sound. The branches are separate ifs but test distinct ids, so at most one runs per
        // click.
        if (!ViewUtils.isFastClick()) {
            SoundManager.playClick();
            int id = view.getId();
            if(id == R.id.iv_close){
                this.finish();
            }
            if(id == R.id.tv_honor){
                viewPager.setCurrentItem(0);
                updateTabStyle(0);
                EventReporter.trackEventType1(10353);
            }
            if(id == R.id.tv_history){
                viewPager.setCurrentItem(1);
                updateTabStyle(1);
                EventReporter.trackEventType1(10354);
            }

            // Opens the reward dialog and records the per-user clicked flag read in initViews. It
            // then switches the entry to the small static icon, so the large animation does not
            // return on later visits.
            if(id == R.id.iv_reward){
                CelebrityRewardDialog2 dialog2=new CelebrityRewardDialog2(view.getContext());
                dialog2.show();
                Sputils.putEncodedApply("celebrity_reward_click_"+UserManager.getInstance().getBasicInfo().getIdx(), Boolean.TRUE);
                //删除入口文字
                rewardView.setImageResource(R.drawable.celebrity_reward);
                ViewGroup.MarginLayoutParams params= (ConstraintLayout.LayoutParams) rewardView.getLayoutParams();
                params.width= ScreenUtils.dpToPxApp(30F);
                params.height= ScreenUtils.dpToPxApp(30F);
                params.setMarginStart(ScreenUtils.dpToPxApp(10F));
                params.topMargin=ScreenUtils.dpToPxApp(15F);
                rewardView.setLayoutParams(params);
            }
            if(id == R.id.iv_share){
                // Acts as a toggle: a visible panel is hidden and the method returns; otherwise
                // the panel is shown.
                if (sharePanel.getVisibility() == View.VISIBLE) {
                    sharePanel.setVisibility(View.GONE);
                    return;
                }
                sharePanel.setVisibility(View.VISIBLE);
            }

            if(id == R.id.iv_rules){
                createRuleDialog();
            }
            if(id == R.id.ll_link){
                sharePanel.setVisibility(View.GONE);

                // The share text replaces both "xxxx" and "XXXX" with the year shown on the honor
                // page.
                String mShareContent = ResourceUtils.getString(R.string.G_1420_37).replace("xxxx", "" + honorRankView.getYear()).replace("XXXX", "" + honorRankView.getYear());
                boolean featureC=FeatureFlags.featureC;
                // The host depends on FeatureFlags.featureC, and only that branch is rewritten
                // through ProxyHostManager with 2004. The current language code is appended as the
                // lang query value.
                String mLink = featureC
                        ?"https://www.share-host.example/hallOfFameShare/?lang=" + LocaleUtils.getCurrentLanguageCode()
                        : "https://fat-www.share-host.example/hallOfFameShare/?lang=" + LocaleUtils.getCurrentLanguageCode();
                if(featureC){
                    mLink=ProxyHostManager.applyProxyHost(mLink,2004);
                }
                try {
                    // The link is appended on a new line after the text and sent as plain text
                    // through a system chooser. A negative request code starts the activity
                    // without expecting a result. Any exception is only printed, and the tracking
                    // call after the start is then skipped.
                    mShareContent  +="\n"+mLink;
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, mShareContent);
                    this.getActivityContext().startActivityForResult(Intent.createChooser(sendIntent, ""), -1);
                    EventReporter.trackEventType1(10377);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if(id == R.id.ll_friends){
                sharePanel.setVisibility(View.GONE);
                // Builds the share payload from the localized message with the year substituted
                // and the honor page's share image. It then hands it to the room callback from
                // ServiceRegistry.
                CelebrityShareInfo celebrityShareInfo = new CelebrityShareInfo();
                celebrityShareInfo.setMsg(ResourceUtils.getString(R.string.G_1420_38).replace("xxxx", "" + honorRankView.getYear()).replace("XXXX", "" + honorRankView.getYear()));
                celebrityShareInfo.setImg(this.honorRankView.getShareImg());
                ServiceRegistry.getInstance().getRoomCallback().showCelebrityShare(celebrityShareInfo);

            }
        }

    }




    /**
     * Styles the selected tab with a #313FA8 stroke, white text and a "select" background, and the
     * other tab with a #98C4FF stroke and #233AAC text. Both get a 1dp stroke and 13sp text. Index
     * 0 shows the extension slot only if it holds a child. Any other value is treated as the
     * history tab: the extension slot is hidden and historyView.checkIdleLoad is called. Callers
     * that also call setCurrentItem can reach this twice, once more through onPageSelected when
     * the page actually changes.
     */
    public final void updateTabStyle(int currentTab) {
        this.currentTab=currentTab;
        if(currentTab==0){
            honorTab.setStrokeColor(Color.parseColor("#313FA8"));
            honorTab.setStrokeWidth(ScreenUtils.dpToPxApp(1F));
            honorTab.setTextColor(Color.parseColor("#ffffff"));
            honorTab.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            honorTab.setBackgroundResource(R.drawable.bg_celebrity_rank_select_start);

            historyTab.setStrokeColor(Color.parseColor("#98C4FF"));
            historyTab.setStrokeWidth(ScreenUtils.dpToPxApp(1F));
            historyTab.setTextColor(Color.parseColor("#233AAC"));
            historyTab.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            historyTab.setBackgroundResource(R.drawable.bg_celebrity_rank_unselect_end);
            if(extensionContainer.getChildCount() > 0){
                extensionContainer.setVisibility(View.VISIBLE);
            }
        }else{
            historyTab.setStrokeColor(Color.parseColor("#313FA8"));
            historyTab.setStrokeWidth(ScreenUtils.dpToPxApp(1F));
            historyTab.setTextColor(Color.parseColor("#ffffff"));
            historyTab.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            historyTab.setBackgroundResource(R.drawable.bg_celebrity_rank_select_end);

            honorTab.setBackgroundResource(R.drawable.bg_celebrity_rank_unselect_start);
            honorTab.setStrokeColor(Color.parseColor("#98C4FF"));
            honorTab.setStrokeWidth(ScreenUtils.dpToPxApp(1F));
            honorTab.setTextColor(Color.parseColor("#233AAC"));
            honorTab.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            extensionContainer.setVisibility(View.GONE);

            historyView.checkIdleLoad();

        }
    }

    public void showExtensionView(View view){
        // A view that already has a parent is ignored entirely. Otherwise it replaces any previous
        // extension. It becomes visible only while tab 0 is selected; if not, updateTabStyle(0)
        // reveals it later.
        if(view.getParent()==null){
            extensionContainer.removeAllViews();
            extensionContainer.addView(view);
            if(currentTab==0){
                extensionContainer.setVisibility(View.VISIBLE);
            }
        }
    }
    public void clearExtension(){
        // Empties the slot and hides it, so a later updateTabStyle(0) keeps it hidden because
        // there are no children.
        extensionContainer.removeAllViews();
        extensionContainer.setVisibility(View.GONE);
    }

    @Override
    public void setRankTab(int value) {
        // Value 1 opens the honor page on the last result, and value 2 opens it on the current
        // result. Any value other than 1, 2 or 3 changes nothing.
        if (value == 1) {
            //日
            this.honorRankView.showLastResult();
            this.viewPager.setCurrentItem(0);
            updateTabStyle(0);
        }
        if (value == 2) {
            //周
            this.honorRankView.showCurrentResult();
            this.viewPager.setCurrentItem(0);
            updateTabStyle(0);

        }
        if(value == 3){
            viewPager.setCurrentItem(1);
            updateTabStyle(1);
            // Reads a per-user counter under "celebrity_user_click_page_" plus the user id,
            // defaulting to 0. Counts 0 or 1 show the last result on the honor page; 2 or more
            // show the current result.
            int time= (int) Sputils.getValue("celebrity_user_click_page_"+UserManager.getInstance().getBasicInfo().getIdx(),0);
            if(time<=1){
                honorRankView.showLastResult();
            }else{
                honorRankView.showCurrentResult();
            }
        }
    }
    @Override
    public void showLoading(){
        // Dismisses any earlier dialog so only one stays open. It hides the root and builds a new
        // dialog bound to this fragment with a countdown of 0x7530, which is 30000. The close
        // button ends the screen through closeFromCancel. When the countdown completes, the screen
        // ends through closeFromTimeout and a network error toast is shown.
        if(loadingDialog!=null){
            this.loadingDialog.dismiss();
        }
        mRootView.setVisibility(View.INVISIBLE);
        loadingDialog=new LoadingDialog(getContext());
        this.loadingDialog.setBindFragment(this);
        this.loadingDialog.setCountdownMillis(0x7530L);
        this.loadingDialog.setTips(ResourceUtils.getString(R.string.in_the_load));
        this.loadingDialog.showCloseButton();
        this.loadingDialog.setCloseClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                closeFromCancel(CelebrityFragment.this);
            }
        });
        this.loadingDialog.setTipsMode(1);
        this.loadingDialog.setCompleteCallback(new LoadingDialog.OnCompleteCallback() {
            @Override
            public void onComplete() {
                closeFromTimeout(CelebrityFragment.this);
                ToastUtil.showShort(ResourceUtils.getString(R.string.network_error));
            }
        });
        loadingDialog.setTips(ResourceUtils.getString(R.string.in_the_load));
        this.loadingDialog.show();
    }

    @Override
    public void dismissLoading(){
        // Reveals the root that initViews and showLoading hid, then closes the loading dialog if
        // one exists.
        mRootView.setVisibility(View.VISIBLE);
        if(this.loadingDialog!=null){
            this.loadingDialog.dismiss();
        }
    }

    public static void closeFromCancel(CelebrityFragment celebrityFragment) {
        // Static entry used by the loading dialog's close listener; it simply finishes the screen.
        celebrityFragment.finish();
    }

    @Override
    public void showCelebrityResult(CelebrityResult celebrityResult) {
        // Results go only to the honor page view.
        honorRankView.updateResult(celebrityResult);

    }

    @Override
    public void showHistoricalHonor(HistoricalHonorResult historicalHonorResult) {
        // Historical data goes only to the history page view.
        historyView.setData(historicalHonorResult);
    }

    @Override
    public Dialog createCelebrityRankDialog(int i, List<CelebrityRankData> list) {
       // Creation and display are delegated to CelebrityFirstDialog with this fragment as host.
       return  CelebrityFirstDialog.createAndShow(this,i, list);
    }

    @Override
    public Dialog createRuleDialog() {
        // Shown immediately; the rules button uses the same method, so the returned dialog is
        // already visible.
        CelebrityRuleDialog celebrityRuleDialog=new CelebrityRuleDialog(getActivityContext());
        celebrityRuleDialog.show();
        return celebrityRuleDialog;
    }
    /**
     * 结束按钮
     */
    @Override
    public void hideEmptyView() {
        // Dismissing the loading dialog also makes the root visible before the end container is
        // shown.
        dismissLoading();
        endContainer.setVisibility(View.VISIBLE);
    }
    /**
     * 入口
     */
    @Override
    public void hideLoadingView() {
        // Restores the large animated entry: 50dp, no start margin, 6dp top margin, matching the
        // unclicked branch in initViews.
        ViewGroup.MarginLayoutParams params= (ConstraintLayout.LayoutParams) rewardView.getLayoutParams();
        params.width= ScreenUtils.dpToPxApp(50F);
        params.height= ScreenUtils.dpToPxApp(50F);
        params.setMarginStart(0);
        params.topMargin=ScreenUtils.dpToPxApp(6F);
        rewardView.setLayoutParams(params);
        rewardView.play("btn_celebrity_reward.svga");
    }
    @Override
    public Dialog createRewardDialog(int i, List<CelebrityRankReward> list) {
        // Delegates to a static factory on CelebrityRewardDialog, so no fragment context is
        // passed.
        return  CelebrityRewardDialog.showRewardDialog(i, list);
    }

    @Override
    public void hideRewardView() {
        // Ends the screen first, then reports a network error toast.
        this.finish();
        ToastUtil.showShort(ResourceUtils.getString(R.string.network_error));
    }

    @Override
    public Dialog createShareDialog() {
        // Uses the activity on top of ActivityTracker's stack rather than this fragment's context.
        CelebrityRewardDialog2 celebrityRewardDialog2 = new CelebrityRewardDialog2(
                ActivityTracker.getInstance().getTopActivity());
        celebrityRewardDialog2.show();
        return celebrityRewardDialog2;
    }

    public static void closeFromTimeout(CelebrityFragment celebrityFragment) {
        // Static entry used when the loading countdown completes; it finishes the screen.
        celebrityFragment.finish();
    }

    public static void selectTabFromPager(CelebrityFragment fragment, int index) {
        // Static bridge from the pager listener, which passes the already mirrored tab index.
        fragment.updateTabStyle(index);
    }


}
