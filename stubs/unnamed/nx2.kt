// Stand-in for kotlinx.serialization.MissingFieldException as the code builds it.
package unnamed

import kotlinx.serialization.MissingFieldException

@Suppress("UNCHECKED_CAST")
fun nx2(message: String, cause: Throwable?, missingFields: List<Any?>, serialName: String): MissingFieldException =
  MissingFieldException(missingFields as List<String>, message, cause)
