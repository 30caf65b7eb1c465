package app.solnenia.gift;

import com.norrira.games.shop.bean.RoyalRecordInfo;

import app.mvp.ContextProvider;

/**
 * The royal growth record page, fed one page of records at a time.
 */
public interface RoyalRecordView extends ContextProvider {

    /**
     * record is null when the page could not be loaded.
     */
    public void onRecordLoaded(RoyalRecordInfo record);
}
