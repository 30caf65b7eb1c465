package com.norrira.yallagames.entity;

/**
 * One game asset pack of the download configuration: the scene it belongs to (condition), its pack
 * number, its download weight and its name.
 */
public class GameResource {

    public int condition;
    String number;
    int weight;
    String name;

    public int getCondition() {
        return condition;
    }

    public String getNumber() {
        return number;
    }

    public int getWeight() {
        return weight;
    }

    public String getName() {
        return name;
    }
}
