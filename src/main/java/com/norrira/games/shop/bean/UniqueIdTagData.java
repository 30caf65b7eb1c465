/*
 * Holds two lists of UniqueIdTag, tags and searchTags, with plain accessors; either list is null
 * until set.
 */
package com.norrira.games.shop.bean;

import java.util.List;

public class UniqueIdTagData {
    List<UniqueIdTag> tags;
    List<UniqueIdTag> searchTags;

    public List<UniqueIdTag> getSearchTags() {
        return searchTags;
    }

    public void setSearchTags(List<UniqueIdTag> searchTags) {
        this.searchTags = searchTags;
    }

    public List<UniqueIdTag> getTags() {
        return tags;
    }

    public void setTags(List<UniqueIdTag> tags) {
        this.tags = tags;
    }
}
