/*
 * Presenter holder that binds to the shared championship presenter and passes bridge events,
 * wrapped as JSON, to the game bridge singleton.
 */
package app.bridge;

import android.content.Context;

import com.norrira.games.common.base.ContextPresenterHolder;
import com.norrira.yallagames.NorriraGameBridge;

import app.util2.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBridgePresenter extends ContextPresenterHolder<BridgeView> implements BridgeCallback {

    public EventBridgePresenter(Context context) {
        super(context);
    }

    @Override
    public BridgeView createPresenter() {
        return ChampionshipPresenter.getInstance();
    }

    @Override
    public void dispatchEvent(int option, String param){
        // Puts the raw JSON text under data beside the option. For example, option 2 with {"a":1}
        // gives {"option":2,"data":{"a":1}}. Text that is not a JSON object throws, the error is
        // printed, and nothing is sent.
        try {
            JSONObject object = new JSONObject(param);
            JSONObject objectParam = new JSONObject();

            objectParam.put("option", option);
            objectParam.put("data", object);
            Logger2.info("luzhi","用户信息...." +objectParam);
            NorriraGameBridge.getInstance().sendChampionshipOption(objectParam.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
