/*
 * Contract for laying items along one axis: `arrange` gets item sizes and a total and writes
 * positions into `outPositions`.
 */
package unnamed;

public interface Arrangement {
   float getSpacing();

   void arrange(DensityScope density, int totalSize, int[] sizes, Direction layoutDirection, int[] outPositions);
}
