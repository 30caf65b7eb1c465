/*
 * Mutable holder that pairs an int page source with a long source id. The constructor sets both,
 * and each setter can replace one later.
 */
package com.norrira.games.common.entity;

public class RoomItemActionEvent {
    private int pageSource;

    private long sourceId;

    public RoomItemActionEvent(int pageSource, long sourceId) {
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
