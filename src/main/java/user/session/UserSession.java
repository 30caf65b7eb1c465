package user.session;

import com.norrira.games.service.entity.Player;

import app.game.LifecycleListener;

/**
 * Interface for managing user session state.
 */
public interface UserSession extends LifecycleListener {
  /**
   * Returns whether the user is currently logged in.
   */
  boolean isLoggedIn();

  /**
   * Returns the current player's entity data.
   */
  Player getMe();

  /**
   * Returns the user's display name.
   */
  String getNickName();

  /**
   * Returns the user's pretty ID.
   */
  long getPrettyId();

  /**
   * Returns the user's authentication token.
   */
  String getUserToken();

  boolean isAdmin();

  String getHeadImage();

  int getUserId();

  int getCountry();

  int getRoyalLevel();

  /**
   * Nothing in this interface relates getPlayer to getMe; both return a Player, so implementations
   * decide whether they match.
   */
  Player getPlayer();
}
