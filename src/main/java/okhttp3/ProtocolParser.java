package okhttp3;

import com.google.android.material.timepicker.a_2;

import java.io.IOException;

/** Resolves a protocol name to its Protocol constant. */
public final class ProtocolParser {
  public static Protocol parse(String protocol) throws IOException {
    // Each constant's protocol name is checked in a fixed order, and the first match wins.
    Protocol result = Protocol.HTTP_1_0;
    if (!a_2.a(protocol, result.toString())) {
      result = Protocol.HTTP_1_1;
      if (!a_2.a(protocol, result.toString())) {
        result = Protocol.H2_PRIOR_KNOWLEDGE;
        if (!a_2.a(protocol, result.toString())) {
          result = Protocol.HTTP_2;
          if (!a_2.a(protocol, result.toString())) {
            result = Protocol.SPDY_3;
            if (!a_2.a(protocol, result.toString())) {
              result = Protocol.QUIC;
              if (!a_2.a(protocol, result.toString())) {
                // A name that matches none of the six constants is rejected with an IOException.
                throw new IOException(a_2.I(protocol, "Unexpected protocol: "));
              }
            }
          }
        }
      }
    }
    return result;
  }
}
