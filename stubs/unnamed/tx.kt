// Stand-in for Okio's ByteString as the pin code uses it: s is the data, b(algorithm) its digest.
package unnamed

import java.security.MessageDigest

class tx(@JvmField val s: ByteArray) {
  fun b(algorithm: String): tx = tx(MessageDigest.getInstance(algorithm).digest(s))
}
