/*
 * Gives the Ktor client setup a single entry point, a, which receives the HttpClientConfig. The
 * constructor accepts a Json codec, device info, a SessionRepository and an int kind.
 */
package unnamed;

import io.ktor.client.HttpClientConfig;
import kotlinx.serialization.json.Json;

/**
 * The app's HttpClient config block (kind 9), run on the client's config before its engine is
 * built. Its body is not among the recovered files, so it installs nothing: every request sets
 * its own URL and parameters, and replies are read as text and parsed with ApiContext's Json.
 */
public final class PipelineBuilder {

    public PipelineBuilder(Json json, Object deviceInfo, SessionRepository sessionRepository, int kind) {
    }

    public final void a(HttpClientConfig<?> config) {
    }
}
