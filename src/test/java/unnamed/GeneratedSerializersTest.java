/*
 * Exercises the kotlinx.serialization serializers of reply and navigation types from Java,
 * decoding with Json.Default and re-encoding to compare exact strings. APPS_SETTINGS is a complete
 * reply that JsonStoresTest reuses. The other cases cover required fields that are absent,
 * optional fields that take defaults, object singletons encoded as empty objects, and a reply with
 * a nested result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class GeneratedSerializersTest {
    /**
     * The key order has to match the serializer's field order because the round trip compares
     * whole strings. releaseNotes is null here and still comes back out as an explicit null.
     */
    static final String APPS_SETTINGS = "{\"os\":\"android\",\"groupId\":3,\"build\":120,\"description\":\"TV\","
            + "\"isRenewal\":true,\"isDemo\":false,\"isTrial\":false,\"isContinueWatching\":true,\"isRecommendation\":true,"
            + "\"isSelection\":false,\"isExtraChannels\":true,\"isActive\":true,\"apiV2\":\"v2\",\"apiV3\":\"v3\",\"needUpdate\":true,"
            + "\"version\":\"1.2\",\"releaseNotes\":null,\"url\":\"http://127.0.0.1/app.apk\",\"fileSize\":2048,\"isForce\":false}";

    @Test
    public void appsSettingsRoundTripsThroughItsSerializer() {
        // The cast is needed because Java sees decodeFromString's generic result through the
        // serializer call.
        AppsSettings settings = (AppsSettings) Json.Default.decodeFromString(AppsSettings.serializer(), APPS_SETTINGS);
        assertEquals("android", settings.os);
        assertEquals(120, settings.build);
        assertTrue(settings.isExtraChannels);
        assertNull(settings.releaseNotes);
        assertEquals(Integer.valueOf(2048), settings.fileSize);
        String encoded = Json.Default.encodeToString(AppsSettings.serializer(), settings);
        // This only passes if every field, including the null one, is written back in the same
        // order with the same values.
        assertEquals(APPS_SETTINGS, encoded);
    }

    @Test(expected = MissingFieldException.class)
    public void replyWithoutARequiredFieldFails() {
        // Dropping os makes decoding throw MissingFieldException, which shows os has no default
        // value.
        Json.Default.decodeFromString(AppsSettings.serializer(), APPS_SETTINGS.replace("\"os\":\"android\",", ""));
    }

    @Test
    public void aReplyMissingFieldsFailsThroughPlatformUtilsNamingThem() {
        try {
            Json.Default.decodeFromString(VodRecommendationDto.Companion.serializer(), "{\"execution_time\":1}");
            throw new AssertionError("decoded");
        } catch (MissingFieldException e) {
            // An object carrying only execution_time is rejected, and the exception names the two
            // absent fields in this order.
            assertEquals(java.util.Arrays.asList("success", "result"), e.getMissingFields());
        }
    }

    @Test
    public void optionalFieldsTakeTheirDefaultsAndAreLeftOutWhenDefault() {
        ChannelFavoriteItemDto item = (ChannelFavoriteItemDto) Json.Default.decodeFromString(ChannelFavoriteItemSerializer.INSTANCE, "{\"channel_id\":\"7\"}");
        assertEquals("", item.place);
        assertEquals("7", item.channelId);
        // A missing place decodes as "", and encoding leaves it out again because Json.Default
        // does not write values equal to their defaults.
        assertEquals("{\"channel_id\":\"7\"}", Json.Default.encodeToString(ChannelFavoriteItemSerializer.INSTANCE, item));
    }

    @Test
    public void singletonScreensEncodeAsEmptyObjects() {
        assertEquals("{}", Json.Default.encodeToString(SplashScreen.INSTANCE.serializer(), SplashScreen.INSTANCE));
        // The descriptor's serial name is the fully qualified name of the navigation type, not the
        // object's own name.
        assertEquals("tv.lanlatro.androidtv.core.navigation.Screen.Login", LoginObject.INSTANCE.serializer().getDescriptor().getSerialName());
        assertEquals(MoviesRoute.INSTANCE, Json.Default.decodeFromString(MoviesRoute.INSTANCE.serializer(), "{}"));
    }

    @Test
    public void tvBookmarkSetReplyKeepsItsNestedResultAndDefaultsToSuccess() {
        TvBookmarkSetDto reply = (TvBookmarkSetDto) Json.Default.decodeFromString(TvBookmarkSetDto.Companion.serializer(), "{\"result\":{},\"servertime\":5}");
        assertTrue(reply.success);
        assertTrue(reply.result != null);
        assertEquals(5L, reply.servertime);
        // success is absent yet decodes true, and it is left out on encoding for the same default
        // rule, so the output equals the input.
        assertEquals("{\"result\":{},\"servertime\":5}", Json.Default.encodeToString(TvBookmarkSetDto.Companion.serializer(), reply));
    }
}
