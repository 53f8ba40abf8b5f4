/*
 * Binds entities to INSERT OR REPLACE statements for every table in the local database, picking
 * the table by the kind fixed at construction. Room's EntityInsertAdapter prepares the statement
 * createQuery returns, calls bind with one entity and then steps it. So for each kind, the
 * placeholders in the query and the indices bind writes must match one to one. OR REPLACE makes a
 * row that clashes with an existing unique or primary key replace that row instead of failing.
 * Nullable columns go through the text and integer helpers, which bind SQL NULL for a Java null.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * The DAOs' insert adapters: kind picks the table, its INSERT OR REPLACE statement and how one
 * entity binds to it. List columns are stored as JSON text.
 */
public final class EntityAdapter extends EntityInsertAdapter<Object> {
    /**
     * Fixed at construction. createQuery and bind both switch on it, and an unlisted kind falls to
     * cache_entry in both, so the two always agree.
     */
    public final int kind;

    public EntityAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Each string lists its columns in the order bind numbers them, starting from 1.
        switch (kind) {
            case 0:
                // Fifteen columns; streamParams holds a list as JSON text.
                return "INSERT OR REPLACE INTO `channels` (`id`,`groupId`,`hide`,`name`,`isVideo`,`haveArchive`,`icon`,`epgProgname`,`epgStart`,`epgStop`,`epgDescription`,`streamParams`,`position`,`number`,`protected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `epg_current` (`channelId`,`start`,`stop`,`progname`,`mainIcon`) VALUES (?,?,?,?,?)";
            case 2:
                // Twenty-one columns, in the same order that DayProgrammesQuery reads them by
                // position.
                return "INSERT OR REPLACE INTO `programs` (`epgId`,`channelId`,`day`,`ut24Start`,`ut24End`,`t24Start`,`t24End`,`duration`,`utStart`,`utEnd`,`tStart`,`tEnd`,`start`,`end`,`name`,`description`,`category`,`longDescription`,`mainIcon`,`rating`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `genres` (`id`,`name`) VALUES (?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `channel_icon` (`id`,`name`,`iconDefault`,`iconSmall`,`iconMedium`,`iconBig`) VALUES (?,?,?,?,?,?)";
            case 5:
                // Twenty-two columns; genres, videos and images hold lists as JSON text.
                return "INSERT OR REPLACE INTO `vod_info` (`id`,`name`,`nameOrig`,`description`,`year`,`viewed`,`country`,`poster`,`slider`,`genreStr`,`length`,`isFavorite`,`isSerial`,`seasonNum`,`rateImdb`,`rateKinopoisk`,`rateMpaa`,`passProtect`,`genres`,`videos`,`images`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `channel_group` (`id`,`name`,`icon`) VALUES (?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `episodes` (`id`,`idContent`,`num`,`title`,`size`,`width`,`height`,`lenght`,`url`,`format`,`codec`,`epgTitle`,`epgDescription`,`epgCategory`,`seriaNum`,`seasonId`,`seasonNum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `selection_movies` (`orderIndex`,`contentId`,`id`,`selectionRowName`,`name`,`year`,`rateImdb`,`rateBlood`,`rateViolence`,`rateObscene`,`ratePorn`,`rateHorror`,`passProtect`,`posterUrl`,`genres`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `seasons` (`id`,`movieId`,`name`,`seasonNum`) VALUES (?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `vod_recommendation` (`id`,`name`,`rateImdb`,`genres`,`imageUrl`) VALUES (?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `vod_favorite` (`id`,`sortIndex`,`name`,`nameOrig`,`description`,`viewed`,`year`,`rateImdb`,`rateKinopoisk`,`rateMpaa`,`country`,`passProtect`,`poster`,`genreStr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // cases 12 and 13 differ only in the table name; bind treats them alike.
            case 12:
                return "INSERT OR REPLACE INTO `vod_bookmark_temporary` (`contentId`,`sortIndex`,`name`,`pass`,`videos`) VALUES (?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `vod_bookmark_permanent` (`contentId`,`sortIndex`,`name`,`pass`,`videos`) VALUES (?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `tv_bookmark_temporary` (`id`,`cid`,`position`,`duration`,`epgId`,`epgStart`,`epgEnd`,`description`,`progname`,`image`,`category`,`chName`,`channelIcon`,`passProtect`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `tv_bookmark_permanent` (`id`,`cid`,`position`,`duration`,`epgId`,`epgStart`,`epgEnd`,`description`,`progname`,`image`,`category`,`chName`,`channelIcon`,`passProtect`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `channel_favorite` (`place`,`channelId`) VALUES (?,?)";
            // Any kind not listed above, negative ones included, inserts into cache_entry.
            default:
                return "INSERT OR REPLACE INTO `cache_entry` (`key`,`timestamp`) VALUES (?,?)";
        }
    }

    @Override
    protected void bind(SQLiteStatement s, Object entity) {
        // Each case first casts entity to its kind's type, so a mismatched entity throws
        // ClassCastException before anything is bound.
        switch (kind) {
            case 0: {
                ChannelEntity e = (ChannelEntity) entity;
                // Binding indices start at 1 for the first placeholder.
                s.bindLong(1, e.id);
                s.bindLong(2, e.groupId);
                s.bindLong(3, e.hide);
                s.bindText(4, e.name);
                s.bindLong(5, e.isVideo);
                s.bindLong(6, e.haveArchive);
                s.bindText(7, e.icon);
                s.bindText(8, e.epgProgname);
                s.bindLong(9, e.epgStart);
                s.bindLong(10, e.epgStop);
                s.bindText(11, e.epgDescription);
                // The stream parameter list is stored as one JSON text value made by
                // VideoListConverter.
                s.bindText(12, VideoListConverter.toJson(e.streamParams));
                s.bindLong(13, e.position);
                s.bindLong(14, e.number);
                s.bindLong(15, e.isProtected);
                // Each case returns, so no binding falls through into the next kind.
                return;
            }
            case 1: {
                EpgEntry e = (EpgEntry) entity;
                s.bindLong(1, e.channelId);
                s.bindLong(2, e.start);
                s.bindLong(3, e.stop);
                s.bindText(4, e.progname);
                s.bindText(5, e.mainIcon);
                return;
            }
            case 2: {
                ProgramEntity e = (ProgramEntity) entity;
                s.bindLong(1, e.epgId);
                s.bindLong(2, e.channelId);
                s.bindText(3, e.day);
                s.bindLong(4, e.ut24Start);
                s.bindLong(5, e.ut24End);
                s.bindText(6, e.t24Start);
                s.bindText(7, e.t24End);
                s.bindLong(8, e.duration);
                s.bindLong(9, e.utStart);
                s.bindLong(10, e.utEnd);
                s.bindText(11, e.tStart);
                s.bindText(12, e.tEnd);
                s.bindLong(13, e.start);
                s.bindLong(14, e.end);
                s.bindText(15, e.name);
                s.bindText(16, e.description);
                s.bindText(17, e.category);
                s.bindText(18, e.longDescription);
                s.bindText(19, e.mainIcon);
                // rating may be null; integer binds NULL, and DayProgrammesQuery reads it back
                // with isNull at position 19.
                integer(s, 20, e.rating);
                s.bindText(21, e.type);
                return;
            }
            case 3: {
                GenreEntry e = (GenreEntry) entity;
                // Genre ids are bound as text here, not as numbers.
                s.bindText(1, e.id);
                s.bindText(2, e.name);
                return;
            }
            case 4: {
                ChannelIconEntity e = (ChannelIconEntity) entity;
                s.bindLong(1, e.id);
                s.bindText(2, e.name);
                // The icon variants may be null and go through text; id and name are bound
                // directly.
                text(s, 3, e.iconDefault);
                text(s, 4, e.iconSmall);
                text(s, 5, e.iconMedium);
                text(s, 6, e.iconBig);
                return;
            }
            case 5: {
                VodInfo e = (VodInfo) entity;
                s.bindText(1, e.id);
                text(s, 2, e.name);
                text(s, 3, e.nameOrig);
                text(s, 4, e.description);
                // year, viewed, length and seasonNum are boxed Integers; a null is stored as NULL
                // instead of failing to unbox.
                integer(s, 5, e.year);
                integer(s, 6, e.viewed);
                text(s, 7, e.country);
                text(s, 8, e.poster);
                text(s, 9, e.slider);
                text(s, 10, e.genreStr);
                integer(s, 11, e.length);
                // Booleans are stored as 1 or 0, so true binds 1.
                s.bindLong(12, e.isFavorite ? 1 : 0);
                s.bindLong(13, e.isSerial ? 1 : 0);
                integer(s, 14, e.seasonNum);
                text(s, 15, e.rateImdb);
                text(s, 16, e.rateKinopoisk);
                text(s, 17, e.rateMpaa);
                s.bindLong(18, e.passProtect ? 1 : 0);
                // The three lists are stored as JSON text, each encoded by JsonHolder2.json with
                // its element type's serializer.
                s.bindText(19, JsonHolder2.json.encode(new SerializerArgs(NameValue.Companion.serializer(), 0), e.genres));
                s.bindText(20, JsonHolder2.json.encode(new SerializerArgs(ContentItem.Companion.serializer(), 0), e.videos));
                s.bindText(21, JsonHolder2.json.encode(new SerializerArgs(Image.Companion.serializer(), 0), e.images));
                // updatedAt is bound as a plain long.
                s.bindLong(22, e.updatedAt);
                return;
            }
            case 6: {
                ChannelGroupEntity e = (ChannelGroupEntity) entity;
                s.bindLong(1, e.id);
                s.bindText(2, e.name);
                s.bindText(3, e.icon);
                return;
            }
            case 7: {
                ChannelEntry e = (ChannelEntry) entity;
                s.bindText(1, e.id);
                // idContent, seriaNum and seasonNum may be null and go through integer; the rest
                // but id go through text.
                integer(s, 2, e.idContent);
                text(s, 3, e.num);
                text(s, 4, e.title);
                text(s, 5, e.size);
                text(s, 6, e.width);
                text(s, 7, e.height);
                text(s, 8, e.lenght);
                text(s, 9, e.url);
                text(s, 10, e.format);
                text(s, 11, e.codec);
                text(s, 12, e.epgTitle);
                text(s, 13, e.epgDescription);
                text(s, 14, e.epgCategory);
                integer(s, 15, e.seriaNum);
                text(s, 16, e.seasonId);
                integer(s, 17, e.seasonNum);
                return;
            }
            case 8: {
                SelectionMovie e = (SelectionMovie) entity;
                s.bindLong(1, e.orderIndex);
                s.bindLong(2, e.contentId);
                s.bindLong(3, e.id);
                s.bindText(4, e.selectionRowName);
                s.bindText(5, e.name);
                s.bindLong(6, e.year);
                // The six rates are bound as doubles, in the same order as the query's columns.
                s.bindDouble(7, e.rateImdb);
                s.bindDouble(8, e.rateBlood);
                s.bindDouble(9, e.rateViolence);
                s.bindDouble(10, e.rateObscene);
                s.bindDouble(11, e.ratePorn);
                s.bindDouble(12, e.rateHorror);
                // passProtect is stored as 1 or 0.
                s.bindLong(13, e.passProtect ? 1 : 0);
                s.bindText(14, e.posterUrl);
                s.bindText(15, e.genres);
                return;
            }
            case 9: {
                Season e = (Season) entity;
                s.bindText(1, e.id);
                s.bindText(2, e.movieId);
                text(s, 3, e.name);
                integer(s, 4, e.seasonNum);
                return;
            }
            case 10: {
                VodRecommendation e = (VodRecommendation) entity;
                s.bindLong(1, e.id);
                s.bindText(2, e.name);
                s.bindDouble(3, e.rateImdb);
                // genres arrives as a single string and is bound as one text value.
                s.bindText(4, e.genres);
                s.bindText(5, e.imageUrl);
                return;
            }
            case 11: {
                VodFavoriteEntity e = (VodFavoriteEntity) entity;
                s.bindLong(1, e.id);
                s.bindLong(2, e.sortIndex);
                s.bindText(3, e.name);
                s.bindText(4, e.nameOrig);
                s.bindText(5, e.description);
                s.bindLong(6, e.viewed);
                s.bindLong(7, e.year);
                s.bindText(8, e.rateImdb);
                s.bindText(9, e.rateKinopoisk);
                s.bindText(10, e.rateMpaa);
                s.bindText(11, e.country);
                // passProtect is stored as 1 or 0, just as in the other VOD tables.
                s.bindLong(12, e.passProtect ? 1 : 0);
                s.bindText(13, e.poster);
                s.bindText(14, e.genreStr);
                return;
            }
            // Both bookmark tables take a TemporaryBookmark and the same five columns; only
            // createQuery's table name differs.
            case 12:
            case 13: {
                TemporaryBookmark e = (TemporaryBookmark) entity;
                s.bindLong(1, e.contentId);
                s.bindLong(2, e.sortIndex);
                s.bindText(3, e.name);
                // pass is bound as a long.
                s.bindLong(4, e.pass);
                // The video list is stored as JSON text, the same way channels store streamParams.
                s.bindText(5, VideoListConverter.toJson(e.videos));
                return;
            }
            // Temporary and permanent TV bookmarks are separate types with the same fields, so
            // both cases pass their fields to bindTvBookmark.
            case 14: {
                TvBookmarkTemporaryEntity e = (TvBookmarkTemporaryEntity) entity;
                bindTvBookmark(s, e.id, e.cid, e.position, e.duration, e.epgId, e.epgStart, e.epgEnd, e.description, e.progname, e.image, e.category, e.chName, e.channelIcon, e.passProtect);
                return;
            }
            case 15: {
                TvBookmarkPermanentEntity e = (TvBookmarkPermanentEntity) entity;
                bindTvBookmark(s, e.id, e.cid, e.position, e.duration, e.epgId, e.epgStart, e.epgEnd, e.description, e.progname, e.image, e.category, e.chName, e.channelIcon, e.passProtect);
                return;
            }
            case 16: {
                ChannelFavoriteEntity e = (ChannelFavoriteEntity) entity;
                // Both place and channelId are bound as text.
                s.bindText(1, e.place);
                s.bindText(2, e.channelId);
                return;
            }
            // Reached by every kind createQuery sends to cache_entry, so the entity must be a
            // CacheEntry.
            default: {
                CacheEntry e = (CacheEntry) entity;
                s.bindText(1, e.key);
                s.bindLong(2, e.timestamp);
            }
        }
    }

    /**
     * Binds the fourteen columns shared by both TV bookmark tables, in their query order; the int
     * fields widen to long.
     */
    private static void bindTvBookmark(SQLiteStatement s, long id, long cid, int position, int duration, long epgId, long epgStart, long epgEnd,
                                       String description, String progname, String image, String category, String chName, String channelIcon, int passProtect) {
        s.bindLong(1, id);
        s.bindLong(2, cid);
        s.bindLong(3, position);
        s.bindLong(4, duration);
        s.bindLong(5, epgId);
        s.bindLong(6, epgStart);
        s.bindLong(7, epgEnd);
        s.bindText(8, description);
        s.bindText(9, progname);
        s.bindText(10, image);
        s.bindText(11, category);
        s.bindText(12, chName);
        s.bindText(13, channelIcon);
        s.bindLong(14, passProtect);
    }

    /**
     * Used for nullable text columns, so a null field is stored as NULL and read back as null.
     */
    private static void text(SQLiteStatement s, int index, String value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindText(index, value);
        }
    }

    /**
     * A null Integer becomes SQL NULL instead of a NullPointerException on unboxing; 2021, for
     * example, binds as the long 2021.
     */
    private static void integer(SQLiteStatement s, int index, Integer value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindLong(index, value);
        }
    }
}
