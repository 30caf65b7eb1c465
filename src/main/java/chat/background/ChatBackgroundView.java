/*
 * Screen that receives the built background list, placeholders included.
 */
package chat.background;

import com.norrira.games.friends.entity.ChatBgData;

import java.util.List;

import app.mvp.ContextProvider;

public interface ChatBackgroundView extends ContextProvider {
    void showBackgrounds(List<ChatBgData> data);
}
