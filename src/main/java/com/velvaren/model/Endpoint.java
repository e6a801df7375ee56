package com.velvaren.model;

import com.velvaren.exception.VelvaRenEndpointException;
import com.velvaren.response.VelvaRenResponse;

/**
 * API endpoints that return responses
 */
public interface Endpoint<T extends VelvaRenResponse> {
  /**
   * T ties each endpoint to one VelvaRenResponse subtype; failures surface as
   * VelvaRenEndpointException.
   */
  T execute() throws VelvaRenEndpointException;
}
