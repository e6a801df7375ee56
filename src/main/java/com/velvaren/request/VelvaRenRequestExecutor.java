package com.velvaren.request;

import com.velvaren.exception.VelvaRenEndpointException;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.entity.BufferedHttpEntity;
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
      if (response.getEntity() != null) {
        response.setEntity(new BufferedHttpEntity(response.getEntity()));
      }
    } catch (ClientProtocolException e) {
      throw new VelvaRenEndpointException(e);
    } catch (IOException e) {
      throw new VelvaRenEndpointException(e);
    } finally {
      HttpClientUtils.closeQuietly(httpClient);
    }
    
    // Returned with its entity buffered; the caller reads status and entity from it.
    return response;
  }
  
  private CloseableHttpClient getHttpClient() {
    // Default builder settings; each execute call gets its own client, closed when the call ends.
    return HttpClientBuilder.create().build();
  }
}
