/*
 * A daily sign-in entry card whose background and title follow the sign-in type, with a "receive"
 * badge shown when there is something to collect. createView builds the view once, then subscribes
 * to RxBus IntPair and UserLoginEvent events. It also registers on the EventBus for Message2 codes
 * and loads the locally cached sign-in info. The card's state is shared by all paths: signInState
 * holds the last pair drawn, signInDialog is a lazily created presenter, and dayInfoCall is the
 * in-flight server request. onDestroy undoes the EventBus registration, clears the RxBus
 * subscriptions and cancels the pending request.
 */
package app.signin2;

import tracker.ActivityTracker;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.events.entity.AccountSignInModel;
import com.norrira.games.events.entity.ActivityDetailInfo;
import com.norrira.games.events.entity.LocalSignInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import app.events.config.EventListHelper;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;

import event.MessageBus;
import event.Message2;

import app.core.event.RxBus;

import tracking.ApiClient;
import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.signin.SignInPresenter;

import ui.activity.DefaultActivityView;

import app.sign.SignPrefs;

import app.event.model.IntPair;
import user.UserLoginEvent;

import app.game.ServiceRegistry;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SignInCard  extends DefaultActivityView {
  public View rootView;
  public StrokeTextView titleText;
  public RelativeLayout receiveLayout;
  /**
   * Created on demand by openSignInPopup or refresh and reused afterwards.
   */
  public SignInPresenter signInDialog;
  /**
   * The last pair passed to updateSignInView. A login event uses it to re-evaluate the badge, and
   * it stays null until a first pair arrives.
   */
  public IntPair signInState;
  /**
   * Holds at most one pending day-info request. It is replaced on each load and cancelled in
   * onDestroy.
   */
  public Call<ApiResult<AccountSignInModel>> dayInfoCall;

  public CompositeDisposable subscriptions = new CompositeDisposable();

  public SignInCard(ActivityDetailInfo info)
  {
    detailInfo = info;
  }

  @Override
  public View createView(Context context)
  {
    // The null guard keeps subscriptions and EventBus registration from being repeated.
    // Registering the same subscriber twice makes EventBus throw.
    if(rootView == null) {
      rootView = ViewResourceManager.getInstance().obtainView(context, R.layout.event_sign_in);
      titleText = (StrokeTextView) rootView.findViewById(R.id.stv_title);
      receiveLayout = (RelativeLayout) rootView.findViewById(R.id.rl_sign_receive);
      rootView.findViewById(R.id.rl_daily_sign).setOnClickListener(
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  if (!ServiceRegistry.getInstance().getGateway().isEntryClickable()) return;
                  bindView(v);
                }
              });
      subscriptions.add(
              RxBus.getInstance()
                      .toObservable(IntPair.class)
                      .subscribe(
                              new Consumer<IntPair>() {
                                @Override
                                public void accept(IntPair intPair) throws Exception {
                                  if(intPair != null){
                                    // Any IntPair posted on RxBus redraws the entry, so the card
                                    // follows sign-in state changes made elsewhere.
                                    updateSignInView(intPair);
                                  }

                                }
                              }));
      subscriptions.add(
              RxBus.getInstance()
                      .toObservable(UserLoginEvent.class)
                      .subscribe(
                              new Consumer<UserLoginEvent>() {
                                @Override
                                public void accept(UserLoginEvent stub) throws Exception {
                                  if(stub != null){
                                    // If no pair has arrived yet, signInState is null and
                                    // updateReceiveVisibility returns without changing anything.
                                    updateReceiveVisibility(signInState);
                                  }

                                }
                              }));
      MessageBus.getEventBus().register(this);
      // With true this reaches loadLocalSignInfo(true, false). That call may auto-open the popup
      // or draw the card from cached prefs.
      refreshSignInData(true);
    }
    return rootView;
  }

  @Override
  public void bindView(View view) {
    // Fast clicks and expired events return before the event is reported or the sound plays.
    if(ViewUtils.isFastClick() || EventListHelper.handleExpiredEvent(detailInfo))
      return;
    EventReporter.trackEventType1(10041);

    SoundManager.playClick();
    if(!NetworkMonitor.isNetworkConnected(view.getContext()))
    {
      ToastUtil.showShortWithContext(view.getContext(), ResourceUtils.getString(R.string.check_connecttion));
      return;
    }
    // Opens the popup with autoShow false and checkUser true. Auto-open paths use false for both.
    openSignInPopup(false,true);
  }

  @Override
  public boolean isAvailable(){
    // The card counts as available exactly while the receive badge is visible.
    return ViewUtils.isVisible(receiveLayout);
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    MessageBus.getEventBus().unregister(this);
    if (subscriptions != null) {
      subscriptions.clear();
    }
    // release is called on the presenter first. The dialog is then dismissed only if it is still
    // showing.
    if (signInDialog != null) {
      signInDialog.release();
      if (signInDialog.isDialogShowing()) {
        signInDialog.dismissDialog();
        signInDialog = null;
      }
    }

    // Cancelling keeps the day-info callback from running against a destroyed card.
    if(dayInfoCall != null && !dayInfoCall.isCanceled()){
      dayInfoCall.cancel();
    }

  }

  @Override
  public void refresh()
  {
    super.refresh();
    // Reloading happens only when ServerTimeUtils.isSameDayGmt3 reports that the current server
    // time and the stored day stamp fall on different days. Refreshes within the same day do
    // nothing.
    if(!ServerTimeUtils.isSameDayGmt3(ServerTimeUtils.currentServerTimeSeconds(), SignInPresenter.currentDayTimeSpan))
    {
      refreshSignInData(false);
      // The presenter is created here if the popup was never opened, so its data is still reloaded
      // for the new day.
      if(signInDialog == null)
      {
        signInDialog = new SignInPresenter();
      }
      signInDialog.reloadSignInData();
    }
  }

  public final void loadDaySignInfo(){

    // The loading overlay goes on the current activity and is dismissed in onResultReturn.
    LoadingDialog.showLoading(ActivityTracker.getInstance().getCurrentActivity(), ResourceUtils.getString(R.string.in_the_load));
    LoadingDialog.resumeLoading();
    // Any earlier request is cancelled so that only the latest response acts on the card.
    if(dayInfoCall != null && !dayInfoCall.isCanceled()){
      dayInfoCall.cancel();
    }
    dayInfoCall = ApiClient.createPrimaryApi(Address.class).getDaySignInfo();
    dayInfoCall.enqueue(new SimpleApiResultCallback<AccountSignInModel>() {
      @Override
      public void onSuccess(AccountSignInModel model) {
        super.onSuccess(model);
        // A null rootView means the card was never created, so there is nothing to act on.
        if(rootView == null){
          return;
        }
        // When the current month's avatar is already marked as obtained, a reward screen is shown
        // instead of the popup. A sign-in time list of exactly 28 entries picks the full reward,
        // and any other count picks the avatar reward with the config year.
        if(model != null && model.getAvatarInfo() != null &&
                model.getAvatarInfo().currentMonthAvatar != null && model.getAvatarInfo().currentMonthAvatar.isGet){
          int count = CollectionUtils2.size(model.getSignInTimeInfo());
          if(count == 28) {
            ServiceRegistry.getInstance().getGateway().showFullSignInReward();
          }else {
            ServiceRegistry.getInstance().getGateway().showAvatarReward(false,
                    model.getAvatarInfo().currentMonthAvatar.configInfo.getYearNum());
          }
        }else {
          // Entry clicks are re-enabled before the popup opens through bindView.
          if (!ServiceRegistry.getInstance().getGateway().isEntryClickable()) {
            ServiceRegistry.getInstance().getGateway().enableEntryClick();
          }
          // bindView still applies its fast-click, expiry and network checks, so the popup can
          // still be skipped.
          bindView(rootView);
        }
      }

      @Override
      public void onFail() {
        super.onFail();
      }

      @Override
      public void onResultReturn() {
        super.onResultReturn();
        LoadingDialog.dismissLoading();
      }
    });
  }

  public final void refreshSignInData(boolean autoShowSignInDialog)
  {
    // The flag is passed as firstLaunch, while showSignInDialog is always false here.
    loadLocalSignInfo(autoShowSignInDialog, false);
  }

  public final void loadLocalSignInfo(boolean firstLaunch, boolean showSignInDialog){
    // All the work sits under firstLaunch. With false the method returns without effect.
    if(firstLaunch) {
      if (SignPrefs.shouldAutoShowSign(false)) {
        // When the prefs ask for auto-show, the popup opens with autoShow true and the cached info
        // is not read.
        openSignInPopup(true);
      } else {
        LocalSignInfo info = SignPrefs.getLocalSignInfo();
        if(info != null) {
          // is30DayType maps to first 1, otherwise 2, and isNeedSign maps to second 1, otherwise
          // 0. For example, a cached 7-day entry that still needs signing becomes (2, 1), which
          // shows the badge.
          updateSignInView(new IntPair(info.is30DayType ? 1 : 2, info.isNeedSign ? 1 : 0));
          // These statics feed the day comparison in refresh and the presenter's sign-in type.
          SignInPresenter.currentDayTimeSpan = info.timeUnix;
          SignInPresenter.signInType = info.is30DayType ? 1 : 2;
        }

        // An open popup is only reloaded on the message-33 path, which passes true.
        if(showSignInDialog && signInDialog != null && signInDialog.isDialogShowing()){
          signInDialog.reloadSignInData();
        }
      }
    }
  }

  public final void updateReceiveVisibility(IntPair intPair0){
    if(rootView == null || intPair0 == null){
      return;
    }
    boolean isShow = ViewUtils.isVisible(receiveLayout);
    // Values of second other than 0 or 1 leave the badge as it was and report nothing.
    if (intPair0.second == 0  || intPair0.second == 1) {
      if(intPair0.second == 1) {
        receiveLayout.setVisibility(View.VISIBLE);
      }else {
        // Java's && binds tighter than ||. So for second 0, type 2 needs hasHeadConfig, and type 1
        // needs a user who is not an old-version user with the weekly reward collected. For
        // example, (1, 0) for an old-version user hides the badge.
        if (intPair0.first == 2 && SignPrefs.hasHeadConfig() ||
                intPair0.first == 1 && !SignPrefs.isOldVersionUser() && SignPrefs.isWeeklyCollected()) {
          receiveLayout.setVisibility(View.VISIBLE);
        } else {
          receiveLayout.setVisibility(View.GONE);
        }
      }
      // reportEvent fires only when visibility actually flipped.
      if(isShow != ViewUtils.isVisible(receiveLayout)){
        reportEvent();
      }
    }
  }

  public final void openSignInPopup(boolean autoShow){
    openSignInPopup(autoShow, false);
  }

  public final void openSignInPopup(boolean autoShow, boolean checkUser){
    // Lazy creation means every later call reuses the same presenter and dialog.
    if (signInDialog == null) {
      signInDialog = new SignInPresenter();
    }
    signInDialog.showSignInDialog(autoShow, checkUser);
  }

  public void updateSignInView(IntPair signInDataTypePair) {
    // Pairs that arrive before createView are dropped and not stored in signInState.
    if(rootView == null) return;
    signInState = signInDataTypePair;
    // A first value other than 1 or 2 keeps the current background and title but still updates the
    // badge.
    if (signInDataTypePair.first == 1) {
      // 30/28天签到
      rootView.setVisibility(View.VISIBLE);
      // Old-version users get the 30-day background and title, and everyone else gets the 28-day
      // resources.
      if (SignPrefs.isOldVersionUser()) {
        rootView.setBackgroundResource(R.drawable.sign_30_entrance_ic);
        titleText.setText(ResourceUtils.getString(R.string.sign_title_30_type));
      } else {
        rootView.setBackgroundResource(R.drawable.sign_28_entrance_ic);
        titleText.setText(ResourceUtils.getString(R.string.G_1390_106));
      }
    } else if (signInDataTypePair.first == 2) {
      // 7天签到
      rootView.setVisibility(View.VISIBLE);
      rootView.setBackgroundResource(R.drawable.sign_7_entrance_ic);
      titleText.setText(ResourceUtils.getString(R.string.sign_title_7_type));
    }
    updateReceiveVisibility(signInDataTypePair);
  }

  /**
   * ThreadMode.MAIN delivers the event on the main thread, which the view updates in this method
   * need.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(Message2 message) {
    switch (message.what){
      case 33:
        // Code 33 closes and empties any open popup, then re-reads local info with both flags
        // true.
        if (signInDialog != null) {
          signInDialog.dismissDialog();
          signInDialog.hideSignInContent();
        }
        loadLocalSignInfo(true, true);
        break;
      case 139:
        // Code 139 either lets the gateway request a server check or re-enables entry clicks and
        // goes straight to the normal click path. Other codes are ignored.
        if(ServiceRegistry.getInstance().getGateway().needsDaySignCheck()) {
          loadDaySignInfo();
        }else {
          if (!ServiceRegistry.getInstance().getGateway().isEntryClickable()) {
            ServiceRegistry.getInstance().getGateway().enableEntryClick();
          }
          bindView(rootView);
        }
        break;
    }

  }

  @Override
  public void onResume() {
    super.onResume();
  }

}
