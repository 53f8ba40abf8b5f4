package unnamed;

import java.util.Map;

public abstract class FilterDefaults {
   public static final Map DEFAULTS;

   static {
      // Default value for each spec key. Most keys map to 1.0, one maps to 0.01 and two map to
      // 0.4.
      Float one = 1.0F;
      ValuePair first = new ValuePair(ComposeUtils2.specPair2, one);
      ValuePair second = new ValuePair(ComposeUtils2.specPair8, one);
      ValuePair third = new ValuePair(ComposeUtils2.specPair7, one);
      Float hundredth = 0.01F;
      ValuePair fourth = new ValuePair(ComposeUtils2.specPair1, hundredth);
      ValuePair fifth = new ValuePair(ComposeUtils2.specPair9, one);
      ValuePair sixth = new ValuePair(ComposeUtils2.specPair5, one);
      ValuePair seventh = new ValuePair(ComposeUtils2.specPair6, one);
      Float fraction = 0.4F;
      ValuePair eighth = new ValuePair(ComposeUtils2.specPair3, fraction);
      DEFAULTS = MapFactory.ofPairs(first, second, third, fourth, fifth, sixth, seventh, eighth, new ValuePair(ComposeUtils2.specPair4, fraction));
   }
}
