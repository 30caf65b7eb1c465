package social;

import app.friends.FriendsView;

/**
 * Holds the social page that is shown now, so message updates reach one view; the page sets
 * itself on creation and null when its view goes away.
 */
public class SocialMsgCenter {
    private static final SocialMsgCenter INSTANCE = new SocialMsgCenter();

    private FriendsView socialView;

    public static SocialMsgCenter getInstance() {
        return INSTANCE;
    }

    public void setSocialView(FriendsView socialView) {
        this.socialView = socialView;
    }
}
