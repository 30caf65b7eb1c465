package com.norrira.yallagames;

import java.util.Collections;
import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility to copy an array into an unmodifiable list, rejecting null elements.
 */
public final class UnmodifiableLists {
    /**
     * Throws NullPointerException for a null array or any null element. The result copies the
     * element references, so later writes to the array do not show.
     */
    public static <T> List<T> toUnmodifiableList(T[] array) {
        List<T> modifiableList = new ArrayList<>(array.length);
        for (T element : array) {
            Objects.requireNonNull(element);
            modifiableList.add(element);
        }
        return Collections.unmodifiableList(modifiableList);
    }
}
