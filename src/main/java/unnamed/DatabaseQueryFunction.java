/*
 * Bundles many unrelated one-argument actions into one class and picks the behaviour by the
 * classId fixed at construction. invoke casts its argument to the type the selected branch
 * expects, so each id must be paired with a matching argument or the cast throws
 * ClassCastException. Several branches run SQL against a Database: they clear or read the seasons
 * and selection_movies tables, and any id without its own case lists distinct work_spec_id values
 * from SystemIdInfo. Other branches wrap or negate ints, resolve kotlinx.serialization serializers
 * for a class, register a session provider, build a content transition and test for night mode.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;

import android.content.res.Resources;

import java.util.ArrayList;
import kotlinx.serialization.SerializersKt;

public final class DatabaseQueryFunction implements Action {
   /**
    * This value selects the switch branch in invoke and never changes for the instance.
    */
   public final int classId;

   public DatabaseQueryFunction(int i) {
      this.classId = i;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (classId) {
         case 0:
            return new IntBox(((Integer) obj).intValue());
         case 1:
            return ((TextSpan) obj).start;
         case 2:
            // Returns the span length as end minus start; for example, start 3 and end 8 give 5.
            Span range = ((TextSpan) obj).range;
            return range.end - range.start;
         // Cases 3, 4, 5, 7 and 23 only unbox the Long and return Unit. Unboxing throws on null,
         // and the cast throws if the argument is not a Long.
         case 3:
            ((Long) obj).longValue();
            return Unit.INSTANCE;
         case 4:
            ((Long) obj).longValue();
            return Unit.INSTANCE;
         case 5:
            ((Long) obj).longValue();
            return Unit.INSTANCE;
         case 6:
            return new ProgressSource(((Integer) obj).intValue());
         case 7:
            ((Long) obj).longValue();
            return Unit.INSTANCE;
         case 8:
            return ((SeriesDetails) obj).id;
         case 9:
            return ((Holder) obj).value;
         case 10:
            return ((Channel) obj).id;
         case 11:
            Database seasonsDatabase = (Database) obj;
            // The DELETE has no WHERE clause, so it removes every row in seasons.
            Statement clearStatement = seasonsDatabase.prepare("DELETE FROM seasons");
            try {
               clearStatement.step();
            } finally {
               clearStatement.close();
            }
            return Unit.INSTANCE;
         case 12:
            Database seasonsSource = (Database) obj;
            Statement seasonsQuery = seasonsSource.prepare("SELECT * FROM seasons");
            try {
               // Column positions are looked up by name once, before any row is read, so the loop
               // never depends on the table's column order.
               int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(seasonsQuery, "id");
               int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(seasonsQuery, "movieId");
               int columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(seasonsQuery, "name");
               int columnIndexOrThrow4 = CursorUtils.getColumnIndexOrThrow(seasonsQuery, "seasonNum");
               ArrayList arrayList = new ArrayList();
               // step moves to the next row and returns false when none remain, so an empty table
               // yields an empty list.
               while (seasonsQuery.step()) {
                  String id = seasonsQuery.getString(columnIndexOrThrow);
                  String movieId = seasonsQuery.getString(columnIndexOrThrow2);
                  // name and seasonNum go through an isNull check so SQL NULL becomes Java null.
                  // id and movieId are read without such a check.
                  String name = seasonsQuery.isNull(columnIndexOrThrow3) ? null : seasonsQuery.getString(columnIndexOrThrow3);
                  // seasonNum is stored as a long and narrowed to int here.
                  Integer seasonNum = seasonsQuery.isNull(columnIndexOrThrow4) ? null : Integer.valueOf((int) seasonsQuery.getLong(columnIndexOrThrow4));
                  arrayList.add(new Season(seasonNum, id, movieId, name));
               }
               // Returning from inside try still runs the finally block, so the statement is
               // closed before the list reaches the caller.
               return arrayList;
            } finally {
               seasonsQuery.close();
            }
         case 13:
            Database database = (Database) obj;
            // Works like case 11 but clears selection_movies. The return sits inside try so the
            // finally block still closes the statement.
            Statement prepare = database.prepare("DELETE FROM selection_movies;");
            try {
               prepare.step();
               return Unit.INSTANCE;
            } finally {
               prepare.close();
            }
         case 14:
            Database database2 = (Database) obj;
            Statement prepare2 = database2.prepare("SELECT * FROM selection_movies");
            try {
               int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(prepare2, "orderIndex");
               int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(prepare2, "contentId");
               int columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(prepare2, "id");
               int columnIndexOrThrow4 = CursorUtils.getColumnIndexOrThrow(prepare2, "selectionRowName");
               int columnIndexOrThrow5 = CursorUtils.getColumnIndexOrThrow(prepare2, "name");
               int columnIndexOrThrow6 = CursorUtils.getColumnIndexOrThrow(prepare2, "year");
               int columnIndexOrThrow7 = CursorUtils.getColumnIndexOrThrow(prepare2, "rateImdb");
               int columnIndexOrThrow8 = CursorUtils.getColumnIndexOrThrow(prepare2, "rateBlood");
               int columnIndexOrThrow9 = CursorUtils.getColumnIndexOrThrow(prepare2, "rateViolence");
               int columnIndexOrThrow10 = CursorUtils.getColumnIndexOrThrow(prepare2, "rateObscene");
               int columnIndexOrThrow11 = CursorUtils.getColumnIndexOrThrow(prepare2, "ratePorn");
               int columnIndexOrThrow12 = CursorUtils.getColumnIndexOrThrow(prepare2, "rateHorror");
               int columnIndexOrThrow13 = CursorUtils.getColumnIndexOrThrow(prepare2, "passProtect");
               int columnIndexOrThrow14 = CursorUtils.getColumnIndexOrThrow(prepare2, "posterUrl");
               int columnIndexOrThrow15 = CursorUtils.getColumnIndexOrThrow(prepare2, "genres");
               ArrayList arrayList = new ArrayList();
               while (prepare2.step()) {
                  // orderIndex stays a long, while the other integer columns are narrowed to int.
                  // The six ratings are read as double and narrowed to float. passProtect becomes
                  // true for any nonzero value.
                  arrayList.add(new SelectionMovie(prepare2.getLong(columnIndexOrThrow), (int) prepare2.getLong(columnIndexOrThrow2), (int) prepare2.getLong(columnIndexOrThrow3), prepare2.getString(columnIndexOrThrow4), prepare2.getString(columnIndexOrThrow5), (int) prepare2.getLong(columnIndexOrThrow6), (float) prepare2.getDouble(columnIndexOrThrow7), (float) prepare2.getDouble(columnIndexOrThrow8), (float) prepare2.getDouble(columnIndexOrThrow9), (float) prepare2.getDouble(columnIndexOrThrow10), (float) prepare2.getDouble(columnIndexOrThrow11), (float) prepare2.getDouble(columnIndexOrThrow12), ((int) prepare2.getLong(columnIndexOrThrow13)) != 0, prepare2.getString(columnIndexOrThrow14), prepare2.getString(columnIndexOrThrow15)));
               }
               return arrayList;
            } finally {
               prepare2.close();
            }
         case 15:
            Database database3 = (Database) obj;
            // Case 15 repeats case 14's query and row mapping exactly.
            Statement prepare3 = database3.prepare("SELECT * FROM selection_movies");
            try {
               int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(prepare3, "orderIndex");
               int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(prepare3, "contentId");
               int columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(prepare3, "id");
               int columnIndexOrThrow4 = CursorUtils.getColumnIndexOrThrow(prepare3, "selectionRowName");
               int columnIndexOrThrow5 = CursorUtils.getColumnIndexOrThrow(prepare3, "name");
               int columnIndexOrThrow6 = CursorUtils.getColumnIndexOrThrow(prepare3, "year");
               int columnIndexOrThrow7 = CursorUtils.getColumnIndexOrThrow(prepare3, "rateImdb");
               int columnIndexOrThrow8 = CursorUtils.getColumnIndexOrThrow(prepare3, "rateBlood");
               int columnIndexOrThrow9 = CursorUtils.getColumnIndexOrThrow(prepare3, "rateViolence");
               int columnIndexOrThrow10 = CursorUtils.getColumnIndexOrThrow(prepare3, "rateObscene");
               int columnIndexOrThrow11 = CursorUtils.getColumnIndexOrThrow(prepare3, "ratePorn");
               int columnIndexOrThrow12 = CursorUtils.getColumnIndexOrThrow(prepare3, "rateHorror");
               int columnIndexOrThrow13 = CursorUtils.getColumnIndexOrThrow(prepare3, "passProtect");
               int columnIndexOrThrow14 = CursorUtils.getColumnIndexOrThrow(prepare3, "posterUrl");
               int columnIndexOrThrow15 = CursorUtils.getColumnIndexOrThrow(prepare3, "genres");
               ArrayList arrayList = new ArrayList();
               while (prepare3.step()) {
                  arrayList.add(new SelectionMovie(prepare3.getLong(columnIndexOrThrow), (int) prepare3.getLong(columnIndexOrThrow2), (int) prepare3.getLong(columnIndexOrThrow3), prepare3.getString(columnIndexOrThrow4), prepare3.getString(columnIndexOrThrow5), (int) prepare3.getLong(columnIndexOrThrow6), (float) prepare3.getDouble(columnIndexOrThrow7), (float) prepare3.getDouble(columnIndexOrThrow8), (float) prepare3.getDouble(columnIndexOrThrow9), (float) prepare3.getDouble(columnIndexOrThrow10), (float) prepare3.getDouble(columnIndexOrThrow11), (float) prepare3.getDouble(columnIndexOrThrow12), ((int) prepare3.getLong(columnIndexOrThrow13)) != 0, prepare3.getString(columnIndexOrThrow14), prepare3.getString(columnIndexOrThrow15)));
               }
               return arrayList;
            } finally {
               prepare3.close();
            }
         case 16:
            Expression expression = (Expression) obj;
            Value value = expression.getValue();
            // A ConstantValue yields its text in single quotes; for example, text abc gives 'abc'.
            // Any other value falls back to the expression's own toString, also quoted.
            return value instanceof ConstantValue ? "'" + ((ConstantValue) value).getText() + "'" : "'" + expression + "'";
         case 17:
            kotlin.reflect.KClass constantValue = (kotlin.reflect.KClass) obj;
            // serializerOrNull returns null when no serializer is found for the class.
            KSerializer findEnumSerializer = SerializersKt.serializerOrNull(constantValue);
            if (findEnumSerializer == null) {
               // interfaces fall back to a serializer that resolves the concrete type at runtime
               findEnumSerializer = kotlin.jvm.JvmClassMappingKt.getJavaClass(constantValue).isInterface() ? new kotlinx.serialization.PolymorphicSerializer(constantValue) : null;
            }
            // The result is null when the class has no serializer and is not an interface.
            return findEnumSerializer;
         case 18:
            kotlin.reflect.KClass constantValue2 = (kotlin.reflect.KClass) obj;
            KSerializer findEnumSerializer2 = SerializersKt.serializerOrNull(constantValue2);
            if (findEnumSerializer2 == null) {
               findEnumSerializer2 = kotlin.jvm.JvmClassMappingKt.getJavaClass(constantValue2).isInterface() ? new kotlinx.serialization.PolymorphicSerializer(constantValue2) : null;
            }
            // Does the same lookup as case 17 but wraps a found serializer so it also accepts
            // null. It returns null when nothing is found.
            return findEnumSerializer2 != null ? kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(findEnumSerializer2) : null;
         case 19:
            ProviderScope providerScope = (ProviderScope) obj;
            SessionRepository sessionRepository = ((ProviderHolder) providerScope.holder).provider;
            // The provider must be set before this case runs. Otherwise an uninitialized-property
            // exception naming sessionDatastore is thrown.
            if (sessionRepository == null) {
               FieldWriter.throwUninitializedPropertyAccessException("sessionDatastore");
               throw null;
            }
            // Registers a SessionProvider built on the repository under ContextKey.SESSION.
            providerScope.provide(ContextKey.SESSION, new SessionProvider(sessionRepository, null));
            return Unit.INSTANCE;
         case 20:
            ContentTransitionScope interval = (ContentTransitionScope) obj;
            // Which pairing is built depends on direction. For start 3 and end 1, the negating
            // case 21 goes into the wrap half and OffsetFunction(26) into the create half. For
            // start 1 and end 3, OffsetFunction(26) moves to the wrap half and the negating case
            // 22 fills the create half.
            BidirectionalMapping bidirectionalMapping = ((Number) interval.getStart()).intValue() > ((Number) interval.getEnd()).intValue() ? new BidirectionalMapping(ContentComposable.create(new OffsetFunction(26)).build(ContentComposable.empty(null, 3)), ContentComposable.wrap(new DatabaseQueryFunction(21)).build(ContentComposable.none(null, 3))) : new BidirectionalMapping(ContentComposable.create(new DatabaseQueryFunction(22)).build(ContentComposable.empty(null, 3)), ContentComposable.wrap(new OffsetFunction(26)).build(ContentComposable.none(null, 3)));
            return interval.transform(bidirectionalMapping, new Options(false));
         case 21:
            // Negates the int, so 5 becomes -5. Integer.MIN_VALUE overflows and stays
            // Integer.MIN_VALUE.
            return Integer.valueOf(-((Integer) obj).intValue());
         case 22:
            return Integer.valueOf(-((Integer) obj).intValue());
         case 23:
            ((Long) obj).longValue();
            return Unit.INSTANCE;
         // getClass is called only for its null check, so a null argument throws
         // NullPointerException.
         case 24:
            ((StateReader) obj).getClass();
            return Unit.INSTANCE;
         case 25:
            // Cases 25 to 27 only cast and return Unit. A wrong type throws ClassCastException,
            // while null passes the cast.
            Hook hook = (Hook) obj;
            return Unit.INSTANCE;
         case 26:
            Signal signal = (Signal) obj;
            return Unit.INSTANCE;
         case 27:
            Payload payload = (Payload) obj;
            return Unit.INSTANCE;
         case 28:
            // Masking uiMode with 48 (0x30) keeps Android's night-mode bits, and 32 (0x20) means
            // night mode is on.
            return Boolean.valueOf((((Resources) obj).getConfiguration().uiMode & 48) == 32);
         default:
            // Every classId without its own case ends up here, including negative ids and ids
            // above 28.
            Database database4 = (Database) obj;
            Statement prepare4 = database4.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
            try {
               ArrayList arrayList = new ArrayList();
               while (prepare4.step()) {
                  // Index 0 is the only column, because the query selects work_spec_id alone.
                  // DISTINCT drops duplicate values.
                  arrayList.add(prepare4.getString(0));
               }
               return arrayList;
            } finally {
               prepare4.close();
            }
      }
   }
}
