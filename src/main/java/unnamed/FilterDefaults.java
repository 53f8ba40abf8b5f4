/*
 * Builds a constant map from nine ComposeUtils2 converter pairs to default floats. Six map to 1.0,
 * converters1And18 maps to 0.01, and converters4And5 and converters6And7 map to 0.4.
 */
package unnamed;

import kotlin.Pair;

import java.util.Map;

public abstract class FilterDefaults {
   public static final Map DEFAULTS;

   static {
      Float one = 1.0F;
      Pair first = new Pair(ComposeUtils2.converters2And3, one);
      Pair second = new Pair(ComposeUtils2.converters14And15, one);
      Pair third = new Pair(ComposeUtils2.converters12And13, one);
      Float hundredth = 0.01F;
      Pair fourth = new Pair(ComposeUtils2.converters1And18, hundredth);
      Pair fifth = new Pair(ComposeUtils2.converters16And17, one);
      Pair sixth = new Pair(ComposeUtils2.converters8And9, one);
      Pair seventh = new Pair(ComposeUtils2.converters10And11, one);
      Float fraction = 0.4F;
      Pair eighth = new Pair(ComposeUtils2.converters4And5, fraction);
      // If two keys were equal, mapOf keeps the value from the later pair.
      DEFAULTS = kotlin.collections.MapsKt.mapOf(first, second, third, fourth, fifth, sixth, seventh, eighth, new Pair(ComposeUtils2.converters6And7, fraction));
   }
}
