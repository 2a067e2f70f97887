/*
 * A request made for a dentist through eHealth: who the dentist is.
 */
package be.evvovia.prescription.model;

public interface EhealthRequest {

    String getDentistLastName();

    String getDentistFirstName();

    String getDentistNihii();

    String getDentistNiss();
}
