/*
 * Runs VelvaRenRequestExecutor against local servers: an echoing HttpServer, a raw socket that
 * watches for the connection close, a port with no listener and a URI with no host. Failures must
 * come out as VelvaRenEndpointException carrying the underlying exception as cause.
 */
package com.velvaren.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.velvaren.exception.VelvaRenEndpointException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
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
    // Port 0 lets the OS pick a free port, which is read back through getAddress when the URL is
    // built.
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
  public void connectionIsClosedWhenExecuteReturnsAndBodyStaysReadable() throws Exception {
    try (ServerSocket server = new ServerSocket(0)) {
      CompletableFuture<Integer> afterResponse = CompletableFuture.supplyAsync(() -> {
        try (Socket socket = server.accept()) {
          // Caps each read at two seconds, so a client that never closes gives a timeout; the
          // catch turns that into -2 instead of a hang.
          socket.setSoTimeout(2000);
          socket.getInputStream().read(new byte[4096]);
          socket.getOutputStream().write(
              "HTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\nok".getBytes(StandardCharsets.US_ASCII));
          // Returns -1 only when the client has closed the connection after receiving the
          // response.
          return socket.getInputStream().read();
        } catch (IOException e) {
          return -2;
        }
      });
      HttpResponse response = new VelvaRenRequestExecutor()
          .execute(new HttpGet("http://127.0.0.1:" + server.getLocalPort() + "/x"));
      assertEquals(-1, (int) afterResponse.get());
      // The socket is already closed here, so this asserts the entity does not depend on the live
      // connection.
      assertEquals("ok", EntityUtils.toString(response.getEntity()));
    }
  }

  @Test
  public void failuresComeOutAsEndpointExceptionWithCause() throws Exception {
    int port;
    // Binds and releases an ephemeral port so the request targets a port with nothing listening
    // and is refused.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    Throwable refused = causeOf(new HttpGet("http://127.0.0.1:" + port + "/x"));
    assertTrue(refused instanceof IOException && !(refused instanceof ClientProtocolException));
    // A URI with no host fails inside the client before any connection is made, as a
    // ClientProtocolException.
    assertTrue(causeOf(new HttpGet("/x")) instanceof ClientProtocolException);
  }

  private static Throwable causeOf(HttpUriRequest request) {
    try {
      new VelvaRenRequestExecutor().execute(request);
    } catch (VelvaRenEndpointException e) {
      return e.getCause();
    }
    // fail throws, so the null return only satisfies the compiler.
    fail("no VelvaRenEndpointException");
    return null;
  }
}
