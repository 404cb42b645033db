/*
 * A single-method view of the acknowledged message that gives its identifier, so a lambda can
 * supply it.
 */
package com.lanbelor.hl7v3.ws.interfaces;

public interface TargetMessage {

    II getId();

}
