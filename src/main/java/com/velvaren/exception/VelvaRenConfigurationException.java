/*
 * Unchecked exception for invalid configuration; each constructor passes its message and cause
 * unchanged to RuntimeException, so callers need no throws clause.
 */
package com.velvaren.exception;

/**
 * Exception for invalid configuration.
 * 
 */
public class VelvaRenConfigurationException extends RuntimeException {
  
  private static final long serialVersionUID = 9163674695000760469L;

  /**
   * With no arguments, both the message and the cause stay null.
   */
  public VelvaRenConfigurationException() {
    super();
  }

  public VelvaRenConfigurationException(String message, Throwable cause) {
    super(message, cause);
  }

  public VelvaRenConfigurationException(String message) {
    super(message);
  }

  public VelvaRenConfigurationException(Throwable cause) {
    super(cause);
  }
}
