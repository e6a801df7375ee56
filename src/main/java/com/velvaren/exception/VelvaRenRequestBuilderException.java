/*
 * Unchecked exception for request builder failures; each constructor hands its message and cause
 * straight to RuntimeException.
 */
package com.velvaren.exception;

/**
 * Exception for request builders.
 */
public class VelvaRenRequestBuilderException extends RuntimeException {

  private static final long serialVersionUID = -1960873785807520869L;

  public VelvaRenRequestBuilderException() {
    super();
  }

  public VelvaRenRequestBuilderException(String message, Throwable cause) {
    super(message, cause);
  }

  public VelvaRenRequestBuilderException(String message) {
    super(message);
  }

  /**
   * When only a cause is given, the message becomes that cause's toString, or null if the cause is
   * null.
   */
  public VelvaRenRequestBuilderException(Throwable cause) {
    super(cause);
  }
}
