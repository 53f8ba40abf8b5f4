/*
 * Runs one of three single-row lookups for a channel at a given time, on the database connection
 * passed to invoke, with the lookup chosen by queryType. Type 0 finds the current entry in
 * epg_current. Type 1 finds the program in programs whose ut24 window covers the time. Any other
 * value finds the next program in programs starting at or after the time. Each branch prepares a
 * statement, binds the channel and time, resolves column indexes by name, reads at most one row
 * into an EpgEntry or ProgramEntity, and closes the statement in a finally block. No match yields
 * null, and any throwable is rethrown unchanged.
 */
package unnamed;

public final class ProgramQueries implements Action {
    public final int queryType;
    public final int channelId;
    public final long time;

    /**
     * The constructor takes channelId before queryType, which is not the order the fields are
     * declared in, so callers must pass arguments in this order.
     */
    public ProgramQueries(final int channelId, final int queryType, final long time) {
        this.queryType = queryType;
        this.channelId = channelId;
        this.time = time;
    }

    @Override
    public final Object invoke(final Object connectionObject) {
        try {
            // rating is declared outside the switch and stays null unless a programs row has a
            // non-null rating column.
            Integer rating = null;
            Object result = null;
            switch (this.queryType) {
                case 0: {
                    final DatabaseConnection connection = (DatabaseConnection)connectionObject;
                    // Matches entries whose half-open interval start <= time < stop contains the
                    // time, preferring the latest start. For example, rows [100,200) and [150,250)
                    // both contain time 180, and DESC ordering with LIMIT 1 returns the one
                    // starting at 150.
                    final SqlStatement statement = connection.prepare("\n        SELECT * FROM epg_current\n        WHERE channelId = ? AND start <= ? AND stop > ?\n        ORDER BY start DESC\n        LIMIT 1\n        ");
                    // The channel id is widened to long because bindLong binds 64-bit values.
                    final long channel = this.channelId;
                    try {
                        // Parameter positions are 1-based. The time is bound twice because the
                        // query uses it in both the start and stop comparisons.
                        statement.bindLong(1, channel);
                        statement.bindLong(2, this.time);
                        statement.bindLong(3, this.time);
                        // Columns are located by name instead of by position, so the mapping does
                        // not depend on the column order of SELECT *.
                        final int channelIdIndex = CursorUtils.columnIndex(statement, "channelId");
                        final int startIndex = CursorUtils.columnIndex(statement, "start");
                        final int stopIndex = CursorUtils.columnIndex(statement, "stop");
                        final int prognameIndex = CursorUtils.columnIndex(statement, "progname");
                        final int mainIconIndex = CursorUtils.columnIndex(statement, "mainIcon");
                        // step() is called at most once, so even if several rows matched, only the
                        // first in ORDER BY order is read. When there is no row, result stays
                        // null.
                        if (statement.step()) {
                            result = new EpgEntry((int)statement.getLong(channelIdIndex), statement.getLong(startIndex), statement.getLong(stopIndex), statement.getText(prognameIndex), statement.getText(mainIconIndex));
                        }
                    }
                    finally {
                        // Closing in finally releases the statement even when binding or reading
                        // throws.
                        statement.close();
                    }
                    return result;
                }
                case 1: {
                    final DatabaseConnection connection = (DatabaseConnection)connectionObject;
                    // Selects the program whose window satisfies ut24Start <= time < ut24End,
                    // taking the earliest start if windows overlap. A time equal to ut24End does
                    // not match that row.
                    final SqlStatement statement = connection.prepare("SELECT * FROM programs WHERE channelId = ? AND ? >= ut24Start AND ? < ut24End ORDER BY ut24Start ASC LIMIT 1");
                    final long channel = this.channelId;
                    try {
                        statement.bindLong(1, channel);
                        statement.bindLong(2, this.time);
                        statement.bindLong(3, this.time);
                        // The epgId column supplies the row key, the first ProgramEntity argument.
                        final int rowKeyIndex = CursorUtils.columnIndex(statement, "epgId");
                        final int channelIdIndex = CursorUtils.columnIndex(statement, "channelId");
                        final int dayIndex = CursorUtils.columnIndex(statement, "day");
                        final int ut24StartIndex = CursorUtils.columnIndex(statement, "ut24Start");
                        // pairedTime and pairedText are read from ut24End and t24End. They fill
                        // the argument slots right after ut24Start and t24Start.
                        final int pairedTimeIndex = CursorUtils.columnIndex(statement, "ut24End");
                        final int t24StartIndex = CursorUtils.columnIndex(statement, "t24Start");
                        final int pairedTextIndex = CursorUtils.columnIndex(statement, "t24End");
                        final int durationIndex = CursorUtils.columnIndex(statement, "duration");
                        final int utStartIndex = CursorUtils.columnIndex(statement, "utStart");
                        final int utEndIndex = CursorUtils.columnIndex(statement, "utEnd");
                        final int tStartIndex = CursorUtils.columnIndex(statement, "tStart");
                        final int tEndIndex = CursorUtils.columnIndex(statement, "tEnd");
                        final int startIndex = CursorUtils.columnIndex(statement, "start");
                        final int endIndex = CursorUtils.columnIndex(statement, "end");
                        final int nameIndex = CursorUtils.columnIndex(statement, "name");
                        final int descriptionIndex = CursorUtils.columnIndex(statement, "description");
                        final int categoryIndex = CursorUtils.columnIndex(statement, "category");
                        final int longDescriptionIndex = CursorUtils.columnIndex(statement, "longDescription");
                        final int mainIconIndex = CursorUtils.columnIndex(statement, "mainIcon");
                        final int ratingIndex = CursorUtils.columnIndex(statement, "rating");
                        final int typeIndex = CursorUtils.columnIndex(statement, "type");
                        // At most one row is read. The column order used here must match the
                        // ProgramEntity constructor's argument order.
                        if (statement.step()) {
                            final long rowKey = statement.getLong(rowKeyIndex);
                            final int channelIdValue = (int)statement.getLong(channelIdIndex);
                            final String day = statement.getText(dayIndex);
                            final long ut24Start = statement.getLong(ut24StartIndex);
                            final long pairedTime = statement.getLong(pairedTimeIndex);
                            final String t24Start = statement.getText(t24StartIndex);
                            final String pairedText = statement.getText(pairedTextIndex);
                            // duration and channelId are read as long and narrowed to int.
                            final int duration = (int)statement.getLong(durationIndex);
                            final long utStart = statement.getLong(utStartIndex);
                            final long utEnd = statement.getLong(utEndIndex);
                            final String tStart = statement.getText(tStartIndex);
                            final String tEnd = statement.getText(tEndIndex);
                            final long start = statement.getLong(startIndex);
                            final long end = statement.getLong(endIndex);
                            final String name = statement.getText(nameIndex);
                            final String description = statement.getText(descriptionIndex);
                            final String category = statement.getText(categoryIndex);
                            final String longDescription = statement.getText(longDescriptionIndex);
                            final String mainIcon = statement.getText(mainIconIndex);
                            // A SQL NULL rating stays a null Integer instead of reading as 0.
                            if (!statement.isNull(ratingIndex)) {
                                rating = (int)statement.getLong(ratingIndex);
                            }
                            final String type = statement.getText(typeIndex);
                            result = new ProgramEntity(rowKey, channelIdValue, day, ut24Start, pairedTime, t24Start, pairedText, duration, utStart, utEnd, tStart, tEnd, start, end, name, description, category, longDescription, mainIcon, rating, type);
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return result;
                }
                // Any queryType other than 0 or 1 lands here, including negative values.
                default: {
                    final DatabaseConnection connection = (DatabaseConnection)connectionObject;
                    // Finds the first program that starts at or after the time. For example, with
                    // starts at 900, 1000 and 1100 and time 1000, the row at 1000 is returned
                    // because >= includes equality.
                    final SqlStatement statement = connection.prepare("SELECT * FROM programs WHERE channelId = ? AND ut24Start >= ? ORDER BY ut24Start ASC LIMIT 1");
                    final long channel = this.channelId;
                    try {
                        statement.bindLong(1, channel);
                        // This query has only two placeholders, so the time is bound once.
                        statement.bindLong(2, this.time);
                        final int rowKeyIndex = CursorUtils.columnIndex(statement, "epgId");
                        final int channelIdIndex = CursorUtils.columnIndex(statement, "channelId");
                        final int dayIndex = CursorUtils.columnIndex(statement, "day");
                        final int ut24StartIndex = CursorUtils.columnIndex(statement, "ut24Start");
                        final int pairedTimeIndex = CursorUtils.columnIndex(statement, "ut24End");
                        final int t24StartIndex = CursorUtils.columnIndex(statement, "t24Start");
                        final int pairedTextIndex = CursorUtils.columnIndex(statement, "t24End");
                        final int durationIndex = CursorUtils.columnIndex(statement, "duration");
                        final int utStartIndex = CursorUtils.columnIndex(statement, "utStart");
                        final int utEndIndex = CursorUtils.columnIndex(statement, "utEnd");
                        final int tStartIndex = CursorUtils.columnIndex(statement, "tStart");
                        final int tEndIndex = CursorUtils.columnIndex(statement, "tEnd");
                        final int startIndex = CursorUtils.columnIndex(statement, "start");
                        final int endIndex = CursorUtils.columnIndex(statement, "end");
                        final int nameIndex = CursorUtils.columnIndex(statement, "name");
                        final int descriptionIndex = CursorUtils.columnIndex(statement, "description");
                        final int categoryIndex = CursorUtils.columnIndex(statement, "category");
                        final int longDescriptionIndex = CursorUtils.columnIndex(statement, "longDescription");
                        final int mainIconIndex = CursorUtils.columnIndex(statement, "mainIcon");
                        final int ratingIndex = CursorUtils.columnIndex(statement, "rating");
                        final int typeIndex = CursorUtils.columnIndex(statement, "type");
                        // The row mapping repeats that of type 1, including the null handling for
                        // rating.
                        if (statement.step()) {
                            final long rowKey = statement.getLong(rowKeyIndex);
                            final int channelIdValue = (int)statement.getLong(channelIdIndex);
                            final String day = statement.getText(dayIndex);
                            final long ut24Start = statement.getLong(ut24StartIndex);
                            final long pairedTime = statement.getLong(pairedTimeIndex);
                            final String t24Start = statement.getText(t24StartIndex);
                            final String pairedText = statement.getText(pairedTextIndex);
                            final int duration = (int)statement.getLong(durationIndex);
                            final long utStart = statement.getLong(utStartIndex);
                            final long utEnd = statement.getLong(utEndIndex);
                            final String tStart = statement.getText(tStartIndex);
                            final String tEnd = statement.getText(tEndIndex);
                            final long start = statement.getLong(startIndex);
                            final long end = statement.getLong(endIndex);
                            final String name = statement.getText(nameIndex);
                            final String description = statement.getText(descriptionIndex);
                            final String category = statement.getText(categoryIndex);
                            final String longDescription = statement.getText(longDescriptionIndex);
                            final String mainIcon = statement.getText(mainIconIndex);
                            if (!statement.isNull(ratingIndex)) {
                                rating = (int)statement.getLong(ratingIndex);
                            }
                            final String type = statement.getText(typeIndex);
                            result = new ProgramEntity(rowKey, channelIdValue, day, ut24Start, pairedTime, t24Start, pairedText, duration, utStart, utEnd, tStart, tEnd, start, end, name, description, category, longDescription, mainIcon, rating, type);
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return result;
                }
            }
        }
        catch (Throwable thrown) {
            // Any throwable, checked or not, leaves invoke as the original object, without a
            // wrapping exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable passes through
        // unchanged. The RuntimeException return type only lets the caller write throw in front of
        // the call.
        throw (T) thrown;
    }
}
