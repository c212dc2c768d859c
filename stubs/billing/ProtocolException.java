// Stand-in for protobuf-lite's InvalidProtocolBufferException (not served here).
package billing;

import java.io.IOException;

public final class ProtocolException extends IOException {
    public ProtocolException(String message) {
        super(message);
    }
}
