package com.norrira.games.common.manager;

/**
 * The host list bundled for a business type, asked for last when neither the stored nor the
 * fallback list has an entry. No bundled list is part of these sources, so every type answers
 * null and the managers take their no-host path.
 */
public final class DefaultHosts {

    private DefaultHosts() {
    }

    public static String getDefaultHost(int bizType) {
        return null;
    }
}
