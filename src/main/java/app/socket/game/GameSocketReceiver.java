/*
 * Turns game socket events into script-style call strings and passes them to the primary handler
 * from ServiceRegistry: onNetMsg, onNetClose, onNetOpen, onNetConnecting and onNetError. Each
 * argument is JSON text, and each event is also logged. Every handler catches any exception and
 * prints it, so a failure in building the JSON or in the handler does not reach the socket client
 * that called it.
 */
package app.socket.game;

import com.norrira.games.service.entity.GamePlayDetailInfo;

import app.game.ServiceRegistry;
import app.util2.Logger2;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameSocketReceiver implements GameSocketListener {

    @Override
    public void onMessage(byte[] data) {
        try{
            // org.json wraps the byte array element by element, so bytes {1, -2} are forwarded as
            // onNetMsg([1,-2]).
            JSONArray jsonArray = new JSONArray(data);
            ServiceRegistry.getInstance().getPrimaryHandler().onChatMessage("onNetMsg(" + jsonArray + ")");
            Logger2.info("GameSocketReceiver", "游戏服收到消息" + jsonArray);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClose(String address) {
        try{
            JSONObject jsonObject = new JSONObject();
            // The argument is an object with the address under "url", giving
            // onNetClose({"url":"<address>"}).
            jsonObject.put("url", address);
            ServiceRegistry.getInstance().getPrimaryHandler().onChatMessage("onNetClose(" + jsonObject + ")");
            Logger2.info("GameSocketReceiver", "游戏服连接Close。。。。");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onOpen() {
        try{
            JSONObject jsonObject = new JSONObject();
            // connectType is always 1 here. The result is onNetOpen({"connectType":1}) plus a
            // gameId entry when one is available.
            jsonObject.put("connectType", 1);
            GamePlayDetailInfo info = ServiceRegistry.getInstance().getPrimaryHandler().getGameDetail();
            // gameId is added only when both the game detail and its game info exist; a null type
            // inside the info throws and is caught below, so no open message is sent.
            if (info != null && info.getGameInfo() != null) {
                jsonObject.put("gameId", info.getGameInfo().getType().getId());
            }
            ServiceRegistry.getInstance().getPrimaryHandler().onChatMessage("onNetOpen(" + jsonObject + ")");
            Logger2.info("GameSocketReceiver", "游戏服连接成功。。。。");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onConnecting() {
        try{
            ServiceRegistry.getInstance().getPrimaryHandler().onChatMessage("onNetConnecting()");
            Logger2.info("GameSocketReceiver", "游戏服正在连接。。。。");
        } catch (Exception e){
            e.printStackTrace();
        }
    }



    @Override
    public void onError(String address) {
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", address);
            // Same shape as the close message, with the address under "url".
            ServiceRegistry.getInstance().getPrimaryHandler().onChatMessage("onNetError(" + jsonObject + ")");
            Logger2.info("GameSocketReceiver", "游戏服连接Error。。。。");
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
