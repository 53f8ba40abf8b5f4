/*
 * Accumulates caption text for one cue: completed lines, a current line of at most 32 characters,
 * and style marks recording where each style change starts in that line. build joins the lines
 * with newlines and styles the current line through buildSpannedText. It then derives a horizontal
 * position and anchor from the indent, tab offset and text length, and a line number from
 * positionCode, mode and rowCount. The constructor resets every field, so each new instance starts
 * empty.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CaptionBuilder {
   /**
    * StyleMark entries in increasing start order, which both backspace and buildSpannedText
    * assume. Each start is an offset into buffer.
    */
   public final ArrayList spanStarts = new ArrayList();
   public final ArrayList completedLines = new ArrayList();
   /**
    * The line being typed. append drops characters once it holds 32, the same column count that
    * build uses.
    */
   public final StringBuilder buffer = new StringBuilder();
   public int mode;
   public int positionCode;
   public int indent;
   public int tabOffset;
   public int rowCount;

   public CaptionBuilder(int mode, int rowCount) {
      this.mode = mode;
      this.spanStarts.clear();
      this.completedLines.clear();
      this.buffer.setLength(0);
      // Starting value. build turns 15 into line -2, because values above 7 have 17 subtracted.
      this.positionCode = 15;
      this.indent = 0;
      this.tabOffset = 0;
      this.rowCount = rowCount;
   }

   public final boolean isEmpty() {
      return this.spanStarts.isEmpty() && this.completedLines.isEmpty() && this.buffer.length() == 0;
   }

   public final void append(char character) {
      StringBuilder text = this.buffer;
      if (text.length() < 32) {
         text.append(character);
      }
   }

   public final void backspace() {
      StringBuilder text = this.buffer;
      int length = text.length();
      // On an empty buffer nothing changes.
      if (length > 0) {
         text.delete(length - 1, length);

         int start;
         // Marks that started at the removed end position are pulled back by one so they stay
         // inside the buffer, and the walk stops at the first mark that starts elsewhere. With
         // length 5 and marks at 3, 5, 5, they become 3, 4, 4.
         for(int index = this.spanStarts.size() - 1; index >= 0; --index) {
            StyleMark mark = (StyleMark)this.spanStarts.get(index);
            start = mark.start;
            if (start != length) {
               break;
            }

            mark.start = start - 1;
         }

      }
   }

   public final CaptionCue build(int positionAnchor) {
      SpannableStringBuilder text = new SpannableStringBuilder();

      for(int lineIndex = 0; lineIndex < this.completedLines.size(); ++lineIndex) {
         text.append((CharSequence)this.completedLines.get(lineIndex));
         text.append('\n');
      }

      text.append(this.buildSpannedText());
      // No completed lines and an empty current line yield no cue.
      if (text.length() == 0) {
         return null;
      } else {
         // Uses the length of all the text, including earlier lines and newlines. Example: indent
         // 4, tabOffset 0 and length 24 give startPadding 4, endPadding 4 and delta 0, so in mode
         // 2 the anchor becomes 1, the centred case.
         int startPadding = this.indent + this.tabOffset;
         int endPadding = 32 - startPadding - text.length();
         int paddingDelta = startPadding - endPadding;
         // Integer.MIN_VALUE means the caller left the anchor open. Only mode 2 can choose 1 or 2,
         // and every other mode gets 0.
         if (positionAnchor == Integer.MIN_VALUE) {
            if (this.mode == 2 && (Math.abs(paddingDelta) < 3 || endPadding < 0)) {
               positionAnchor = 1;
            } else if (this.mode == 2 && paddingDelta > 0) {
               positionAnchor = 2;
            } else {
               positionAnchor = 0;
            }
         }

         // Columns 0..32 are mapped onto 10%..90% of the width
         float position;
         if (positionAnchor != 1) {
            int column;
            if (positionAnchor == 2) {
               column = 32 - endPadding;
            } else {
               column = startPadding;
            }

            // Anchor 0 with startPadding 4 gives 4/32*0.8+0.1 = 0.2. Anchor 2 with endPadding 4
            // gives column 28 and a position of 0.8.
            position = (float)column / 32.0F * 0.8F + 0.1F;
         } else {
            position = 0.5F;
         }

         int line = this.positionCode;
         // Values above 7 become negative offsets, for example 15 becomes -2. Otherwise, in mode
         // 1, the line moves up by rowCount - 1 rows, so positionCode 5 with rowCount 3 gives 3.
         if (line > 7) {
            line -= 17;
         } else if (this.mode == 1) {
            line -= this.rowCount - 1;
         }

         Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
         return new CaptionCue(text, alignment, null, null, line, 1, Integer.MIN_VALUE, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, false, -16777216, Integer.MIN_VALUE, 0.0F, 0);
      }
   }

   public final SpannableString buildSpannedText() {
      SpannableStringBuilder text = new SpannableStringBuilder(this.buffer);
      int length = text.length();
      int underlineStart = -1;
      int italicStart = -1;
      int color = -1;
      int nextColor = -1;
      int colorStart = 0;
      int italic = 0;

      // Style state carries over between marks. italic and nextColor are updated before the
      // empty-range check, so a skipped mark still affects the marks after it.
      for(int index = 0; index < this.spanStarts.size(); ) {
         StyleMark mark = (StyleMark)this.spanStarts.get(index);
         boolean underline = mark.underline;
         int style = mark.style;
         // Style 8 keeps the current style, 7 is italics, the rest pick a color
         if (style != 8) {
            italic = style == 7 ? 1 : 0;
            if (style != 7) {
               nextColor = CaptionDecoder.STYLE_COLORS[style];
            }
         }

         int start = mark.start;
         index++;
         int nextStart = index < this.spanStarts.size() ? ((StyleMark)this.spanStarts.get(index)).start : length;
         // Zero-length ranges set no span and discard their underline flag. These come from two
         // marks at the same start, or a last mark at the end of the text.
         if (start == nextStart) {
            continue;
         }

         if (underlineStart != -1 && !underline) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
            // styled. StyleSpan(2) below is Typeface.ITALIC.
            text.setSpan(new UnderlineSpan(), underlineStart, start, 33);
            underlineStart = -1;
         } else if (underlineStart == -1 && underline) {
            underlineStart = start;
         }

         if (italicStart != -1 && italic == 0) {
            text.setSpan(new StyleSpan(2), italicStart, start, 33);
            italicStart = -1;
         } else if (italicStart == -1 && italic != 0) {
            italicStart = start;
         }

         // A color span closes only when the color changes, so consecutive marks with the same
         // color produce one span.
         if (nextColor != color) {
            if (color != -1) {
               text.setSpan(new ForegroundColorSpan(color), colorStart, start, 33);
            }

            color = nextColor;
            colorStart = start;
         }
      }

      // Spans still open after the last mark run to the end of the text, unless they would be
      // empty.
      if (underlineStart != -1 && underlineStart != length) {
         text.setSpan(new UnderlineSpan(), underlineStart, length, 33);
      }

      if (italicStart != -1 && italicStart != length) {
         text.setSpan(new StyleSpan(2), italicStart, length, 33);
      }

      if (colorStart != length && color != -1) {
         text.setSpan(new ForegroundColorSpan(color), colorStart, length, 33);
      }

      return new SpannableString(text);
   }
}
