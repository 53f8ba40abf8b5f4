// Stand-in for Media3's Util.scaleLargeValue: value * multiplier / divisor with rounding; and
// Util.intToStringMaxRadix, a Bundle field's key.
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

object MediaUtil {
  @JvmStatic fun scaleLargeValue(value: Long, multiplier: Long, divisor: Long, mode: RoundingMode): Long =
    BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier)).divide(BigDecimal.valueOf(divisor), 0, mode).toLong()

  @JvmStatic fun intToStringMaxRadix(value: Int): String = Integer.toString(value, Character.MAX_RADIX)
}
