/*
 * One class implements many unrelated callback interfaces. getValue and toString pick their branch
 * from the mode field, while the other callbacks ignore it. Static helpers encode protocol names
 * as length-prefixed bytes, create codecs, and apply login changes to a login state. createAdapter
 * creates, configures and starts a codec and releases it on failure. hasFewEntries shares
 * throttled static counters with other callers under one lock.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CodecProfileCallback implements FlagProvider, FrameCallback, ProfileCallback, CodecAdapterFactory, ConfigListener, ComponentCreator, UrlMatcher {

    /**
     * The shared instances use modes 19 to 29; toString's special cases are 12 to 14, so these
     * instances always fall through to the default toString.
     */
    public static final CodecProfileCallback MODE_19 = new CodecProfileCallback(19);

    public static final CodecProfileCallback MODE_20 = new CodecProfileCallback(20);

    public static final CodecProfileCallback MODE_21 = new CodecProfileCallback(21);

    public static final CodecProfileCallback MODE_22 = new CodecProfileCallback(22);

    public static final CodecProfileCallback MODE_23 = new CodecProfileCallback(23);

    public static final CodecProfileCallback MODE_24 = new CodecProfileCallback(24);

    public static final CodecProfileCallback MODE_25 = new CodecProfileCallback(25);

    public static final CodecProfileCallback MODE_26 = new CodecProfileCallback(26);

    public static final CodecProfileCallback MODE_27 = new CodecProfileCallback(27);

    public static final CodecProfileCallback MODE_28 = new CodecProfileCallback(28);

    public static final CodecProfileCallback MODE_29 = new CodecProfileCallback(29);

    public final int mode;

    public CodecProfileCallback(int mode) {
        this.mode = mode;
    }

    /**
     * Drops every HTTP_1_0 entry, then maps the rest to their names in their original order.
     */
    public static ArrayList protocolsToStrings(List list) {
        ArrayList protocols = new ArrayList();
        for (Object next : list) {
            if ((HttpProtocol) next != HttpProtocol.HTTP_1_0) protocols.add(next);
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(protocols, 10));
        for (Object protocol : protocols) {
            arrayList.add(((HttpProtocol) protocol).name);
        }
        return arrayList;
    }

    /**
     * Each protocol name is written as a single length byte followed by its text; for example,
     * "h2" becomes the byte 2 and then the two characters.
     */
    public static byte[] encodeProtocols(List list) throws EOFException {
        WriteBuffer buffer = new WriteBuffer();
        for (Object next : protocolsToStrings(list)) {
            String protocol = (String) next;
            int length = protocol.length();
            // The length comes from String.length(), which counts characters.
            buffer.writeByte(length);
            buffer.writeUtf8(protocol);
        }
        return buffer.readByteArray(buffer.size);
    }

    public static MediaCodec createCodec(CodecParams config) throws IOException {
        CodecInfo codecInfo = (CodecInfo) config.codecInfo;
        String name = codecInfo.name;
        // The trace section name includes the codec name, so profiles show which codec was
        // created.
        Trace.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return codec;
    }

    /**
     * Calling equals on the literal makes a missing property give false instead of throwing.
     */
    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * Turns one login change into a copy of the state, with at most one value or flag taken from
     * the change; the submit and loading flags are set only by their own change types.
     */
    public static LoginState applyOverride(LoginState state, LoginChange change) {
        if (change instanceof LoginInputChanged) {
            return LoginState.copy(state, ((LoginInputChanged) change).value, null, null, false, false, null, null, null, 502);
        } else if (change instanceof PasswordChanged) {
            return LoginState.copy(state, null, ((PasswordChanged) change).value, null, false, false, null, null, null, 509);
        } else if (change instanceof CodeChanged) {
            return LoginState.copy(state, null, null, ((CodeChanged) change).value, false, false, null, null, null, 507);
        } else if (change instanceof SubmitRequested) {
            return LoginState.copy(state, null, null, null, true, false, null, null, null, 503);
        } else if (change instanceof LoadingStarted) {
            return LoginState.copy(state, null, null, null, false, true, null, null, null, 495);
        } else if (change instanceof LoadingFinished) {
            // Finishing and cancelling a load produce the same copy as each other, clearing both
            // flags.
            return LoginState.copy(state, null, null, null, false, false, null, null, null, 495);
        } else if (change instanceof LoadingCancelled) {
            return LoginState.copy(state, null, null, null, false, false, null, null, null, 495);
        } else {
            if (change instanceof ErrorReceived) {
                return LoginState.copy(state, null, null, null, false, false, ((ErrorReceived) change).error, null, null, 479);
            } else if (change instanceof ErrorCleared) {
                return LoginState.copy(state, null, null, null, false, false, null, null, null, 223);
            }
        }
        // A change of any type not listed reaches this point and yields null.
        CoroutineErrors.noWhenBranchMatched();
        return null;
    }

    @Override
    public Object getValue() {
        switch (this.mode) {
            // The default branch serves modes 19 and 29, and any mode not listed below.
            default:
                List list = FlagRegistry.registered;
                MeasurementFlags.supplier.get();
                // The stored Long is narrowed to int, so values outside the int range wrap.
                return (int) ((Long) MeasurementFlagsImpl.maxEntries.get()).longValue();
            case 20:
                FeatureFlagsImpl featureFlags = (FeatureFlagsImpl) FeatureFlags.instance.supplier.value;
                boolean enabled = (Boolean) FeatureFlagsImpl.enabled.get();
                return enabled;
            case 21:
                List list2 = FlagRegistry.registered;
                ConsentFlagsImpl consentFlags = (ConsentFlagsImpl) ConsentFlags.instance.supplier.value;
                return (Boolean) ConsentFlagsImpl.enabled.get();
            case 22:
                List list3 = FlagRegistry.registered;
                MeasurementFlags.supplier.get();
                return (int) ((Long) MeasurementFlagsImpl.maxBatchSize.get()).longValue();
            case 23:
                List list4 = FlagRegistry.registered;
                MeasurementFlags.supplier.get();
                return (String) MeasurementFlagsImpl.uploadPath.get();
            case 24:
                List list5 = FlagRegistry.registered;
                MeasurementFlags.supplier.get();
                return (Long) MeasurementFlagsImpl.initialDelayMillis.get();
            case 25:
                List list6 = FlagRegistry.registered;
                MeasurementFlags.supplier.get();
                return (Long) MeasurementFlagsImpl.retryDelayMillis.get();
            case 26:
                List list7 = FlagRegistry.registered;
                MeasurementFlags.supplier.get();
                return (Long) MeasurementFlagsImpl.maxAgeMillis.get();
            case 27:
                List list8 = FlagRegistry.registered;
                MeasurementFlags.supplier.get();
                return (Long) MeasurementFlagsImpl.syncIntervalMillis.get();
            case 28:
                List list9 = FlagRegistry.registered;
                MeasurementFlags.supplier.get();
                return (String) MeasurementFlagsImpl.defaultScheme.get();
        }
    }

    /**
     * Creates the codec, configures it, starts it, and wraps it in a SyncCodecAdapter. On an
     * IOException or RuntimeException, the codec is released and the original exception is
     * rethrown with its own type.
     */
    @Override
    public CodecAdapter createAdapter(CodecParams config) throws IOException {
        Exception exception;
        MediaCodec codec = null;
        try {
            codec = createCodec(config);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) config.surface;
            // flag 8 is only applied without an output surface on API 35+
            int flags = surface == null && ((CodecInfo) config.codecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35 ? 8 : 0;
            codec.configure((MediaFormat) config.format, surface, (MediaCrypto) config.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();

            SyncCodecAdapter adapter = new SyncCodecAdapter(codec, (HttpCall) config.callback);
            return adapter;

        } catch (IOException e) {
            exception = e;
        } catch (RuntimeException e) {
            exception = e;
        }
        // The codec is still null when createCodec itself failed, so there is nothing to release.
        if (codec != null) codec.release();
        if (exception instanceof IOException) throw (IOException) exception;
        throw (RuntimeException) exception;
    }

    @Override
    public void onConfigChanged(AppConfig newConfig) {
    }

    /**
     * Returns false only when either item is a CountedItem with a count of 100 or less. An item
     * that is not a CountedItem counts as Integer.MAX_VALUE, so a pair with counts 150 and 120
     * passes, and so does 150 paired with a non-counted item.
     */
    @Override
    public boolean accepts(ItemPair colors) {
        int color1 = Integer.MAX_VALUE;
        ComposeUiHelpers color1Obj = colors.first;
        int color1Num = (color1Obj instanceof CountedItem) ? ((CountedItem) color1Obj).count : Integer.MAX_VALUE;
        if (color1Num > 100) {
            ComposeUiHelpers color2Obj = colors.second;
            if (color2Obj instanceof CountedItem) color1 = ((CountedItem) color2Obj).count;
            if (color1 > 100) return true;
        }
        return false;
    }

    /**
     * Always declines, while canHandle below decides by parsing the request.
     */
    @Override
    public boolean handles(ModelRequest uri) {
        return false;
    }

    @Override
    public void onStart() {
    }

    @Override
    public int getPriority() {
        // Fixed priority 8, whatever the mode.
        return 8;
    }

    @Override
    public void onStop() {
    }

    /**
     * String.valueOf turns null data into the text "null" before parsing, so a null request value
     * does not throw here.
     */
    @Override
    public boolean canHandle(ModelRequest uri) {
        return LayoutUtils.isMatch(ParsedUrl.parse(String.valueOf(uri.data), false));
    }

    /**
     * Caches whether the open descriptor count is below 800, and refreshes the cache at most every
     * 30 calls or every 30 seconds.
     */
    @Override
    public boolean hasFewEntries() {
        // The counter, timestamp and cached result are static and shared, so every access goes
        // through the same lock.
        synchronized (FdLimiter.LOCK) {
            // re-count open descriptors every 30 calls or after 30 seconds
            if (FdLimiter.checkCount++ >= 30 || SystemClock.uptimeMillis() > FdLimiter.lastCheckTime + 30000L) {
                FdLimiter.checkCount = 0;
                FdLimiter.lastCheckTime = SystemClock.uptimeMillis();
                String[] list = FdLimiter.fdDir.list();
                // A directory that cannot be listed counts as zero entries, which reports below
                // limit.
                if (list == null) list = new String[0];
                FdLimiter.belowLimit = list.length < 800;
            }
            return FdLimiter.belowLimit;
        }
    }

    @Override
    public void writeFrame(FrameTarget output, long time, FrameData buffer, int byteCount, boolean isEnd) {
        FrameHolder extrasPox = output.holder;
        TimelineState meta = (TimelineState) extrasPox.state;
        StateKey metaBox = TimelineState.SOURCE_KEY;
        // The frame time is mapped through the holder's state before being written under the
        // target key.
        long pts = meta.toTimelineTime(time);
        TimelineState dst = (TimelineState) extrasPox.state;
        StateKey dstBox = TimelineState.TARGET_KEY;
        dst.write(dstBox, pts, buffer, 1, isEnd);
    }

    @Override
    public void onReset() {
    }

    @Override
    public boolean shouldSkip(FrameData buffer, FrameTarget output) {
        return false;
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Frames are processed unless a translation exists and is marked disabled.
     */
    @Override
    public boolean shouldProcess(FrameTarget extractor) {
        TranslationData metadata = extractor.getTranslation();
        return metadata == null || !metadata.disabled;
    }

    /**
     * Maps an install result code to its name and logs it. Codes 6, 7 and 8 are logged as errors,
     * with diagnostics cast to Throwable; every other code is logged at debug level.
     */
    @Override
    public void logResult(int resultCode, Object diagnostics) {
        String resultName;
        switch (resultCode) {
            case 1:
                resultName = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultName = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultName = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultName = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultName = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultName = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            // Codes 9 and above 11 have no name and log an empty message.
            default:
                resultName = "";
                break;
        }
        // Only these three codes use the diagnostics object, so for other codes it may be of any
        // type.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultName, (Throwable) diagnostics);
        } else {
            Log.d("ProfileInstaller", resultName);
        }
    }

    @Override
    public Object getComponents(SuspendMachine container) {
        return AnalyticsConnectorRegistrar.zza(container);
    }

    @Override
    public String toString() {
        switch (this.mode) {
            // Mode 12 joins the prefix, the hash code in base 16, and a value derived from
            // KeyedValue.class in angle brackets; for example, a hash of 255 gives "ff".
            case 12: {
                int hash = hashCode();
                NumberUtils.checkRadix(16);
                String num = Integer.toString(hash, 16);
                return UtilsKt.concatFive("CreationExtras.Key@", num, "<", Reflection.a(KeyedValue.class).d(), ">");
            }
            case 13:
                return "SharingStarted.Eagerly";
            case 14:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    /**
     * Reports every input, including empty text, as not empty.
     */
    public boolean isEmpty(CharSequence str) {
        return false;
    }
}
