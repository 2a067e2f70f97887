/*
 * Turns a prescriber's address into a Kmehr address, field by field.
 */
package be.evvovia.mapper;

import be.evvovia.prescription.model.Address;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.AddressType;

import javax.inject.Inject;

public class AddressMapper {

    @Inject
    public AddressMapper() {
    }

    /**
     * Copies the five fields as they are, nulls included, with houseNumber going to housenumber; a
     * null address throws NullPointerException at the first getter.
     */
    public AddressType map2(Address address) {
        AddressType addressType = new AddressType();
        addressType.setStreet(address.getStreet());
        addressType.setHousenumber(address.getHouseNumber());
        addressType.setZip(address.getZip());
        addressType.setCity(address.getCity());
        addressType.setCountry(address.getCountry());
        return addressType;
    }
}
