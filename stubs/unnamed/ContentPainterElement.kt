// Stand-in for Coil's ContentPainterElement: the image's label on its node.
package unnamed

fun ContentPainterElement(painter: ImagePainter, alignment: AlignmentValue, contentScale: ContentScale): Modifier = FocusModifiers.label(Modifier.Companion.INSTANCE, painter.label())
