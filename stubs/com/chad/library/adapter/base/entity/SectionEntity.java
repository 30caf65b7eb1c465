// Replacement of BaseRecyclerViewAdapterHelper 2.9 (entity.SectionEntity), written from the project's calls: an item of a
// sectioned list, either a section header (with its title) or a content item (t).
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
