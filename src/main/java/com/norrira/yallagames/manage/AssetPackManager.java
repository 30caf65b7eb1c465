package com.norrira.yallagames.manage;

/**
 * Holds the progress of the game resource packs as last reported: the current pack and the
 * total; a total of 0 means no download is running.
 */
public class AssetPackManager {

    public int current;
    public int total;

    public static AssetPackManager getInstance() {
        return Holder.instance;
    }

    public void update(int current, int total) {
        this.current = current;
        this.total = total;
    }

    public static class Holder {
        public static AssetPackManager instance = new AssetPackManager();
    }
}
