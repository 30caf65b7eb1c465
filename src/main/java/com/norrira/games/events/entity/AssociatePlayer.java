/*
 * Player subtype that adds the player's answer to entering a game, stored as an int code.
 */
package com.norrira.games.events.entity;

import com.norrira.games.service.entity.Player;

public class AssociatePlayer  extends Player {

    private int userConfirmIntoGame;

    public int getUserConfirmIntoGame() {
        return userConfirmIntoGame;
    }

    /**
     * A code of 1 means agree and 2 means reject. Any other value, including the default 0, makes
     * both isAgree and isReject return false.
     */
    public boolean isAgree() {
        return userConfirmIntoGame == 1;
    }

    public boolean isReject() {
        return userConfirmIntoGame == 2;
    }

    public void setUserConfirmIntoGame(int userConfirmIntoGame) {
        this.userConfirmIntoGame = userConfirmIntoGame;
    }
}
