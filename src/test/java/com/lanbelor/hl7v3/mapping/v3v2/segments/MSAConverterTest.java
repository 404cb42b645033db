/*
 * Runs MSAConverter.convertMSA against real HAPI ACK messages and compares the encoded MSA
 * segment. One helper builds a stub acknowledgement with a chosen type code and target root and a
 * single detail whose text is Done. Another helper initialises the ACK and fetches its MSA by
 * name, so v2.3 and v2.5 ACKs share one path. The tests cover version-dependent detail copying,
 * missing input and wrapped HL7 errors.
 */
package com.lanbelor.hl7v3.mapping.v3v2.segments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ca.uhn.hl7v2.HL7Exception;
import ca.uhn.hl7v2.model.AbstractMessage;
import ca.uhn.hl7v2.model.Segment;
import ca.uhn.hl7v2.model.v25.message.ACK;
import ca.uhn.hl7v2.model.v25.segment.NTE;

import com.lanbelor.hl7v3.mapping.MappingException;
import com.lanbelor.hl7v3.ws.interfaces.Acknowledgement;
import com.lanbelor.hl7v3.ws.interfaces.AcknowledgementDetail;
import com.lanbelor.hl7v3.ws.interfaces.CS;
import com.lanbelor.hl7v3.ws.interfaces.TargetMessage;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class MSAConverterTest {

    private static Acknowledgement acknowledgement(String code, String root) {
        return new Acknowledgement() {
            public CS getTypeCode() {
                return () -> code;
            }

            public TargetMessage getTargetMessage() {
                // A null root gives a null target message rather than an identifier with a null
                // root.
                return root == null ? null : () -> () -> root;
            }

            public List<AcknowledgementDetail> getAcknowledgementDetail() {
                return Collections.singletonList(() -> () -> "Done");
            }
        };
    }

    private static String convert(AbstractMessage ack, Acknowledgement acknowledgement) throws Exception {
        ack.initQuickstart("ACK", null, "P");
        // get returns a Structure; casting it to Segment lets the same code serve any ACK version.
        Segment msa = (Segment) ack.get("MSA");
        MSAConverter.convertMSA(msa, acknowledgement);
        return msa.encode();
    }

    @Test
    public void fillsMsaOfAnAckFromTheAcknowledgement() throws Exception {
        assertEquals("MSA|AA|1.2|Done", convert(new ACK(), acknowledgement("AA", "1.2")));
    }

    @Test
    public void copiesDetailTextByVersion() throws Exception {
        // A v2.3 ACK receives the detail text in the third field.
        assertEquals("MSA|AE|1|Done", convert(new ca.uhn.hl7v2.model.v23.message.ACK(), acknowledgement("AE", "1")));
        // In v2.5 the AE and CE codes drop the detail text, although the AA case above keeps it.
        assertEquals("MSA|AE|1", convert(new ACK(), acknowledgement("AE", "1")));
        assertEquals("MSA|CE|1", convert(new ACK(), acknowledgement("CE", "1")));
    }

    @Test
    public void leavesMissingPartsEmpty() throws Exception {
        assertEquals("MSA|CA||Done", convert(new ACK(), acknowledgement("CA", null)));
        // With no acknowledgement every field stays empty, so the encoding is only the segment
        // name.
        assertEquals("MSA", convert(new ACK(), null));
    }

    @Test
    public void reportsHl7ErrorsAsMappingException() throws Exception {
        ACK ack = new ACK();
        try {
            // An NTE segment is passed where an MSA is expected, so the converter must fail and
            // wrap the HL7 error.
            MSAConverter.convertMSA(new NTE(ack, ack.getModelClassFactory()), acknowledgement("AA", "1"));
            fail();
        } catch (MappingException e) {
            assertTrue(e.getCause() instanceof HL7Exception);
        }
    }

}
