// Stand-in for the exception parent DetailedException extends (a message-only exception); the recovered files lack it.
package unnamed;

public class MessageException extends RuntimeException {
    public MessageException(String message) {
        super(message);
    }
}
