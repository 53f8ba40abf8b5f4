package unnamed;

public abstract class MultipartTypes {
   public static final ContentTypeValue formData;

   static {
      ParamList params;
      // params is assigned inside this first call and shared by every type below. Only form-data
      // is kept in a field.
      new ContentTypeValue("multipart", "*", params = ParamList.EMPTY);
      new ContentTypeValue("multipart", "mixed", params);
      new ContentTypeValue("multipart", "alternative", params);
      new ContentTypeValue("multipart", "related", params);
      formData = new ContentTypeValue("multipart", "form-data", params);
      new ContentTypeValue("multipart", "signed", params);
      new ContentTypeValue("multipart", "encrypted", params);
      new ContentTypeValue("multipart", "byteranges", params);
   }
}
