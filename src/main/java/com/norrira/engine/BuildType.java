package com.norrira.engine;

/**
 * The environment a build is made for: FAT for test builds, PRO for release builds.
 */
public enum BuildType {
    FAT,
    PRO
}
