/*
 * Behind direct:AuthenticationDelegator: opens the eHealth session of the request's dentist and
 * answers its SAML token.
 */
package be.evvovia.authentication;

import be.evvovia.prescription.model.EhealthRequest;
import be.evvovia.utils.unification.Delegator;
import be.ehealth.technicalconnector.session.SAMLToken;
import be.ehealth.technicalconnector.session.Session;

import javax.inject.Inject;

public class AuthenticationDelegator extends Delegator<EhealthRequest, SAMLToken> {

    @Inject
    public AuthenticationDelegator() {
    }

    @Override
    public SAMLToken delegate(EhealthRequest input) {
        return Session.getInstance().createSession(input.getDentistNiss());
    }
}
