/*
 * Holds a championship note's title, content and language id, with plain getters and setters and
 * no checks. It extends TargetHolder.
 */
package com.norrira.yallagames.ui.notice.data;

import app.ui.target.TargetHolder;

public class ChampionshipNoteData extends TargetHolder {
    private String content;
    private int languageId;
    private String title;

    public String getContent() {
        return this.content;
    }

    public int getLanguageId() {
        return this.languageId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
