/*
 * An eattest to send: test flag, the patient's niss, the treatment date and the attested services,
 * for the dentist of the EhealthRequest.
 */
package be.evvovia.eattest.model;

import be.evvovia.prescription.model.EhealthRequest;

import java.util.Date;
import java.util.List;

public interface EAttestRequest extends EhealthRequest {

    boolean getIsTest();

    String getNiss();

    Date getTreatmentDate();

    List<EAttestData> geteAttestData();
}
