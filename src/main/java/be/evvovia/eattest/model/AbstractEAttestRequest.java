/*
 * What the eattest JSON requests share: the test flag, the patient's niss and the dentist.
 */
package be.evvovia.eattest.model;

import be.evvovia.prescription.model.EhealthRequest;

/**
 * Bean filled by JSON binding through its setters; as an EhealthRequest it gives the mappers and
 * AuthenticationDelegator the dentist.
 */
public abstract class AbstractEAttestRequest implements EhealthRequest {

    /**
     * Named getIsTest and setIsTest, so the bean property is isTest, as in the "isTest":true of
     * the test bodies.
     */
    private boolean isTest;
    private String niss;
    private String dentistLastName;
    private String dentistFirstName;
    private String dentistNihii;
    private String dentistNiss;

    public boolean getIsTest() {
        return isTest;
    }

    public void setIsTest(boolean isTest) {
        this.isTest = isTest;
    }

    /**
     * The patient; both mappers put it into the Kmehr folder as the patient's inss.
     */
    public String getNiss() {
        return niss;
    }

    public void setNiss(String niss) {
        this.niss = niss;
    }

    @Override
    public String getDentistLastName() {
        return dentistLastName;
    }

    public void setDentistLastName(String dentistLastName) {
        this.dentistLastName = dentistLastName;
    }

    @Override
    public String getDentistFirstName() {
        return dentistFirstName;
    }

    public void setDentistFirstName(String dentistFirstName) {
        this.dentistFirstName = dentistFirstName;
    }

    /**
     * The send mapper builds the header id from it as NIHII, a dot and today's date.
     */
    @Override
    public String getDentistNihii() {
        return dentistNihii;
    }

    public void setDentistNihii(String dentistNihii) {
        this.dentistNihii = dentistNihii;
    }

    /**
     * AuthenticationDelegator opens the eHealth session with this value.
     */
    @Override
    public String getDentistNiss() {
        return dentistNiss;
    }

    public void setDentistNiss(String dentistNiss) {
        this.dentistNiss = dentistNiss;
    }
}
