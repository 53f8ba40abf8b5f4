package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteReadChannelOperationsKt;
import io.ktor.utils.io.ByteWriteChannel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Ktor's ByteReadChannel.copyTo(channel, limit) and kotlinx.coroutines' coroutineScope under the
 * merged name and member names the files use.
 */
public final class it2 {
    private it2() {
    }

    public static Object s(ByteReadChannel source, ByteWriteChannel channel, long limit, Continuation continuation) {
        return ByteReadChannelOperationsKt.copyTo(source, channel, limit, continuation);
    }

    public static Object t(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
