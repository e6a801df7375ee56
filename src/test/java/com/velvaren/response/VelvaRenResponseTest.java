/*
 * Pins the status rule of VelvaRenResponse: it starts at -1 with a non-null error object, and
 * setStatusCode ignores values below 100, so 99 leaves -1 and a later 0 keeps 100.
 */
package com.velvaren.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.velvaren.model.VelvaRenNotificationResponse;
import org.junit.Test;

public class VelvaRenResponseTest {

  @Test
  public void statusIsUnsetUntilAtLeast100() {
    VelvaRenResponse response = new VelvaRenNotificationResponse();
    assertEquals(-1, response.getStatusCode());
    assertNotNull(response.getResponseError());
    response.setStatusCode(99);
    assertEquals(-1, response.getStatusCode());
    response.setStatusCode(100);
    assertEquals(100, response.getStatusCode());
    response.setStatusCode(0);
    assertEquals(100, response.getStatusCode());
    response.setStatusCode(404);
    assertEquals(404, response.getStatusCode());
  }
}
