/*
 * A single Action whose behaviour is fixed by the kind chosen at construction; invoke switches on
 * it. Some kinds format key/value pairs. Others convert between animation vectors and point, size
 * or rectangle types, packing two 32-bit values into one long. Others set a flag scope, or run
 * prepared statements against bookmark, favourite, info and recommendation tables, closing each
 * statement in finally. Any Throwable from a branch, including a ClassCastException when obj has
 * the wrong type for the kind, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class ValueConverter implements Action {

    /**
     * Kinds 0 to 28 have their own branches. Any other value, including negatives, runs the
     * default recommendation query.
     */
    public final int kind;

    public ValueConverter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    KeyValueEntry entry = (KeyValueEntry) obj;
                    String key = (String) entry.key;
                    Object value = entry.value;
                    // For example, key "a" with value 1 gives "a=1", and key "a" with a null value
                    // gives just "a".
                    return value != null ? key + "=" + value : key;
                }
                case 1:
                    return new FloatVector1(((Float) obj).floatValue());
                case 2:
                    return new FloatVector1(((Integer) obj).intValue());
                case 3:
                    // The cast truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
                    return Integer.valueOf((int) ((FloatVector1) obj).value);
                case 4:
                    return new FloatVector1(((Dp) obj).value);
                case 5:
                    return new Dp(((FloatVector1) obj).value);
                case 6: {
                    long packed = ((PackedPoint) obj).packed;
                    // The high 32 bits hold x's raw float bits and the low 32 bits hold y's. The
                    // int casts recover each word exactly, and kind 7 builds the same layout in
                    // reverse.
                    return new WrappedFloat(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
                }
                case 7: {
                    WrappedFloat point = (WrappedFloat) obj;
                    float x = point.x;
                    float y = point.y;
                    // y's bits are masked to 32 bits before the OR. Without the mask, a sign-set
                    // pattern such as -1.0f (0xBF800000) would extend to 0xFFFFFFFFBF800000 and
                    // wipe out x's bits.
                    return new PackedPoint((Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32));
                }
                case 8: {
                    long packed = ((PackedPointAlt) obj).packed;
                    return new WrappedFloat(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
                }
                case 9: {
                    WrappedFloat point = (WrappedFloat) obj;
                    float x = point.x;
                    float y = point.y;
                    // Uses the same bit layout as kinds 6 and 7, but for the PackedPointAlt type.
                    return new PackedPointAlt((Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32));
                }
                case 10: {
                    long packed = ((PackedPointRaw) obj).packed;
                    return new WrappedFloat(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
                }
                case 11: {
                    WrappedFloat point = (WrappedFloat) obj;
                    float x = point.x;
                    float y = point.y;
                    // Uses the same layout again for PackedPointRaw, so kind 10 reverses it.
                    return new PackedPointRaw((Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32));
                }
                case 12: {
                    long packed = ((PackedIntPoint) obj).packed;
                    // Here the two words are signed ints, not float bits, and they are widened to
                    // float. For example, 0x00000003FFFFFFFF gives x = 3 and y = -1.
                    return new WrappedFloat((int) (packed >> 32), (int) (packed & 4294967295L));
                }
                case 13: {
                    WrappedFloat point = (WrappedFloat) obj;
                    // Math.round rounds half up, so 2.5 becomes 3 and -2.5 becomes -2. Values
                    // beyond the int range saturate at Integer.MIN_VALUE or MAX_VALUE. y is masked
                    // so that a negative value does not overwrite x.
                    return new PackedIntPoint((((long) Math.round(point.x)) << 32) | (((long) Math.round(point.y)) & 4294967295L));
                }
                case 14: {
                    long packed = ((PackedUnsignedPoint) obj).packed;
                    return new WrappedFloat((int) (packed >> 32), (int) (packed & 4294967295L));
                }
                case 15: {
                    WrappedFloat point = (WrappedFloat) obj;
                    // Both coordinates are clamped at zero after rounding, so (-0.4, -3.2) packs
                    // as (0, 0) and (2.6, 1.2) packs as (3, 1).
                    int x = Math.round(point.x);
                    if (x < 0) {
                        x = 0;
                    }
                    int roundedY = Math.round(point.y);
                    int y = roundedY < 0 ? 0 : roundedY;
                    return new PackedUnsignedPoint((((long) x) << 32) | (((long) y) & 4294967295L));
                }
                case 16: {
                    Bounds2 bounds = (Bounds2) obj;
                    // The fields map in order: data to left, label to top, value to right and aux
                    // to bottom. Kind 17 inverts this mapping.
                    return new AnimationVector4D(bounds.data, bounds.label, bounds.value, bounds.aux);
                }
                case 17: {
                    AnimationVector4D vector = (AnimationVector4D) obj;
                    return new Bounds2(vector.left, vector.top, vector.right, vector.bottom);
                }
                case 18:
                    return Float.valueOf(((FloatVector1) obj).value);
                case 19: {
                    Bounds2 bounds = (Bounds2) obj;
                    float left = bounds.data;
                    float top = bounds.label;
                    // Edges become origin plus extent. For example, left 10, top 20, right 50,
                    // bottom 80 yields (10, 20, 40, 60).
                    return new AnimationVector4D(left, top, bounds.value - left, bounds.aux - top);
                }
                case 20: {
                    AnimationVector4D vector = (AnimationVector4D) obj;
                    float left = vector.left;
                    float top = vector.top;
                    long offset = (Float.floatToRawIntBits(top) & 4294967295L) | ((long) Float.floatToRawIntBits(left) << 32);
                    float width = vector.right;
                    float height = vector.bottom;
                    // This reverses kind 19. left and top are packed into an offset, and the third
                    // and fourth components, holding width and height, are packed into a size.
                    // Both use the x-high, y-low layout.
                    return Rects.fromOffsetAndSize(offset, (Float.floatToRawIntBits(height) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32));
                }
                case 21:
                    ((FlagScope) obj).pref = true;
                    return Unit.INSTANCE;
                case 22: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    // One step runs the DELETE, which has no WHERE clause and so clears the whole
                    // table. The finally block closes the statement even if step throws. Kinds 23
                    // and 24 follow the same pattern for their own tables.
                    PreparedQuery statement = db.prepare("DELETE FROM vod_bookmark_permanent");
                    try {
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 23: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    PreparedQuery statement = db.prepare("DELETE FROM vod_bookmark_temporary");
                    try {
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 24: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    PreparedQuery statement = db.prepare("DELETE FROM vod_favorite");
                    try {
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 25: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    PreparedQuery statement = db.prepare("SELECT * FROM vod_favorite ORDER BY sortIndex");
                    try {
                        // Column indices are looked up by name once, before the loop, because
                        // SELECT * fixes no column order. Each step then moves to the next row
                        // until it returns false.
                        int idColumn = CursorUtilsKt.getColumnIndex(statement, "id");
                        int sortIndexColumn = CursorUtilsKt.getColumnIndex(statement, "sortIndex");
                        int nameColumn = CursorUtilsKt.getColumnIndex(statement, "name");
                        int nameOrigColumn = CursorUtilsKt.getColumnIndex(statement, "nameOrig");
                        int descriptionColumn = CursorUtilsKt.getColumnIndex(statement, "description");
                        int viewedColumn = CursorUtilsKt.getColumnIndex(statement, "viewed");
                        int yearColumn = CursorUtilsKt.getColumnIndex(statement, "year");
                        int rateImdbColumn = CursorUtilsKt.getColumnIndex(statement, "rateImdb");
                        int rateKinopoiskColumn = CursorUtilsKt.getColumnIndex(statement, "rateKinopoisk");
                        int rateMpaaColumn = CursorUtilsKt.getColumnIndex(statement, "rateMpaa");
                        int countryColumn = CursorUtilsKt.getColumnIndex(statement, "country");
                        int passProtectColumn = CursorUtilsKt.getColumnIndex(statement, "passProtect");
                        int posterColumn = CursorUtilsKt.getColumnIndex(statement, "poster");
                        int genreStrColumn = CursorUtilsKt.getColumnIndex(statement, "genreStr");
                        ArrayList favorites = new ArrayList();
                        while (statement.step()) {
                            // sortIndex, viewed and year are read as long and narrowed to int.
                            // passProtect becomes true for any non-zero value. An empty table
                            // gives an empty list.
                            favorites.add(new VodFavoriteEntity(statement.getLong(idColumn), (int) statement.getLong(sortIndexColumn), statement.getText(nameColumn), statement.getText(nameOrigColumn), statement.getText(descriptionColumn), (int) statement.getLong(viewedColumn), (int) statement.getLong(yearColumn), statement.getText(rateImdbColumn), statement.getText(rateKinopoiskColumn), statement.getText(rateMpaaColumn), statement.getText(countryColumn), ((int) statement.getLong(passProtectColumn)) != 0, statement.getText(posterColumn), statement.getText(genreStrColumn)));
                        }
                        return favorites;
                    } finally {
                        statement.close();
                    }
                }
                case 26: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    // Runs the same query and builds the same row mapping as kind 25.
                    PreparedQuery statement = db.prepare("SELECT * FROM vod_favorite ORDER BY sortIndex");
                    try {
                        int idColumn = CursorUtilsKt.getColumnIndex(statement, "id");
                        int sortIndexColumn = CursorUtilsKt.getColumnIndex(statement, "sortIndex");
                        int nameColumn = CursorUtilsKt.getColumnIndex(statement, "name");
                        int nameOrigColumn = CursorUtilsKt.getColumnIndex(statement, "nameOrig");
                        int descriptionColumn = CursorUtilsKt.getColumnIndex(statement, "description");
                        int viewedColumn = CursorUtilsKt.getColumnIndex(statement, "viewed");
                        int yearColumn = CursorUtilsKt.getColumnIndex(statement, "year");
                        int rateImdbColumn = CursorUtilsKt.getColumnIndex(statement, "rateImdb");
                        int rateKinopoiskColumn = CursorUtilsKt.getColumnIndex(statement, "rateKinopoisk");
                        int rateMpaaColumn = CursorUtilsKt.getColumnIndex(statement, "rateMpaa");
                        int countryColumn = CursorUtilsKt.getColumnIndex(statement, "country");
                        int passProtectColumn = CursorUtilsKt.getColumnIndex(statement, "passProtect");
                        int posterColumn = CursorUtilsKt.getColumnIndex(statement, "poster");
                        int genreStrColumn = CursorUtilsKt.getColumnIndex(statement, "genreStr");
                        ArrayList favorites = new ArrayList();
                        while (statement.step()) {
                            favorites.add(new VodFavoriteEntity(statement.getLong(idColumn), (int) statement.getLong(sortIndexColumn), statement.getText(nameColumn), statement.getText(nameOrigColumn), statement.getText(descriptionColumn), (int) statement.getLong(viewedColumn), (int) statement.getLong(yearColumn), statement.getText(rateImdbColumn), statement.getText(rateKinopoiskColumn), statement.getText(rateMpaaColumn), statement.getText(countryColumn), ((int) statement.getLong(passProtectColumn)) != 0, statement.getText(posterColumn), statement.getText(genreStrColumn)));
                        }
                        return favorites;
                    } finally {
                        statement.close();
                    }
                }
                case 27:
                    ((FlagScope) obj).pref = true;
                    return Unit.INSTANCE;
                case 28: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    // The subquery keeps the ids of the newest rows by updatedAt, up to the bound
                    // limit, and deletes every other row.
                    PreparedQuery statement = db.prepare("DELETE FROM vod_info WHERE id NOT IN (SELECT id FROM vod_info ORDER BY updatedAt DESC LIMIT ?)");
                    try {
                        // The parameter index starts at 1, and the limit is 20. With 25 rows, the
                        // 5 oldest are deleted; with 20 or fewer, nothing is deleted.
                        statement.bindLong(1, 20L);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    // Every kind without its own case ends up here, including 29 and above.
                    DatabaseConnection db = (DatabaseConnection) obj;
                    PreparedQuery statement = db.prepare("SELECT * FROM vod_recommendation");
                    try {
                        int idColumn = CursorUtilsKt.getColumnIndex(statement, "id");
                        int nameColumn = CursorUtilsKt.getColumnIndex(statement, "name");
                        int rateImdbColumn = CursorUtilsKt.getColumnIndex(statement, "rateImdb");
                        int genresColumn = CursorUtilsKt.getColumnIndex(statement, "genres");
                        int imageUrlColumn = CursorUtilsKt.getColumnIndex(statement, "imageUrl");
                        ArrayList recommendations = new ArrayList();
                        while (statement.step()) {
                            // rateImdb is read as a double and narrowed to float for the entity.
                            recommendations.add(new VodRecommendation(statement.getLong(idColumn), statement.getText(nameColumn), (float) statement.getDouble(rateImdbColumn), statement.getText(genresColumn), statement.getText(imageUrlColumn)));
                        }
                        return recommendations;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing its call as a throw lets this path end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from closing a statement) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so the original Throwable keeps its
        // own type and stack trace as it propagates.
        throw (T) thrown;
    }
}
