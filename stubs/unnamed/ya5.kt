// Stand-in for Media3's Util.scaleLargeValue (R): value * multiplier / divisor with rounding.
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

object ya5 {
  @JvmStatic fun R(value: Long, multiplier: Long, divisor: Long, mode: RoundingMode): Long =
    BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier)).divide(BigDecimal.valueOf(divisor), 0, mode).toLong()
}
