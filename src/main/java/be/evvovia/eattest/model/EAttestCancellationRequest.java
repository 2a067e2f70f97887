/*
 * The cancel of a sent eattest: test flag, the patient's niss, the start of the period and the
 * invoicing number to cancel, for the dentist of the EhealthRequest.
 */
package be.evvovia.eattest.model;

import be.evvovia.prescription.model.EhealthRequest;

import java.util.Date;

public interface EAttestCancellationRequest extends EhealthRequest {

    boolean getIsTest();

    String getNiss();

    Date getStartPeriod();

    String getInvoicingNumber();
}
