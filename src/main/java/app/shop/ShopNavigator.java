/*
 * Routes shop, exchange, royal-level, face-shop and fast-pay requests to pages by calling the
 * registry preferences' startPage with a Bundle of extras (coin_type, position, coupon data) or
 * navigateTo with only a class. Purchase entry points build a permission launcher, manager or
 * session, attach an anonymous callback, then launch or bind it with the activity. Those callbacks
 * update UserManager, post MessageBus codes and report to the caller's listener. Chat faces are
 * read from DataCache, then filtered, copied or wrapped. Most lifecycle callbacks forward this
 * instance to LifecycleHooks, and the one field, rechargePending, is written through a static
 * setter.
 */
package app.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.example.shop.R;
import com.google.protobuf.InvalidProtocolBufferException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.entity.FastPayPageCloseEvent;
import com.norrira.games.service.entity.SingleUserChatFace;
import com.norrira.games.service.entity.UserChatFace;
import com.norrira.games.shop.ShopFragment;
import com.norrira.games.shop.exchange.DominoExchangeShopFragment;
import com.norrira.games.shop.exchange.FragmentExchangeShopFragment;
import com.norrira.games.shop.exchange.JackarooExchangeShopFragment;
import com.norrira.games.shop.face.NewFaceShopFragment;
import com.norrira.games.shop.fastpay.FastPayTempFragment;
import com.norrira.games.shop.rl.RLShopFragment;
import com.norrira.games.shop.royal.RoyalLevelFragment;
import com.norrira.games.shop.uniqueid.UniqueIdFragment;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util2.ResourceUtils;

import app.request.SocketManager;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import event.MessageBus;

import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.RoyalEntranceManager;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.game.chat.BuyData;
import app.game.chat.ChatCallback;
import app.game.chat.PurchaseOrder;

import app.shop.fastpay.FastPayFragmentHolder;

import app.game.LifecycleHooks;
import app.game.ServiceRegistry;

import app.permission.api.PermissionCallback;
import app.permission.api.PermissionCheckUtil;
import app.permission.api.PermissionDispatcher;
import app.permission.api.PermissionFactory;
import app.permission.api.PermissionLauncher;
import app.permission.api.PermissionManager;
import app.permission.api.PermissionRequest;
import app.permission.api.PermissionSession;
import app.permission.api.PermissionStateUtil;

import app.state.DataCache;
import app.session.UserManager;
import app.util2.ThreadUtils;

import app.eventbus.EventBus2;
import org.json.JSONException;

public class ShopNavigator implements ChatCallback {
   /**
    * Written only through setPendingRecharge; in this class it is set to false inside the result
    * callbacks of openPurchase and startDirectRecharge, whether or not the purchase was granted.
    */
   public boolean rechargePending;

   @Override
   public void onStart() {
      // Forwards this instance to LifecycleHooks; onConfigChange, init, onUserLogin, onResume,
      // onDestroy, onPause, onRefresh, onLogout and onCreate follow the same pattern, but onStop
      // does not and opens the RL shop instead.
      LifecycleHooks.onStart(this);
   }

   @Override
   public void onStart3() {
      // navigateTo takes only a fragment class, so the exchange pages opened this way get no
      // Bundle extras.
      ServiceRegistry.getInstance().getPreferences().navigateTo(JackarooExchangeShopFragment.class);
   }

   @Override
   public void onShowKeyboard() {
      ServiceRegistry.getInstance().getPreferences().navigateTo(DominoExchangeShopFragment.class);
   }

   @Override
   public void onRetryLoad() {
      // Same page and coin_type 1 as onResume5, but without the event report; onExpand, onTip and
      // onBack use coin_type 2, while onShowPanel and onSelectionChanged use 3.
      SoundManager.playClick();
      Bundle bundle = new Bundle();
      bundle.putInt("coin_type", 1);
      ServiceRegistry.getInstance().getPreferences().startPage(ShopFragment.class, bundle);
   }

   @Override
   public void openPurchase(Activity activity, BuyData buyData, ChatCallback.ChatFaceListener listener) {
      // When the registry's chat callback reports disabled, nothing is launched and the listener
      // gets no callback at all, unlike openConfirm, which reports success in that case.
      if (ServiceRegistry.getInstance().getChatCallback().isEnabled()) {
         // A new launcher is built on every call, and the callback is attached before launch(), so
         // the anonymous request is in place when results arrive.
         PermissionLauncher launcher = PermissionFactory.newLauncher();
         launcher.attachCallback(new PermissionRequest() {
            @Override
            public boolean isGranted() {
               return PermissionCheckUtil.isRequestActive(this);
            }

            @Override
            public void showRationale(boolean hasPermission, String permission, boolean fromCache, int threshold, int errorCode) {
               PermissionDispatcher.dispatchRequest(this, hasPermission, permission, fromCache, threshold, errorCode);
            }

            @Override
            public void onShow() {
               PermissionStateUtil.resetState(this);
            }

            @Override
            public void onPermissionResult(boolean granted, boolean skipped, int errorCode, int permissionType) {
               // Runs for every result, granted or not: it clears the pending flag, marks the user
               // as recharged, and writes the info back to UserManager before posting bus code 56.
               ShopNavigator.setPendingRecharge(ShopNavigator.this, false);
               UserBasicInfo userInfo = UserManager.getInstance().getBasicInfo();
               userInfo.setRecharged(true);
               UserManager.getInstance().setBasicInfo(userInfo);
               MessageBus.post(56);
               // The listener is null-checked on both branches, so a null listener still gets the
               // bookkeeping above and the royal refresh below.
               if (granted && listener != null) {
                  listener.onChanged(skipped, permissionType);
               } else if (listener != null) {
                  listener.onTabSelected(0);
               }
               if (granted) {
                  RoyalEntranceManager.refreshAccountRoyalInfo(1000L);
               }
            }

            @Override
            public void request() {
               PermissionCheckUtil.finishRequest(this);
            }

            @Override
            public void cancel() {
               PermissionCheckUtil.reset(this);
            }

            // Maps the flag onto the listener's tab index: true gives 2 and false gives 1, while
            // failure paths in this callback report 0.
            @Override
            public void onEnabledChanged(boolean enabled) {
               if (listener != null) {
                  listener.onTabSelected(enabled ? 2 : 1);
               }

            }

            @Override
            public void onStateChanged(boolean isEnabled) {
               // Only a change to disabled is reported; a change to enabled is ignored here.
               if (!isEnabled && listener != null) {
                  listener.onTabSelected(0);
               }

            }
         });
         // Passes the caller's buyData through unchanged to the launcher.
         launcher.launch(activity, buyData);
      }
   }

   @Override
   public void openBuy(Activity activity, BuyData buyData, ChatCallback.ChatSendListener listener) {
      // Both checks must pass; if the callback is disabled or the user is logged out, the call
      // returns without touching the listener.
      if (ServiceRegistry.getInstance().getChatCallback().isEnabled()) {
         if (UserManager.getInstance().isLoggedIn()) {
            this.startDirectRecharge(activity, buyData, listener);
         }

      }
   }

   @Override
   public void openConfirm(Activity activity, BuyData buyData, ChatCallback.ChatSendListener listener) {
      // Unlike openBuy, each early exit still calls onSuccess, so the caller continues as if
      // confirmed when purchasing is disabled or nobody is logged in.
      if (!ServiceRegistry.getInstance().getChatCallback().isEnabled()) {
         listener.onSuccess();
      } else if (!UserManager.getInstance().isLoggedIn()) {
         listener.onSuccess();
      } else {
         this.startDirectRecharge(activity, buyData, listener);
      }
   }

   @Override
   public void openPicker(Activity activity, ChatCallback.ChatSendListener listener) {
      // Uses the stub session, with start() given the callback before bind() attaches the activity
      // at the end.
      PermissionSession session = PermissionFactory.newStubSession();
      session.start(new PermissionRequest() {
         @Override
         public boolean isGranted() {
            return PermissionCheckUtil.isRequestActive(this);
         }

         @Override
         public void showRationale(boolean hasPermission, String permission, boolean fromCache, int threshold, int errorCode) {
            PermissionDispatcher.dispatchRequest(this, hasPermission, permission, fromCache, threshold, errorCode);
         }

         @Override
         public void onShow() {
            PermissionStateUtil.resetState(this);
         }

         @Override
         public void onPermissionResult(boolean granted, boolean skipped, int errorCode, int permissionType) {
            // A granted result goes to onStateChanged with the skipped flag and type; any other
            // result calls onFailure.
            MessageBus.post(56);
            if (granted && listener != null) {
               listener.onStateChanged(skipped, permissionType);
            } else if (listener != null) {
               listener.onFailure();
            }
         }

         @Override
         public void request() {
            PermissionCheckUtil.finishRequest(this);
         }

         @Override
         public void cancel() {
            PermissionCheckUtil.reset(this);
         }

         // Calls onFailure for both values of enabled, after posting code 56.
         @Override
         public void onEnabledChanged(boolean enabled) {
            MessageBus.post(56);
            if (listener != null) {
               listener.onFailure();
            }

         }

         @Override
         public void onStateChanged(boolean isEnabled) {
            MessageBus.post(56);
            if (!isEnabled && listener != null) {
               listener.onFailure();
            }

         }
      });
      session.bind(activity);
   }

   /**
    * Static so the anonymous callbacks can clear the flag through ShopNavigator.this.
    */
   public static void setPendingRecharge(ShopNavigator navigator, boolean pending) {
      navigator.rechargePending = pending;
   }

   @Override
   public void onConfigChange() {
      LifecycleHooks.onConfigChange(this);
   }

   @Override
   public void onPageChanged(int royalLevel) {
      // Passes the requested level as the page's default; onSend opens the same page through
      // navigateTo with no level extra.
      Bundle bundle = new Bundle();
      bundle.putInt("intent_default_show_royal_level", royalLevel);
      ServiceRegistry.getInstance().getPreferences().startPage(RoyalLevelFragment.class, bundle);
   }

   @Override
   public void onSend() {
      ServiceRegistry.getInstance().getPreferences().navigateTo(RoyalLevelFragment.class);
   }

   @Override
   public void init() {
      LifecycleHooks.init(this);
   }

   @Override
   public void onUserLogin() {
      LifecycleHooks.onUserLogin(this);
   }

   @Override
   public List<UserChatFace> getRecentFaces(int placeType) {
      // Returns the cached list itself when it is null or empty, so the caller may receive null;
      // otherwise it builds a new list.
      List faces = (List)DataCache.getInstance().get("user_chat_face_list");
      if (faces != null && !faces.isEmpty()) {
         ArrayList matchingFaces = new ArrayList();
         Iterator faceIterator = faces.iterator();

         while(faceIterator.hasNext()) {
            UserChatFace face = (UserChatFace)faceIterator.next();
            // Faces whose place-type list is null or empty are skipped, so they never match any
            // placeType.
            List placeTypes = face.getShowPlaceType();
            if (CollectionUtils2.isNotEmpty(placeTypes)) {
               Iterator typeIterator = placeTypes.iterator();

               while(typeIterator.hasNext()) {
                  Integer type = (Integer)typeIterator.next();
                  // The break adds each face at most once, even if its list repeats the type.
                  // Example: with placeType 2, a face with [1, 2] is kept and a face with [1] is
                  // dropped.
                  if (type == placeType) {
                     matchingFaces.add(face);
                     break;
                  }
               }
            }
         }

         return matchingFaces;
      } else {
         return faces;
      }
   }

   @Override
   public void setVisible(boolean visible) {
      // A visible state does nothing; only hiding starts a session.
      if (visible) {
         return;
      }

      // Uses the non-stub session; its callbacks mostly post code 56 and pass no result back to
      // any caller.
      PermissionSession session = PermissionFactory.newSession();
      session.start(new PermissionRequest() {
         @Override
         public boolean isGranted() {
            return PermissionCheckUtil.isRequestActive(this);
         }

         @Override
         public void showRationale(boolean hasPermission, String permission, boolean fromCache, int threshold, int errorCode) {
            PermissionDispatcher.dispatchRequest(this, hasPermission, permission, fromCache, threshold, errorCode);
         }

         @Override
         public void onShow() {
            PermissionStateUtil.resetState(this);
         }

         @Override
         public void onPermissionResult(boolean granted, boolean skipped, int errorCode, int permissionType) {
            MessageBus.post(56);
         }

         @Override
         public void request() {
            PermissionCheckUtil.finishRequest(this);
         }

         @Override
         public void cancel() {
            PermissionCheckUtil.reset(this);
         }

         @Override
         public void onEnabledChanged(boolean enabled) {
            PermissionStateUtil.applyState(this, enabled);
         }

         @Override
         public void onStateChanged(boolean isEnabled) {
            MessageBus.post(56);
         }
      });
      // Binds to the activity held by the registry's preferences, because this method receives no
      // activity.
      session.bind(ServiceRegistry.getInstance().getPreferences().getActivity());
   }

   @Override
   public void onSelectionChanged(int privilegesType, boolean fromEvent) {
      SoundManager.playClick();
      Bundle bundle = new Bundle();
      bundle.putBoolean("page_from_event", fromEvent);
      bundle.putInt("coin_type", 3);
      // Only a privilegesType of 2 is forwarded; any other value leaves the extra absent rather
      // than storing that value.
      if (privilegesType == 2) {
         bundle.putInt("privileges_type", 2);
      }

      ServiceRegistry.getInstance().getPreferences().startPage(ShopFragment.class, bundle);
   }

   @Override
   public void onResume() {
      LifecycleHooks.onResume(this);
   }

   @Override
   public void onExpand() {
      SoundManager.playClick();
      Bundle bundle = new Bundle();
      bundle.putInt("coin_type", 2);
      ServiceRegistry.getInstance().getPreferences().startPage(ShopFragment.class, bundle);
   }

   @Override
   public void onResume5() {
      // Shares event code 10005 with onBack; the text label is what tells the two reports apart.
      EventReporter.trackEventCode(10005, "金币不足");
      SoundManager.playClick();
      Bundle bundle = new Bundle();
      bundle.putInt("coin_type", 1);
      ServiceRegistry.getInstance().getPreferences().startPage(ShopFragment.class, bundle);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
   }

   @Override
   public void onDestroy() {
      LifecycleHooks.onDestroy(this);
   }

   @Override
   public void onPause() {
      LifecycleHooks.onPause(this);
   }

   @Override
   public void onShowPanel() {
      SoundManager.playClick();
      Bundle bundle = new Bundle();
      bundle.putInt("coin_type", 3);
      ServiceRegistry.getInstance().getPreferences().startPage(ShopFragment.class, bundle);
   }

   @Override
   public void onStop() {
      // A lifecycle-named callback here opens the RL shop at position 6 instead of delegating to
      // LifecycleHooks.
      ShopNavigator.this.openRlShopWithPosition(6);
   }

   @Override
   public void onRefresh() {
      LifecycleHooks.onRefresh(this);
   }

   /**
    * The position travels in the "position" extra.
    */
   public final void openRlShopWithPosition(int position) {
      // Callers in this class pass 1, 2, 3, 4, 6, 7, 8, 9 and 10.
      Bundle bundle = new Bundle();
      bundle.putInt("position", position);
      // startPage returns to the shop page already in the stack, or opens one.
      ServiceRegistry.getInstance().getPreferences().startPage(RLShopFragment.class, bundle);
   }

   @Override
   public void onRefresh19() {
      // Posts a new close event on the LiveEventBus key "170"; no page is opened.
      LiveEventBus.get("170").post(new FastPayPageCloseEvent());
   }

   @Override
   public void onRefreshList() {
      ShopNavigator.this.openRlShopWithPosition(1);
   }

   @Override
   public void onRemove() {
      ShopNavigator.this.openRlShopWithPosition(7);
   }

   @Override
   public void onNext() {
      ServiceRegistry.getInstance().getPreferences().navigateTo(UniqueIdFragment.class);
   }

   @Override
   public void onHide() {
      // Opens the RL shop without a position extra, unlike openRlShopWithPosition.
      ServiceRegistry.getInstance().getPreferences().navigateTo(RLShopFragment.class);
   }

   @Override
   public void onCollapse() {
      ShopNavigator.this.openRlShopWithPosition(4);
   }

   @Override
   public boolean hasMore() {
      BaseFragment fragment = FastPayFragmentHolder.getInstance().getFragment();
      // False when the holder has no fragment; otherwise it reflects that fragment's page
      // visibility.
      return fragment != null ? fragment.isPageVisible() : false;
   }

   @Override
   public void onFollowChanged(boolean isGoldType, long reportRoomId) {
      // The same enabled guard as the purchase paths; when it fails, no fast-pay page opens.
      if (!ServiceRegistry.getInstance().getChatCallback().isEnabled()) {
         return;
      }

      Bundle bundle = new Bundle();
      bundle.putBoolean("isGoldType", isGoldType);
      bundle.putLong("reportRoomId", reportRoomId);
      ServiceRegistry.getInstance().getPreferences().startPage(FastPayTempFragment.class, bundle);
   }

   @Override
   public void onDelete() {
      ShopNavigator.this.openRlShopWithPosition(2);
   }

   @Override
   public void onSelect(int privilegesType) {
      this.onSelectionChanged(privilegesType, false);
   }

   @Override
   public void onDestroy2() {
      ShopNavigator.this.openRlShopWithPosition(8);
   }

   @Override
   public void onCancel() {
      ServiceRegistry.getInstance().getPreferences().navigateTo(FragmentExchangeShopFragment.class);
   }

   @Override
   public void onLoadFinish() {
      ShopNavigator.this.openRlShopWithPosition(3);
   }

   @Override
   public void onLoadStart() {
      ShopNavigator.this.openRlShopWithPosition(9);
   }

   @Override
   public void onTip(long couponId, double couponPaidGolds) {
      SoundManager.playClick();
      // Coupon id and paid amount travel as extras with coin_type 2, the same coin type as
      // onExpand and onBack.
      Bundle bundle = new Bundle();
      bundle.putLong("coupon_id", couponId);
      bundle.putDouble("coupon_paidgolds", couponPaidGolds);
      bundle.putInt("coin_type", 2);
      ServiceRegistry.getInstance().getPreferences().startPage(ShopFragment.class, bundle);
   }

   @Override
   public void onBack() {
      EventReporter.trackEventCode(10005, "钻石不足");
      SoundManager.playClick();
      Bundle bundle = new Bundle();
      bundle.putInt("coin_type", 2);
      ServiceRegistry.getInstance().getPreferences().startPage(ShopFragment.class, bundle);
   }

   @Override
   public boolean isEnabled() {
      // Binding takes priority: while the account needs binding, every call returns false and
      // shows a toast.
      if (app.session.UserManager.getInstance().needBindAccount()) {
         // The toast is shown directly only on the main looper; calls from other threads post it
         // to the main thread through ThreadUtils.
         if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.bind_account_content_recharge));
         } else {
            ThreadUtils.postToMain(() -> ToastUtil.showShort(ResourceUtils.getString(R.string.bind_account_content_recharge)));
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public void onLogout() {
      LifecycleHooks.onLogout(this);
   }

   @Override
   public int getType() {
      // getType, getSubType and getCount return the fixed values 2, 4 and 1.
      return 2;
   }

   @Override
   public int getSubType() {
      return 4;
   }

   @Override
   public List<SingleUserChatFace> getSingleFaces() {
      // Always returns a new list, empty when the cache holds nothing, so clearing or adding to
      // the result leaves the cached list as it was.
      ArrayList faces = new ArrayList();
      List cachedFaces = (List)DataCache.getInstance().get("single_user_chat_face_list");
      if (CollectionUtils2.isNotEmpty(cachedFaces)) {
         faces.addAll(cachedFaces);
      }

      return faces;
   }

   @Override
   public void setType(int tabType) {
      Bundle bundle = new Bundle();
      bundle.putInt("tabType", tabType);
      // The tab index is passed straight through as the tabType extra.
      ServiceRegistry.getInstance().getPreferences().startPage(NewFaceShopFragment.class, bundle);
   }

   @Override
   public void onItemSelected(int emojiId) {
      // Sends an EMOJI request with Op 1, the user's Idx and the chosen emoji id; the handler
      // below runs on the response.
      SocketManager.request(HallProtobuf.EmojiResponse.class).setRetryCount(HallProtobuf.Command.EMOJI.getNumber()).setTargetClass(HallProtobuf.EmojiRequest.class).putParam(
            "Command", HallProtobuf.Command.EMOJI
         )
         .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
         .putParam("Op", 1)
         .putParam("EmojiId", emojiId)
         .send(new ResponseHandler<HallProtobuf.EmojiResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.EmojiResponse> response) throws InvalidProtocolBufferException, JSONException {
               super.onResponse(response);
               // On success, this posts code 133, reports event 20295 with the emoji id, posts
               // code 56, and then posts "Room" on room channel "118", in that order.
               if (response.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                  MessageBus.post(133);
                  EventReporter.trackEventType1(20295, String.valueOf(emojiId));
                  MessageBus.post(56);
                  EventBus2.INSTANCE.observeRoom("118").post("Room");
               } else if (response.getData().getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                  ServiceRegistry.getInstance().getChatCallback().onResume5();
                  ToastUtil.showShort(ResourceUtils.getString(R.string.G_1360_31));
               } else if (response.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND) {
                  ToastUtil.showShort(ResourceUtils.getString(R.string.G_1360_32));
                  ServiceRegistry.getInstance().getChatCallback().onBack();
               } else {
                  ToastUtil.showShort(ResourceUtils.getString(R.string.G_1380_151));
               }
            }
         });
   }

   public final void startDirectRecharge(Activity activity, BuyData buyData, ChatCallback.ChatSendListener listener) {
      // Shared by openBuy and openConfirm after their guards pass; a new manager is built on every
      // call, and the callback is attached before launchRequest.
      PermissionManager manager = PermissionFactory.newPermissionManager();
      manager.attachCallback(new PermissionCallback() {
         @Override
         public void showRationale(boolean hasPermission, String permission, boolean fromCache, int threshold, int errorCode) {
            PermissionDispatcher.dispatchRequest(this, hasPermission, permission, fromCache, threshold, errorCode);
         }

         @Override
         public void onShow() {
            // Success is reported as soon as the flow is shown, before any purchase result, so a
            // later failure can follow an earlier onSuccess.
            if (listener != null) {
               listener.onSuccess();
            }

         }

         @Override
         public void onPermissionResult(boolean granted, boolean skipped, int errorCode, int permissionType) {
            // Does the same bookkeeping as openPurchase's result, but reports through
            // onStateChanged and onFailure on the send listener.
            ShopNavigator.setPendingRecharge(ShopNavigator.this, false);
            UserBasicInfo userInfo = UserManager.getInstance().getBasicInfo();
            userInfo.setRecharged(true);
            UserManager.getInstance().setBasicInfo(userInfo);
            MessageBus.post(56);
            if (granted && listener != null) {
               listener.onStateChanged(skipped, permissionType);
            } else if (listener != null) {
               listener.onFailure();
            }

            if (granted) {
               RoyalEntranceManager.refreshAccountRoyalInfo(1000L);
            }
         }

         @Override
         public void onEnabledChanged(boolean enabled) {
            PermissionStateUtil.applyState(this, enabled);
         }

         @Override
         public void onStateChanged(boolean isEnabled) {
            if (!isEnabled && listener != null) {
               listener.onFailure();
            }

         }
      });
      // Passes the caller's buyData to the manager unchanged.
      manager.launchRequest(activity, buyData);
   }

   @Override
   public int getCount() {
      return 1;
   }

   @Override
   public UserChatFace getFace(int placeType) {
      // Reads through the registry's chat callback, then filters the returned list in place with
      // clear() and addAll().
      List faces = ServiceRegistry.getInstance().getChatCallback().getSingleFaces();
      if (!CollectionUtils2.isEmpty(faces)) {
         ArrayList usableFaces = new ArrayList();
         Iterator faceIterator = faces.iterator();

         while(faceIterator.hasNext()) {
            // A face with no expiry (expiresTime 0 or less) is kept even when leftTime is 0. A
            // face with sale type 6 is dropped for a VIP level 1 user, while sale type 5 needs
            // only level 1.
            SingleUserChatFace face = (SingleUserChatFace)faceIterator.next();
            // keep only owned, unexpired faces the user's royal and VIP level allow
            if (face.isOwn()
               && face.getRoyalLevel() <= UserManager.getInstance().getGameInfo().getRealRoyLevel()
               && (face.getLeftTime() > 0L || face.getExpiresTime() <= 0L)
               && (face.getSaleType() != 5 || UserManager.getInstance().getGameInfo().getVipLevel() >= 1)
               && (face.getSaleType() != 6 || UserManager.getInstance().getGameInfo().getVipLevel() >= 2)) {
               usableFaces.add(face);
            }
         }

         // Skipped when the list is null or empty, because there is nothing to filter.
         faces.clear();
         faces.addAll(usableFaces);
      }

      // The wrapper always gets id 0, the owned flag and a fixed drawable, whatever the list
      // holds.
      UserChatFace chatFace = new UserChatFace();
      chatFace.setOwn(true);
      chatFace.setId(0);
      chatFace.setResId(R.drawable.single_chat_face);
      // A null list becomes empty here, so the wrapper is still returned, with no images.
      if (faces == null) {
         faces = new ArrayList();
      }

      // Place type 1 puts a blank face with id -1 at index 0. Example: two usable faces give three
      // images, and the first has id -1.
      if (placeType == 1) {
         SingleUserChatFace placeholderFace = new SingleUserChatFace();
         placeholderFace.setId(-1);
         faces.add(0, placeholderFace);
      }

      ArrayList images = new ArrayList();
      if (CollectionUtils2.isNotEmpty(faces)) {
         Iterator imageIterator = ((List<SingleUserChatFace>)faces).iterator();

         while(imageIterator.hasNext()) {
            SingleUserChatFace face = (SingleUserChatFace)imageIterator.next();
            UserChatFace.Img img = new UserChatFace.Img();
            img.setAnimalUrl(face.getAnimatUrl());
            img.setUrl(face.getUrl());
            img.setPreAnimalUrl(face.getPreAnimatUrl());
            img.setId(face.getId());
            img.setUniqueID(face.getUniqueID());
            img.setExpireTimes(face.getExpiresTime());
            img.setRoyalLevel(face.getRoyalLevel());
            // Sale type 5 maps to VIP level 1 and type 6 to level 2; other types leave the image's
            // VIP level unset.
            if (face.getSaleType() == 5) {
               img.setVipLevel(1);
            }

            if (face.getSaleType() == 6) {
               img.setVipLevel(2);
            }

            images.add(img);
         }
      }

      // The wrapper is always marked for place types 1 and 2, whichever placeType was requested.
      chatFace.setEmojiConfig(images);
      ArrayList placeTypes = new ArrayList();
      placeTypes.add(Integer.valueOf(1));
      placeTypes.add(Integer.valueOf(2));
      chatFace.setShowPlaceType(placeTypes);
      return chatFace;
   }

   @Override
   public void onCreate() {
      LifecycleHooks.onCreate(this);
   }

   @Override
   public List<PurchaseOrder> getFaces() {
      // Concatenates the stub items and then the request items, skipping either one when it is
      // null or empty, so the result is a new list and never null.
      List<PurchaseOrder> stubResult = PermissionFactory.getStubItems();
      List<PurchaseOrder> requestResult = PermissionFactory.getRequestItems();
      ArrayList<PurchaseOrder> orders = new ArrayList<>();
      if (!CollectionUtils2.isEmpty(stubResult)) {
         orders.addAll(stubResult);
      }

      if (!CollectionUtils2.isEmpty(requestResult)) {
         orders.addAll(requestResult);
      }

      return orders;
   }

   @Override
   public void onClear() {
   }

   @Override
   public void onLoadMore() {
      ShopNavigator.this.openRlShopWithPosition(10);
   }
}
