// Stand-in for Okio's ByteString.of(bytes, offset, count) (h0): a copy of the range.
package unnamed

object hi {
  @JvmStatic fun h0(bytes: ByteArray, offset: Int, count: Int): ByteArray = bytes.copyOfRange(offset, offset + count)
}
