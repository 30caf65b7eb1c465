/*
 * Binds each FriendData to a friend row. Visibility, dimming and styling depend on the friend's
 * placeId, on searchMode and on the host SocialFragment's fragmentType. The setters supply the
 * keyword, search mode, page state and fragment, and convert reads them at bind time. Inside
 * convert the action buttons get their visibility first, and the nameplate step at the end counts
 * the visible buttons, so that order matters. In search mode the keyword is highlighted in the ID
 * and name text. Because rows are recycled, most branches set both states of a view rather than
 * only one.
 */
package friends.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.friends.R;
import com.norrira.games.common.base.PageStateObservable;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.friends.SocialFragment;
import com.norrira.games.friends.view.FriendView;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;

import java.util.List;

import app.frame.FrameConfig;
import app.game.ServiceRegistry;
import app.util2.ScreenUtils;
import tracking.CollectionUtils2;
import tracking.RankCupHelper;
import tracking.RoyalEntranceManager;

public class FriendListAdapter extends BaseQuickAdapter<FriendData, BaseViewHolder> {

      public final Activity activity;
      /**
       * Search text matched against the ID and name in search mode. convert writes an empty string
       * into this field when it is null, and an empty keyword counts every ID and name as a match.
       */
      public String        keyword;
      /**
       * When true, offline friends are not dimmed, the league row is hidden and an ID view is
       * shown with keyword highlighting.
       */
      public boolean       searchMode;
      /**
       * Passed to each row's HeadView on every bind.
       */
      public PageStateObservable bindPageState;

      /**
       * Read only for its fragmentType; null behaves like any type other than 2.
       */
      public SocialFragment socialFragment;



      public FriendListAdapter(int layoutResId, List<FriendData> data, Activity activity) {
            super(layoutResId, data);
            this.activity = activity;
      }

      @Override
      public void convert(BaseViewHolder helper, FriendData friendData) {
            // The first row shows neither divider. Other rows show the line divider for
            // fragmentType 2 and the plain divider otherwise, always hiding the other one so a
            // recycled row does not keep a stale divider.
            if (helper.getLayoutPosition() == 0) {
                  helper.itemView.findViewById(R.id.view_divider).setVisibility(View.GONE);
                  helper.itemView.findViewById(R.id.view_divider_line).setVisibility(View.GONE);
            }else {
                  if (socialFragment!= null&& socialFragment.fragmentType == 2){
                        helper.itemView.findViewById(R.id.view_divider).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.view_divider_line).setVisibility(View.VISIBLE);

                  }else {
                        helper.itemView.findViewById(R.id.view_divider).setVisibility(View.VISIBLE);
                        helper.itemView.findViewById(R.id.view_divider_line).setVisibility(View.GONE);

                  }
            }

            HeadView headView = helper.itemView.findViewById(R.id.head_imag);
            RelativeLayout mainLayout = helper.itemView.findViewById(R.id.rl_main);
            // The background is cleared only for fragmentType 2; other types leave the layout's
            // background as it is.
            if (socialFragment!= null&& socialFragment.fragmentType == 2){
                  mainLayout.setBackgroundResource(0);

            }
            ImageView iv_friend_top = helper.itemView.findViewById(R.id.iv_friend_top);
            BadgeView viewBadge = helper.itemView.findViewById(R.id.view_badge);
            CustomTextView tvId = helper.itemView.findViewById(R.id.tv_id);
            UniqueIDView ivId = helper.itemView.findViewById(R.id.uview_id);
            ImageView ivLeague = helper.itemView.findViewById(R.id.iv_league);
            FrameLayout flLegend = helper.itemView.findViewById(R.id.fl_legend);
            TextView tvStarsNum = helper.itemView.findViewById(R.id.tv_stars_num);
            LoopGradientTextView tvName = helper.itemView.findViewById(R.id.tv_name);
            LinearLayout llLeague = helper.itemView.findViewById(R.id.ll_league);
                headView.setBindPageState(bindPageState);
            PrivilegeFlagView privilegeFlagView = helper.itemView.findViewById(R.id.vip_flag_view);
            headView.setHead(friendData.getFaceUrl());
            // Taps on these children are reported through the adapter's child click listener,
            // where the view id tells which one was tapped.
            helper.addOnClickListener(R.id.head_imag)
                  .addOnClickListener(R.id.chat_btn)
                  .addOnClickListener(R.id.watch_btn)
                  .addOnClickListener(R.id.iv_ludo)
                  .addOnClickListener(R.id.room_btn)
                  .addOnClickListener(R.id.iv_domino);
            if (friendData.isTop()){
                  // 已置顶
                  iv_friend_top.setVisibility(View.VISIBLE);
            } else {
                  iv_friend_top.setVisibility(View.GONE);
            }
            boolean isReceiveGiftVisible = true;
            // Outside search mode, offline rows are dimmed to half opacity and lose the gift
            // eligibility, level, privilege flag, head frame and badge. The else branch restores
            // all of these, which recycled views need.
            if (friendData.getPlaceId() == -1 && !searchMode){
                  // 离线
                  privilegeFlagView.setAlpha(0.5f);
                  ivLeague.setAlpha(0.5f);
                  tvName.setAlpha(0.5f);
                  viewBadge.setAlpha(0.5f);
                  flLegend.setAlpha(0.5f);
                  headView.setAlpha(0.5f);
                  isReceiveGiftVisible = false;
                  helper.setGone(R.id.tv_level, false);
                  privilegeFlagView.setVisibility(View.GONE);
                  headView.setHeadFrameVisible(false);
                  viewBadge.setVisibility(View.GONE);
            }else {
                  privilegeFlagView.setAlpha(1f);
                  ivLeague.setAlpha(1f);
                  tvName.setAlpha(1f);
                  viewBadge.setAlpha(1f);
                  flLegend.setAlpha(1f);
                  headView.setAlpha(1f);
                  helper.setGone(R.id.tv_level, true);
                  privilegeFlagView.setVisibility(View.VISIBLE);
                  headView.setHeadFrameVisible(true);
                  headView.setFrame(FrameConfig.getFrame(friendData.getFaceId()));
                  viewBadge.setVisibility(View.VISIBLE);
            }

            // placeId picks the action buttons. -1 shows chat only. 0 shows chat, plus room when
            // the friend allows entering. The Ludo or Jackaroo ids show chat, plus watch when the
            // game is visible. 100000 and any other value behave like 0. fragmentType 2 hides room
            // and watch in every branch.
            if (friendData.getPlaceId() == -1) {
                  // 离线
                  helper.setGone(R.id.chat_btn, true);
                  helper.setGone(R.id.watch_btn, false);
                  helper.setGone(R.id.room_btn, false);
            } else if (friendData.getPlaceId() == 0) {
                  // 在线未 游戏
                  helper.setGone(R.id.chat_btn, true);
                  helper.setGone(R.id.watch_btn, false);
                  if (socialFragment!= null&& socialFragment!= null&& socialFragment.fragmentType == 2){
                        helper.setGone(R.id.room_btn, false);

                  }else {
                        helper.setGone(R.id.room_btn, friendData.isCanEnterRoom());

                  }
            } else if (friendData.getPlaceId() == GameTypeConstant.GameType.LUDO.getId() || friendData.getPlaceId() ==  GameTypeConstant.GameType.JACKAROO.getId()) {
                  // 游戏中
                  if (socialFragment!= null&& socialFragment.fragmentType == 2){
                        helper.setGone(R.id.watch_btn, false);

                  }else {
                        helper.setGone(R.id.watch_btn, friendData.isGameVisibility());

                  }
                  helper.setGone(R.id.chat_btn, true);
                  helper.setGone(R.id.room_btn, false);
            } else if (friendData.getPlaceId() == 100000) {
                  helper.setGone(R.id.watch_btn, false);
                  helper.setGone(R.id.chat_btn, true);
                  if (socialFragment!= null&& socialFragment.fragmentType == 2){
                        helper.setGone(R.id.room_btn, false);

                  }else {
                        helper.setGone(R.id.room_btn, friendData.isCanEnterRoom());
                  }
            } else {
                  helper.setGone(R.id.watch_btn, false);
                  helper.setGone(R.id.chat_btn, true);
                  if (socialFragment!= null&& socialFragment.fragmentType == 2){
                        helper.setGone(R.id.room_btn, false);

                  }else {
                        helper.setGone(R.id.room_btn, friendData.isCanEnterRoom());
                  }
            }

            // Sets the plain name first; in search mode a highlighted copy may replace it further
            // down.
            helper.setText(R.id.tv_name, friendData.getAliasOrName());
            if (searchMode) {
                  RoyalEntranceManager.applyRoyalTextStyleDefault(tvName, 0);
            } else {
                  // Royal level 0 is passed for offline friends.
                  RoyalEntranceManager.applyRoyalTextStyle(friendData.getIdx(),
                      friendData.isRoyalLevelNameAnimation(), tvName,
                      friendData.getPlaceId() != -1 ? friendData.getRealRoyLevel() : 0);
            }
            LevelFlagView tvLevel = helper.getView(R.id.tv_level);
            tvLevel.setLevel(friendData.getLevel());
            // This Player copy built from the friend data feeds the vip icon and the league margin
            // below.
            Player player = Player.transform(friendData);

            // 设置vip等级
            if (friendData.getPlaceId() != -1 || searchMode) {
                  // In search mode a nonzero unique-ID level is cleared only on the Player copy.
                  // friendData keeps it, and the ID row further down still reads it from
                  // friendData.
                  if (friendData.getUniqueIdLevel() != 0 && searchMode) {
                        player.setUniqueIdLevel(0);
                  }
                  privilegeFlagView.setPlayerVipIcon(player);
            }

            // 联赛图标
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llLeague.getLayoutParams();
            // The top margin is 1dp only for a non-official player whose vip level is above zero,
            // and 5dp otherwise.
            if (player.getVipLevel() > 0) {
                 if (!player.isOfficial()){
                      layoutParams.topMargin = ScreenUtils.dpToPxApp(1.0f);
                 }else {
                       layoutParams.topMargin = ScreenUtils.dpToPxApp(5.0f);
                 }
            } else {
                  layoutParams.topMargin = ScreenUtils.dpToPxApp(5.0f);
            }
            llLeague.setLayoutParams(layoutParams);
            // League display needs the friend to be online and at level 4 or higher. League 6 uses
            // the legend frame, with a star count shown only when it is above zero; any other
            // league uses the cup icon from RankCupHelper. Example: level 5, league 6 and 3 stars
            // show the legend frame with "3".
            if (friendData.getPlaceId() != -1) {
                  if (friendData.getLevel() >= 4) {
                        if( friendData.getLeague() == 6) {
                              ivLeague.setVisibility(View.GONE);
                              flLegend.setVisibility(View.VISIBLE);
                              if (friendData.getStars() > 0){
                                    tvStarsNum.setVisibility(View.VISIBLE);
                                    tvStarsNum.setText( friendData.getStars()+"");
                              }else {
                                    tvStarsNum.setVisibility(View.GONE);
                              }
                        }else {
                              ivLeague.setVisibility(View.VISIBLE);
                              ivLeague.setImageResource(RankCupHelper.getCupIcon(friendData.getLeague()));
                              flLegend.setVisibility(View.GONE);
                        }
                  } else {
                        ivLeague.setVisibility(View.GONE);
                        flLegend.setVisibility(View.GONE);
                  }
            } else {
                  ivLeague.setVisibility(View.GONE);
                  flLegend.setVisibility(View.GONE);
            }

            // Badge data is refreshed only for online rows or in search mode. A medal list that
            // CollectionUtils2 reports as empty hides the badge instead.
            if (friendData.getPlaceId() != -1 || searchMode){
                  List<Player.MedalWearInfo> medalWearInfoList = friendData.getMedalWearInfoList();
                  if (!CollectionUtils2.isEmpty(medalWearInfoList)){
                        viewBadge.setData(friendData.getMedalNum(), medalWearInfoList,false);
                  }else {
                        viewBadge.setVisibility(View.GONE);
                  }
            }
            // 离线
            if (friendData.getPlaceId() == -1){
                  // This clears the flag on the FriendData item itself, so the change persists in
                  // the list data and is not limited to this view.
                  friendData.setNeedShowInviteLayout(false);
            }


            // rl_game_select and iv_arrow always share the same visibility.
            if (friendData.isNeedShowInviteLayout()) {
                  helper.setGone(R.id.rl_game_select, true);
                  helper.setGone(R.id.iv_arrow, true);
            } else {
                  helper.setGone(R.id.rl_game_select, false);
                  helper.setGone(R.id.iv_arrow, false);
            }




            String id  = String.valueOf(friendData.getPrettyId());
            String s1 = friendData.getAliasOrName();
            if (id == null){
                  id = "";
            }
            if (s1 == null){
                  s1 = "";
            }
            // Writing the empty string back into the field keeps the contains and indexOf calls
            // below from receiving null.
            if (keyword == null){
                  keyword = "";
            }

            // Search mode hides the league row and shows exactly one of the two ID views. Outside
            // search, both ID views are hidden and the league row is shown.
            if (searchMode) { //如果是搜索页面,则匹配关键字
                  llLeague.setVisibility(View.GONE);

                  // Friends with a unique-ID level use the UniqueIDView, which gets the keyword
                  // only when the ID contains it. Other friends get plain "ID:" text.
                  if (id.contains(keyword)){
                        if (friendData.getUniqueIdLevel() != 0) {
                              tvId.setVisibility(View.GONE);
                              ivId.setVisibility(View.VISIBLE);
                              ivId.setUniqueId(friendData.getPrettyId(), friendData.getUniqueIdLevel(), keyword);
                        }else {
                              tvId.setVisibility(View.VISIBLE);
                              ivId.setVisibility(View.GONE);
                              SpannableString styledText = new SpannableString("ID:"+id);
                              ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#FAF136"));
                              if (id.indexOf(keyword) >= 0){
                                    // The offset of 3 skips the "ID:" prefix. Example: id "12345"
                                    // with keyword "34" gives indexOf 2, so the span runs from 5
                                    // to 7 in "ID:12345", covering "34".
                                    styledText.setSpan(fcs, id.indexOf(keyword) + 3, id.indexOf(keyword) + 3 + keyword.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                              }
                              tvId.setText(styledText);
                        }
                  }else {
                        if (friendData.getUniqueIdLevel() != 0) {
                              tvId.setVisibility(View.GONE);
                              ivId.setVisibility(View.VISIBLE);
                              ivId.setUniqueId(friendData.getPrettyId(), friendData.getUniqueIdLevel());
                        }else {
                              tvId.setVisibility(View.VISIBLE);
                              ivId.setVisibility(View.GONE);
                              tvId.setText("ID:"+id);
                        }
                  }
                  // The match ignores case, and the span indexes come from the lowercased name.
                  // Example: name "Alice" with keyword "LI" gives index 1 and a span over "li".
                  // With no match, the plain name set earlier stays.
                  if (s1.toLowerCase().contains(keyword.toLowerCase())){
                        SpannableString styledText = new SpannableString(s1);
                        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#FAF136"));
                        if (s1.toLowerCase().indexOf(keyword.toLowerCase()) >= 0){
                              styledText.setSpan(fcs, s1.toLowerCase().indexOf(keyword.toLowerCase()), s1.toLowerCase().indexOf(keyword.toLowerCase()) + keyword.toLowerCase().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }

                        tvName.setText(styledText);
                  }

            }else {
                  tvId.setVisibility(View.GONE);
                  ivId.setVisibility(View.GONE);
                  llLeague.setVisibility(View.VISIBLE);
            }
            // A nameplate needs the gift flag, which is false for dimmed offline rows, and the app
            // config switch; otherwise it is hidden.
            if (isReceiveGiftVisible && ServiceRegistry.getInstance().getPreferences().getAppConfig().isNameplateEnable()) {
                  int btnCount = 0;
                  LinearLayout llBtn = helper.getView(R.id.ll_btn);
                  // Counts the children of ll_btn that are visible now, which relies on the button
                  // setGone calls above having already run.
                  for (int i = 0; i < llBtn.getChildCount(); i++) {
                        View childAt = llBtn.getChildAt(i);
                        if (childAt.getVisibility() == View.VISIBLE) {
                              ++btnCount;
                        }
                  }
                  // Hidden when the friend wears no nameplate, or when more than one button is
                  // visible while the badge shows. Example: chat and room visible (count 2) with a
                  // visible badge hides it, while chat alone with a badge still applies it.
                  if (friendData.getWearNameplateInfo() == null || friendData.getWearNameplateInfo().isEmpty() ||
                          btnCount > 1 && viewBadge.getVisibility() == View.VISIBLE) {
                        //-------------------移除铭牌--------------------------
                        helper.setGone(R.id.svga_nameplate, false);
                  }else {
                        //-------------------设置铭牌--------------------------
                        LudoSVGAView ivNameplate = helper.getView(R.id.svga_nameplate);
                        // Only the first worn nameplate is applied, and the view is shown only if
                        // applyNameplate returns true.
                        boolean b = FriendView.applyNameplate(ivNameplate, friendData.getWearNameplateInfo().get(0));
                        helper.setGone(R.id.svga_nameplate,b);
                  }
            }else {
                  helper.setGone(R.id.svga_nameplate, false);
            }
      }







      /**
       * These setters only store the value. Rows already bound keep their current look until
       * convert runs for them again.
       */
      public void setKeyword(String keyword){
            this.keyword = keyword;
      }

      public void setSearchMode(boolean searchMode ){
            this.searchMode = searchMode;
      }

      public void setBindPageState(PageStateObservable bindPageState) {
            this.bindPageState = bindPageState;
      }

      public void setSocialFragment(SocialFragment socialFragment){
            this.socialFragment =  socialFragment;
      }


}
