/*
 * Static helpers in one class: blocking waits on an iv task, zip archive parsing, Bundle and array
 * utilities, HTTP status-line parsing and Compose remember helpers. The two await methods check
 * the calling thread and read task.a under task.b's lock. If that flag is unset they register a
 * CountDownHolder through addCompletionListeners and block on its latch, and getResultOrThrow then
 * builds the result. readCentralDirectoryEntry and readLocalFileHeader read little-endian zip
 * header fields in format order. They pass extra fields to readExtraFields, which hands each
 * record to a handler and skips whatever it leaves unread, and buildZipTree links the parsed
 * entries into a path tree.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ZipTaskHelpers {

  public static final int DEFAULT_VALUE = 0;

  /**
   * Blocks without a time limit; on a GoogleApiHandler looper thread it logs and returns null
   * instead of waiting.
   */
  public static Object awaitResult(iv task) throws InterruptedException, ExecutionException {
    CompositionLocalProvider.q("Must not be called on the main application thread");
    Looper myLooper = Looper.myLooper();
    if (myLooper != null && Objects.equals(myLooper.getThread().getName(), "GoogleApiHandler")) {
      ErrorLog.logError("Must not be called on GoogleApiHandler thread.");
      return null;
    }
    boolean isCompleted;
    // Reads task.a while holding task.b's monitor; when it is set, the result is taken at once and
    // no listeners are added.
    synchronized (task.b) {
      isCompleted = task.a;
    }
    if (isCompleted) {
      return getResultOrThrow(task);
    }
    CountDownHolder countDownHolder = new CountDownHolder(26);
    addCompletionListeners(task, countDownHolder);
    ((CountDownLatch) countDownHolder.latch).await();
    return getResultOrThrow(task);
  }

  /**
   * Same flow as awaitResult, but the wait on the latch is capped at a fixed 30000 ms; if the
   * latch is not released in time a TimeoutException is thrown.
   */
  public static Object awaitResultWithTimeout(iv task) throws InterruptedException, ExecutionException, TimeoutException {
    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    CompositionLocalProvider.q("Must not be called on the main application thread");
    Looper myLooper = Looper.myLooper();
    if (myLooper != null && Objects.equals(myLooper.getThread().getName(), "GoogleApiHandler")) {
      ErrorLog.logError("Must not be called on GoogleApiHandler thread.");
      return null;
    }
    CompositionLocalProvider.s(task, "Task must not be null");
    CompositionLocalProvider.s(timeUnit, "TimeUnit must not be null");
    boolean isCompleted;
    synchronized (task.b) {
      isCompleted = task.a;
    }
    if (isCompleted) {
      return getResultOrThrow(task);
    }
    CountDownHolder countDownHolder = new CountDownHolder(26);
    addCompletionListeners(task, countDownHolder);
    if (((CountDownLatch) countDownHolder.latch).await(30000L, timeUnit)) {
      return getResultOrThrow(task);
    }
    throw new TimeoutException("Timed out waiting for Task");
  }

  // Indexes the entries by path and creates the missing parent directories.
  public static final LinkedHashMap buildZipTree(ArrayList arrayList) {
    String separator = ZipPath.SEPARATOR;
    ZipPath root = ArrayStorage.toPath("/");
    // Seeding the map with a root directory entry means every upward walk ends at an entry that is
    // already present.
    dr5 rootEntry = new dr5(root, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
    KeyValuePair[] keyValuePairArr = {new KeyValuePair(root, rootEntry)};
    LinkedHashMap linkedHashMap = new LinkedHashMap(MapHelpers.mapCapacity(1));
    MapHelpers.e0(linkedHashMap, keyValuePairArr);
    for (dr5 entry : (List<dr5>) CollectionsKtExt.sortedWith(arrayList, new ListTransformer(20))) {
      // put returns the previous value, so only a path seen for the first time is linked into its
      // parent; a repeated path replaces the stored entry without being linked again.
      if (((dr5) linkedHashMap.put(entry.a, entry)) == null) {
        // Walks up the ancestors, creating directory entries until a present ancestor is found.
        // Example: with only /a/b/c.txt, /a/b is created holding c.txt, then /a is created holding
        // /a/b, and the root gets /a added before the loop breaks.
        while (true) {
          ZipPath zipPath2 = entry.a;
          ZipPath parent = zipPath2.parent();
          if (parent == null) {
            break;
          }
          dr5 zipEntry2 = (dr5) linkedHashMap.get(parent);
          if (zipEntry2 != null) {
            zipEntry2.q.add(zipPath2);
            break;
          }
          entry = new dr5(parent, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
          linkedHashMap.put(parent, entry);
          entry.q.add(zipPath2);
        }
      }
    }
    return linkedHashMap;
  }

  /**
   * Returns Rect2.ZERO when layoutNode.s.F is false. With z it returns the coordinator's X0();
   * otherwise it returns the coordinator's bounds within the target chosen by
   * BodyParsing.resolveTarget, passing z2.
   */
  public static final Rect2 resolveNodeState(ModifierNodeBase layoutNode, boolean z, boolean z2) {
    LayoutNodeCoordinator coordinator;
    if (!layoutNode.s.F) {
      return Rect2.ZERO;
    }
    if (z) {
      coordinator = PlatformUtils.findCoordinatorFor(layoutNode, 8);
    } else {
      coordinator = PlatformUtils.findCoordinatorFor(layoutNode, 8);
      OuterLayoutDelegate resolveTarget = BodyParsing.resolveTarget(coordinator);
      return resolveTarget.boundsIn(coordinator, z2);
    }
    return coordinator.X0();
  }

  public static final String getNotSaveableMessage(Object value) {
    return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
  }

  /**
   * Integer.toString keeps the sign, so 255 gives "0xff" and -1 gives "0x-1".
   */
  public static final String toHexString(int i) {
    Radix.checkRadix(16);
    String num = Integer.toString(i, 16);
    num.getClass();
    return "0x".concat(num);
  }

  /**
   * Returns the stored int or throws through ArgumentValidation.throwMissing when the key is
   * absent.
   */
  public static final int getRequiredInt(Bundle bundle, String str) {
    str.getClass();
    int i = bundle.getInt(str, Integer.MIN_VALUE);
    // A stored MIN_VALUE is told apart from a missing key by a second lookup with another default.
    if (i == Integer.MIN_VALUE && bundle.getInt(str, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
      ArgumentValidation.throwMissing(str);
      throw null;
    }
    return i;
  }

  /**
   * A missing key and a key mapped to null are handled the same way: both go to
   * ArgumentValidation.throwMissing.
   */
  public static final Bundle getRequiredBundle(Bundle bundle, String str) {
    str.getClass();
    Bundle bundle2 = bundle.getBundle(str);
    if (bundle2 != null) {
      return bundle2;
    }
    ArgumentValidation.throwMissing(str);
    throw null;
  }

  /**
   * Extracts the 5-bit field starting at bit i2, so the result is in 0..31; for example, i=864 and
   * i2=5 give 864>>5 = 27.
   */
  public static final int getFieldBits(int i, int i2) {
    return (i >> i2) & 31;
  }

  /**
   * Returns an array two slots longer with obj and obj2 at i and i+1; the two copies place the
   * elements before i ahead of them and the elements from i onward after them. Example: [a,b] with
   * i=1 gives [a,obj,obj2,b].
   */
  public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
    Object[] objArr2 = new Object[objArr.length + 2];
    ArrayUtils.copyRangeInto(0, i, 6, objArr, objArr2);
    ArrayUtils.copyRangeTail(i + 2, i, objArr.length, objArr, objArr2);
    objArr2[i] = obj;
    objArr2[i + 1] = obj2;
    return objArr2;
  }

  public static final void invalidateLayout(LayoutNodeHolder layoutNodeHolder) {
    PlatformUtils.nodeCoordinator(layoutNodeHolder).invalidate();
  }

  /**
   * Accepts "HTTP/1.0" and "HTTP/1.1" lines, where the code starts at index 9, and "ICY " lines,
   * read as HTTP 1.0 with the code at index 4. Example: "HTTP/1.1 404 Not Found" gives 1.1, 404
   * and "Not Found"; "HTTP/1.1 200" gives an empty message.
   */
  public static ProtocolStatusLine parseStatusLine(String str) throws ProtocolException {
    HttpProtocol httpProtocol;
    int i;
    if (StringPredicates.startsWith(str, "HTTP/1.", false)) {
      if (str.length() < 9 || str.charAt(8) != ' ') {
        throw new ProtocolException("Unexpected status line: ".concat(str));
      }
      // The digit after "HTTP/1." selects the minor version; any digit other than 0 or 1 is
      // rejected.
      int charAt = str.charAt(7) - '0';
      if (charAt == 0) {
        httpProtocol = HttpProtocol.HTTP_1_0;
      } else if (charAt == 1) {
        httpProtocol = HttpProtocol.HTTP_1_1;
      } else {
        throw new ProtocolException("Unexpected status line: ".concat(str));
      }
      i = 9;
    } else if (StringPredicates.startsWith(str, "ICY ", false)) {
      i = 4;
      httpProtocol = HttpProtocol.HTTP_1_0;
    } else {
      throw new ProtocolException("Unexpected status line: ".concat(str));
    }
    // Exactly three characters are taken as the code; a non-numeric code raises
    // NumberFormatException, which is turned into a ProtocolException below.
    if (str.length() < i + 3) {
      throw new ProtocolException("Unexpected status line: ".concat(str));
    }
    int i2 = i + 3;
    try {
      int parseInt = Integer.parseInt(str.substring(i, i2));
      String str2 = "";
      if (str.length() > i2) {
        if (str.charAt(i2) != ' ') {
          throw new ProtocolException("Unexpected status line: ".concat(str));
        }
        // i + 4 skips the space that must follow the code.
        str2 = str.substring(i + 4);
      }
      return new ProtocolStatusLine(parseInt, 11, httpProtocol, str2);
    } catch (NumberFormatException unused) {
      throw new ProtocolException("Unexpected status line: ".concat(str));
    }
  }

  /**
   * Only a 14-digit string is parsed; anything else yields null. Example: "01020312345678" gives
   * 1, 2, 3, then 1234 split into 12 and 34, then 5678.
   */
  public static ParsedDateTime parseDateTime(String str) {
    str.getClass();
    if (str.length() == 14) {
      for (int i = 0; i < str.length(); i++) {
        if (!Character.isDigit(str.charAt(i))) {
          return null;
        }
      }
      Integer valueOf = Integer.valueOf(Integer.parseInt(str.substring(6, 10)));
      return new ParsedDateTime(Integer.parseInt(str.substring(0, 2)), Integer.parseInt(str.substring(2, 4)), Integer.parseInt(str.substring(4, 6)), valueOf.intValue() / 100, valueOf.intValue() % 100, Integer.parseInt(str.substring(10, 14)));
    }
    return null;
  }

  /**
   * Reads one central directory header in zip format order. It returns null after a warning for
   * flag bit 0 (encryption), a name failing the oq4.G check, or missing zip64 data, and throws
   * IOException on a wrong signature.
   */
  public static final dr5 readCentralDirectoryEntry(ZipInput zipInput) throws IOException {
    int readIntLe = zipInput.readIntLe();
    if (readIntLe != 33639248) {
      throw new IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(readIntLe));
    }
    // Skips the "version made by" and "version needed" fields, two bytes each.
    zipInput.skip(4L);
    short readShortLe = zipInput.readShortLe();
    // Masking with 65535 and 4294967295L reads the fields as unsigned, so a stored short of -1
    // becomes 65535.
    int i = readShortLe & 65535;
    if ((readShortLe & 1) != 0) {
      Assertions.warn("unsupported zip: general purpose bit flag=".concat(toHexString(i)));
      return null;
    }
    // In order: compression method, modification time, modification date, CRC-32, compressed size
    // and uncompressed size.
    int readShortLe2 = zipInput.readShortLe() & 65535;
    int readShortLe3 = zipInput.readShortLe() & 65535;
    int i2 = 65535 & zipInput.readShortLe();
    long readIntLe2 = zipInput.readIntLe() & 4294967295L;
    cw3 longRef3 = new cw3();
    longRef3.s = zipInput.readIntLe() & 4294967295L;
    cw3 longRef4 = new cw3();
    longRef4.s = zipInput.readIntLe() & 4294967295L;
    int readShortLe4 = zipInput.readShortLe() & 65535;
    int readShortLe5 = zipInput.readShortLe() & 65535;
    int readShortLe6 = zipInput.readShortLe() & 65535;
    // Skips the disk number, internal attributes and external attributes (2 + 2 + 4 bytes); the
    // value read next is the local header offset.
    zipInput.skip(8L);
    cw3 longRef5 = new cw3();
    longRef5.s = zipInput.readIntLe() & 4294967295L;
    String readUtf8 = zipInput.readUtf8(readShortLe4);
    if (oq4.G(readUtf8, (char) 0)) {
      Assertions.warn("bad zip: filename contains 0x00");
      return null;
    }
    // Each field saturated at 0xFFFFFFFF takes 8 bytes in the zip64 extra field.
    long j2 = longRef4.s == 4294967295L ? 8L : 0L;
    if (longRef3.s == 4294967295L) {
      j2 += 8;
    }
    if (longRef5.s == 4294967295L) {
      j2 += 8;
    }
    ChunkRef chunkRef = new ChunkRef();
    ChunkRef chunkRef2 = new ChunkRef();
    ChunkRef chunkRef3 = new ChunkRef();
    EnabledFlag enabledFlag = new EnabledFlag();
    readExtraFields(zipInput, readShortLe5, new Zip64ExtraParser(enabledFlag, j2, longRef4, zipInput, longRef3, longRef5, chunkRef, chunkRef2, chunkRef3));
    // Example: a saturated uncompressed size and a saturated offset give j2 = 16; the entry is
    // then kept only if the zip64 parser set enabledFlag.
    if (j2 <= 0 || enabledFlag.enabled) {
      String readUtf82 = zipInput.readUtf8(readShortLe6);
      String separator = ZipPath.SEPARATOR;
      // Entry names are resolved under the root "/", and a trailing "/" marks a directory.
      ZipPath resolve = ArrayStorage.toPath("/").resolve(readUtf8);
      return new dr5(resolve, StringPredicates.endsWith(readUtf8, "/", false), readUtf82, readIntLe2, longRef3.s, longRef4.s, readShortLe2, longRef5.s, i2, readShortLe3, (Long) chunkRef.value, (Long) chunkRef2.value, (Long) chunkRef3.value, 57344);
    }
    Assertions.warn("bad zip: zip64 extra required but absent");
    return null;
  }

  /**
   * Reads i bytes of extra-field records, each a 2-byte id and a 2-byte size followed by the
   * value. A truncated record logs a warning and stops the loop; i = 0 reads nothing.
   */
  public static final void readExtraFields(ZipInput zipInput, int i, CompiledLambda2 handler) {
    long j = i;
    ZipBuffer zipBuffer = zipInput.buffer;
    while (j != 0) {
      if (j < 4) {
        Assertions.warn("bad zip: truncated header in extra field");
        return;
      }
      int readShortLe = zipInput.readShortLe() & 65535;
      long readShortLe2 = zipInput.readShortLe() & 65535;
      long j2 = j - 4;
      if (j2 < readShortLe2) {
        Assertions.warn("bad zip: truncated value in extra field");
        return;
      }
      zipInput.require(readShortLe2);
      long j3 = zipBuffer.bytesRead;
      handler.j(readShortLe, readShortLe2);
      // Skips whatever the handler left unread of this field.
      long j4 = (zipBuffer.bytesRead + readShortLe2) - j3;
      if (j4 < 0) {
        Assertions.warn(UtilsKt.appendInt(readShortLe, "unsupported zip: too many bytes processed for "));
        return;
      }
      if (j4 > 0) {
        zipBuffer.skip(j4);
      }
      j = j2 - readShortLe2;
    }
  }

  /**
   * Reads a local file header and returns a copy of zipEntry extended with three Integer values
   * from its extra field. A null zipEntry skips the header and returns null, and any Throwable is
   * rethrown unchecked through sneakyThrow.
   */
  public static final dr5 readLocalFileHeader(ZipInput zipInput, dr5 zipEntry) {
    try {
      dr5 zipEntry2;
      int readIntLe = zipInput.readIntLe();
      if (readIntLe != 67324752) {
        throw new IOException("bad zip: expected " + toHexString(67324752) + " but was " + toHexString(readIntLe));
      }
      zipInput.skip(2L);
      short readShortLe = zipInput.readShortLe();
      int i = readShortLe & 65535;
      if ((readShortLe & 1) != 0) {
        Assertions.warn("unsupported zip: general purpose bit flag=".concat(toHexString(i)));
        return null;
      }
      // Skips method, time, date, CRC-32 and both 4-byte sizes (2+2+2+4+4+4 = 18 bytes); the
      // values from the central directory are used instead.
      zipInput.skip(18L);
      long readShortLe2 = zipInput.readShortLe() & 65535;
      int readShortLe3 = zipInput.readShortLe() & 65535;
      zipInput.skip(readShortLe2);
      if (zipEntry == null) {
        zipInput.skip(readShortLe3);
        return null;
      }
      ChunkRef chunkRef = new ChunkRef();
      ChunkRef chunkRef2 = new ChunkRef();
      ChunkRef chunkRef3 = new ChunkRef();
      readExtraFields(zipInput, readShortLe3, new LocalExtraParser(zipInput, chunkRef, chunkRef2, chunkRef3));
      Integer num = (Integer) chunkRef.value;
      Integer num2 = (Integer) chunkRef2.value;
      Integer num3 = (Integer) chunkRef3.value;
      ZipPath zipPath = zipEntry.a;
      boolean z = zipEntry.b;
      String str = zipEntry.c;
      long j = zipEntry.d;
      long j2 = zipEntry.e;
      long j3 = zipEntry.f;
      int i2 = zipEntry.g;
      long j4 = zipEntry.h;
      int i3 = zipEntry.i;
      int i4 = zipEntry.j;
      Long l = zipEntry.k;
      Long l2 = zipEntry.l;
      Long l3 = zipEntry.m;
      zipEntry2 = new dr5(zipPath, z, str, j, j2, j3, i2, j4, i3, i4, l, l2, l3, num, num2, num3);
      return zipEntry2;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Uses the owner from VIEW_MODEL_OWNER, or one derived from LOCAL_CONTEXT when none is provided,
   * and collects scopedFlow as state starting at ScopedState.INITIAL. startReplaceGroup and
   * end(false) must stay paired.
   */
  public static final ScopedState rememberContextState(ScopedFlow scopedFlow, Action action, Composer composer) {
    composer.startReplaceGroup(236159766);
    ViewModelOwner viewModelOwner = (ViewModelOwner) composer.consume(ContextKeys.VIEW_MODEL_OWNER);
    if (viewModelOwner == null) {
      viewModelOwner = ViewModelOwners.fromContext((Context) composer.consume(ContextLocals.LOCAL_CONTEXT));
    }
    ScopedState collectAsState = FlowCollectKt.collectAsState(scopedFlow, viewModelOwner, ScopedState.INITIAL, action, StateDefaults.DEFAULT, composer, 0);
    composer.end(false);
    return collectAsState;
  }

  /**
   * Returns the remembered value for objArr. On first use it restores the value from the registry
   * under a base-36 key, e.g. composer.compoundKeyHash of 1295 gives "zz". A null restore or transform falls
   * back to valueProvider2.
   */
  public static final Object rememberSaveableWithKeys(Object[] objArr, ValueResolver valueResolver, ValueProvider2 valueProvider2, Composer composer, int i) {
    SaveableStateRegistry registry;
    long j = composer.compoundKeyHash;
    Radix.checkRadix(36);
    String l = Long.toString(j, 36);
    l.getClass();
    valueResolver.getClass();
    registry = (SaveableStateRegistry) composer.consume(SavedLocals.REGISTRY);
    Object rememberedValue = composer.rememberedValue();
    Object empty = Composer.Empty;
    if (rememberedValue == empty) {
      // With no registry nothing is restored, so the initial value comes from valueProvider2.
      Object consumeValue = registry != null ? registry.f(l) : null;
      Object transform = consumeValue != null ? valueResolver.transform(consumeValue) : null;
      if (transform == null) {
        transform = valueProvider2.invoke();
      }
      rememberedValue = new SaveableEntry(valueResolver, registry, l, transform, objArr);
      composer.updateRememberedValue(rememberedValue);
    }
    SaveableEntry saveableEntry = (SaveableEntry) rememberedValue;
    Object obj2 = null;
    // The stored value is only reused while the keys are unchanged.
    if (Arrays.equals(objArr, saveableEntry.keys)) {
      obj2 = saveableEntry.value;
    }
    if (obj2 == null) {
      obj2 = valueProvider2.invoke();
    }
    // A new SaveEffect is remembered whenever the entry, resolver, registry, key, value or keys
    // changed, so the side effect works with current data.
    boolean changed2 = composer.changedInstance(saveableEntry) | (((i & 112) ^ 48) > 32 && composer.changedInstance(valueResolver) || (i & 48) == 32) | composer.changedInstance(registry) | composer.changed(l) | composer.changedInstance(obj2) | composer.changedInstance(objArr);
    Object rememberedValue2 = composer.rememberedValue();
    if (changed2 || rememberedValue2 == empty) {
      rememberedValue2 = new SaveEffect(saveableEntry, valueResolver, registry, l, obj2, objArr, 3);
      composer.updateRememberedValue(rememberedValue2);
    }
    // SideEffect runs the effect after each successful composition.
    Effects.SideEffect((ValueProvider2) rememberedValue2, composer);
    return obj2;
  }

  /**
   * Arrays.copyOf keeps later writes to the caller's array from altering the keys stored for the
   * Arrays.equals check. The flags are shifted three bits, masked with 7168 and OR-ed with 384,
   * e.g. i=256 gives 2048|384 = 2432.
   */
  public static final Object rememberSaveableCopy(Object[] objArr, ValueResolver valueResolver, ValueProvider2 valueProvider2, Composer composer, int i) {
    return rememberSaveableWithKeys(Arrays.copyOf(objArr, objArr.length), valueResolver, valueProvider2, composer, ((i << 3) & 7168) | 384);
  }

  /**
   * Returns null, after logging, when no store owner is available. The entry is rebuilt when the
   * owner or composer.compoundKeyHash changes, and the provider is rebuilt when the entry changes.
   */
  public static final StoreProvider rememberViewModelStore(Composer composer) {
    StoreProvider storeProvider;
    StoreOwner current = ViewModelLocals.current(composer);
    StoreProvider storeProvider2 = null;
    if (current != null) {
      // The entry starts from an empty Bundle.
      Bundle bundle = PlatformUtils.toBundle(Arrays.copyOf(new KeyValuePair[0], 0));
      ViewModelFactory factory = ArgumentValidation.getFactory(current);
      me5 extras = ArgumentValidation.getExtras(current);
      Long valueOf = composer.compoundKeyHash;
      boolean changed = composer.changed(current) | composer.changed(valueOf);
      Object rememberedValue = composer.rememberedValue();
      Object empty = Composer.Empty;
      if (changed || rememberedValue == empty) {
        rememberedValue = new ViewModelStoreEntry(current, valueOf, bundle, factory, extras);
        composer.updateRememberedValue(rememberedValue);
      }
      ViewModelStoreEntry viewModelStoreEntry = (ViewModelStoreEntry) rememberedValue;
      FieldWriter activeDisposableScope = ((Manager) composer.consume(LocalsKt.LOCAL_MANAGER)).getCurrent();
      boolean changed2 = composer.changedInstance(viewModelStoreEntry) | composer.changedInstance(activeDisposableScope);
      Object rememberedValue2 = composer.rememberedValue();
      if (changed2 || rememberedValue2 == empty) {
        rememberedValue2 = new ScopeLambda(23, viewModelStoreEntry, activeDisposableScope);
        composer.updateRememberedValue(rememberedValue2);
      }
      // DisposableEffect disposes and reruns its effect whenever the entry or the active scope
      // changes.
      Effects.DisposableEffect(viewModelStoreEntry, activeDisposableScope, (Action) rememberedValue2, composer);
      boolean changedValue = composer.changed(viewModelStoreEntry);
      Object rememberedValue3 = composer.rememberedValue();
      if (changedValue || rememberedValue3 == empty) {
        StoreFactoryLambda storeFactoryLambda = new StoreFactoryLambda(15, viewModelStoreEntry);
        ContentLambda contentLambda = new ContentLambda(12, viewModelStoreEntry);
        storeProvider = new StoreProvider(storeFactoryLambda, new ComposableLambda(-1481256515, true, contentLambda));
        rememberedValue3 = storeProvider;
        composer.updateRememberedValue(rememberedValue3);
      }
      storeProvider2 = (StoreProvider) rememberedValue3;
    } else {
      ErrorLog.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
    return storeProvider2;
  }

  /**
   * Returns a copy two slots shorter, dropping the elements at i and i+1; for example [a,x,y,b]
   * with i=1 gives [a,b].
   */
  public static final Object[] removePair(int i, Object[] objArr) {
    Object[] objArr2 = new Object[objArr.length - 2];
    ArrayUtils.copyRangeInto(0, i, 6, objArr, objArr2);
    ArrayUtils.copyRangeTail(i, i + 2, objArr.length, objArr, objArr2);
    return objArr2;
  }

  /**
   * Returns a copy one slot shorter without the element at i.
   */
  public static final Object[] removeElement(int i, Object[] objArr) {
    Object[] objArr2 = new Object[objArr.length - 1];
    ArrayUtils.copyRangeInto(0, i, 6, objArr, objArr2);
    ArrayUtils.copyRangeTail(i, i + 1, objArr.length, objArr, objArr2);
    return objArr2;
  }

  /**
   * When task.c() is false, task.a() is wrapped in an ExecutionException; otherwise task.b() is
   * returned.
   */
  public static Object getResultOrThrow(iv task) throws ExecutionException {
    if (!task.c()) {
      throw new ExecutionException(task.a());
    }
    return task.b();
  }

  // Registers the holder for success, failure and completion so that its latch is released.
  public static void addCompletionListeners(iv task, CountDownHolder countDownHolder) {
    DirectExecutor directExecutor = tu4.b;
    TaskListener successListener = new TaskListener(directExecutor, countDownHolder);
    ListenerQueue listeners = (ListenerQueue) task.c;
    listeners.add(successListener);
    task.j();
    listeners.add(new TaskListener((Executor) directExecutor, (FailureCallback) countDownHolder));
    task.j();
    listeners.add(new ResultListener(directExecutor, countDownHolder));
    task.j();
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
