/*
 * Builds a "news" channel with three random hex device tokens and prints each token, marking any
 * that fails the format check. It then sends one "hello" message through a sender lambda, whose
 * endpoint lambda POSTs a form-style body to the URL in args[0]. Only the HTTP status code is
 * copied into the response and printed. A VelvaRenEndpointException prints its cause and exits
 * with status 1.
 */
import com.velvaren.exception.VelvaRenEndpointException;
import com.velvaren.model.Channel;
import com.velvaren.model.Endpoint;
import com.velvaren.model.NotificationSender;
import com.velvaren.model.VelvaRenNotificationResponse;
import com.velvaren.model.notification.VelvaRenNotification;
import com.velvaren.model.token.Token;
import com.velvaren.request.VelvaRenRequestExecutor;
import java.security.SecureRandom;
import java.util.HexFormat;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

/**
 * A caller's part: makes device tokens for a channel and sends a notification to the URL given as
 * the first argument.
 */
public class Example {

  /** Random 16-digit hex device tokens. */
  static class HexToken extends Token {
    private final SecureRandom random = new SecureRandom();

    @Override
    public boolean isValid(String token) {
      // Whole-string match: exactly 16 lowercase hex digits, so uppercase text or any other length
      // is reported invalid.
      return token.matches("[0-9a-f]{16}");
    }

    @Override
    protected String generate() {
      byte[] bytes = new byte[8];
      random.nextBytes(bytes);
      // Eight bytes give two hex digits each, 16 in all, lowercase under HexFormat.of(), so every
      // token made here passes isValid.
      return HexFormat.of().formatHex(bytes);
    }
  }

  /** A notification with a text for one channel. */
  static class Message extends VelvaRenNotification {
    final Channel channel;
    final String text;

    Message(Channel channel, String text) {
      this.channel = channel;
      this.text = text;
    }
  }

  public static void main(String[] args) {
    HexToken tokens = new HexToken();
    Channel channel = new Channel("news", tokens.generate(3));
    System.out.println("channel: " + channel.getChannel());
    for (String token : channel.getDeviceTokens()) {
      System.out.println("token: " + token + (tokens.isValid(token) ? "" : " (invalid)"));
    }

    NotificationSender<Message> sender = message -> {
      Endpoint<VelvaRenNotificationResponse> endpoint = () -> {
        HttpPost post = new HttpPost(args[0]);
        // With tokens t1, t2 and t3 the body reads channel=news&tokens=t1,t2,t3&text=hello,
        // encoded as UTF-8.
        post.setEntity(new StringEntity("channel=" + message.channel.getChannel() + "&tokens="
            + String.join(",", message.channel.getDeviceTokens()) + "&text=" + message.text,
            "UTF-8"));
        VelvaRenNotificationResponse response = new VelvaRenNotificationResponse();
        // Only the code from the status line is kept; the response body is not read.
        response.setStatusCode(new VelvaRenRequestExecutor().execute(post).getStatusLine()
            .getStatusCode());
        return response;
      };
      return endpoint.execute();
    };

    try {
      System.out.println("status: " + sender.send(new Message(channel, "hello")).getStatusCode());
    } catch (VelvaRenEndpointException e) {
      System.out.println("error: " + e.getCause());
      System.exit(1);
    }
  }
}
