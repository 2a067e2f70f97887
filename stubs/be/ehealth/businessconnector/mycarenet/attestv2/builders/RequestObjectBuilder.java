/*
 * Stand-in for the eHealth connector's attest v2 request builder: it wraps the Kmehr message with
 * the patient's SSIN and makes a one-line xades from it, the SHA-256 digest of the message's XML
 * (no certificate signs it). The test flag, reference and date are taken and not used.
 */
package be.ehealth.businessconnector.mycarenet.attestv2.builders;

import be.ehealth.business.mycarenetdomaincommons.domain.Ssin;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.CancelAttestBuilderRequest;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.InputReference;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.SendAttestBuilderRequest;
import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.CancelAttestationRequest;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationRequest;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import org.joda.time.DateTime;

public class RequestObjectBuilder {

    public SendAttestBuilderRequest buildSendAttestationRequest(boolean isTest, InputReference inputReference, Ssin ssin, DateTime date, Kmehrmessage kmehrmessage) {
        return new SendAttestBuilderRequest(new SendAttestationRequest(ssin, kmehrmessage, xades(kmehrmessage)));
    }

    public CancelAttestBuilderRequest buildCancelAttestationRequest(boolean isTest, InputReference inputReference, Ssin ssin, DateTime date, Kmehrmessage kmehrmessage) {
        return new CancelAttestBuilderRequest(new CancelAttestationRequest(ssin, kmehrmessage, xades(kmehrmessage)));
    }

    private static byte[] xades(Kmehrmessage kmehrmessage) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(ConnectorXmlUtils.toString(kmehrmessage).getBytes(StandardCharsets.UTF_8));
            return ("<xades><DigestMethod>SHA-256</DigestMethod><DigestValue>" + Base64.getEncoder().encodeToString(digest)
                    + "</DigestValue></xades>").getBytes(StandardCharsets.UTF_8);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
