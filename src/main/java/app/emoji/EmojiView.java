/*
 * Screen callbacks driven by EmojiPresenterImpl: it passes mall-filtered theme lists to
 * showEmojiList and reports each successful Op 1 emoji request by id.
 */
package app.emoji;

import android.widget.ImageView;

import com.norrira.games.service.entity.SingleUserChatFace;
import com.norrira.games.service.entity.UserChatFace;

import java.util.List;

import app.mvp.ContextProvider;

public interface EmojiView extends ContextProvider {

    void showEmojiList(List<UserChatFace> list, List<SingleUserChatFace> singleUserChatFaces);
    void onEmojiBought(int emojiId);
    void loadEmojiImage(ImageView view, String url, int position, int emojiId);
}
