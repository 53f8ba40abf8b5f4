// Stand-in name for io.ktor.http.HttpStatusCode; s is its value.
package unnamed

import io.ktor.http.HttpStatusCode

typealias w02 = HttpStatusCode

val HttpStatusCode.s: Int
  get() = value
