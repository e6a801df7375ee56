package com.velvaren.response;

/**
 * All API responses should extend this class here
 */
public abstract class VelvaRenResponse {
  
  /**
   * Represents the Http Status Code returned from the Http request.<br/><br/>
   * -1: No status code has been set yet<br/>
   */
  private int statusCode = -1;
  
  /**
   * Starts as a default-constructed error, so it is non-null until setResponseError(null).
   */
  private VelvaRenResponseError responseError = new VelvaRenResponseError();
  
  // Values below 100 are ignored
  public void setStatusCode(int statusCode) {
    // For example, setStatusCode(0) keeps -1, meaning unset; 404 is stored.
    if(statusCode >= 100) {
      this.statusCode = statusCode;
    }
  }
  
  public int getStatusCode() {
    return this.statusCode;
  }

  public VelvaRenResponseError getResponseError() {
    return responseError;
  }

  public void setResponseError(VelvaRenResponseError responseError) {
    this.responseError = responseError;
  } 
}
