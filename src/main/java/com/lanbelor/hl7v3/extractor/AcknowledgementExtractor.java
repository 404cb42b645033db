/*
 * Returns the acknowledgement's type code string, or null when the CS object is null; a null
 * acknowledgement throws.
 */
package com.lanbelor.hl7v3.extractor;

import com.lanbelor.hl7v3.ws.interfaces.Acknowledgement;

public class AcknowledgementExtractor {

    public static String extractAcknowledgmentTypeCode(Acknowledgement acknowledgement) {
        return acknowledgement.getTypeCode() == null ? null : acknowledgement.getTypeCode().getCode();
    }

}
