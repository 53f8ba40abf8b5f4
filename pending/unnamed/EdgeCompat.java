/*
 * Static helpers that wrap platform calls for overscroll edge effects, view translation, job stop
 * reasons and notification actions. The two translation helpers work as a pair over the host's
 * entry list. buildTranslationRequests turns each entry's text lines into a
 * ViewTranslationRequest, keyed by the view's autofill id and the entry's virtual id.
 * applyTranslationResponses takes responses keyed by the same indices and feeds the translated
 * text back through the entry's TEXT provider action. The edge-effect helpers catch any Throwable
 * from the newer EdgeEffect calls and fall back to older ones or to a zero result.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.util.LongSparseArray;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.List;
import java.util.function.Consumer;

public abstract class EdgeCompat {

    /**
     * Tries the constructor that takes an attribute set, passing null for it. If that call throws
     * for any reason, it builds the effect from the context alone.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable e) {
            return new EdgeEffect(context);
        }
    }

    /**
     * Each response key picks an entry index in host.getEntries(). A response is skipped with no
     * error if it is null or has no text value, or if its entry, state, TEXT provider or action is
     * missing.
     */
    public static void applyTranslationResponses(TranslationHost host,
            LongSparseArray responses) {
        for (int i = 0, size = responses.size(); i < size; i++) {
            long index = responses.keyAt(i);
            ViewTranslationResponse response = (ViewTranslationResponse) responses.get(index);
            if (response != null) {
                TranslationResponseValue value = TranslationCompat.toResponseValue(response);
                CharSequence text = value == null ? null : value.getText();
                if (text != null) {
                    // The long key is narrowed to int, so only its low 32 bits pick the entry.
                    ViewTranslationEntry entry = (ViewTranslationEntry) host.getEntries().get((int) index);
                    if (entry != null) {
                        TranslationState state = entry.state;
                        if (state != null) {
                            TranslationData data = state.data;
                            TranslationKey key = TranslationKeys.TEXT;
                            ProviderEntry providerEntry = (ProviderEntry) data.properties.get(key);
                            if (providerEntry != null) {
                                Action action = (Action) providerEntry.action;
                                if (action != null) {
                                    TextValue textValue = new TextValue(text.toString());
                                    Boolean result = (Boolean) action.apply(textValue);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A platform without getDistance throws an Error, which is a Throwable, so this reports 0 on
     * such platforms.
     */
    public static float getEdgeDistance(EdgeEffect effect) {
        try {
            return effect.getDistance();
        } catch (Throwable e) {
            return 0.0f;
        }
    }

    /**
     * Reasons 0 to 15 are returned as they are. For example, 7 comes back as 7, while 16 or -1
     * becomes -512.
     */
    public static int normalizeStopReason(JobParameters jobParameters) {
        int reason = jobParameters.getStopReason();
        String tag = SystemJobService.w;
        switch (reason) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                break;
            default:
                // Any stop reason outside the known range is reported as unknown.
                reason = -512;
                break;
        }
        return reason;
    }

    /**
     * A request reaches the consumer only for ids whose entry, state and TEXT_LINES list all
     * exist. The consumer can therefore get fewer requests than there are ids, or none at all.
     */
    public static void buildTranslationRequests(TranslationHost host, long[] ids,
            Consumer consumer) {
        for (long index : ids) {
            ViewTranslationEntry entry = (ViewTranslationEntry) host.getEntries().get((int) index);
            if (entry != null) {
                TranslationState state = entry.state;
                if (state != null) {
                    View view = host.view;
                    AutofillId autofillId = view.getAutofillId();
                    long vid = state.virtualId;
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(
                            autofillId, vid);
                    TranslationData data = state.data;
                    TranslationKey key = RequestKeys.TEXT_LINES;
                    List lineList = (List) data.properties.get(key);
                    if (lineList != null) {
                        // The entry's lines are combined into one string with "\n" passed as the
                        // separator.
                        String joined = CollectionJoiner.join(62, null, "\n", lineList);
                        Object textResult = new TextValue(joined);
                        TranslationRequestValue value = TranslationRequestValue.forText(
                                (CharSequence) textResult);
                        builder.setValue("android:text", value);
                        consumer.accept(builder.build());
                    }
                }
            }
        }
    }

    /**
     * onPullDistance returns how much of deltaDistance the effect consumed. If that call throws,
     * the older onPull still applies the pull, and 0 is reported as consumed.
     */
    public static float pullEdgeDistance(EdgeEffect effect, float deltaDistance,
            float displacement) {
        try {
            return effect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            effect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }

    public static void disableAuthenticationRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
