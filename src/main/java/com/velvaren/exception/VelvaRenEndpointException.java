package com.velvaren.exception;

/**
 * All Exceptions from VelvaRen endpoints.
 */
public class VelvaRenEndpointException extends RuntimeException {
  
  /**
   * Unchecked; VelvaRenRequestExecutor wraps ClientProtocolException and IOException in it,
   * keeping the original cause.
   */
  private static final long serialVersionUID = -600006882385651287L;

  public VelvaRenEndpointException() {
    super();
  }

  public VelvaRenEndpointException(String message, Throwable cause) {
    super(message, cause);
  }

  public VelvaRenEndpointException(String message) {
    super(message);
  }

  public VelvaRenEndpointException(Throwable cause) {
    super(cause);
  }
}
