/*
 * Holds one AccountSignInTimeInfo as a public field so it can travel as an Event.
 */
package app.event.model;

import com.norrira.games.events.entity.AccountSignInTimeInfo;

import app.event2.Event;

public class SignInTimeHolder extends Event {
    public AccountSignInTimeInfo signInTimeInfo;
    public SignInTimeHolder(AccountSignInTimeInfo signInTimeInfo) {
        this.signInTimeInfo = signInTimeInfo;
    }
}
