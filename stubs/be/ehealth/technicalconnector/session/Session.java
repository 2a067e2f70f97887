/*
 * Stand-in for the eHealth session (the eHealth sign-in is not rebuilt): createSession opens a
 * session for the subject and keeps its token, which the attest stand-in asks for.
 */
package be.ehealth.technicalconnector.session;

public final class Session {

    private static final Session INSTANCE = new Session();
    private volatile SAMLToken samlToken;

    private Session() {
    }

    public static Session getInstance() {
        return INSTANCE;
    }

    public SAMLToken createSession(String subject) {
        samlToken = new SAMLToken(subject);
        return samlToken;
    }

    public SAMLToken getSAMLToken() {
        return samlToken;
    }
}
