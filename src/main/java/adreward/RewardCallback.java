package adreward;

/**
 * The callback of a rewarded ad. MainFragment keeps one in a field; no member of it is called.
 */
public interface RewardCallback {
}
