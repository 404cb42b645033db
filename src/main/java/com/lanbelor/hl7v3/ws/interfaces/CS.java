/*
 * A single-method code holder, so a lambda can supply it.
 */
package com.lanbelor.hl7v3.ws.interfaces;

public interface CS {

    String getCode();

}
