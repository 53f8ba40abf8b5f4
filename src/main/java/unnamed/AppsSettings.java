/*
 * Holds the settings reply that AppsSettingsSerializer decodes. The decoder passes a bitmask of
 * the elements it saw, followed by one value for each element. The constructor checks that all
 * twenty elements arrived before it stores any field. serializer() gives callers that same
 * serializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The apps_settings reply as the app keeps it: platform, build and feature flags, and the update
 * offer (version, releaseNotes, url, fileSize, isForce), all twenty elements required.
 */
public final class AppsSettings {
    public final String os;
    public final int groupId;
    public final int build;
    public final String description;
    public final boolean isRenewal;
    public final boolean isDemo;
    public final boolean isTrial;
    public final boolean isContinueWatching;
    public final boolean isRecommendation;
    public final boolean isSelection;
    public final boolean isExtraChannels;
    public final boolean isActive;
    public final String apiV2;
    public final String apiV3;
    public final boolean needUpdate;
    public final String version;
    public final String releaseNotes;
    public final String url;
    /**
     * These two are boxed, unlike the other numbers and flags, so fileSize and isForce can hold
     * null.
     */
    public final Integer fileSize;
    public final Boolean isForce;

    /** seen has bit n set when element n was present in the input. */
    public AppsSettings(int seen, String os, int groupId, int build, String description, boolean isRenewal, boolean isDemo, boolean isTrial, boolean isContinueWatching, boolean isRecommendation, boolean isSelection, boolean isExtraChannels, boolean isActive, String apiV2, String apiV3, boolean needUpdate, String version, String releaseNotes, String url, Integer fileSize, Boolean isForce) {
        // 0xFFFFF has its twenty low bits set, one for each element. Suppose only url was absent
        // (element 17 in declaration order): bit 17 is clear, the masked value differs from
        // 0xFFFFF, and the exception reports the missing element through the descriptor.
        if ((seen & 0xFFFFF) != 0xFFFFF) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0xFFFFF, AppsSettingsSerializer.INSTANCE.getDescriptor());
        }
        // The fields are assigned only when every bit is set, because throwMissingFieldException
        // never returns.
        this.os = os;
        this.groupId = groupId;
        this.build = build;
        this.description = description;
        this.isRenewal = isRenewal;
        this.isDemo = isDemo;
        this.isTrial = isTrial;
        this.isContinueWatching = isContinueWatching;
        this.isRecommendation = isRecommendation;
        this.isSelection = isSelection;
        this.isExtraChannels = isExtraChannels;
        this.isActive = isActive;
        this.apiV2 = apiV2;
        this.apiV3 = apiV3;
        this.needUpdate = needUpdate;
        this.version = version;
        this.releaseNotes = releaseNotes;
        this.url = url;
        this.fileSize = fileSize;
        this.isForce = isForce;
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<AppsSettings> serializer() {
        // The same singleton comes back on every call, so it is the descriptor used in the check
        // above.
        return AppsSettingsSerializer.INSTANCE;
    }
}
