package com.velvaren.request;

import com.velvaren.exception.VelvaRenEndpointException;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

public class VelvaRenRequestExecutor {

  public HttpResponse execute(HttpUriRequest request) {
    CloseableHttpClient httpClient = getHttpClient();
    
    CloseableHttpResponse response = null;
    try {
      // Both exception types are rethrown unchecked as VelvaRenEndpointException with the original
      // as cause.
      response = httpClient.execute(request);
    } catch (ClientProtocolException e) {
      throw new VelvaRenEndpointException(e);
    } catch (IOException e) {
      throw new VelvaRenEndpointException(e);
    }
    
    // Returned unconsumed; the caller reads status and entity from it.
    return response;
  }
  
  private CloseableHttpClient getHttpClient() {
    // Default builder settings; each execute call gets its own client.
    CloseableHttpClient httpClient = HttpClientBuilder.create().build();

    return httpClient;
  }
}
