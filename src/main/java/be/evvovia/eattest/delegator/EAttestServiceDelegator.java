/*
 * Sends a new eattest through the eHealth attest v2 connector and maps the answer to an
 * EattestReply. delegate maps the request to a Kmehrmessage and wraps it in a send request dated
 * by the treatment date. It then dumps request parts to disk, calls the attest service, and
 * unwraps the answer into a SendTransactionResponse. Both the builder request and that response go
 * to the reply mapper. Dumps are written only when the configuration enables them, and only inside
 * the configured log directory. Connector failures become the project exception with a bad-request
 * code.
 */
package be.evvovia.eattest.delegator;

import be.evvovia.EvvoviaConstants;
import be.evvovia.dagger.Configuration;
import be.evvovia.eattest.mapper.EattestToSendTransactionRequestMapper;
import be.evvovia.eattest.mapper.SendTransactionResponseToEAttestReplyMapper;
import be.evvovia.eattest.model.EAttestRequest;
import be.evvovia.eattest.model.EattestReply;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.tariffication.errors.ErrorProcessor;
import be.evvovia.utils.KmehrUtils;
import be.evvovia.utils.unification.Delegator;
import be.ehealth.business.mycarenetdomaincommons.domain.Ssin;
import be.ehealth.businessconnector.mycarenet.attestv2.builders.RequestObjectBuilderFactory;
import be.ehealth.businessconnector.mycarenet.attestv2.builders.impl.ResponseObjectBuilderImpl;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.InputReference;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.SendAttestBuilderRequest;
import be.ehealth.businessconnector.mycarenet.attestv2.session.AttestSessionServiceFactory;
import be.ehealth.technicalconnector.exception.ConnectorException;
import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.SendTransactionResponse;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationRequest;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationResponse;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Date;

import javax.inject.Inject;

import org.apache.commons.io.FileUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EAttestServiceDelegator extends Delegator<EAttestRequest, EattestReply> {

    public static final Logger LOGGER = LoggerFactory.getLogger(EAttestServiceDelegator.class);
    private final EattestToSendTransactionRequestMapper eattestToSendTransactionRequestMapper;
    private final SendTransactionResponseToEAttestReplyMapper sendTransactionResponseToEAttestReplyMapper;
    private final ErrorProcessor errorProcessor;
    private final Configuration configuration;

    @Inject
    public EAttestServiceDelegator(EattestToSendTransactionRequestMapper eattestToSendTransactionRequestMapper,
                                   SendTransactionResponseToEAttestReplyMapper sendTransactionResponseToEAttestReplyMapper,
                                   ErrorProcessor errorProcessor,
                                   Configuration configuration) {
        this.eattestToSendTransactionRequestMapper = eattestToSendTransactionRequestMapper;
        this.sendTransactionResponseToEAttestReplyMapper = sendTransactionResponseToEAttestReplyMapper;
        this.errorProcessor = errorProcessor;
        this.configuration = configuration;

    }

    /**
     * Dates the request with the treatment date, or with the current moment when it is null. The
     * dumps are the builder's business content under the name eattest-xades, then the Kmehr
     * request, then the processed SendTransactionResponse; unlike the cancel path, the raw service
     * answer is not dumped.
     */
    @Override
    public EattestReply delegate(EAttestRequest input) {
        try {
            Kmehrmessage request = eattestToSendTransactionRequestMapper.map(input);
            SendAttestBuilderRequest sendAttestBuilderRequest = RequestObjectBuilderFactory.getRequestObjectBuilder().buildSendAttestationRequest(input.getIsTest(), new InputReference(), new Ssin(input.getNiss()), new DateTime(input.getTreatmentDate() == null ? new Date() : input.getTreatmentDate()), request);
            logOnHardDrive(input, sendAttestBuilderRequest.getBusinessContent(), KmehrUtils.getDateAsString(), "eattest-xades");
            logOnHardDrive(input, request, KmehrUtils.getDateAsString(), "eattest-request");
            SendAttestationRequest sendAttestationRequest = sendAttestBuilderRequest.getSendAttestationRequest();
            // The attest service is looked up from the session factory on every call rather than
            // kept in a field.
            SendAttestationResponse sendAttestationResponse = AttestSessionServiceFactory.getAttestService().sendAttestation(sendAttestationRequest);

            // handleSendResponseType receives the whole builder request, not only the
            // SendAttestationRequest, together with the service answer.
            SendTransactionResponse sendTransactionResponse = new ResponseObjectBuilderImpl().handleSendResponseType(sendAttestationResponse, sendAttestBuilderRequest).getSendTransactionResponse();
            logOnHardDrive(input, sendTransactionResponse, KmehrUtils.getDateAsString(), "eattest-reply");
            // The mapper also gets the builder request, so the reply can draw on what was sent as
            // well as on the answer.
            return sendTransactionResponseToEAttestReplyMapper.map(sendAttestBuilderRequest, sendTransactionResponse);
        } catch (ConnectorException e) {
            LOGGER.error("Cannot consult eattest", e);
            // The ConnectorException stays attached as the cause, and the code comes from the
            // BAD_REQUEST constant.
            throw new EvvoviaException(EvvoviaConstants.BAD_REQUEST, "Cannot consult eattest ", e);
        }
    }


    /**
     * Writes one object as XML text when dumping is on, creating the log directory first. For niss
     * N, date D and name eattest-reply, the file is eattest-N-D-eattest-reply.xml in the log path.
     * The JVM default charset sets the encoding. An IOException from the path check or the write
     * is swallowed, so the attestation call continues without the dump.
     */
    private void logOnHardDrive(EAttestRequest request, Object content, String dateAsString, String name) {
        if (configuration.isLogDmg()) {
            File directory = new File(configuration.getLogDmgPath());
            directory.mkdirs();
            try {
                File outputFile = new File(configuration.getLogDmgPath(), "eattest-" + request.getNiss() + "-" + dateAsString + "-" + name + ".xml");
                if (isInLogDirectory(outputFile)) {
                    FileUtils.writeStringToFile(outputFile, ConnectorXmlUtils.toString(content), Charset.defaultCharset());
                }
            } catch (IOException ignored) {

            }
        }
    }

    /**
     * Compares canonical forms, with ".." and symbolic links resolved, element by element. A name
     * that resolves outside the log directory, for instance through "/.." segments in the niss,
     * returns false and is never written.
     */
    private boolean isInLogDirectory(File outputFile) throws IOException {
        File base = new File(configuration.getLogDmgPath(), ".").getCanonicalFile();
        return outputFile.getCanonicalFile().toPath().startsWith(base.toPath());
    }
}
