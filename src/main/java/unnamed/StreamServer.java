/*
 * A serializable pair of ipAddress and description strings with value equality and a readable
 * toString. The mask constructor serves deserialization and rejects any mask that lacks either of
 * the two low bits. The two-argument constructor stores its arguments unchecked.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class StreamServer {
    public static final StreamServerCompanion Companion = new StreamServerCompanion();
    public final String ipAddress;
    public final String description;

    public StreamServer(int seenMask, String ipAddress, String description) {
        // Both fields are required when deserializing.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, StreamServerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ipAddress = ipAddress;
        this.description = description;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, or hashCode throws NullPointerException.
        int hashCode = this.ipAddress.hashCode() * 31;
        return this.description.hashCode() + hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamServer)) {
            return false;
        }
        StreamServer other = (StreamServer) obj;
        return FieldWriter.areEqual(this.ipAddress, other.ipAddress) && FieldWriter.areEqual(this.description, other.description);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StreamServer(ipAddress=");
        builder.append(this.ipAddress);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(")");
        return builder.toString();
    }

    public StreamServer(String ipAddress, String description) {
        this.ipAddress = ipAddress;
        this.description = description;
    }
}
