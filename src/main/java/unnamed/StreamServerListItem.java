package unnamed;

import kotlinx.serialization.Serializable;

/**
 * Deserialized server entry. seenFields is a bit mask of the fields present, and bits 0 and 1 must
 * both be set.
 */
@Serializable
public final class StreamServerListItem {

  public final String ipAddress;
  public final String description;

  /**
   * Throws through throwMissingFields unless both low bits are set: 1 or 2 fails, while 3 or 7
   * passes.
   */
  public StreamServerListItem(int seenFields, String ipAddress, String description) {
    // Both fields are required.
    if (3 != (seenFields & 3)) {
      PlatformUtils.throwMissingFields(seenFields, 3, StreamServerListItemSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.ipAddress = ipAddress;
    this.description = description;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof StreamServerListItem)) {
      return false;
    } else {
      StreamServerListItem other = (StreamServerListItem) obj;

      if (!FieldWriter.equalsNullable(ipAddress, other.ipAddress)) {
        return false;
      }
      return FieldWriter.equalsNullable(description, other.description);
    }
  }

  @Override
  public final int hashCode() {
    return description.hashCode() + (ipAddress.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return StateUtil.concatFiveStrings("StreamServerListItemDto(ipAddress=", ipAddress, ", description=", description, ")");
  }

  public static final StreamServerListItemCompanion Companion = new StreamServerListItemCompanion();
}
