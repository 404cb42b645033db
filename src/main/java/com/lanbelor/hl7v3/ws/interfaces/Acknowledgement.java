/*
 * A read-only view of an acknowledgement: its type code, target message and detail list.
 */
package com.lanbelor.hl7v3.ws.interfaces;

import java.util.List;

public interface Acknowledgement {

    CS getTypeCode();

    TargetMessage getTargetMessage();

    List<AcknowledgementDetail> getAcknowledgementDetail();

}
