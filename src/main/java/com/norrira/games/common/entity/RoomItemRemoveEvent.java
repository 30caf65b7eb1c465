/*
 * Event naming a page source and a source id to remove. It does not override equals, so two events
 * with the same values are still distinct objects.
 */
package com.norrira.games.common.entity;

public class RoomItemRemoveEvent {
    private int pageSource;
    private long sourceId;

    public RoomItemRemoveEvent(int pageSource, long sourceId) {
        this.pageSource = pageSource;
        this.sourceId = sourceId;
    }

    public int getPageSource() {
        return pageSource;
    }

    public long getSourceId() {
        return sourceId;
    }

    public void setPageSource(int pageSource) {
        this.pageSource = pageSource;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }
}
