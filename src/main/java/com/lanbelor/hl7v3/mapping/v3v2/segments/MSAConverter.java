/*
 * Fills an HL7 v2 MSA segment from an HL7 v3 acknowledgement. The acknowledgement type code goes
 * to the first field and the target message id root to the second. The first detail's text goes to
 * the third field. For versions 2.3 and 2.3.1 that text is always written; for other versions it
 * is written only when the code is neither AE nor CE. HAPI errors raised while setting fields
 * surface as MappingException.
 */
package com.lanbelor.hl7v3.mapping.v3v2.segments;

import ca.uhn.hl7v2.HL7Exception;
import ca.uhn.hl7v2.model.Segment;
import ca.uhn.hl7v2.util.Terser;

import com.lanbelor.hl7v3.extractor.AcknowledgementExtractor;
import com.lanbelor.hl7v3.mapping.MappingException;
import com.lanbelor.hl7v3.ws.interfaces.Acknowledgement;

import java.util.Arrays;

public class MSAConverter {

    public static void convertMSA(Segment msa, Acknowledgement acknowledgement) throws MappingException {

        try {

            // A null acknowledgement leaves the segment untouched instead of failing.
            if (acknowledgement == null) {
                return;
            }


            String msgAckTypeCode = AcknowledgementExtractor.extractAcknowledgmentTypeCode(acknowledgement);
            // Terser.set arguments are field, repetition, component and subcomponent, so this
            // writes MSA-1, first repetition, component 1, subcomponent 1.
            Terser.set(msa, 1, 0, 1, 1, msgAckTypeCode);

            // AE and CE mark an error acknowledgement; the flag decides below whether non-2.3
            // versions get the text field.
            boolean containsError = Arrays.asList("AE", "CE").contains(msgAckTypeCode);

            // Both the target message and its id must be present, otherwise MSA-2 stays empty.
            if (acknowledgement.getTargetMessage() != null && acknowledgement.getTargetMessage().getId() != null) {
                Terser.set(msa, 2, 0, 1, 1, acknowledgement.getTargetMessage().getId().getRoot()); // TODO right root ?
            }

            if (msa.getMessage().getVersion().equals("2.3") || msa.getMessage().getVersion().equals("2.3.1")) {
                // Only the first acknowledgement detail is read; an empty list or missing text
                // leaves MSA-3 unset.
                if (acknowledgement.getAcknowledgementDetail() != null && acknowledgement.getAcknowledgementDetail().size() > 0 && acknowledgement.getAcknowledgementDetail().get(0).getText() != null) {
                    Terser.set(msa, 3, 0, 1, 1, acknowledgement.getAcknowledgementDetail().get(0).getText().getValue());
                }
            } else {
                // Other versions only carry the text message when the acknowledgement is not an error
                if (!containsError) {
                    if (acknowledgement.getAcknowledgementDetail() != null && acknowledgement.getAcknowledgementDetail().size() > 0 && acknowledgement.getAcknowledgementDetail().get(0).getText() != null) {
                        Terser.set(msa, 3, 0, 1, 1, acknowledgement.getAcknowledgementDetail().get(0).getText().getValue());
                    }
                }
            }


        } catch (HL7Exception e) {
            throw new MappingException(e);
        }

    }

}
