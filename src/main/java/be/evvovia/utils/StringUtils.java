/*
 * String helpers.
 */
package be.evvovia.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Whitespace is not trimmed, so " " is not empty.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
