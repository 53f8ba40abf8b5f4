/*
 * Static one-line wrappers around Android platform calls. They copy a Font into a builder, read
 * the font of the first shaped glyph, shape a single space left to right with a Paint, and mark a
 * job as expedited.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;

public abstract class FontTextUtils {
   public static Font.Builder newFontBuilder(Font font) {
      return new Font.Builder(font);
   }

   public static Font getFont(PositionedGlyphs glyphs) {
      return glyphs.getFont(0);
   }

   public static PositionedGlyphs shapeText(Paint paint) {
      return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0F, 0.0F, false, paint);
   }

   public static void setExpedited(JobInfo.Builder builder) {
      builder.setExpedited(true);
   }
}
