// Stand-in for Compose UI's TextUnit as a packed long: the unit type in bits 32-39 (0x1_0000_0000
// is Sp, 0x2_0000_0000 Em), the value's float bits in the low 32 bits.
package unnamed

import android.util.Log

object TextSize {
    @JvmStatic
    fun typeOf(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun rawValue(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

fun packTextSize(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)

fun logError(message: String) {
    Log.e("TextSize", message)
}
