/*
 * Keeps notice providers in insertion order; add skips a provider already present by equals, and
 * getProviders hands out the live list, not a copy.
 */
package notice;

import java.util.ArrayList;
import java.util.List;

import noticecore.NoticeProvider;

/**
 * collection of notice providers
 *
 */
public class NoticeCollection {

    public List<NoticeProvider> providers = new ArrayList<>();

    public NoticeCollection() {
    }

    public void add(NoticeProvider provider) {

        if (!providers.contains(provider)) {
            providers.add(provider);
        }
    }


    /**
     * returns all available providers
     */
    public List<NoticeProvider> getProviders() {

        return providers;
    }
}
