/*
 * Writes attested services as CSV: one line a service, "nomenclature code;tooth;fee" (an absent
 * field left empty), and the lines joined by CRLF.
 */
package be.evvovia.eattest.mapper;

import be.evvovia.eattest.model.EAttestData;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class ToCsvMapper {

    @Inject
    public ToCsvMapper() {
    }

    public String map(EAttestData eAttestData) {
        return Objects.toString(eAttestData.getNomenclatureCode(), "") + ";" + Objects.toString(eAttestData.getTooth(), "") + ";"
                + (eAttestData.getFee() == null ? "" : eAttestData.getFee().toPlainString());
    }

    public String asString(List<String> csvs) {
        return String.join("\r\n", csvs);
    }
}
