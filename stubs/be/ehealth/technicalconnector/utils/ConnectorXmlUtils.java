/*
 * Stand-in for the eHealth connector's XML helper: toString gives the XML text of an object,
 * written by Jackson's XML mapper; bytes are taken as XML text already.
 */
package be.ehealth.technicalconnector.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import java.nio.charset.StandardCharsets;

public final class ConnectorXmlUtils {

    private static final XmlMapper MAPPER = XmlMapper.builder()
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .build();

    private ConnectorXmlUtils() {
    }

    public static String toString(Object object) {
        if (object instanceof byte[]) {
            return new String((byte[]) object, StandardCharsets.UTF_8);
        }
        try {
            return MAPPER.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Cannot write " + object.getClass().getName() + " as XML", e);
        }
    }
}
