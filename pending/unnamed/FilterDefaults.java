package unnamed;

import kotlin.Pair;

import java.util.Map;

public abstract class FilterDefaults {
   public static final Map DEFAULTS;

   static {
      // Default value for each spec key. Most keys map to 1.0, one maps to 0.01 and two map to
      // 0.4.
      Float one = 1.0F;
      Pair first = new Pair(ComposeUtils2.specPair2, one);
      Pair second = new Pair(ComposeUtils2.specPair8, one);
      Pair third = new Pair(ComposeUtils2.specPair7, one);
      Float hundredth = 0.01F;
      Pair fourth = new Pair(ComposeUtils2.specPair1, hundredth);
      Pair fifth = new Pair(ComposeUtils2.specPair9, one);
      Pair sixth = new Pair(ComposeUtils2.specPair5, one);
      Pair seventh = new Pair(ComposeUtils2.specPair6, one);
      Float fraction = 0.4F;
      Pair eighth = new Pair(ComposeUtils2.specPair3, fraction);
      DEFAULTS = MapFactory.ofPairs(first, second, third, fourth, fifth, sixth, seventh, eighth, new Pair(ComposeUtils2.specPair4, fraction));
   }
}
