/*
 * Matches a protocol name against the toString text of six Protocol constants in a fixed order and
 * returns the first exact match, throwing IOException when none matches.
 */
package okhttp3;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/** Resolves a protocol name to its Protocol constant. */
public final class ProtocolParser {
  /**
   * The comparison is case-sensitive; a null name equals no constant's text, so it reaches the
   * throw with a message ending in null.
   */
  public static Protocol parse(String protocol) throws IOException {
    Protocol result = Protocol.HTTP_1_0;
    if (!Intrinsics.areEqual(protocol, result.toString())) {
      result = Protocol.HTTP_1_1;
      if (!Intrinsics.areEqual(protocol, result.toString())) {
        result = Protocol.H2_PRIOR_KNOWLEDGE;
        if (!Intrinsics.areEqual(protocol, result.toString())) {
          result = Protocol.HTTP_2;
          if (!Intrinsics.areEqual(protocol, result.toString())) {
            result = Protocol.SPDY_3;
            if (!Intrinsics.areEqual(protocol, result.toString())) {
              result = Protocol.QUIC;
              if (!Intrinsics.areEqual(protocol, result.toString())) {
                throw new IOException(Intrinsics.stringPlus("Unexpected protocol: ", protocol));
              }
            }
          }
        }
      }
    }
    return result;
  }
}
