// Stand-in name for kotlinx.serialization's SerialDescriptor: e is getElementName, b serialName.
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

typealias qd4 = SerialDescriptor

fun SerialDescriptor.e(index: Int): String = getElementName(index)

fun SerialDescriptor.b(): String = serialName
