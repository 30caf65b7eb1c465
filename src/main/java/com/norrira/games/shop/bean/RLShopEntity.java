package com.norrira.games.shop.bean;

/**
 * One cell of the royal shop grid: its id, type (-1 divider, 1 and 2 title, 3 item), name, icon
 * and red dot.
 */
public class RLShopEntity {

    private int id;
    private int type;
    private String name;
    private int icon;
    private boolean showRedDot;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }
}
