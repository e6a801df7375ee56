package com.velvaren.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.velvaren.exception.VelvaRenEndpointException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.junit.Test;

public class VelvaRenRequestExecutorTest {

  @Test
  public void postReachesServerAndResponseComesBack() throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/push", exchange -> {
      byte[] body = ("got " + new String(exchange.getRequestBody().readAllBytes())).getBytes();
      exchange.sendResponseHeaders(201, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    try {
      HttpPost post = new HttpPost("http://127.0.0.1:" + server.getAddress().getPort() + "/push");
      post.setEntity(new StringEntity("hello"));
      HttpResponse response = new VelvaRenRequestExecutor().execute(post);
      assertEquals(201, response.getStatusLine().getStatusCode());
      assertEquals("got hello", EntityUtils.toString(response.getEntity()));
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void failuresComeOutAsEndpointExceptionWithCause() throws Exception {
    int port;
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    Throwable refused = causeOf(new HttpGet("http://127.0.0.1:" + port + "/x"));
    assertTrue(refused instanceof IOException && !(refused instanceof ClientProtocolException));
    assertTrue(causeOf(new HttpGet("/x")) instanceof ClientProtocolException);
  }

  private static Throwable causeOf(HttpUriRequest request) {
    try {
      new VelvaRenRequestExecutor().execute(request);
    } catch (VelvaRenEndpointException e) {
      return e.getCause();
    }
    fail("no VelvaRenEndpointException");
    return null;
  }
}
