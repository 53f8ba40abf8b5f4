package unnamed

import kotlinx.serialization.KSerializer

/** ContentItem's generated serializer under the name the Java serializers use. */
object ContentItemSerializer : KSerializer<ContentItem> by ContentItem.serializer()
