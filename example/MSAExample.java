/*
 * Builds a stub Acknowledgement, initialises an HL7 v2.5 ACK, has MSAConverter fill the ACK's MSA
 * segment from the stub, and prints the encoded segment. The nested lambdas work because CS,
 * TargetMessage, II, AcknowledgementDetail and ED each declare a single method.
 */
import ca.uhn.hl7v2.model.v25.message.ACK;

import com.lanbelor.hl7v3.mapping.v3v2.segments.MSAConverter;
import com.lanbelor.hl7v3.ws.interfaces.Acknowledgement;
import com.lanbelor.hl7v3.ws.interfaces.AcknowledgementDetail;
import com.lanbelor.hl7v3.ws.interfaces.CS;
import com.lanbelor.hl7v3.ws.interfaces.TargetMessage;

import java.util.Collections;
import java.util.List;

public class MSAExample {

    public static void main(String[] args) throws Exception {
        Acknowledgement acknowledgement = new Acknowledgement() {
            public CS getTypeCode() {
                return () -> "AA";
            }

            public TargetMessage getTargetMessage() {
                // The outer lambda is TargetMessage.getId and the inner one is II.getRoot.
                return () -> () -> "2.16.840.1.113883.19";
            }

            public List<AcknowledgementDetail> getAcknowledgementDetail() {
                // The outer lambda is AcknowledgementDetail.getText and the inner one is
                // ED.getValue.
                return Collections.singletonList(() -> () -> "Message accepted");
            }
        };
        ACK ack = new ACK();
        // This sets up the MSH header with type ACK, no trigger event and processing id P before
        // the MSA is filled.
        ack.initQuickstart("ACK", null, "P");
        MSAConverter.convertMSA(ack.getMSA(), acknowledgement);
        System.out.println(ack.getMSA().encode());
    }

}
