package tracking;

/**
 * Whether the signed-in user is a returning player, as the hall's user-info reply last said.
 */
public class ReturnPlayerHolder {

    public static volatile boolean returnPlayer;

    public static void setReturnPlayer(boolean returnPlayer) {
        ReturnPlayerHolder.returnPlayer = returnPlayer;
    }
}
