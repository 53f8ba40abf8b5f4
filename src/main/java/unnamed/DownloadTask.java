/*
 * Bundles many small coroutine bodies into one class, chosen by the variant number. Most bodies
 * read a pending route, selection, message or event from UI state, pass it to a callback and then
 * acknowledge it. Others write serialized settings into preferences, pick a list index, move
 * focus, load Lottie image bitmaps, stream JSON into a sequence, or download a URL into a file
 * while reporting progress. invoke builds a fresh copy through create, which carries over the
 * three captured fields and the new continuation, then runs invokeSuspend on that copy. The fields
 * captured, label and result change meaning from variant to variant, so each constructor call in
 * create must put values where the matching invokeSuspend branch reads them.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import androidx.datastore.preferences.core.Preferences;
import io.ktor.util.reflect.TypeInfo;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.DecodeSequenceMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JvmStreamsKt;
import okio.BufferedSource;
import kotlin.reflect.KType;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The arity 2 passed to the superclass matches invoke, which always receives a receiver (a scope
 * or mutable preferences) and a continuation.
 */
public final class DownloadTask extends SuspendLambda implements Function2 {
    // Selects which of the merged coroutine bodies this instance runs.
    public final int variant;
    /**
     * Not final because create assigns it after construction for variants 1, 12, 15 and 20, where
     * it receives the invoke argument; elsewhere it holds the first captured value, such as a
     * state, list, file or controller.
     */
    public Object captured;
    /**
     * Holds a captured value whose type depends on the variant: usually a callback, but also a
     * repository, TypeInfo, Context, URL string, list, FocusRequester, LazyIndex or MutableState;
     * each invokeSuspend branch casts it back to the type it expects.
     */
    public final Object label;
    /**
     * Third captured value, cast per variant: for variant 6 it is the success callback, for 19 the
     * UpdateManager that receives progress, and for the preference variants the object to
     * serialize.
     */
    public final Object result;

    /**
     * Builds only variant 6; the success callback goes into result and the error callback into
     * label, and create for variant 6 passes them back in that same arrangement.
     */
    public DownloadTask(LoginController loginController, Function0 onSuccess, Function1 onError, Continuation continuation) {
        super(2, continuation);
        this.variant = 6;
        this.captured = loginController;
        this.result = onSuccess;
        this.label = onError;
    }

    /**
     * Used by variants 4 and 18. The callback is stored in label and the second argument in
     * captured, so callers must pass the emitter or gate state second and the state read for
     * values third.
     */
    public DownloadTask(Function1 action, Object obj, MutableState state, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.label = action;
        this.captured = obj;
        this.result = state;
    }

    /**
     * Leaves captured null; the variants built this way (1, 12, 15 and 20) get it filled by create
     * with the preferences or scope that was passed to invoke.
     */
    public DownloadTask(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.label = obj;
        this.result = obj2;
    }

    /**
     * General form: the three arguments land in captured, label and result, in that order, for
     * every variant not covered by the other constructors.
     */
    public DownloadTask(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.captured = obj;
        this.label = obj2;
        this.result = obj3;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each branch copies the current fields into a new instance of the same variant, so every
        // invoke runs on a fresh instance tied to the continuation it was given; the casts restate
        // the types that invokeSuspend expects.
        switch (this.variant) {
            case 0:
                return new DownloadTask((ScreenState) this.captured, (Function1) this.label, (Function1) this.result, continuation, 0);
            case 1: {
                // obj is the MutablePreferences handed to invoke; storing it in captured is what
                // lets invokeSuspend write the encoded settings into it.
                DownloadTask task = new DownloadTask((AppsSettingsRepository) this.label, (AppsSettings) this.result, continuation, 1);
                task.captured = obj;
                return task;
            }
            case 2:
                return new DownloadTask((MutableState) this.captured, (Function2) this.label, (Emitter) this.result, continuation, 2);
            case 3:
                return new DownloadTask((HomeState) this.captured, (Function1) this.label, (Function1) this.result, continuation, 3);
            case 4:
                return new DownloadTask((Function1) this.label, (Emitter) this.captured, (MutableState) this.result, continuation, 4);
            case 5:
                return new DownloadTask((BufferedSource) this.captured, (TypeInfo) this.label, (Json) this.result, continuation, 5);
            case 6:
                // Uses the dedicated constructor, which sets the variant to 6 itself instead of
                // taking it as an argument.
                return new DownloadTask((LoginController) this.captured, (Function0) this.result, (Function1) this.label, continuation);
            case 7:
                return new DownloadTask((List) this.captured, (String) this.label, (ConfigSource) this.result, continuation, 7);
            case 8:
                return new DownloadTask((List) this.captured, (Function0) this.label, (MutableState) this.result, continuation, 8);
            case 9:
                return new DownloadTask((MutableState) this.captured, (Function3) this.label, (Emitter) this.result, continuation, 9);
            case 10:
                return new DownloadTask((MutableState) this.captured, (Function1) this.label, (StateSource) this.result, continuation, 10);
            case 11:
                return new DownloadTask((LottieComposition) this.captured, (Context) this.label, (String) this.result, continuation, 11);
            case 12: {
                // Stores the scope in captured even though the variant 12 body reads only label
                // and result.
                DownloadTask task = new DownloadTask((List) this.label, (MutableState) this.result, continuation, 12);
                task.captured = obj;
                return task;
            }
            case 13:
                return new DownloadTask((MutableState) this.captured, (Function2) this.label, (ChannelsController) this.result, continuation, 13);
            case 14:
                return new DownloadTask((ChannelsState) this.captured, (FocusRequester) this.label, (MutableState) this.result, continuation, 14);
            case 15: {
                DownloadTask task = new DownloadTask((SessionRepository) this.label, (Bookmark) this.result, continuation, 15);
                task.captured = obj;
                return task;
            }
            case 16:
                return new DownloadTask((Function2) this.captured, (LazyIndex) this.label, (MutableState) this.result, continuation, 16);
            case 17:
                return new DownloadTask((MutableState) this.captured, (Function1) this.label, (Emitter) this.result, continuation, 17);
            case 18:
                return new DownloadTask((Function1) this.label, (MutableState) this.captured, (MutableState) this.result, continuation, 18);
            case 19:
                return new DownloadTask((Object) ((File) this.captured), (Object) ((String) this.label), (Object) ((UpdateManager) this.result), (Continuation) continuation, 19);
            case 20: {
                DownloadTask task = new DownloadTask((AutoCompleteWrapper) this.label, (UserSettingsDto) this.result, continuation, 20);
                task.captured = obj;
                return task;
            }
            default:
                // Any variant number outside 0 through 20 ends up here and is rebuilt as 21, whose
                // body is the default branch of invokeSuspend.
                return new DownloadTask((List) this.captured, (MutableState) this.label, (ConfigSource) this.result, continuation, 21);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts the receiver and continuation, builds a fresh instance and runs its
        // body from the start with Unit as the resume value. Variants 5 and 19 return what the
        // body returns (the decoded sequence or the downloaded file); the rest discard it and
        // return Unit.
        switch (this.variant) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                MutablePreferences preferences = (MutablePreferences) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, preferences)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                return ((DownloadTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15: {
                MutablePreferences preferences = (MutablePreferences) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, preferences)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 18: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((DownloadTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                return ((DownloadTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 20: {
                MutablePreferences preferences = (MutablePreferences) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, preferences)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ((DownloadTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        // Each branch begins with throwOnFailure, so a failure passed in as resumeResult is
        // rethrown before any work is done; no branch suspends, so every body finishes within this
        // one call.
        try {
            switch (this.variant) {
                case 0: {
                    ResultKt.throwOnFailure(resumeResult);
                    // Handles a pending route: the route goes to the navigation callback, then
                    // ScreenRouteHandled goes to the second callback; when no route is pending,
                    // neither callback is called.
                    Route route = ((ScreenState) this.captured).pendingRoute;
                    if (route != null) {
                        ((Function1) this.label).invoke(route);
                        ((Function1) this.result).invoke(ScreenRouteHandled.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    MutablePreferences preferences = (MutablePreferences) this.captured;
                    ResultKt.throwOnFailure(resumeResult);
                    JsonConfig serializer = ((AppsSettingsRepository) this.label).serializer;
                    AppsSettings settings = (AppsSettings) this.result;
                    // A null settings object is stored as an empty string under SETTINGS_KEY, so
                    // the key stays present; otherwise the JSON produced by the repository's Json
                    // instance is stored.
                    String encoded = settings != null ? serializer.json.encodeToString((SerializationStrategy) AppsSettings.serializer(), settings) : "";
                    preferences.set(AppsSettingsRepository.SETTINGS_KEY, encoded);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(resumeResult);
                    // The selection's index is boxed and passed with its value to the callback,
                    // and SelectionHandled is sent to the emitter only after that callback
                    // returns.
                    StateMachineSelection selection = ((StateMachineUiState) ((MutableState) this.captured).getValue()).pendingSelection;
                    if (selection != null) {
                        Function2 onSelect = (Function2) this.label;
                        Emitter viewModel = (Emitter) this.result;
                        int index = selection.index;
                        onSelect.invoke(new Integer(index), selection.value);
                        viewModel.onEvent(SelectionHandled.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultKt.throwOnFailure(resumeResult);
                    // Same pattern as variant 0, but with HomeState: the route goes to the first
                    // callback, then HomeRouteHandled goes to the second.
                    Route route = ((HomeState) this.captured).pendingRoute;
                    if (route != null) {
                        ((Function1) this.label).invoke(route);
                        ((Function1) this.result).invoke(HomeRouteHandled.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultKt.throwOnFailure(resumeResult);
                    State state = (MutableState) this.result;
                    // The state is read again to get the route itself, so the route passed on is
                    // the one current at that moment; MainRouteHandled is sent to the emitter held
                    // in captured only after navigation.
                    if (((PageUiState) state.getValue()).pendingRoute != null) {
                        Function1 onNavigate = (Function1) this.label;
                        Route route = ((PageUiState) state.getValue()).pendingRoute;
                        onNavigate.invoke(route);
                        ((Emitter) this.captured).onEvent(MainRouteHandled.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(resumeResult);
                    // Precondition: the TypeInfo's Kotlin type has at least one type argument,
                    // because the first one is read below.
                    BufferedSource source = (BufferedSource) this.captured;
                    Json json = (Json) this.result;
                    // The type asked for is a Sequence; its elements are decoded with the
                    // serializer of its type argument. The sequence can be iterated only once.
                    KType elementType = ((TypeInfo) this.label).getKotlinType().getArguments().get(0).getType();
                    // AUTO_DETECT accepts either whitespace-separated top-level values or one JSON
                    // array; the element serializer is looked up in the Json instance's
                    // serializers module.
                    return JvmStreamsKt.decodeToSequence(json, source.inputStream(), SerializersKt.serializer(json.getSerializersModule(), elementType), DecodeSequenceMode.AUTO_DETECT);
                }
                case 6: {
                    ResultKt.throwOnFailure(resumeResult);
                    LoginController controller = (LoginController) this.captured;
                    StateFlowImpl uiState = controller.uiState;
                    // current is a single snapshot of the state; its updateSettings field decides
                    // which of three outcomes applies.
                    LoginState current = (LoginState) uiState.getValue();
                    Object outcome = current.updateSettings;
                    boolean succeeded = Intrinsics.areEqual(outcome, LoginSucceeded.INSTANCE);
                    ClearOutcome clear = ClearOutcome.INSTANCE;
                    // On success, the state is first replaced by the reducer's result for
                    // ClearOutcome, and only then is the success callback invoked.
                    if (succeeded) {
                        LoginState previous = (LoginState) uiState.getValue();
                        uiState.updateState(null, LoginReducer.reduce(previous, clear));
                        ((Function0) this.result).invoke();
                    } else if (outcome instanceof LoginFailed) {
                        // The destination is taken from the snapshot read before the reducer runs,
                        // and it is passed to the error callback only when non-null; the state is
                        // cleared either way.
                        Destination error = current.destination;
                        LoginState previous = (LoginState) uiState.getValue();
                        uiState.updateState(null, LoginReducer.reduce(previous, clear));
                        if (error != null) {
                            ((Function1) this.label).invoke(error);
                        }
                    } else if (outcome != null) {
                        Errors.unexpectedBranch();
                        return null;
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    ResultKt.throwOnFailure(resumeResult);
                    ConfigSource source = (ConfigSource) this.result;
                    List options = (List) this.captured;
                    String selected = (String) this.label;
                    // Linear search for the first entry whose key equals selected, using areEqual,
                    // so a null selected matches a null key. Example: keys [a, b, c] with selected
                    // b give 1; selected z leaves -1, which becomes 0 when it is stored.
                    Iterator iterator = options.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((ItemEntry) iterator.next()).key, selected)) {
                            break;
                        }
                        index++;
                    }
                    source.setSelectedIndex(index < 0 ? 0 : index);
                    return Unit.INSTANCE;
                }
                case 8: {
                    ResultKt.throwOnFailure(resumeResult);
                    MutableState pending = (MutableState) this.result;
                    // Fires the action when the flag is set and the list has items, then clears
                    // the flag; with an empty list the flag stays true and the action waits for a
                    // later run.
                    if ((Boolean) pending.getValue() && !((List) this.captured).isEmpty()) {
                        ((Function0) this.label).invoke();
                        pending.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    ResultKt.throwOnFailure(resumeResult);
                    State state = (MutableState) this.captured;
                    // The key decides whether anything happens; value and extra are read fresh
                    // from the state for the callback, and EntryHandled is sent only after the
                    // callback returns.
                    String key = ((EntryState) state.getValue()).pendingKey;
                    if (key != null) {
                        Function3 onOpen = (Function3) this.label;
                        Emitter emitter = (Emitter) this.result;
                        onOpen.invoke(key, ((EntryState) state.getValue()).pendingValue, ((EntryState) state.getValue()).pendingExtra);
                        emitter.onEvent(EntryHandled.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    ResultKt.throwOnFailure(resumeResult);
                    // A pending SourceEvent goes to the callback first, then SourceEventHandled
                    // goes to the StateSource; a null event skips both calls.
                    SourceEvent event = ((StateSourceUiState) ((MutableState) this.captured).getValue()).pendingEvent;
                    if (event != null) {
                        Function1 onEvent = (Function1) this.label;
                        StateSource source = (StateSource) this.result;
                        onEvent.invoke(event);
                        source.onEvent(SourceEventHandled.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 11:
                    ResultKt.throwOnFailure(resumeResult);
                    // For each image asset still without a bitmap, tries an inline data URL first
                    // and then a file under the asset folder; an asset that already has a bitmap
                    // is left as it is.
                    for (LottieImageAsset asset : (Collection<LottieImageAsset>) ((HashMap) ((LottieComposition) this.captured).getImages()).values()) {
                        String fileName = asset.fileName;
                        // Only names that start with data: and contain base64, after position 0
                        // count as inline; the payload is everything after the first comma.
                        // Example: for a name of the form data:image/png;base64,XYZ, the decoded
                        // bytes come from XYZ.
                        if (asset.bitmap == null && StringsKt.startsWith(fileName, "data:", false) && StringsKt.indexOf(fileName, "base64,", 0, false) > 0) {
                            try {
                                byte[] bytes = Base64.decode(fileName.substring(StringsKt.indexOf(fileName, ',', 0, false) + 1), 0);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inScaled = true;
                                options.inDensity = 160;
                                asset.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                            } catch (IllegalArgumentException e) {
                                Logger.warning("data URL did not have correct base64 format.", e);
                            }
                        }
                        Context context = (Context) this.label;
                        String folder = (String) this.result;
                        // The folder string is prefixed directly to the file name, so it must end
                        // with its own separator. Example: folder images/ and name img_0.png open
                        // images/img_0.png.
                        if (asset.bitmap == null && folder != null) {
                            InputStream stream;
                            try {
                                stream = context.getAssets().open(folder + fileName);
                            } catch (IOException e) {
                                // When the asset cannot be opened, the warning is logged and the
                                // loop moves on to the next asset.
                                Logger.warning("Unable to open asset.", e);
                                continue;
                            }
                            Bitmap bitmap;
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inScaled = true;
                                options.inDensity = 160;
                                bitmap = BitmapFactory.decodeStream(stream, null, options);
                            } catch (IllegalArgumentException e) {
                                Logger.warning("Unable to decode image.", e);
                                // A decode failure leaves bitmap null, so the asset is left
                                // without a bitmap.
                                bitmap = null;
                            }
                            if (bitmap != null) {
                                // The decoded bitmap passes through resizeBitmapIfNeeded with the
                                // asset's declared width and height before it is stored.
                                asset.bitmap = Utils.resizeBitmapIfNeeded(bitmap, asset.width, asset.height);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 12: {
                    ResultKt.throwOnFailure(resumeResult);
                    // Only when the list is empty does this ask the stored requester, if there is
                    // one, for focus; any Throwable from the request is caught and dropped, so it
                    // does not end the body.
                    if (((List) this.label).isEmpty()) {
                        State state = (MutableState) this.result;
                        try {
                            FocusRequester item = (FocusRequester) state.getValue();
                            if (item != null) {
                                FocusRequester defaultItem = FocusRequester.Default;
                                item.requestFocus();
                            }
                        } catch (Throwable e) {}
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultKt.throwOnFailure(resumeResult);
                    ChannelSelection selection = ((ChannelsState) ((MutableState) this.captured).getValue()).pendingSelection;
                    if (selection != null) {
                        Function2 onSelect = (Function2) this.label;
                        ChannelsController controller = (ChannelsController) this.result;
                        int index = selection.index;
                        onSelect.invoke(new Integer(index), selection.value);
                        controller.onEvent(ChannelSelectionHandled.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    ChannelsState state = (ChannelsState) this.captured;
                    ResultKt.throwOnFailure(resumeResult);
                    MutableState wasLoading = (MutableState) this.result;
                    // Keeps the previous loading flag in wasLoading so that focus is requested
                    // only on the change from loading to loaded. Example: wasLoading true and
                    // isLoading false request focus and store false; a second run with isLoading
                    // false does not request focus again.
                    if ((Boolean) wasLoading.getValue() && !state.isLoading) {
                        FocusRequester item = (FocusRequester) this.label;
                        FocusRequester defaultItem = FocusRequester.Default;
                        item.requestFocus();
                    }
                    // wasLoading always takes the current flag, whether or not focus was
                    // requested.
                    wasLoading.setValue(state.isLoading);
                    return Unit.INSTANCE;
                }
                case 15: {
                    MutablePreferences preferences = (MutablePreferences) this.captured;
                    ResultKt.throwOnFailure(resumeResult);
                    JsonConfig serializer = ((SessionRepository) this.label).serializer;
                    Bookmark bookmark = (Bookmark) this.result;
                    // Same storage rule as variant 1, applied to the session Bookmark under
                    // SESSION_KEY.
                    String encoded = bookmark != null ? serializer.json.encodeToString((SerializationStrategy) Bookmark.Companion.serializer(), bookmark) : "";
                    preferences.set(SessionRepository.SESSION_KEY, encoded);
                    return Unit.INSTANCE;
                }
                case 16: {
                    ResultKt.throwOnFailure(resumeResult);
                    ((Function2) this.captured).invoke(((LazyIndex) this.label).current(), (LazyIndexItem) ((MutableState) this.result).getValue());
                    return Unit.INSTANCE;
                }
                case 17: {
                    ResultKt.throwOnFailure(resumeResult);
                    // A pending message goes to the callback and is then acknowledged with
                    // FormMessageHandled; no message means no call.
                    String message = ((FormUiState) ((MutableState) this.captured).getValue()).pendingMessage;
                    if (message != null) {
                        Function1 onMessage = (Function1) this.label;
                        Emitter viewModel = (Emitter) this.result;
                        onMessage.invoke(message);
                        viewModel.onEvent(FormMessageHandled.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 18:
                    ResultKt.throwOnFailure(resumeResult);
                    // The first state acts as a gate: only while it is true is the second state's
                    // Boolean passed to the callback.
                    if ((Boolean) ((MutableState) this.captured).getValue()) {
                        Function1 onChange = (Function1) this.label;
                        Boolean value = (Boolean) ((MutableState) this.result).getValue();
                        onChange.invoke(value);
                    }
                    return Unit.INSTANCE;
                case 19: {
                    ResultKt.throwOnFailure(resumeResult);
                    File file = (File) this.captured;
                    // An existing file is deleted before the download, so the download starts from
                    // an empty file.
                    if (file.exists()) {
                        file.delete();
                    }
                    URLConnection connection = new URL((String) this.label).openConnection();
                    HttpURLConnection httpConnection = (HttpURLConnection) connection;
                    httpConnection.connect();
                    // getContentLengthLong returns -1 when the server gives no length; in that
                    // case progress is not reported, but the bytes are still copied.
                    long contentLength = httpConnection.getContentLengthLong();
                    InputStream inputStream = httpConnection.getInputStream();
                    UpdateManager viewModel = (UpdateManager) this.result;
                    try {
                        FileOutputStream stream = new FileOutputStream(file);
                        try {
                            // Copies in 8192-byte chunks until read returns -1, counting bytes as
                            // they are written.
                            byte[] buffer = new byte[8192];
                            long downloaded = 0L;
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                stream.write(buffer, 0, read);
                                downloaded += (long) read;
                                if (contentLength > 0L) {
                                    // Progress is the fraction of bytes received, clamped to 0..1.
                                    // Example: 2048 of 8192 bytes gives 0.25; if the server sends
                                    // more than it declared, the value stays at 1.
                                    float progress = RangesKt.coerceIn((float) downloaded / contentLength, 0.0F, 1.0F);
                                    // Only a new DownloadProgress is put in, through
                                    // DownloadUiState.copy of the value read in the same attempt,
                                    // so other fields keep that value.
                                    StateFlowImpl state = viewModel.state;
                                    Object value;
                                    // Retry until the progress update is applied atomically.
                                    while (!state.compareAndSet(value = state.getValue(), DownloadUiState.copy((DownloadUiState) value, null, new DownloadProgress(progress), 1))) {}
                                }
                            }
                            // Output is flushed before it is closed. On any error, closeFinally
                            // closes the output stream and the error is rethrown, and the outer
                            // block does the same for the input stream.
                            stream.flush();
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(stream, e);
                            throw e;
                        }
                        stream.close();
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(inputStream, e);
                        throw e;
                    }
                    inputStream.close();
                    // The file is returned only after both streams are closed; it is what invoke
                    // hands back for variant 19.
                    return file;
                }
                case 20: {
                    MutablePreferences preferences = (MutablePreferences) this.captured;
                    ResultKt.throwOnFailure(resumeResult);
                    Preferences.Key key = AutoCompleteWrapper.SETTINGS_KEY;
                    JsonConfig serializer = ((AutoCompleteWrapper) this.label).serializer;
                    UserSettingsDto settings = (UserSettingsDto) this.result;
                    // Same rule as variants 1 and 15: null settings store an empty string under
                    // the wrapper's SETTINGS_KEY; otherwise the JSON is stored.
                    preferences.set(key, settings != null ? serializer.json.encodeToString((SerializationStrategy) UserSettingsDto.Companion.serializer(), settings) : "");
                    return Unit.INSTANCE;
                }
                default: {
                    ConfigSource source = (ConfigSource) this.result;
                    ResultKt.throwOnFailure(resumeResult);
                    int index = 0;
                    // Acts only while the flag is false. It selects the position of the first null
                    // entry, or 0 when there is none, and writes it only if it differs from the
                    // current selection. Example: [x, null, y] selects 1; [x, y] selects 0.
                    if (!(Boolean) ((MutableState) this.label).getValue()) {
                        int found = CollectionsKt.indexOf((List) this.captured, null);
                        if (found >= 0) {
                            index = found;
                        }
                        if (source.getSelectedIndex() != index) {
                            source.setSelectedIndex(index);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every failure from any branch, checked or not, leaves through sneakyThrow unchanged;
            // the outer throw is never reached, since sneakyThrow throws first, and it marks the
            // branch as ending abruptly for Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as the coroutine body may throw any.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
