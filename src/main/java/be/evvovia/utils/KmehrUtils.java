/*
 * Kmehr helpers: today's date in the project's day-month-year pattern.
 */
package be.evvovia.utils;

import be.evvovia.EvvoviaConstants;

import org.joda.time.DateTime;

public final class KmehrUtils {

    private KmehrUtils() {
    }

    public static String getDateAsString() {
        return new DateTime().toString(EvvoviaConstants.DATE_FORMAT);
    }
}
