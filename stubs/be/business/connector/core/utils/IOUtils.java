/*
 * Stand-in for the eHealth business connector's IO helper: opens a classpath resource.
 */
package be.business.connector.core.utils;

import java.io.InputStream;

public final class IOUtils {

    private IOUtils() {
    }

    public static InputStream getResourceAsStream(String location) {
        return IOUtils.class.getResourceAsStream(location);
    }
}
