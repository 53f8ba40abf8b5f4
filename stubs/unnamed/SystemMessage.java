// Stand-in for Media3's SystemHandlerWrapper.SystemMessage: the pooled holder of an android.os.Message
// (MessagePool obtains it and sets a).
package unnamed;

import android.os.Message;

public final class SystemMessage {
    /**
     * Only the message is held: Media3's SystemMessage also keeps its handler wrapper, sends the
     * message to its target and returns itself to the pool, and none of that happens here.
     */
    public Message a;
}
