// Stand-in for Compose UI's FontScaleConverter (sp to dp and back), under the name and member names LinearFontScaleConverter uses.
package unnamed;

public interface ScaleConverter {
    float scale(float value);

    float unscale(float value);
}
