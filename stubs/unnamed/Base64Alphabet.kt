// Stand-in for Okio's Base64 table.
package unnamed

object Base64Alphabet {
  @JvmField val BASE64: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray()
}
