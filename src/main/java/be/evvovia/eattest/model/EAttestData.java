/*
 * One attested service: its nomenclature code, the tooth it was done on and its fee.
 */
package be.evvovia.eattest.model;

import java.math.BigDecimal;

public class EAttestData {

    private String nomenclatureCode;
    private String tooth;
    private BigDecimal fee;

    public String getNomenclatureCode() {
        return nomenclatureCode;
    }

    public void setNomenclatureCode(String nomenclatureCode) {
        this.nomenclatureCode = nomenclatureCode;
    }

    public String getTooth() {
        return tooth;
    }

    public void setTooth(String tooth) {
        this.tooth = tooth;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }
}
