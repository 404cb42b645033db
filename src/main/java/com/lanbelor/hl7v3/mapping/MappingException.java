/*
 * A checked exception that only wraps a cause; the MSA tests expect an HL7Exception cause.
 */
package com.lanbelor.hl7v3.mapping;

public class MappingException extends Exception {

    public MappingException(Throwable cause) {
        super(cause);
    }

}
