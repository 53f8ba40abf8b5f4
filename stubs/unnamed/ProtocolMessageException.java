// Stand-in for protobuf's InvalidProtocolBufferException (protobuf is not on the class path), the parent of InvalidWireTypeException.
package unnamed;

import java.io.IOException;

public class ProtocolMessageException extends IOException {
    public ProtocolMessageException(String message) {
        super(message);
    }
}
