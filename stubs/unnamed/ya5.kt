// Stand-in for Media3's Util.scaleLargeValue (R): value * multiplier / divisor with rounding; and
// Util.intToStringMaxRadix (E), a Bundle field's key.
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

object ya5 {
  @JvmStatic fun R(value: Long, multiplier: Long, divisor: Long, mode: RoundingMode): Long =
    BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier)).divide(BigDecimal.valueOf(divisor), 0, mode).toLong()

  @JvmStatic fun E(value: Int): String = Integer.toString(value, Character.MAX_RADIX)
}
