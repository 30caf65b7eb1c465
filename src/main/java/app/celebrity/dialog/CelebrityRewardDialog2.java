/*
 * Shows a full-screen preview of celebrity rank rewards on two swipeable pages: whole (annual)
 * rewards and half rewards. Construction builds both lists, requests the year list and the default
 * preview, then shows any copies already held in DataCache. Picking a year in the popup calls
 * loadPreview. It uses the per-year resultCache or a network call, prepares the rewards, and
 * refills the two shared lists that the adapters read. The fields years, selectedYear and
 * pageIndex decide the tip text and button look, and dismissing the dialog cancels both pending
 * calls.
 */
package app.celebrity.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.segRank.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.rank.Address;
import com.norrira.games.rank.dialog.celebrity.CelebrityPreviewRewardView;
import com.norrira.games.rank.entity.CelebrityRankReward;
import com.norrira.games.rank.entity.CelebrityRewardPreviewResult;
import com.norrira.games.rank.entity.CelebrityRewardYears;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.game.ServiceRegistry;
import app.state.DataCache;
import app.util2.JsonUtils;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.ApiClient;
import tracking.SkinFrameCache;
import tracking.SoundManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The dialog owns both requests, the year state and the two reward lists; the nested adapters only
 * read lists handed to them.
 */
public class CelebrityRewardDialog2 extends ManagedDialog {


    /**
     * Tapping this view opens the year popup, but only once the year list is known.
     */
    public View yearSwitch;

    public TextView currentYearText;
    public RtlViewPager viewPager;

    public CustomTextView bottomTips;

    public StrokeTextView annualButton;
    public StrokeTextView halfButton;


    public RecyclerView wholeList;
    public RecyclerView halfList;

    /**
     * These lists are handed to the adapters by reference, so they are only cleared and refilled
     * in place, never replaced.
     */
    public List<CelebrityRewardPreviewResult.PreviewReward> halfRewards = new ArrayList<>();
    public List<CelebrityRewardPreviewResult.PreviewReward> wholeRewards = new ArrayList<>();

    /**
     * Holds the latest preview request; it is cancelled when a new year loads and when the dialog
     * is dismissed.
     */
    public Call<CelebrityRewardPreviewResult> previewCall;

    /**
     * Keyed by the year passed to loadPreview, with 0 for the default request; only successful,
     * processed responses go in, and entries last as long as the dialog.
     */
    public final Map<Integer,CelebrityRewardPreviewResult> resultCache = new HashMap<>();


    public Call<CelebrityRewardYears> yearsCall;

    /**
     * Kept newest first by bindYears, so index 0 is always the newest year.
     */
    public List<Integer> years = new ArrayList<>();

    /**
     * 0 is the whole list and 1 the half list, matching the order of pages in the pager.
     */
    public int pageIndex = 0;
    /**
     * Stays 0 until bindYears or the year popup sets it.
     */
    public int selectedYear = 0;


    public CelebrityRewardDialog2(Context context) {
        super(context, R.style.FullScreenDialogStyle);
        initViews28(context);
        EventReporter.trackEventType2(100079);
    }

    /**
     * Views are looked up before listeners are set, and both lists exist before the pager adapter
     * gets them. Both requests are only enqueued here, so the cached data bound at the end shows
     * first and is replaced when the responses arrive.
     */
    public final void initViews28(Context context) {
        setContentView(R.layout.dialog_celebrity_detail_reward);

        yearSwitch = findViewById(R.id.rl_year_switch);
        currentYearText =findViewById(R.id.tv_current_year);
        viewPager = findViewById(R.id.view_pager);
        bottomTips = findViewById(R.id.ctv_bottom_tips);


        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                CelebrityRewardDialog2.this.dismiss();
            }
        });

        annualButton = findViewById(R.id.stv_annual);
        annualButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ViewUtils.isFastClick()){
                    return;
                }
                SoundManager.playClick();
                // Page 0 is wholeList, so this button shows the annual rewards.
                viewPager.setCurrentItem(0);
            }
        });
        halfButton = findViewById(R.id.stv_half);
        halfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ViewUtils.isFastClick()){
                    return;
                }
                SoundManager.playClick();
                viewPager.setCurrentItem(1);
            }
        });


        yearSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a year list there is nothing to offer, so the popup is not shown.
                if(CollectionUtils2.isEmpty(years)){
                    return;
                }
                if(ViewUtils.isFastClick()){
                    return;
                }
                SoundManager.playClick();
                CelebrityYearPopup yearPopup = new CelebrityYearPopup(context);
                yearPopup.setOnYearSelectedListener(new CelebrityYearPopup.OnYearSelectedListener() {
                    @Override
                    public void onYearSelected(int year) {
                        selectedYear = year;
                        // The year goes into the localized string by replacing its "X"
                        // placeholder.
                        currentYearText.setText(ResourceUtils.getString(R.string.G_1490_0050).replace("X",""+year));
                        // The tip depends on whether the chosen year is the newest, so it is
                        // refreshed for the page now shown.
                        updateSwitchState(pageIndex == 0);
                        loadPreview(year);
                    }
                });
                yearPopup.showYears(years,selectedYear);
                yearPopup.setAnimationStyle(0);

                // Drops the popup below the switch, moved up by 19dp so it overlaps it.
                yearPopup.showAsDropDown(yearSwitch,0,-ScreenUtils.dpToPxApp(19));
            }
        });

        /**
         * init whole reward list
         */
         wholeList = new RecyclerView(context);
        // With clipToPadding off, the 5dp top gap scrolls away with the items instead of clipping
        // them.
        wholeList.setPadding(0,ScreenUtils.dpToPxApp(5),0,0);
        wholeList.setClipToPadding(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        wholeList.setLayoutManager(layoutManager);

        // true marks this adapter as annual; each row view gets the flag when it is created.
        wholeList.setAdapter(new RewardListAdapter(wholeRewards,true));


        /**
         * init half reward list
         */
        halfList = new RecyclerView(context);
        halfList.setPadding(0,ScreenUtils.dpToPxApp(5),0,0);
        halfList.setClipToPadding(false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        halfList.setLayoutManager(layoutManager2);
        halfList.setAdapter(new RewardListAdapter(halfRewards,false));





        // This order sets the page indexes used by the buttons, pageIndex and updateSwitchState.
        List<View> pages = new ArrayList<>();
        pages.add(wholeList);
        pages.add(halfList);

        viewPager.setAdapter(new RewardPagerAdapter(pages));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Stored so that a later year change can redraw the switch for the page now shown.
                pageIndex = i;
                updateSwitchState(i == 0);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Starts with the annual page selected, matching the pager's first page.
        updateSwitchState(true);

        requestYears();

        // Year 0 takes the request form without a year argument.
        loadPreview(0);


        // load from cache
        CelebrityRewardYears cacheYears = (CelebrityRewardYears) DataCache.getInstance().get("CELEBRITY_REWARD_PREVIEW_YEAR_LIST");
        // bindYears ignores null, so a missing cache entry changes nothing.
        bindYears(cacheYears);


        // Present only after an earlier successful load of the default or newest year.
        CelebrityRewardPreviewResult result = (CelebrityRewardPreviewResult) DataCache.getInstance().get("CELEBRITY_REWARD_PREVIEW_DATA_LIST");
        if(result != null){
            fillRewardLists(result);
        }

    }

    /**
     * The halfList check guards against calls before the views exist; wholeList is created first,
     * so both exist when it passes. data itself must not be null. An empty or null list from the
     * response leaves that page empty rather than keeping old rows.
     */
    public final void fillRewardLists(CelebrityRewardPreviewResult data){
        if(halfList == null){
            return;
        }


        halfRewards.clear();
        if (CollectionUtils2.isNotEmpty(data.getRankRewardHalf())) {
            halfRewards.addAll(data.getRankRewardHalf());
        }
        halfList.getAdapter().notifyDataSetChanged();


        wholeRewards.clear();
        if (CollectionUtils2.isNotEmpty(data.getRankRewardWhole())) {
            wholeRewards.addAll(data.getRankRewardWhole());
        }
        wholeList.getAdapter().notifyDataSetChanged();
    }


    /**
     * False when LocaleUtils reports Arabic; then the annual button takes the plain check
     * drawables and the half button the left-shaped ones.
     */
    public boolean leftSwitchStyle = !LocaleUtils.isArabic();

   /**
    * The tip first checks the year. If years are known and selectedYear is not years[0], the
    * year-specific tip shows on both pages. Only for the newest year, or before years load, does
    * the tip follow the page. For example, with years sorted newest first and the second year
    * selected, swiping pages keeps the same year tip. The buttons' backgrounds and text colors
    * then mark checkLeft as the annual side.
    */
   public void updateSwitchState(boolean checkLeft){

       if(CollectionUtils2.isNotEmpty(years) && selectedYear != years.get(0).intValue()){
             bottomTips.setText(ResourceUtils.getString(R.string.G_1490_0051).replace("X",""+selectedYear));
       }else{
           if(checkLeft){
               bottomTips.setText(ResourceUtils.getString(R.string.G_1420_23));
           }else{
               bottomTips.setText(ResourceUtils.getString(R.string.G_1420_21));
           }
       }


        if(leftSwitchStyle){
           if(checkLeft){
               annualButton.setBackgroundResource(R.drawable.dialog_cerbrity_reward_detail_switch_left_check);
               halfButton.setBackgroundResource(R.drawable.dialog_cerbrity_reward_detail_switch_uncheck);
           }else{
               annualButton.setBackgroundResource(R.drawable.dialog_cerbrity_reward_detail_switch_left_uncheck);
               halfButton.setBackgroundResource(R.drawable.dialog_cerbrity_reward_detail_switch_check);
           }
        }else{
           if(checkLeft){
               annualButton.setBackgroundResource(R.drawable.dialog_cerbrity_reward_detail_switch_check);
               halfButton.setBackgroundResource(R.drawable.dialog_cerbrity_reward_detail_switch_left_uncheck);
           }else{
               annualButton.setBackgroundResource(R.drawable.dialog_cerbrity_reward_detail_switch_uncheck);
               halfButton.setBackgroundResource(R.drawable.dialog_cerbrity_reward_detail_switch_left_check);
           }
        }

        if(checkLeft){
            annualButton.setTextColor(Color.parseColor("#FFCA95"));
            halfButton.setTextColor(Color.parseColor("#CD5239"));
        }else{
            halfButton.setTextColor(Color.parseColor("#FFCA95"));
            annualButton.setTextColor(Color.parseColor("#CD5239"));
        }
    }


    /**
     * Posting to wholeList defers the JSON encoding and storage to a later pass of the UI thread's
     * queue. The result is saved in encoded preferences under a fixed key, and errors from either
     * step are caught so they do not reach the caller.
     */
    public void saveRewardPreview(CelebrityRewardPreviewResult data){
        if(data != null && wholeList != null){
            wholeList.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        String  JsonHistoryData = JsonUtils.toJson(data);
                        if (JsonHistoryData != null) {
                            Sputils.putEncodedApply( "celebrity_reward_preview_json_data", JsonHistoryData);
                        }

                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
        }
    }



    /**
     * Sorts the list from data in place, newest first, replaces years, and always resets
     * selectedYear to the newest year. A years response that arrives after the user picked a year
     * therefore moves the label back to the newest one.
     */
    public final void bindYears(CelebrityRewardYears data){
        if(data == null){
            return;
        }
        List<Integer> itemYears = data.getYears();
        if(CollectionUtils2.isNotEmpty(itemYears)){
            Collections.sort(itemYears, (o1, o2) -> o2.intValue() - o1.intValue()); // 反排序

            years.clear();
            years.addAll(itemYears);
            selectedYear = itemYears.get(0);
            currentYearText.setText(ResourceUtils.getString(R.string.G_1490_0050).replace("X",""+selectedYear));
        }

    }

    /**
     * Cancelling keeps late callbacks from refilling lists and views of a dismissed dialog; the
     * fields are cleared so the cancelled calls are not reused.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if(previewCall != null && !previewCall.isCanceled()){
            previewCall.cancel();
            previewCall = null;
        }

        if(yearsCall != null && !yearsCall.isCanceled()){
            yearsCall.cancel();
            yearsCall = null;
        }
    }

    /**
     * On success the years are bound and cached in DataCache for the next dialog; on failure the
     * years from the cache stay in use.
     */
    public final void requestYears(){
        Address address = ApiClient.createPrimaryApi(Address.class);
         yearsCall = address.getCelebrityRewardYears();
        yearsCall.enqueue(new Callback<CelebrityRewardYears>() {
            @Override
            public void onResponse(Call<CelebrityRewardYears> call, Response<CelebrityRewardYears> response) {
                if(response.isSuccessful()){
                    CelebrityRewardYears data = response.body();
                    bindYears(data);

                    DataCache.getInstance().put("CELEBRITY_REWARD_PREVIEW_YEAR_LIST",data);
                }

            }

            @Override
            public void onFailure(Call<CelebrityRewardYears> call, Throwable t) {

            }
        });
    }

    /**
     * A cache hit still cancels any request in flight, so a slow response for an earlier year
     * cannot overwrite the lists just filled. On a miss the old request is cancelled and a new one
     * is made. Each reward is prepared and both lists are sorted before the result is cached,
     * shown and, for the default or newest year, persisted.
     */
    public void loadPreview(int year) {

        CelebrityRewardPreviewResult cacheData = resultCache.get(year);
        if(cacheData != null){
            if (previewCall != null && !previewCall.isCanceled()) {
                previewCall.cancel();
            }
            fillRewardLists(cacheData);
            return;
        }

        if (previewCall != null && !previewCall.isCanceled()) {
            previewCall.cancel();
        }
        // Zero or negative means the default preview, sent without a year.
        if(year <= 0){
            previewCall = ApiClient.createPrimaryApi(Address.class).getCelebrityRewardPreviewDetail(ServiceRegistry.getInstance().getPreferences().getVersionName());
        }else {
            previewCall = ApiClient.createPrimaryApi(Address.class).getCelebrityRewardPreviewDetail(ServiceRegistry.getInstance().getPreferences().getVersionName(),year);
        }

        previewCall.enqueue(new Callback<CelebrityRewardPreviewResult>() {
            @Override
            public void onResponse(Call<CelebrityRewardPreviewResult> call, Response<CelebrityRewardPreviewResult> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }

                CelebrityRewardPreviewResult data = response.body();
                if (data != null) {
                    // resolve skin info, clear invalid activity ids and sort by rank
                    List<CelebrityRewardPreviewResult.PreviewReward> rankRewardHalf = data.getRankRewardHalf();
                    // Half and whole lists get the same preparation: skin lookup, activity check
                    // and sort.
                    List<CelebrityRewardPreviewResult.PreviewReward> rankRewardWhole = data.getRankRewardWhole();

                    if (CollectionUtils2.isNotEmpty(rankRewardHalf)) {
                        for (CelebrityRewardPreviewResult.PreviewReward reward : rankRewardHalf) {
                            if (reward.getReward() != null) {
                                for (CelebrityRankReward r : reward.getReward()) {
                                    // Type 2 entries get their skin resolved from SkinFrameCache
                                    // by reward id and stored on the entry.
                                    if (r.getType() == 2) {
                                        r.localSkinInfo = SkinFrameCache.findSkinById(r.getRewardId());
                                    }
                                    // 请求该活动是否有效 如果无效 reset
                                    if (r.getActivityId() > 0 && !ServiceRegistry.getInstance().getPreferences().isActivityValid(r.getActivityId())) {
                                        // An activity id the preferences do not report as valid is
                                        // set to 0, so the entry no longer refers to it.
                                        r.setActivityId(0);
                                    }
                                }
                            }
                        }
                        // Ascending by getMinRank; Collections.sort is stable, so equal ranks keep
                        // their server order. For example, min ranks 11, 1, 4 become 1, 4, 11.
                        Collections.sort(rankRewardHalf, new Comparator<CelebrityRewardPreviewResult.PreviewReward>() {
                            @Override
                            public int compare(CelebrityRewardPreviewResult.PreviewReward o1, CelebrityRewardPreviewResult.PreviewReward o2) {
                                return o1.getMinRank() < o2.getMinRank() ? -1 : (o1.getMinRank() > o2.getMinRank()) ? 1 : 0;
                            }
                        });
                    }
                    if (CollectionUtils2.isNotEmpty(rankRewardWhole)) {
                        for (CelebrityRewardPreviewResult.PreviewReward reward : rankRewardWhole) {
                            if (reward.getReward() != null) {
                                for (CelebrityRankReward r : reward.getReward()) {
                                    if (r.getType() == 2) {
                                        r.localSkinInfo = SkinFrameCache.findSkinById(r.getRewardId());
                                    }
                                    // 请求该活动是否有效 如果无效 reset
                                    if (r.getActivityId() > 0 && !ServiceRegistry.getInstance().getPreferences().isActivityValid(r.getActivityId())) {
                                        r.setActivityId(0);
                                    }
                                }
                            }
                        }
                        Collections.sort(rankRewardWhole, new Comparator<CelebrityRewardPreviewResult.PreviewReward>() {
                            @Override
                            public int compare(CelebrityRewardPreviewResult.PreviewReward o1, CelebrityRewardPreviewResult.PreviewReward o2) {
                                return o1.getMinRank() < o2.getMinRank() ? -1 : (o1.getMinRank() > o2.getMinRank()) ? 1 : 0;
                            }
                        });
                    }


                    // Stored under the requested year, so the default request (0) and the newest
                    // year are separate entries even when they hold the same data.
                    resultCache.put(year,data);

                    fillRewardLists(data);
                    // Only data for the newest year reaches DataCache and preferences, so the
                    // construction-time cache read always shows current rewards. For example, with
                    // years sorted newest first, a request for years[0] is saved and one for
                    // years[1] is not.
                    if(year <= 0 || (CollectionUtils2.isNotEmpty(years) && year == years.get(0).intValue() )){
                        DataCache.getInstance().put("CELEBRITY_REWARD_PREVIEW_DATA_LIST", data);
                        saveRewardPreview(data);
                    }
                }
            }

            @Override
            public void onFailure(Call<CelebrityRewardPreviewResult> call, Throwable t) {
            }
        });
    }





    /**
     * Serves a fixed list of ready-made views as pages instead of creating new ones.
     * instantiateItem returns the view itself, so isViewFromObject can compare by identity.
     */
    public static class RewardPagerAdapter extends PagerAdapter{

        public List<View> views;

        public RewardPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            // A View may have only one parent, and addView throws if it is still attached from an
            // earlier instantiation, so it is detached first.
            if(view.getParent() != null){
                ((ViewGroup)view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }
    }

    /**
     * Reads the list it was given by reference, so the owner's in-place refills plus
     * notifyDataSetChanged are enough to update it. getItemCount uses CollectionUtils2.size.
     */
    public static class RewardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        public List<CelebrityRewardPreviewResult.PreviewReward> items;
        public boolean isAnnual = false;

        public RewardListAdapter( List<CelebrityRewardPreviewResult.PreviewReward> items,boolean isAnnual) {
            this.items = items;
            this.isAnnual = isAnnual;
        }

        @Override
        public int getItemCount() {
            return CollectionUtils2.size(items);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only makes CelebrityPreviewRewardView
            // items; the position goes to the view along with the reward.
            CelebrityPreviewRewardView dataView = (CelebrityPreviewRewardView) holder.itemView;
            dataView.setData(position,items.get(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CelebrityPreviewRewardView dataView = new CelebrityPreviewRewardView(parent.getContext(),isAnnual);
            return new RewardViewHolder(dataView);
        }
    }

    /**
     * Holds no extra fields; the item view is cast back to its type when data is bound.
     */
    public static class RewardViewHolder extends RecyclerView.ViewHolder{

        public RewardViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
