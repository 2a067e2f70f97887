/*
 * Stand-in for the eHealth SAML token, the proof of a signed-in session: it names its subject;
 * no assertion or certificate stands behind it.
 */
package be.ehealth.technicalconnector.session;

public class SAMLToken {

    private final String subject;

    SAMLToken(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return subject;
    }
}
