/*
 * Keeps app-wide collaborators, each in its own field, and each setter also adds the object to a
 * shared listeners list. Each notify method passes one lifecycle event to every entry of that list
 * in registration order, and the login and logout variants then also tell LudoShared. A shared
 * instance lives in Holder and is reached through getInstance, while the public constructors allow
 * separate registries with their own lists. The registry also owns a side-panel position model and
 * a feature switch, and hands out the preferences view under several service getters.
 */
package app.game;

import com.nortavo.shared.bridge.LudoShared;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.game.timer.TimerListener;

import app.game.achievement.GameRoomView;

import app.game.achievement.GamePlayCallback;

import app.game.achievement.AchievementCallback;

import app.game.chat.ChatCallback;

import app.room.ui.RoomView2;

import navigation.ActivityNavigator;

import app.room.callback.RoomCallback;

import app.collection.view.CollectionView;

import app.game.board.BoardEventListener;

import app.game.dym.DymRoomListener;

import category.CouponCallback;

import app.game.room.RoomEventListener;

import user.session.UserSession;

public class ServiceRegistry {
   /**
    * Every notify method walks this list in order. addListener adds an object only if no equal one
    * is present, and setters other than setRoomView never remove the object they replace, so an
    * earlier value keeps receiving events.
    */
   public List<LifecycleListener> listeners = new ArrayList();
   public UserSession userSession;
   public CollectionView collectionView;
   public RoomCallback roomCallback;
   public AchievementCallback achievementCallback;
   public GamePlayCallback gamePlayCallback;
   public ActivityNavigator navigator;
   public GameRoomView gameRoomView;
   public CouponCallback couponCallback;
   public ChatCallback chatCallback;
   public RoomEventListener roomEventListener;
   public TimerListener timerListener;
   public RoomView2 roomView;
   public DymRoomListener dymRoomListener;
   public BoardEventListener boardEventListener;

   /**
    * The token is never read; this just runs the no-argument constructor, and Holder calls it with
    * null.
    */
   public ServiceRegistry(RegistryToken token) {
      this();
   }

   /**
    * Returns the instance created when Holder is first initialized; objects registered on other
    * ServiceRegistry instances are not reached by its notify calls.
    */
   public static ServiceRegistry getInstance() {
      return Holder.instance;
   }

   public ChatCallback getChatCallback() {
      return this.chatCallback;
   }

   public CouponCallback getCouponCallback() {
      return this.couponCallback;
   }

   /**
    * Also registers the callback for lifecycle events; calling this twice with the same object
    * leaves a single list entry.
    */
   public void setChatCallback(ChatCallback chatCallback) {
      this.chatCallback = chatCallback;
      this.addListener(chatCallback);
   }

   public void setCouponCallback(CouponCallback couponCallback) {
      this.couponCallback = couponCallback;
      this.addListener(couponCallback);
   }

   /**
    * Returns collectionView, the value stored by setPreferences.
    */
   public CollectionView getPreferences() {
      return this.collectionView;
   }

   public BoardEventListener getBoardEventListener() {
      return this.boardEventListener;
   }

   public DymRoomListener getDymRoomListener() {
      return this.dymRoomListener;
   }

   public RoomEventListener getRoomEventListener() {
      return this.roomEventListener;
   }

   public TimerListener getTimerListener() {
      return this.timerListener;
   }

   public RoomCallback getRoomCallback() {
      return this.roomCallback;
   }

   public void setUserSession(UserSession userSession) {
      this.userSession = userSession;
      this.addListener(userSession);
   }

   public AchievementCallback getAchievementCallback() {
      return this.achievementCallback;
   }

   /**
    * Returns the callback stored by setGamePlayCallback.
    */
   public GamePlayCallback getPrimaryHandler() {
      return this.gamePlayCallback;
   }

   /**
    * contains compares with equals, so an object passed to two setters, say both setChatCallback
    * and setCouponCallback, is listed once and gets each event once.
    */
   public final void addListener(LifecycleListener listener) {
      if (!this.listeners.contains(listener)) {
         this.listeners.add(listener);
      }

   }

   public void setPreferences(CollectionView collectionView) {
      this.collectionView = collectionView;
      this.addListener(collectionView);
   }

   public void setDymRoomListener(DymRoomListener dymRoomListener) {
      this.dymRoomListener = dymRoomListener;
      this.addListener(dymRoomListener);
   }

   public void setBoardEventListener(BoardEventListener boardEventListener) {
      this.boardEventListener = boardEventListener;
      this.addListener(boardEventListener);
   }

   public void setTimerListener(TimerListener timerListener) {
      this.timerListener = timerListener;
      this.addListener(timerListener);
   }

   public void setRoomEventListener(RoomEventListener roomEventListener) {
      this.roomEventListener = roomEventListener;
      this.addListener(roomEventListener);
   }

   /**
    * Unlike the other setters, this takes the previous view out of the list before registering the
    * new one, so only the current view receives events.
    */
   public void setRoomView(RoomView2 roomView) {
      // The identity check keeps a repeated call with the same view from removing and re-adding
      // it, which would move it to the end of the notify order.
      if (this.roomView != null && this.roomView != roomView) {
         this.listeners.remove(this.roomView);
      }
      this.roomView = roomView;
      this.addListener(roomView);
   }

   public RoomView2 getRoomView() {
      return this.roomView;
   }

   public void setRoomCallback(RoomCallback roomCallback) {
      this.roomCallback = roomCallback;
      this.addListener(roomCallback);
   }

   public void setAchievementCallback(AchievementCallback achievementCallback) {
      this.achievementCallback = achievementCallback;
      this.addListener(achievementCallback);
   }

   public void setGamePlayCallback(GamePlayCallback gamePlayCallback) {
      this.gamePlayCallback = gamePlayCallback;
      this.addListener(gamePlayCallback);
   }

   public GameRoomView getGameRoomView() {
      return this.gameRoomView;
   }

   public void setGameRoomView(GameRoomView gameRoomView) {
      this.gameRoomView = gameRoomView;
      this.addListener(gameRoomView);
   }

   /**
    * Returns the navigator stored by setNavigator.
    */
   public ActivityNavigator getGateway() {
      return this.navigator;
   }

   public void setNavigator(ActivityNavigator navigator) {
      this.navigator = navigator;
      this.addListener(navigator);
   }

   /**
    * Listeners get onLogout first, in registration order, and LudoShared is told afterwards even
    * when the list is empty; if a listener throws, the loop stops and the LudoShared call is
    * skipped.
    */
   public void notifyLogout() {
      // This check only avoids building an iterator; an empty list would notify nobody either way.
      if (!this.listeners.isEmpty()) {
         // A listener that adds or removes a list entry from inside its callback changes the list
         // mid-walk, and the ArrayList iterator then throws ConcurrentModificationException on its
         // next step.
         Iterator<LifecycleListener> iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            LifecycleListener listener = iterator.next();
            listener.onLogout();
         }
      }

      LudoShared.Companion.onUserLogout();
   }

   /**
    * Same walk as notifyLogout but calls onStart and tells nothing outside the list.
    */
   public void notifyStart() {
      if (!this.listeners.isEmpty()) {
         Iterator<LifecycleListener> iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            LifecycleListener listener = iterator.next();
            listener.onStart();
         }
      }

   }

   public void notifyResume() {
      if (!this.listeners.isEmpty()) {
         Iterator<LifecycleListener> iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            LifecycleListener listener = iterator.next();
            listener.onResume();
         }
      }

   }

   public void notifyRefresh() {
      if (!this.listeners.isEmpty()) {
         Iterator<LifecycleListener> iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            LifecycleListener listener = iterator.next();
            listener.onRefresh();
         }
      }

   }

   public void notifyPause() {
      if (!this.listeners.isEmpty()) {
         Iterator<LifecycleListener> iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            LifecycleListener listener = iterator.next();
            listener.onPause();
         }
      }

   }

   /**
    * Only objects registered before this call receive init; setters called later do not replay it.
    */
   public void notifyInit() {
      if (!this.listeners.isEmpty()) {
         Iterator<LifecycleListener> iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            LifecycleListener listener = iterator.next();
            listener.init();
         }
      }

   }

   public void notifyConfigChange() {
      if (!this.listeners.isEmpty()) {
         Iterator<LifecycleListener> iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            LifecycleListener listener = iterator.next();
            listener.onConfigChange();
         }
      }

   }

   public void notifyCreate() {
      if (!this.listeners.isEmpty()) {
         Iterator<LifecycleListener> iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            LifecycleListener listener = iterator.next();
            listener.onCreate();
         }
      }

   }

   /**
    * Entries stay in the list after onDestroy, so the same objects still receive any later notify
    * call.
    */
   public void notifyDestroy() {
      if (!this.listeners.isEmpty()) {
         Iterator<LifecycleListener> iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            LifecycleListener listener = iterator.next();
            listener.onDestroy();
         }
      }

   }

   /**
    * Mirrors notifyLogout: listeners get onUserLogin first, then LudoShared.Companion.onUserLogin
    * runs.
    */
   public void notifyLogin() {
      if (!this.listeners.isEmpty()) {
         Iterator<LifecycleListener> iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            LifecycleListener listener = iterator.next();
            listener.onUserLogin();
         }
      }

      LudoShared.Companion.onUserLogin();
   }

   public UserSession getUserSession() {
      return this.userSession;
   }

   /**
    * Starts with an empty listener list and every reference field null except gamePanel and
    * features.
    */
   public ServiceRegistry() {}

   // Lazily holds the shared instance.
   public static class Holder {
      public static ServiceRegistry instance = new ServiceRegistry(null);
   }
    /**
     * The game page's side panel, placed beside the board per game by the game's position
     * report; any report but status 1 hides it.
     */
    public final GamePanel gamePanel = new GamePanel();

    /**
     * Returns the one panel this registry owns; callers change it in place, since the field is
     * final.
     */
    public GamePanel getGameView() {
        return gamePanel;
    }

    /**
     * Plain public state that callers read after each position report: a shown flag, a layout code
     * and a left/top pair.
     */
    public static class GamePanel {
        /**
         * Layout codes written by place: 0 for the board, 1 for domino, 2 for snake.
         */
        public static final int LAYOUT_BOARD = 0;
        public static final int LAYOUT_DOMINO = 1;
        public static final int LAYOUT_SNAKE = 2;

        public boolean shown;
        public int layout;
        public int left;
        public int top;

        /**
         * Clears only shown. Layout, left and top keep their last values, so readers must check
         * shown first; for example, showDominoSpanner(40, 12) then hideSpanner leaves layout 1,
         * left 40, top 12 and shown false.
         */
        public void hidePanel() {
            shown = false;
        }

        public void setPosition(int left, int top) {
            place(LAYOUT_BOARD, left, top);
        }

        public void setDominoPosition(int left, int top) {
            place(LAYOUT_DOMINO, left, top);
        }

        public void setSnakePosition(int left, int top) {
            place(LAYOUT_SNAKE, left, top);
        }

        /* The same jobs under the names GameBridge's position report uses. */
        public void hideSpanner() {
            hidePanel();
        }

        /**
         * Ludo takes the board layout, code 0.
         */
        public void showLudoSpanner(int left, int top) {
            setPosition(left, top);
        }

        public void showDominoSpanner(int left, int top) {
            setDominoPosition(left, top);
        }

        public void showSnakeSpanner(int left, int top) {
            setSnakePosition(left, top);
        }

        /**
         * Package-private, so code outside app.game must choose a layout through the named
         * setters; it sets all three values and then marks the panel shown.
         */
        void place(int layout, int left, int top) {
            this.layout = layout;
            this.left = left;
            this.top = top;
            shown = true;
        }
    }

    /*
     * The hall's single-purpose services (recharge, shop pages, links, watching, the share
     * report) are all jobs of the hall navigator that getPreferences() hands out.
     */
    public CollectionView getRechargeService() {
        // Null until setPreferences runs, and a new view set there changes what all nine of these
        // getters return at once.
        return collectionView;
    }

    public CollectionView getEventService() {
        return collectionView;
    }

    public CollectionView getUserService() {
        return collectionView;
    }

    public CollectionView getGiftService() {
        return collectionView;
    }

    public CollectionView getLinkService() {
        return collectionView;
    }

    public CollectionView getAccountService() {
        return collectionView;
    }

    public CollectionView getGameService() {
        return collectionView;
    }

    public CollectionView getRoomService() {
        return collectionView;
    }

    /**
     * Despite the name, this returns the same collectionView and not a separate configuration
     * object.
     */
    public CollectionView getGameConfig() {
        return collectionView;
    }
    /** The hall's feature switch of the tourist bind gate (on unless turned off). */
    public final Features features = new Features();

    /**
     * Returns this registry's one Features object; switching it off there is seen by every later
     * reader of the same registry.
     */
    public Features getFeatures() {
        return features;
    }

    public static class Features {
        /**
         * Starts true and nothing in this class sets it false, so it changes only when a caller
         * writes this public field.
         */
        public boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
