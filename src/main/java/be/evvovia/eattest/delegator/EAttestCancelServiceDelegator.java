/*
 * Cancels an eattest through the eHealth attest v2 connector and maps the answer back to an
 * EattestReply. delegate maps the request to a Kmehrmessage and builds the cancel request from it.
 * It then dumps request parts to disk, calls the attest service, and unwraps the answer into a
 * SendTransactionResponse. Finally it hands the builder request and that response to the reply
 * mapper. Dumps are written only when the configuration enables them, and only inside the
 * configured log directory. Connector failures become the project exception, which the route's
 * handler turns into a text reply.
 */
package be.evvovia.eattest.delegator;

import be.evvovia.EvvoviaConstants;
import be.evvovia.dagger.Configuration;
import be.evvovia.eattest.mapper.CancelTransactionResponseToEAttestReplyMapper;
import be.evvovia.eattest.mapper.EattestToCancelEattestMapper;
import be.evvovia.eattest.model.EAttestCancellationRequest;
import be.evvovia.eattest.model.EattestReply;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.utils.KmehrUtils;
import be.evvovia.utils.unification.Delegator;
import be.ehealth.business.mycarenetdomaincommons.domain.Ssin;
import be.ehealth.businessconnector.mycarenet.attestv2.builders.RequestObjectBuilderFactory;
import be.ehealth.businessconnector.mycarenet.attestv2.builders.impl.ResponseObjectBuilderImpl;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.CancelAttestBuilderRequest;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.InputReference;
import be.ehealth.businessconnector.mycarenet.attestv2.session.AttestSessionServiceFactory;
import be.ehealth.technicalconnector.exception.ConnectorException;
import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.SendTransactionResponse;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.CancelAttestationResponse;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.io.FileUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class EAttestCancelServiceDelegator extends Delegator<EAttestCancellationRequest, EattestReply> {

    public static final Logger LOGGER = LoggerFactory.getLogger(EAttestCancelServiceDelegator.class);
    private final EattestToCancelEattestMapper eattestToCancelEattestMapper;
    private final CancelTransactionResponseToEAttestReplyMapper cancelTransactionResponseToEAttestReplyMapper;
    private final Configuration configuration;

    @Inject
    public EAttestCancelServiceDelegator(EattestToCancelEattestMapper eattestToCancelEattestMapper,
                                         CancelTransactionResponseToEAttestReplyMapper cancelTransactionResponseToEAttestReplyMapper,
                                         Configuration configuration) {
        this.eattestToCancelEattestMapper = eattestToCancelEattestMapper;
        this.cancelTransactionResponseToEAttestReplyMapper = cancelTransactionResponseToEAttestReplyMapper;
        this.configuration = configuration;
    }

    /**
     * Builds the cancel request from the caller's test flag, a fresh InputReference, the niss
     * wrapped in Ssin, and the start period, using the current time when the start period is null.
     * Three dumps follow in order: the xades of the built request, the Kmehr request, and the raw
     * CancelAttestationResponse. Each dump takes its own date string. Only ConnectorException is
     * translated; runtime exceptions propagate unchanged.
     */
    @Override
    public EattestReply delegate(EAttestCancellationRequest input) {
        try {
            Kmehrmessage request = eattestToCancelEattestMapper.map(input);
            CancelAttestBuilderRequest cancelAttestBuilderRequest = RequestObjectBuilderFactory.getRequestObjectBuilder()
                    .buildCancelAttestationRequest(input.getIsTest(), new InputReference(), new Ssin(input.getNiss()), input.getStartPeriod() != null ? new DateTime(input.getStartPeriod()) : new DateTime(), request);
            logOnHardDrive(input, cancelAttestBuilderRequest.getCancelAttestationRequest().getXades(), KmehrUtils.getDateAsString(), "eattest-cancel-xades");
            logOnHardDrive(input, request, KmehrUtils.getDateAsString(), "eattest-cancel-request");

            CancelAttestationResponse cancelAttestationResponse = AttestSessionServiceFactory.getAttestService().cancelAttestation(cancelAttestBuilderRequest.getCancelAttestationRequest());
            // handleCancelResponseType gets the same CancelAttestationRequest object that was
            // sent, together with the service answer.
            SendTransactionResponse sendTransactionResponse = new ResponseObjectBuilderImpl().handleCancelResponseType(cancelAttestationResponse, cancelAttestBuilderRequest.getCancelAttestationRequest()).getSendTransactionResponse();
            logOnHardDrive(input, cancelAttestationResponse, KmehrUtils.getDateAsString(), "eattest-cancel-reply");
            return cancelTransactionResponseToEAttestReplyMapper.map(cancelAttestBuilderRequest, sendTransactionResponse);
        } catch (ConnectorException e) {
            LOGGER.error("Cannot consult eattest", e);
            // The ConnectorException is kept as the cause, and the code comes from the BAD_REQUEST
            // constant.
            throw new EvvoviaException(EvvoviaConstants.BAD_REQUEST, "Cannot consult eattest ", e);
        }
    }

    /**
     * Writes one object as XML text when dumping is on, creating the log directory first. For niss
     * N, date D and name eattest-cancel-reply, the file is
     * eattest-cancel-N-D-eattest-cancel-reply.xml in the log path. Text is encoded with the JVM
     * default charset. Any IOException from the path check or the write is swallowed, so a failed
     * dump does not stop the cancellation.
     */
    private void logOnHardDrive(EAttestCancellationRequest request, Object content, String dateAsString, String name) {
        if (configuration.isLogDmg()) {
            File directory = new File(configuration.getLogDmgPath());
            directory.mkdirs();
            try {
                File outputFile = new File(configuration.getLogDmgPath(), "eattest-cancel-" + request.getNiss() + "-" + dateAsString + "-" + name + ".xml");
                if (isInLogDirectory(outputFile)) {
                    FileUtils.writeStringToFile(outputFile, ConnectorXmlUtils.toString(content), Charset.defaultCharset());
                }
            } catch (IOException ignored) {

            }
        }
    }

    /**
     * Canonicalises both the directory (through ".") and the target, which resolves ".." segments
     * and symbolic links. Path.startsWith then compares whole name elements, not characters. A
     * niss with enough "/.." segments to climb out of the directory makes this return false, and
     * the write is skipped.
     */
    private boolean isInLogDirectory(File outputFile) throws IOException {
        File base = new File(configuration.getLogDmgPath(), ".").getCanonicalFile();
        return outputFile.getCanonicalFile().toPath().startsWith(base.toPath());
    }
}
