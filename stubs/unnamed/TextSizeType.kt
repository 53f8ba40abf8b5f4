// Stand-in for Compose UI's TextUnitType: the unit bits of a packed TextUnit (see TextSize).
package unnamed

object TextSizeType {
    @JvmStatic
    fun matches(type: Long, other: Long): Boolean = type == other
}
