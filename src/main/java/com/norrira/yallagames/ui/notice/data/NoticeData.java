/*
 * Holds a notice's title, content, language id and showPlace value, with plain getters and setters
 * and no validation. The class extends TargetHolder, and showPlace is stored as an unchecked int.
 */
package com.norrira.yallagames.ui.notice.data;

import app.ui.target.TargetHolder;

public class NoticeData extends TargetHolder {
    private String content;
    private int languageId;
    private int showPlace;
    private String title;

    public String getContent() {
        return this.content;
    }

    public int getLanguageId() {
        return this.languageId;
    }

    public int getShowPlace() {
        return this.showPlace;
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

    public void setShowPlace(int showPlace) {
        this.showPlace = showPlace;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
