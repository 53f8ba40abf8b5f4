/*
 * Builds ktor `ContentType` values for the multipart subtypes, all sharing one empty parameter
 * list; only form-data is exposed, as `formData`.
 */
package unnamed;

import io.ktor.http.ContentType;
import java.util.Collections;
import java.util.List;

public abstract class MultipartTypes {
   public static final ContentType formData;

   static {
      List params;
      new ContentType("multipart", "*", params = Collections.emptyList());
      new ContentType("multipart", "mixed", params);
      new ContentType("multipart", "alternative", params);
      new ContentType("multipart", "related", params);
      formData = new ContentType("multipart", "form-data", params);
      new ContentType("multipart", "signed", params);
      new ContentType("multipart", "encrypted", params);
      new ContentType("multipart", "byteranges", params);
   }
}
