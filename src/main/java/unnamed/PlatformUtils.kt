/*
 * Gathers unrelated static helpers in one object: media-type parsing, checked and saturating long
 * arithmetic, rounding division and GCD, hex and certificate-pin encoding, Android logging under
 * one lock, Bundle building, Ktor byte-channel writes, continuation wiring, Compose modifier and
 * node helpers, and several composables that build image requests and layout-node trees. Every log
 * method holds LOG_LOCK and sends its text through formatLogMessage. Each composable here that
 * opens a restart group folds argument-change bits into a dirty mask, skips when the mask shows
 * nothing changed, otherwise remembers state and emits nodes, then stores a restarter on the
 * returned scope. Apart from the JvmField constants the helpers keep no shared state.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.util.SizeF
import java.io.Serializable
import java.math.RoundingMode
import java.net.UnknownHostException
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.math.abs
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.InternalAPI
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.io.InternalIoApi
import kotlinx.io.Source
import okio.ByteString.Companion.toByteString
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeIntrinsics
import kotlinx.coroutines.Dispatchers

/** Assorted static helpers. */
object PlatformUtils {
  /**
   * closeChannel passes this to d26.v when starting the flush throws.
   */
  @JvmField val sharedPool = ThreadExceptionHandler(2)

  @JvmField val DEFAULT_CONFIG: ComposableLambda = ComposableLambda(641200809, false, EmptyComposableBody(18, 0.toByte()))
  /**
   * All log methods take this monitor, so their Log calls run one at a time across threads;
   * formatLogMessage locks it again while building a stack trace, which is fine because JVM
   * monitors are reentrant.
   */
  @JvmField val LOG_LOCK = Any()
  @JvmField val EMPTY_HOLDER = EmptyHolder()
  @JvmField val dispatcherCache = DispatcherCache(1)
  @JvmField val processMutex: ProcessLock = ProcessLock()

  @JvmField val EMPTY_CONTINUATION_ARRAY: Array<Continuation<Any?>> = arrayOf()

  /** Parses a media type string into a [MediaType]; reports an error when no subtype is found. */
  @JvmStatic
  fun parseMediaType(string: String): MediaType? {
    // lookingAt only needs a prefix of string to fit the MediaType.b pattern; its groups 1 and 2
    // are taken as type and subtype, and parameters are parsed from where the match ends.
    val m = MediaType.b.matcher(string)
    if (!m.lookingAt()) {
      // A string whose prefix does not fit goes through oy0.d, and null is the result if that call
      // returns.
      oy0.d(ff3.m('"', "No subtype found for: \"", string))
      return null
    }
    val type = m.group(1)!!.lowercase(Locale.US)
    val subtype = m.group(2)!!.lowercase(Locale.US)

    // Names and values are stored flat and alternating (name0, value0, name1, value1, ...), so the
    // final array always has even length; a value can be null when group 3 did not take part
    // either.
    val parameterNamesAndValues: MutableList<String?> = ArrayList()
    val parameter = MediaType.c.matcher(string)
    // s marks the first unparsed character; each pass limits the parameter matcher to string[s,
    // length) and moves s to the end of that match.
    var s = m.end()
    while (s < string.length) {
      parameter.region(s, string.length)
      // A remainder that does not fit the parameter pattern throws IllegalArgumentException,
      // unlike the null return for a bad type, so callers see two kinds of failure.
      require(parameter.lookingAt()) {
        "Parameter is not formatted correctly: \"" +
          string.substring(s) +
          "\" for: \"" +
          string +
          "\""
      }

      val name = parameter.group(1)
      // A match with no name group still consumes its text, and no pair is stored for it.
      if (name == null) {
        s = parameter.end()
        continue
      }
      // Group 2 is tried first; when it did not take part, group 3 supplies the value as is.
      var token = parameter.group(2)
      when (token) {
        null -> {
          token = parameter.group(3)
        }
        else -> {
          // Only a single-quoted value longer than two characters is unquoted, so 'a' becomes a
          // while '' keeps both quotes.
          if (token.startsWith("'", false) && token.endsWith("'", false) && token.length > 2) {
            // Value is 'single-quoted'.
            token = token.substring(1, token.length - 1)
          }
        }
      }

      parameterNamesAndValues.add(name)
      parameterNamesAndValues.add(token)

      s = parameter.end()
    }
    // The original string is kept next to the lowercased type and subtype and the flat parameter
    // array.
    val parameterArray = parameterNamesAndValues.toTypedArray()
    return MediaType(string, type, subtype, parameterArray)
  }

  /** Combines a weight check (bit 0) and a flag equal to 1 (bit 1) into a bit set. */
  @JvmStatic
  fun combineSignBits(expLo: Int, f: FontWeightValue): Int {
    // Bit 0 is set when f compares at least equal to FontWeightValue.W600, bit 1 when expLo is 1; both give 3.
    val carryVal = if (f.compareTo(FontWeightValue.W600) >= 0) 1 else 0
    val signVal = if (expLo == 1) 1 else 0
    // Example: expLo 1 with a weight below W600 gives 2; expLo 0 with a weight of W600 or above
    // gives 1.
    return when {
      signVal != 0 && carryVal != 0 -> 3
      carryVal != 0 -> 1
      signVal != 0 -> 2
      else -> 0
    }
  }

  /**
   * No throwable is passed, so formatLogMessage returns msg unchanged.
   */
  @JvmStatic
  fun logInfo(tag: String, msg: String) {
    synchronized(LOG_LOCK) { Log.i(tag, formatLogMessage(msg, null)) }
  }

  /**
   * Returns the intercepted form of this continuation, creating and caching it on the [InterceptableContinuation] when it
   * is not yet known.
   */
  @JvmStatic
  fun Continuation<Any?>.intercepted(): Continuation<Any?> {
    // Continuations of any other type come back as themselves, with nothing cached.
    val impl = this as? InterceptableContinuation ?: return this
    val cached = impl.u
    if (cached != null) {
      return cached
    }
    // The ContinuationInterceptor element of the context is cast to CoroutineDispatcher; with no
    // interceptor in the context the continuation serves as its own intercepted form, and that
    // result is cached too.
    val interceptor = impl.context[ContinuationInterceptor] as CoroutineDispatcher?
    val result: Continuation<Any?> = if (interceptor != null) interceptor.interceptContinuation(impl) else impl
    // Caching in u means later calls return the same wrapper and do not ask the dispatcher again.
    impl.u = result
    return result
  }

  /** True if the status code is in the 2xx range. */
  @JvmStatic val HttpStatusCode.isSuccessful: Boolean
    get() = value in 200..299

  @JvmStatic
  fun Modifier.applyPadding(paddingValues: PaddingValues): Modifier = this.then(PaddingValuesElement(paddingValues))

  /**
   * PaddingElement takes start, top, end, bottom in that order, as paddingWithDefaults shows, so
   * all four sides get the same value here.
   */
  @JvmStatic
  fun Modifier.paddingAll(all: Float): Modifier = this.then(PaddingElement(all, all, all, all))

  /**
   * horizontal fills the start and end slots and vertical fills top and bottom.
   */
  @JvmStatic
  fun Modifier.paddingSymmetric(horizontal: Float, vertical: Float): Modifier =
    this.c(PaddingElement(horizontal, vertical, horizontal, vertical))

  /** Bits of [mask] replace the matching argument with zero. */
  @JvmStatic
  fun Modifier.paddingSymmetricWithDefaults(horizontal: Float, vertical: Float, mask: Int): Modifier =
    paddingSymmetric(
      if ((mask and 1) != 0) 0.0f else horizontal,
      if ((mask and 2) != 0) 0.0f else vertical,
    )

  /**
   * Only bit 0 of mask is read; the vertical sides are always 0, so (16f, 1) yields all four sides
   * 0.
   */
  @JvmStatic
  fun horizontalPaddingValues(horizontal: Float, mask: Int): PaddingValues {
    var value = horizontal
    if ((mask and 1) != 0) {
      value = 0.0f
    }
    return PaddingValues(value, 0.0f, value, 0.0f)
  }

  /** Bits of [mask] replace the matching argument with zero. */
  @JvmStatic
  fun Modifier.paddingWithDefaults(
    start: Float,
    top: Float,
    end: Float,
    bottom: Float,
    mask: Int,
  ): Modifier {
    // Mask bits 1, 2, 4 and 8 zero start, top, end and bottom; videoCard passes 14, which keeps
    // only start, so (10 dp, 0, 0, 0, 14) pads the start side alone.
    val startValue = if ((mask and 1) != 0) 0.0f else start
    val topValue = if ((mask and 2) != 0) 0.0f else top
    val endValue = if ((mask and 4) != 0) 0.0f else end
    val bottomValue = if ((mask and 8) != 0) 0.0f else bottom
    return this.c(PaddingElement(startValue, topValue, endValue, bottomValue))
  }

  /** Returns "sha256/" followed by the base64 of the SHA-256 hash of the certificate's public key. */
  @JvmStatic
  fun X509Certificate.sha256Pin(): String {
    val builder = StringBuilder("sha256/")
    // The hash covers the DER-encoded SubjectPublicKeyInfo returned by publicKey.encoded, not the
    // whole certificate, so a reissued certificate with the same key keeps its pin.
    val encoded = publicKey.encoded
    val length = encoded.size
    // With offset 0 and a count equal to the size, this check cannot fail here.
    checkOffsetAndCount(encoded.size.toLong(), 0L, length.toLong())
    val digest = encoded.toByteString(0, length).sha256().toByteArray()
    val alphabet = Base64Alphabet.BASE64
    // Output length rounds up to whole four-symbol groups: a 32-byte SHA-256 digest needs (32 + 2)
    // / 3 * 4 = 44 bytes.
    val out = ByteArray((digest.size + 2) / 3 * 4)
    // end is the largest multiple of 3 not past the digest size; for 32 bytes it is 30, which
    // leaves a two-byte tail.
    val end = digest.size - digest.size % 3
    var i = 0
    var o = 0
    // Each group of three bytes (24 bits) becomes four 6-bit alphabet indexes; masking with 0xff
    // undoes the sign extension of negative bytes before shifting right.
    while (i < end) {
      val b0 = digest[i].toInt()
      val b1 = digest[i + 1].toInt()
      val b2 = digest[i + 2].toInt()
      i += 3
      out[o] = alphabet[(b0 and 0xff) shr 2]
      out[o + 1] = alphabet[((b0 and 3) shl 4) or ((b1 and 0xff) shr 4)]
      out[o + 2] = alphabet[((b1 and 0xf) shl 2) or ((b2 and 0xff) shr 6)]
      out[o + 3] = alphabet[b2 and 0x3f]
      o += 4
    }
    // A one-byte tail gives two symbols plus "==", a two-byte tail three symbols plus "="; a
    // 32-byte digest always takes the two-byte case, so every pin ends in a single '='.
    when (digest.size - end) {
      1 -> {
        val b0 = digest[i].toInt()
        out[o] = alphabet[(b0 and 0xff) shr 2]
        out[o + 1] = alphabet[(b0 and 3) shl 4]
        out[o + 2] = '='.code.toByte()
        out[o + 3] = '='.code.toByte()
      }
      2 -> {
        val b0 = digest[i].toInt()
        val b1 = digest[i + 1].toInt()
        out[o] = alphabet[(b0 and 0xff) shr 2]
        out[o + 1] = alphabet[((b0 and 3) shl 4) or ((b1 and 0xff) shr 4)]
        out[o + 2] = alphabet[(b1 and 0xf) shl 2]
        out[o + 3] = '='.code.toByte()
      }
    }
    // Base64 symbols are ASCII, so decoding the bytes as UTF-8 gives the same characters.
    return builder.append(String(out, Charsets.UTF_8)).toString()
  }

  /** Returns the last node of the vector, or null if the vector is null or empty. */
  @JvmStatic
  fun MutableVector?.topNode(): ModifierNodeBase? = if (this != null && u != 0) l(u - 1) as ModifierNodeBase else null

  @JvmStatic
  fun CategoryReader.consumeRange(frontMarker: CategoryMarker, category: Int) {
    // The loop stops once category lies strictly between v and u, or when both v and category are
    // 0; otherwise each pass calls N, calls frontMarker.o when x(v) holds, then calls i and reads
    // v again.
    while (true) {
      val peekCat = v
      if (category > peekCat && category < u || peekCat == 0 && category == 0) {
        break
      }
      N()
      if (x(v)) frontMarker.o()
      i()
    }
  }

  /**
   * The coordinator comes from s.z, and the !! throws if z is null; when that coordinator's A0()
   * is this very node and s93.g(type) holds, the one in its N field is returned instead.
   */
  @JvmStatic
  fun DelegatableNode.findCoordinatorFor(type: Int): LayoutNodeCoordinator {
    val coordinator = (this as ModifierNodeBase).s.z!!
    return if (coordinator.A0() === this && s93.g(type)) coordinator.N!!
    else coordinator
  }

  /**
   * The attach check on s.F comes first, so a detached node fails with a clear message before
   * findCoordinatorFor reads s.z; type 2 is passed on as given.
   */
  @JvmStatic
  val DelegatableNode.requireLayoutCoordinates: LayoutNodeCoordinator
    get() {
      if (!(this as ModifierNodeBase).s.F) {
        throw IllegalStateException("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
      }
      val coordinator = findCoordinatorFor(2)
      // A second check covers a node that is attached while the chosen coordinator's A0() node is
      // not.
      if (!coordinator.A0().F) {
        throw IllegalStateException("LayoutCoordinates is not attached.")
      }
      return coordinator
    }

  /**
   * A missing s.z gives IllegalStateException with a hint rather than NullPointerException; the
   * result is read from that object's M field.
   */
  @JvmStatic
  fun DelegatableNode.nodeCoordinator(): LayoutNodeInternals =
    ((this as ModifierNodeBase).s.z
      ?: throw IllegalStateException(
        "Cannot obtain node coordinator. Is the Modifier.Node attached?"
      )).M

  /**
   * Built on nodeCoordinator, so an unattached node fails there first, before the owner check
   * runs.
   */
  @JvmStatic
  fun DelegatableNode.requireOwner(): ComposeOwner = nodeCoordinator().G ?: throw IllegalStateException("This node does not have an owner.")

  /** Multiplies, returning the nearest bound instead of overflowing. */
  @JvmStatic
  fun saturatedMultiply(a: Long, b: Long): Long {
    // The leading zeros of a, ~a, b and ~b add up to a measure of how few magnitude bits the two
    // factors use; above 65 the product surely fits in a Long. Example: a 3 and b 5 give 62 + 0 +
    // 61 + 0 = 123, so 15 is returned directly.
    val leadingZeros =
      a.countLeadingZeroBits() +
        a.inv().countLeadingZeroBits() +
        b.countLeadingZeroBits() +
        b.inv().countLeadingZeroBits()
    if (leadingZeros > Long.SIZE_BITS + 1) {
      return a * b
    }
    // the return value if we will overflow (MAX_VALUE or MIN_VALUE depending on the signs)
    val saturatedResult = ((a xor b) ushr 63) + Long.MAX_VALUE
    // A total below 64 surely overflows, and MIN_VALUE times a negative a is treated as overflow;
    // for 64 or 65 the product is computed and checked by dividing back. Example: a = b = 2^32
    // gives 31 + 0 + 31 + 0 = 62, so MAX_VALUE is returned; opposite signs make (a xor b) ushr 63
    // equal 1, and MAX_VALUE + 1 wraps to MIN_VALUE.
    if (!((leadingZeros < Long.SIZE_BITS) or ((b == Long.MIN_VALUE) and (a < 0L)))) {
      val result = a * b
      if (a == 0L || result / a == b) {
        return result
      }
    }
    return saturatedResult
  }

  /**
   * total is one LongRef shared with the HomeItemBlock that g runs on Dispatchers.Default; its
   * element is read after g returns, passed through i and then boxed.
   */
  @JvmStatic
  suspend fun DispatcherCounter.awaitTotal(value: Long): Any {
    val total = Ref.LongRef()
    g(Dispatchers.Default, HomeItemBlock(this, value, total, null, 3))
    return BoxedTotal(i(total.element))
  }

  /** Mixes the bits of [value] into a well-spread 32-bit hash. */
  @JvmStatic
  fun hashInt(value: Int): Int {
    // The value is multiplied by a constant, rotated left 15 bits and multiplied again; the
    // products are taken as Long and cut to Int, which keeps the same low 32 bits as Int
    // multiplication. Zero maps to zero.
    return ((value * -862048943L).toInt().rotateLeft(15) * 461845907L).toInt()
  }

  @JvmStatic
  fun Any?.hashOf(): Int {
    // null hashes as 0 and hashInt(0) is 0, so null and any value whose hashCode is 0 give the
    // same result.
    return hashInt(this?.hashCode() ?: 0)
  }

  @JvmStatic
  fun throwMissingFields(seen0: Int, goldenMask: Int, serialDescriptor: SerialDescriptor) {
    val missingFields = ArrayList<Any?>()
    // Bits set in goldenMask but clear in seen0 select element indexes; for example golden 0b0111
    // with seen 0b0101 leaves 0b0010, which reports element 1.
    var mask = goldenMask and seen0.inv()
    // Only the first 32 element indexes can be reported, one per bit of the Int mask.
    for (i in 0..31) {
      if ((mask and 1) != 0) {
        missingFields.add(serialDescriptor.getElementName(i))
      }
      mask = mask ushr 1
    }
    val serialName = serialDescriptor.serialName

    // A single missing field is named in quotes; with several, the list's toString shows them in
    // brackets.
    val s =
      if (missingFields.size == 1) {
        gi0.y(
          StringBuilder("Field '"),
          missingFields[0] as String,
          "' is required for type with serial name '",
          serialName,
          "', but it was missing",
        )
      } else {
        "Fields $missingFields are required for type with serial name '$serialName', but they were missing"
      }

    // The method always ends here with a throw; it never returns normally.
    throw MissingFieldException(missingFields as List<String>, s, null)
  }

  /** Hexadecimal form of this value without leading zeros. */
  @JvmStatic
  fun Int.toHexString(): String {
    // Zero is handled first because stripping leading '0' digits would otherwise leave an empty
    // string.
    if (this == 0) {
      return "0"
    }

    val MAX = 8
    val buf = CharArray(MAX)
    val HEX_ALPHABET = "0123456789abcdef".toCharArray()
    // Nibbles are read from most to least significant; shr keeps the sign, but masking with 0xF
    // drops the extra bits, so -1 gives "ffffffff".
    buf[0] = HEX_ALPHABET[(this shr 28) and 0xF]
    buf[1] = HEX_ALPHABET[(this shr 24) and 0xF]
    buf[2] = HEX_ALPHABET[(this shr 20) and 0xF]
    buf[3] = HEX_ALPHABET[(this shr 16) and 0xF]
    buf[4] = HEX_ALPHABET[(this shr 12) and 0xF]
    buf[5] = HEX_ALPHABET[(this shr 8) and 0xF]
    buf[6] = HEX_ALPHABET[(this shr 4) and 0xF]
    buf[7] = HEX_ALPHABET[this and 0xF]
    // start counts leading '0' digits; for example 0x1f fills the buffer with 0000001f, start
    // reaches 6 and "1f" is returned.
    var start = 0
    var i = 0
    while (i < MAX) {
      if (buf[i] == '0') {
        start += 1
      } else {
        break
      }
      i += 1
    }
    return buf.concatToString(start, MAX)
  }

  @JvmStatic
  fun logWarning(tag: String, msg: String) {
    synchronized(LOG_LOCK) { Log.w(tag, formatLogMessage(msg, null)) }
  }

  /**
   * A non-null tr adds its indented stack trace to the message, or a short no-network note when
   * any cause in its chain is an UnknownHostException.
   */
  @JvmStatic
  fun logWarningWithThrowable(tag: String, msg: String, tr: Throwable?) {
    synchronized(LOG_LOCK) { Log.w(tag, formatLogMessage(msg, tr)) }
  }

  /** Invokes this block with [value], wrapping [completion] according to its context. */
  @JvmStatic
  fun <T> CompiledLambda2.callWithContext(
    value: T,
    completion: Continuation<Any?>,
  ): Any? {
    // A completion with EmptyCoroutineContext is wrapped in RestrictedContinuation, any other in
    // ContextContinuation carrying that context, before the block runs.
    val context = completion.context
    val wrapped: BaseContinuationImpl = if (context === EmptyCoroutineContext) RestrictedContinuation(completion) else ContextContinuation(completion, context)
    // This throws ClassCastException if this is a Kotlin function of some arity other than two,
    // before j is called.
    TypeIntrinsics.beforeCheckcastToFunctionOfArity(this, 2)
    return j(value, wrapped)
  }

  /** Builds an image request for the model of [imageSource] and draws the resulting painter. */
  @JvmStatic
  fun asyncImage(
    imageSource: AsyncImageState,
    modifier: Modifier,
    onState: CompiledLambda1,
    alignment: AlignmentValue,
    contentScale: ContentScale,
    composer: Composer,
    changed: Int,
    changed1: Int,
  ) {
    // The group key marks this call site for the composer; the matching endRestartGroup call sits
    // at the end of the method.
    composer.startRestartGroup(-421592773)
    val modelChanged = composer.changed(imageSource)
    // Each argument adds one of two bit values to the caller's changed, the higher one when
    // composer.changed reports a change; some checks are made on constants such as null, 1.0f and
    // 1 rather than on arguments.
    val dirty =
      changed or (if (modelChanged) 4 else 2) or (if (composer.changedInstance(onState)) 2048 else 1024) or
        (if (composer.changedInstance(null)) 16384 else 8192) or (if (composer.changed(alignment)) 131072 else 65536) or
        (if (composer.changed(1.0f)) 8388608 else 4194304) or (if (composer.changed(null)) 67108864 else 33554432) or
        (if (composer.changed(1)) 536870912 else 268435456)
    // Bits under 0xe that the caller already set in changed1 are kept; only when they are all zero
    // is the constant true checked.
    val dirty1 =
      if ((changed1 and 0xe) == 0) {
        changed1 or (if (!composer.changed(true)) 2 else 4)
      } else {
        changed1
      }
    // Each argument got a pair of bits above; the higher one means the composer saw a change. The
    // body is skipped only when the masked bits match the all-unchanged pattern and composer.getSkipping()
    // allows it.
    if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd()
    } else {
      // imageSource.a is the model; its type decides below whether a request is reused, copied or
      // built from scratch.
      val model = imageSource.a
      composer.startReplaceGroup(1677680258)
      val isRequest = model is ImageLoadRequest
      val request: ImageLoadRequest
      // A model that is already a ImageLoadRequest with w.a set is used as-is; anything else is rebuilt into a
      // remembered request.
      if (isRequest && (model as ImageLoadRequest).w.a != null) {
        // No remember group is used in this branch; only the outer group at 1677680258 is closed.
        request = model as ImageLoadRequest
        composer.end(false)
      } else {
        composer.startReplaceGroup(408306591)
        val isDefaultScale = contentScale == ContentScales.Fit
        val empty = Composer.Empty
        val sizeResolver: SizeResolver
        // For a content scale equal to ContentScales.Fit, SizeResolvers.ORIGINAL is used; any other scale gets one remembered
        // ConstraintsSizeResolver for the life of this call site.
        if (isDefaultScale) {
          sizeResolver = SizeResolvers.ORIGINAL
        } else {
          composer.startReplaceGroup(408309406)
          // rememberedValue returns Composer.Empty on first composition, which is when the
          // resolver is created and stored; later recompositions get the same instance back.
          var remembered = composer.rememberedValue()
          if (remembered === empty) {
            remembered = ConstraintsSizeResolver()
            composer.updateRememberedValue(remembered)
          }
          sizeResolver = remembered as ConstraintsSizeResolver
          composer.end(false)
        }
        composer.end(false)
        if (isRequest) {
          composer.startReplaceGroup(-227230258)
          val original = model as ImageLoadRequest
          composer.startReplaceGroup(408312509)
          // The copied request is rebuilt only when the original request or the size resolver
          // changes; in the copy m gets the resolver and o, p and q are cleared.
          val invalid = composer.changed(original) or composer.changed(sizeResolver)
          var cached = composer.rememberedValue()
          if (invalid || cached === empty) {
            val builder = ImageLoadRequest.a(original)
            builder.m = sizeResolver
            builder.o = null
            builder.p = null
            builder.q = null
            cached = builder.a()
            composer.updateRememberedValue(cached)
          }
          request = cached as ImageLoadRequest
          // The three ends close the remember group 408312509, the branch group -227230258 and the
          // outer group 1677680258, in reverse order of opening.
          composer.end(false)
          composer.end(false)
          composer.end(false)
        } else {
          composer.startReplaceGroup(-227066702)
          // The Context comes from the LocalContext composition local and is part of the remember
          // check, so a different context rebuilds the request.
          val context = composer.consume(AndroidCompositionLocals.LocalContext) as Context
          composer.startReplaceGroup(408319118)
          val invalid = composer.changed(context) or composer.changed(model) or composer.changed(sizeResolver)
          var cached = composer.rememberedValue()
          if (invalid || cached === empty) {
            val builder = ImageLoadRequestBuilder(context)
            builder.c = model
            builder.m = sizeResolver
            builder.o = null
            builder.p = null
            builder.q = null
            cached = builder.a()
            composer.updateRememberedValue(cached)
          }
          request = cached as ImageLoadRequest
          composer.end(false)
          composer.end(false)
          composer.end(false)
        }
      }
      val imageLoader = imageSource.c
      // The changed mask passed to asyncImageContent is built from dirty shifted right by 6 and
      // masked to three slots, the constant 0x6180, and dirty1 moved up by 21 into the 0x1c00000
      // slot.
      val shifted = dirty shr 6
      val painter = AsyncImagePainters.rememberAsyncImagePainter(request, imageLoader, onState, null, contentScale, composer, 0)
      val resolver = request.t
      // When the request's resolver is a ConstraintsSizeResolver, it is also attached to the modifier chain.
      asyncImageContent(
        if (resolver is ConstraintsSizeResolver) modifier.c(resolver as Modifier) else modifier,
        painter,
        alignment,
        contentScale,
        composer,
        (shifted and 0x380000) or ((shifted and 0x1c00) or 0x6180 or (0x70000 and shifted)) or
          ((dirty1 shl 21) and 0x1c00000),
      )
    }
    // A null scope leaves nothing to attach; otherwise an ImageCardRestarter holding every
    // argument and both masks is stored in d.
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.d = ImageCardRestarter(imageSource, modifier, onState, alignment, contentScale, changed, changed1)
    }
  }

  @JvmStatic
  @OptIn(InternalAPI::class)
  suspend fun writeBytes(channel: ByteWriteChannel, bytes: ByteArray, length: Int) {
    // Only ByteChannel channels are accepted; any other ByteWriteChannel fails this cast with ClassCastException.
    val impl = channel as ByteChannel
    impl.writeBuffer.write(bytes, 0, length)
    bu3.z(impl)
  }

  @JvmStatic
  fun asyncImageContent(
    modifier: Modifier,
    painter: ImagePainter,
    alignment: AlignmentValue,
    contentScale: ContentScale,
    composer: Composer,
    changed: Int,
  ) {
    composer.startRestartGroup(777774312)
    // For each parameter slot, bits the caller set in changed are kept as given; only an empty
    // slot leads to a composer.changed check, which sets the higher value of the slot (4, 32, 256,
    // ...) on a change and the lower (2, 16, 128, ...) otherwise.
    var dirty =
      if ((changed and 0xe) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
      } else {
        changed
      }
    if ((changed and 0x70) == 0) {
      dirty = dirty or (if (composer.changed(painter)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
      dirty = dirty or (if (composer.changed(null)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
      dirty = dirty or (if (composer.changed(alignment)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
      dirty = dirty or (if (composer.changed(contentScale)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
      dirty = dirty or (if (composer.changed(1.0f)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
      dirty = dirty or (if (composer.changed(null)) 1048576 else 524288)
    }
    // The slot for the constant true is folded in only for this skip test; dirty itself does not
    // keep those bits.
    if (((if ((0x1c00000 and changed) == 0) dirty or (if (composer.changed(true)) 8388608 else 4194304) else dirty) and
        0x16db6db) == 4793490 && composer.getSkipping()
    ) {
      composer.skipToGroupEnd()
    } else {
      // The painter, alignment and content scale are appended to the modifier as a
      // ContentPainterElement, while the node uses the shared ImageLayout.policy.
      val content = ip5.M(modifier).c(ContentPainterElement(painter, alignment, contentScale))
      val measurePolicy = ImageLayout.policy
      composer.startReplaceGroup(544976794)
      val key = composer.compoundKeyHash
      // The 64-bit compound key hash is folded into an Int by xoring its high and low halves.
      val hash = (key xor (key ushr 32)).toInt()
      val materialized = ComposeUiHelpers.materialize(composer, content)
      val locals = composer.currentCompositionLocalMap()
      composer.startReplaceGroup(1405779621)
      // On insert a new LayoutNode is created; on recomposition the existing node is reused and
      // only the setters below run.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(LayoutNode.CONSTRUCTOR)
      } else {
        composer.useNode()
      }
      Updater.set(Updater.setMeasurePolicy, composer, measurePolicy)
      Updater.set(Updater.setLocals, composer, locals)
      Updater.set(Updater.setModifier, composer, materialized)
      val setHash = Updater.setCompositeKeyHash
      // The key hash is applied only on insert or when it differs from the remembered one, so an
      // unchanged hash is not set again on each recomposition.
      if (composer.inserting || composer.rememberedValue() != hash) {
        composer.updateRememberedValue(hash)
        composer.apply(setHash, hash)
      }
      // end(true) closes the node; the two end(false) calls close groups 1405779621 and 544976794,
      // in reverse order of opening.
      composer.end(true)
      composer.end(false)
      composer.end(false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.d = AsyncImageContentRestarter(changed, 0, modifier, painter, alignment, contentScale)
    }
  }

  /** Writes [source] into [channel] until the source is exhausted, flushing after each part. */
  @JvmStatic
  @OptIn(InternalIoApi::class, InternalAPI::class)
  suspend fun writeSource(channel: ByteWriteChannel, source: Source) {
    // The cast repeats on every pass, so a non-ByteChannel channel fails at the first write and an
    // already-exhausted source never reaches it.
    while (!source.exhausted()) {
      val impl = channel as ByteChannel
      // Each pass writes all bytes that source.buffer currently holds, then calls bu3.z(impl) on
      // the channel before checking the source again.
      impl.writeBuffer.write(source, source.buffer.size)
      bu3.z(impl)
    }
  }

  /** A bordered tile showing the item's icon and, when present, its image. */
  @JvmStatic
  fun iconCard(
    modifier: Modifier,
    item: TileItem,
    focusRequester: FocusRequester,
    onFocusChange: CompiledLambda1,
    onClick: CompiledLambda1,
    composer: Composer,
    changed: Int,
  ) {
    // imageUrl is read before the restart group opens; an empty URL later means only the vector
    // icon is drawn.
    val imageUrl = item.imageUrl
    composer.startRestartGroup(1208528700)
    // Slot masks here (6, 0x30, 0x180, 0xc00, 0x6000) are two bits wide and three bits apart,
    // unlike the three-bit slots in asyncImageContent.
    var dirty =
      if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
      } else {
        changed
      }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(item)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changed(focusRequester)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.changedInstance(onFocusChange)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
      dirty = dirty or (if (composer.changedInstance(onClick)) 16384 else 8192)
    }
    // The branch runs unless the parameter bits show nothing changed; composer.skipToGroupEnd() covers the
    // skipped case.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
      val imageLoader = SingletonImageLoader.get(composer.consume(AndroidCompositionLocals.LocalContext) as Context)
      // The focus flag lives in remembered state so it survives recomposition; it starts false and
      // is created once, on first composition.
      var focusedValue = composer.rememberedValue()
      val empty = Composer.Empty
      if (focusedValue === empty) {
        focusedValue = StateFactory.mutableStateOf(false)
        composer.updateRememberedValue(focusedValue)
      }
      val focused = focusedValue as MutableState<Any?>
      val sized = Sizes.size(FocusModifiers.focusRequester(modifier, focusRequester), Dimens.dp(145, composer), Dimens.dp(120, composer))
      val borderWidth: Float
      // Focus shows as a 2 dp white border, no focus as 0 dp and transparent; each branch opens
      // its own replace group before end(false) closes it.
      if (focused.value as Boolean) {
        composer.startReplaceGroup(1754928450)
        borderWidth = Dimens.dp(2, composer)
      } else {
        composer.startReplaceGroup(1754928898)
        borderWidth = Dimens.dp(0, composer)
      }
      composer.end(false)
      val bordered =
        gi0.s(
          28,
          1042431,
          composer,
          a10.e(sized, borderWidth, if (focused.value as Boolean) ColorConstants.White else ColorHelpers.Transparent, RoundedCornerShape.of(Dimens.dp(28, composer))),
        )
      val itemBits = dirty and 0x70
      // The focus handler is rebuilt when the onFocusChange slot reads 2048 or the item slot reads
      // 32, so it does not keep an older lambda or item.
      val focusInvalid = ((dirty and 0x1c00) == 2048) or (itemBits == 32)
      var focusHandler = composer.rememberedValue()
      if (focusInvalid || focusHandler === empty) {
        focusHandler = CardFocusHandler(onFocusChange, item, focused, 6)
        composer.updateRememberedValue(focusHandler)
      }
      val focusable = FocusableDefaults.focusable(FocusModifiers.onFocusChanged(bordered, focusHandler as CompiledLambda1), false, null, 3)
      // The click handler follows the same rule, rebuilt when the onClick slot reads 16384 or the
      // item slot reads 32.
      val clickInvalid = ((dirty and 0xe000) == 16384) or (itemBits == 32)
      var clickHandler = composer.rememberedValue()
      if (clickInvalid || clickHandler === empty) {
        clickHandler = CardClickKeyHandler(8, onClick, item)
        composer.updateRememberedValue(clickHandler)
      }
      val clickable = FocusModifiers.onKeyEvent(focusable, clickHandler as CompiledLambda1)
      // The outer box centers its content; the inner box built below is padded 10 dp on each side
      // and aligned top-start.
      val boxPolicy = BoxLayout.policy(Alignment.Center, false)
      val boxKey = composer.compoundKeyHash
      val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
      val boxLocals = composer.currentCompositionLocalMap()
      val boxModifier = ComposeUiHelpers.materialize(composer, clickable)
      composer.startReusableNode()
      val inserting = composer.inserting
      val factory = LayoutNode.CONSTRUCTOR
      if (inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      val setPolicy = Updater.setMeasurePolicy
      Updater.set(setPolicy, composer, boxPolicy)
      val setLocals = Updater.setLocals
      Updater.set(setLocals, composer, boxLocals)
      val setHash = Updater.setCompositeKeyHash
      Updater.set(setHash, composer, boxHash)
      Updater.applyKeyHash(composer)
      val setModifier = Updater.setModifier
      Updater.set(setModifier, composer, boxModifier)
      val padding = Dimens.dp(10, composer)
      val inner = gi0.s(20, 1042431, composer, Modifier.Companion.INSTANCE.paddingAll(padding))
      val innerPolicy = BoxLayout.policy(Alignment.TopStart, false)
      val innerKey = composer.compoundKeyHash
      val innerHash = (innerKey xor (innerKey ushr 32)).toInt()
      val innerLocals = composer.currentCompositionLocalMap()
      val innerModifier = ComposeUiHelpers.materialize(composer, inner)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      Updater.set(setPolicy, composer, innerPolicy)
      Updater.set(setLocals, composer, innerLocals)
      gi0.B(innerHash, composer, setHash, composer)
      Updater.set(setModifier, composer, innerModifier)
      val fillMax = Sizes.fillMaxSize
      val icon = VectorPainters.rememberVectorPainter(IconLookup.icon(item.icon, composer, 0), composer)
      val fit = ContentScales.FillBounds
      // The vector icon is drawn first, filling the box; a remote image from imageUrl is drawn
      // afterwards in the same box, so it sits on top of the icon.
      Images.image(icon, null, fillMax, fit, composer, 25008, 104)
      // Both branches open a replace group, so the composer sees one group either way whether or
      // not an image URL is present.
      if (imageUrl.length > 0) {
        composer.startReplaceGroup(2111483471)
        Images.asyncImage(
          AsyncImagePainters.rememberAsyncImagePainter(imageUrl, imageLoader, null, null, null, composer, 124),
          null,
          fillMax,
          null,
          fit,
          0.0f,
          null,
          composer,
          25008,
          104,
        )
        composer.end(false)
      } else {
        composer.startReplaceGroup(2111876954)
        composer.end(false)
      }
      // The two end(true) calls close the inner box node, then the outer box node.
      composer.end(true)
      composer.end(true)
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.d = ImageCardRestarter(modifier, item, focusRequester, onFocusChange, onClick, changed, 3)
    }
  }

  /** Launches [block] writing into a new channel and returns the channel paired with its job. */
  @JvmStatic
  fun writer(scope: CoroutineScope, context: CoroutineContext?, block: CompiledLambda2, mask: Int): dm3 {
    var coroutineContext = context
    // Bit 0 of mask replaces context with EmptyCoroutineContext. Without that bit a null context fails at the !!
    // below.
    if ((mask and 1) != 0) {
      coroutineContext = EmptyCoroutineContext
    }
    // The same ByteChannel is handed to the WriterCoroutine, to the completion handler and to the
    // returned dm3.
    val channel = ByteChannel(false)
    val job = Builders.launch(scope, coroutineContext!!, null, WriterCoroutine(block, channel, null), 2)
    job.invokeOnCompletion(WriterCompletionHandler(11, channel))
    return dm3(20, channel, job)
  }

  @JvmStatic
  fun provideSaveableState(content: ComposableLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(-709502251)
    // Only the caller's bits are consulted here, since content is not passed to composer.changed;
    // the body runs unless the low two bits of changed equal 2.
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
      val local = j24.a
      val parent = composer.consume(local) as SaveableStateRegistry
      val registry = RegistryLookup.current(composer)
      val inputs = arrayOf<Any?>(parent)
      val restorer = SaverRestore(13)
      val saverFactory = SaverSave(0, parent, registry)
      val saver = dm3(6, restorer, saverFactory)
      val invalid = composer.changedInstance(parent) or composer.changedInstance(registry)
      var init = composer.rememberedValue()
      // The initializer is rebuilt when either the parent registry or the current registry
      // instance changes.
      if (invalid || init === Composer.Empty) {
        init = SaveableHolderInit(22, parent, registry)
        composer.updateRememberedValue(init)
      }
      val holder = vp3.s(inputs, saver, init as CompiledLambda0, composer, 0) as SaveableStateHolderRegistry
      // content runs inside a remembered composable lambda, with holder handed to it through
      // SaveableHolderContent, while local.a(holder) is provided around it.
      CompositionLocalProvider.provide(local.a(holder), RememberedLambdas.rememberComposableLambda(-412824043, SaveableHolderContent(10, content, holder), composer), composer, 56)
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.d = SaveableStateRestarter(content, changed, 0)
    }
  }

  /** A focusable card with channel row, thumbnail with progress bar, and details. */
  @JvmStatic
  fun videoCard(
    modifier: Modifier,
    video: VideoItem,
    focusRequester: FocusRequester,
    onFocusChange: CompiledLambda1,
    onClick: CompiledLambda1,
    composer: Composer,
    changed: Int,
  ) {
    val videoId = video.id
    composer.startRestartGroup(191203005)
    var dirty =
      if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
      } else {
        changed
      }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(video)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changed(focusRequester)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.changedInstance(onFocusChange)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
      dirty = dirty or (if (composer.changedInstance(onClick)) 16384 else 8192)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
      val localContext = AndroidCompositionLocals.LocalContext
      val context = composer.consume(localContext) as Context
      var focusedValue = composer.rememberedValue()
      val empty = Composer.Empty
      if (focusedValue === empty) {
        focusedValue = StateFactory.mutableStateOf(false)
        composer.updateRememberedValue(focusedValue)
      }
      val focused = focusedValue as MutableState<Any?>
      // The animatable, created by bu3.a(100.0f), and the loaded flag below are both recreated
      // whenever videoId changes, so a card reused for another video does not keep the previous
      // state.
      val idChanged = composer.changed(videoId)
      var animatableValue = composer.rememberedValue()
      if (idChanged || animatableValue === empty) {
        animatableValue = bu3.a(100.0f)
        composer.updateRememberedValue(animatableValue)
      }
      val animatable = animatableValue as Animatable
      val idChanged1 = composer.changed(videoId)
      var loadedValue = composer.rememberedValue()
      if (idChanged1 || loadedValue === empty) {
        loadedValue = StateFactory.mutableStateOf(false)
        composer.updateRememberedValue(loadedValue)
      }
      val loaded = loadedValue as MutableState<Any?>
      val imageLoader = SingletonImageLoader.get(composer.consume(localContext) as Context)
      val builder = ImageLoadRequestBuilder(context)
      builder.c = video.thumbnail
      builder.g_2 = CrossfadeTransitionFactory(100)
      builder.k = ImageCachePolicy.ENABLED
      builder.j = ImageCachePolicy.ENABLED
      val request = builder.a()
      val loadedChanged = composer.changed(loaded)
      var onState = composer.rememberedValue()
      if (loadedChanged || onState === empty) {
        // The state callback holds the loaded flag and is rebuilt only when that state object
        // changes.
        onState = ThumbnailLoadedCallback(loaded, 11)
        composer.updateRememberedValue(onState)
      }
      val thumbnailPainter = vp3.q(request, onState as CompiledLambda1, composer)
      val isLoaded = loaded.value as Boolean
      val effectInvalid = composer.changed(loaded) or composer.changedInstance(animatable)
      var effect = composer.rememberedValue()
      if (effectInvalid || effect === empty) {
        // The effect gets the animatable and the loaded flag; LaunchedEffect is keyed on isLoaded
        // and videoId, so it restarts when loading finishes or the video changes.
        effect = ThumbnailBlurEffect(animatable, loaded, null, 0)
        composer.updateRememberedValue(effect)
      }
      Effects.LaunchedEffect(isLoaded, videoId, effect as CompiledLambda2, composer)
      val sized = Sizes.size(FocusModifiers.focusRequester(modifier, focusRequester), Dimens.dp(436, composer), Dimens.dp(510, composer))
      val videoBits = dirty and 0x70
      // As in iconCard, the focus handler is rebuilt when the onFocusChange slot reads 2048 or the
      // video slot reads 32.
      val focusInvalid = ((dirty and 0x1c00) == 2048) or (videoBits == 32)
      var focusHandler = composer.rememberedValue()
      if (focusInvalid || focusHandler === empty) {
        focusHandler = CardFocusHandler(onFocusChange, video, focused, 21)
        composer.updateRememberedValue(focusHandler)
      }
      val focusable = FocusableDefaults.focusable(FocusModifiers.onFocusChanged(sized, focusHandler as CompiledLambda1), false, null, 3)
      val clickInvalid = ((dirty and 0xe000) == 16384) or (videoBits == 32)
      var clickHandler = composer.rememberedValue()
      if (clickInvalid || clickHandler === empty) {
        clickHandler = CardClickKeyHandler(25, onClick, video)
        composer.updateRememberedValue(clickHandler)
      }
      val clickable = FocusModifiers.onKeyEvent(focusable, clickHandler as CompiledLambda1)
      // The node tree is a root box holding a column: header row (avatar box, channel name),
      // spacer, bordered thumbnail frame (thumbnail box with image and progress bar), gi0.C, then
      // an info column (detail row, spacer, title); each node is opened with startReusableNode and
      // closed by end(true).
      val topStart = Alignment.TopStart
      val rootPolicy = BoxLayout.policy(topStart, false)
      val rootKey = composer.compoundKeyHash
      val rootHash = (rootKey xor (rootKey ushr 32)).toInt()
      val rootLocals = composer.currentCompositionLocalMap()
      val rootModifier = ComposeUiHelpers.materialize(composer, clickable)
      composer.startReusableNode()
      val inserting = composer.inserting
      val factory = LayoutNode.CONSTRUCTOR
      if (inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      val setPolicy = Updater.setMeasurePolicy
      Updater.set(setPolicy, composer, rootPolicy)
      val setLocals = Updater.setLocals
      Updater.set(setLocals, composer, rootLocals)
      val setHash = Updater.setCompositeKeyHash
      Updater.set(setHash, composer, rootHash)
      Updater.applyKeyHash(composer)
      val setModifier = Updater.setModifier
      Updater.set(setModifier, composer, rootModifier)
      val centerHorizontally = Alignment.CenterHorizontally
      val top = Arrangements.DEFAULT_VERTICAL
      val columnPolicy = ColumnLayout.policy(top, centerHorizontally, composer, 0)
      val columnKey = composer.compoundKeyHash
      val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
      val columnLocals = composer.currentCompositionLocalMap()
      val base = Modifier.Companion.INSTANCE
      val columnModifier = ComposeUiHelpers.materialize(composer, base)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      Updater.set(setPolicy, composer, columnPolicy)
      Updater.set(setLocals, composer, columnLocals)
      gi0.B(columnHash, composer, setHash, composer)
      Updater.set(setModifier, composer, columnModifier)
      val centerVertically = Alignment.CenterVertically
      val headerSpacing = Dimens.dp(26, composer)
      // Header children are spaced 26 dp apart and centered vertically.
      val headerPolicy = RowLayout.policy(spacedBy(headerSpacing, oy0(2)), centerVertically, composer, 48)
      val headerKey = composer.compoundKeyHash
      val headerHash = (headerKey xor (headerKey ushr 32)).toInt()
      val headerLocals = composer.currentCompositionLocalMap()
      val headerModifier = ComposeUiHelpers.materialize(composer, base)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      Updater.set(setPolicy, composer, headerPolicy)
      Updater.set(setLocals, composer, headerLocals)
      gi0.B(headerHash, composer, setHash, composer)
      Updater.set(setModifier, composer, headerModifier)
      // Mask 14 zeroes top, end and bottom, so the avatar box gets only a 10 dp start padding and
      // a 125 by 100 dp size.
      val avatarFrame =
        gi0.s(
          20,
          1042431,
          composer,
          Sizes.size(
            base.paddingWithDefaults(Dimens.dp(10, composer), 0.0f, 0.0f, 0.0f, 14),
            Dimens.dp(125, composer),
            Dimens.dp(100, composer),
          ),
        )
      val center = Alignment.Center
      val avatarPolicy = BoxLayout.policy(center, false)
      val avatarKey = composer.compoundKeyHash
      val avatarHash = (avatarKey xor (avatarKey ushr 32)).toInt()
      val avatarLocals = composer.currentCompositionLocalMap()
      val avatarModifier = ComposeUiHelpers.materialize(composer, avatarFrame)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      Updater.set(setPolicy, composer, avatarPolicy)
      Updater.set(setLocals, composer, avatarLocals)
      gi0.B(avatarHash, composer, setHash, composer)
      Updater.set(setModifier, composer, avatarModifier)
      // A placeholder vector icon is always drawn; when channelIconUrl is non-empty the remote
      // avatar is drawn over it, both with Crop scaling.
      val channelIcon = VectorPainters.rememberVectorPainter(IconLookup.icon(null, composer, 1), composer)
      val fit = ContentScales.Crop
      Images.image(channelIcon, "Channel icon", null, fit, composer, 24624, 108)
      // focusState is assigned in both branches, so it is definitely set before the thumbnail
      // border reads it further down.
      val focusState: State<Any?>
      if (video.channelIconUrl.length > 0) {
        composer.startReplaceGroup(69333406)
        val avatarPainter = AsyncImagePainters.rememberAsyncImagePainter(video.channelIconUrl, imageLoader, null, null, null, composer, 124)
        val fillMax = Sizes.fillMaxSize
        focusState = focused
        Images.asyncImage(avatarPainter, null, fillMax, null, fit, 0.0f, null, composer, 25008, 104)
        composer.end(false)
      } else {
        focusState = focused
        composer.startReplaceGroup(69767499)
        composer.end(false)
      }
      composer.end(true)
      val channelName = video.channelName
      val fontFamily = Fonts.main
      val medium = FontWeightValue.Medium
      val nameSize = Dimens.sp(30, composer)
      val white = ColorConstants.White
      TextLabel.render(
        channelName, null, white, nameSize, medium, fontFamily, 0L, null, 0L, 2, false, 1, 0, null, null,
        composer, 196608, 3120, 120722,
      )
      composer.end(true)
      SpacerKt.Spacer(composer, SizeModifiers.height(base, Dimens.dp(16, composer)))
      val thumbnailFrame =
        gi0.s(12, 1042431, composer, SizeModifiers.fillMaxWidth(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), Dimens.dp(256, composer)), 1.0f))
      val borderWidth: Float
      // Same rule as iconCard: a 2 dp white border when focused, 0 dp and transparent otherwise.
      if (focusState.value as Boolean) {
        composer.startReplaceGroup(916267623)
        borderWidth = Dimens.dp(2, composer)
      } else {
        composer.startReplaceGroup(916268071)
        borderWidth = Dimens.dp(0, composer)
      }
      composer.end(false)
      val bordered =
        a10.e(
          thumbnailFrame,
          borderWidth,
          if (focusState.value as Boolean) white else ColorHelpers.Transparent,
          RoundedCornerShape.of(Dimens.dp(28, composer)),
        )
      val framePolicy = BoxLayout.policy(topStart, false)
      val frameKey = composer.compoundKeyHash
      val frameHash = (frameKey xor (frameKey ushr 32)).toInt()
      val frameLocals = composer.currentCompositionLocalMap()
      val frameModifier = ComposeUiHelpers.materialize(composer, bordered)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      Updater.set(setPolicy, composer, framePolicy)
      Updater.set(setLocals, composer, frameLocals)
      gi0.B(frameHash, composer, setHash, composer)
      Updater.set(setModifier, composer, frameModifier)
      val fillMaxSize: Modifier = Sizes.fillMaxSize
      val thumbnailBox = gi0.s(20, 1042431, composer, fillMaxSize.paddingAll(Dimens.dp(8, composer)))
      val thumbnailPolicy = BoxLayout.policy(Alignment.BottomCenter, false)
      val thumbnailKey = composer.compoundKeyHash
      val thumbnailHash = (thumbnailKey xor (thumbnailKey ushr 32)).toInt()
      val thumbnailLocals = composer.currentCompositionLocalMap()
      val thumbnailModifier = ComposeUiHelpers.materialize(composer, thumbnailBox)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      Updater.set(setPolicy, composer, thumbnailPolicy)
      Updater.set(setLocals, composer, thumbnailLocals)
      gi0.B(thumbnailHash, composer, setHash, composer)
      Updater.set(setModifier, composer, thumbnailModifier)
      Images.image(VectorPainters.rememberVectorPainter(IconLookup.icon(null, composer, 1), composer), null, fillMaxSize, fit, composer, 25008, 104)
      val effectModifier: Modifier
      // On API 31 and above a VideoCardLayer block built from the animatable is applied through
      // t55.F to the thumbnail; lower API levels get the plain base modifier.
      if (Build.VERSION.SDK_INT >= 31) {
        composer.startReplaceGroup(-957207877)
        val animatableChanged = composer.changedInstance(animatable)
        var layerBlock = composer.rememberedValue()
        if (animatableChanged || layerBlock === empty) {
          layerBlock = VideoCardLayer(animatable, 0)
          composer.updateRememberedValue(layerBlock)
        }
        effectModifier = t55.F(base, layerBlock as CompiledLambda1)
        composer.end(false)
      } else {
        composer.startReplaceGroup(523323325)
        composer.end(false)
        effectModifier = base
      }
      Images.asyncImage(thumbnailPainter, null, fillMaxSize.c(effectModifier), null, fit, 0.0f, null, composer, 24624, 104)
      // The bar spans the full width at 50 dp high with black copied at 0.6f; mask 2 zeroes the
      // vertical argument, leaving 20 dp horizontal padding, and the thumbnail box aligns it
      // BottomCenter.
      val progressBox =
        d26.m(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), Dimens.dp(50, composer)), ColorHelpers.copy(ColorConstants.Black, 0.6f), d26.D)
          .paddingSymmetricWithDefaults(Dimens.dp(20, composer), 0.0f, 2)
      val progressPolicy = BoxLayout.policy(center, false)
      val progressKey = composer.compoundKeyHash
      val progressHash = (progressKey xor (progressKey ushr 32)).toInt()
      val progressLocals = composer.currentCompositionLocalMap()
      val progressModifier = ComposeUiHelpers.materialize(composer, progressBox)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      Updater.set(setPolicy, composer, progressPolicy)
      Updater.set(setLocals, composer, progressLocals)
      gi0.B(progressHash, composer, setHash, composer)
      Updater.set(setModifier, composer, progressModifier)
      // The progress fraction is position / duration as a Float, for example 30 of 120 gives 0.25;
      // a duration of 0 gives Infinity, or NaN when position is also 0.
      bu3.j(
        null,
        video.position.toFloat() / video.duration,
        false,
        0L,
        ColorHelpers.copy(white, 0.2f),
        0.0f,
        0.0f,
        composer,
        0,
        109,
      )
      composer.end(true)
      composer.end(true)
      composer.end(true)
      gi0.C(16, composer, base, composer)
      val infoBox = base.paddingWithDefaults(Dimens.dp(8, composer), 0.0f, 0.0f, 0.0f, 14)
      val infoPolicy = ColumnLayout.policy(top, centerHorizontally, composer, 0)
      val infoKey = composer.compoundKeyHash
      val infoHash = (infoKey xor (infoKey ushr 32)).toInt()
      val infoLocals = composer.currentCompositionLocalMap()
      val infoModifier = ComposeUiHelpers.materialize(composer, infoBox)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      Updater.set(setPolicy, composer, infoPolicy)
      Updater.set(setLocals, composer, infoLocals)
      gi0.B(infoHash, composer, setHash, composer)
      Updater.set(setModifier, composer, infoModifier)
      val infoSpacing = Dimens.dp(20, composer)
      val infoRowPolicy = RowLayout.policy(spacedBy(infoSpacing, oy0(2)), centerVertically, composer, 48)
      val infoRowKey = composer.compoundKeyHash
      val infoRowHash = (infoRowKey xor (infoRowKey ushr 32)).toInt()
      val infoRowLocals = composer.currentCompositionLocalMap()
      val infoRowModifier = ComposeUiHelpers.materialize(composer, base)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      Updater.set(setPolicy, composer, infoRowPolicy)
      Updater.set(setLocals, composer, infoRowLocals)
      gi0.B(infoRowHash, composer, setHash, composer)
      Updater.set(setModifier, composer, infoRowModifier)
      // Both info lines are mapped through DetailText.line, d26.o is applied to the list, and the
      // result is joined with " - ", giving for example "A - B".
      val details = d26.u()
      details.add(DetailText.line(video.primaryInfo))
      details.add(DetailText.line(video.secondaryInfo))
      val detailText = CollectionHelpers.joinToString(d26.o(details), " - ", null, null, null, 62)
      val light = FontWeightValue(100)
      val detailSize = Dimens.sp(28, composer)
      TextLabel.render(
        detailText, null, ColorConstants.LightGray, detailSize, light, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null,
        composer, 0, 0, 130962,
      )
      composer.end(true)
      SpacerKt.Spacer(composer, SizeModifiers.height(base, Dimens.dp(26, composer)))
      TextLabel.render(
        video.title, null, white, Dimens.sp(30, composer), medium, fontFamily, 0L, null, 0L, 2, false, 2, 0, null,
        null, composer, 196608, 3120, 120722,
      )
      composer.end(true)
      composer.end(true)
      composer.end(true)
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.d = ImageCardRestarter(modifier, video, focusRequester, onFocusChange, onClick, changed, 7)
    }
  }

  /** Pushes the nodes of [node]'s layout children onto [stack], last child first. */
  @JvmStatic
  fun addLayoutChildren(stack: MutableVector, node: ModifierNodeBase) {
    // Iteration starts at index u - 1 of the array in s and runs down to 0, and only when that
    // start index lies inside the array.
    val children = node.nodeCoordinator().y()
    var i = children.u - 1
    val content = children.s
    if (i < content.size) {
      while (i >= 0) {
        stack.b((content[i] as LayoutNodeInternals).X.g as ModifierNodeBase)
        i--
      }
    }
  }

  /** Appends the indented stack trace of [throwable] to [message], if there is one. */
  @JvmStatic
  fun formatLogMessage(message: String, throwable: Throwable?): String {
    val details: String?
    if (throwable != null) {
      details =
        synchronized(LOG_LOCK) {
          // The cause chain is walked from the throwable itself; an UnknownHostException anywhere
          // in it replaces the full stack trace with a short note.
          var cause: Throwable? = throwable
          var hostMessage: String? = null
          while (cause != null) {
            if (cause is UnknownHostException) {
              hostMessage = "UnknownHostException (no network)"
              break
            }
            cause = cause.cause
          }
          // Tabs become four spaces, and later every line is indented two spaces: message "m" with
          // trace "a\nb" gives "m\n  a\n  b\n".
          hostMessage ?: Log.getStackTraceString(throwable).trim().replace("\t", "    ")
        }
    } else {
      details = null
    }
    // An empty details string is handled like no throwable, so message comes back unchanged.
    return if (!TextUtils.isEmpty(details)) {
      StringBuilder(message).append("\n  ").append(details!!.replace("\n", "\n  ")).append('\n').toString()
    } else {
      message
    }
  }

  @JvmStatic
  fun rangeEquals(offset: Int, otherOffset: Int, byteCount: Int, bytes: ByteArray, other: ByteArray): Boolean {
    // The indexes are not checked in advance, so ranges past either array throw
    // ArrayIndexOutOfBoundsException; byteCount 0 returns true.
    for (index in 0 until byteCount) {
      if (bytes[index + offset] != other[index + otherOffset]) {
        return false
      }
    }
    return true
  }

  /** Finds the first [LayoutModifierNode] among [node] and the nodes it delegates to. */
  @JvmStatic
  fun findLayoutModifierNode(node: ModifierNodeBase): LayoutModifierNode? {
    // Bit 2 of u is checked on node first; without it null is returned even when node is itself a
    // LayoutModifierNode.
    if ((node.u and 2) != 0) {
      if (node is LayoutModifierNode) {
        return node
      }
      if (node is DelegatingNode) {
        // The walk starts at H; a nested DelegatingNode whose u has bit 2 is entered through its
        // own H, and any other node moves on through x until null.
        var current: ModifierNodeBase? = node.H
        while (current != null) {
          if (current is LayoutModifierNode) {
            return current
          }
          if (current is DelegatingNode && (current.u and 2) != 0) {
            current = current.H
            continue
          }
          current = current.x
        }
      }
    }
    return null
  }

  @JvmStatic
  fun asListenableFuture(deferred: Deferred<Any?>): SafeFuture {
    // The completer and the future reference each other: the future is built around the completer
    // and completer.b points back at it.
    val completer = Completer()
    completer.c = ResolvableFuture()
    val future = SafeFuture(completer)
    completer.b = future
    completer.a = gi0::class.java
    try {
      // If registering the completion handler throws, the exception goes to future.t.k and does
      // not reach the caller, who still gets the future.
      deferred.invokeOnCompletion(DeferredCompletionHandler(0, completer, deferred))
      completer.a = "Deferred.asListenableFuture"
    } catch (e: Exception) {
      future.t.k(e)
    }
    return future
  }

  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun bundleOf(vararg pairs: Pair<Any?, Any?>): Bundle? {
    // The Bundle is presized to the number of pairs; each key is cast to String?, so a non-string
    // key throws ClassCastException.
    val bundle = Bundle(pairs.size)
    for (pair in pairs) {
      val key = pair.first as String?
      val value = pair.second
      // Check order decides the put: Bundle comes before Parcelable, which a Bundle also is, and
      // CharSequence before Serializable, so a String goes to putCharSequence; the primitive
      // arrays are matched before Array<*>.
      when (value) {
        // A null value is stored through putString, which records the key with a null value.
        null -> bundle.putString(key, null)
        is Boolean -> bundle.putBoolean(key, value)
        is Byte -> bundle.putByte(key, value)
        is Char -> bundle.putChar(key, value)
        is Double -> bundle.putDouble(key, value)
        is Float -> bundle.putFloat(key, value)
        is Int -> bundle.putInt(key, value)
        is Long -> bundle.putLong(key, value)
        is Short -> bundle.putShort(key, value)
        is Bundle -> bundle.putBundle(key, value)
        is CharSequence -> bundle.putCharSequence(key, value)
        is Parcelable -> bundle.putParcelable(key, value)
        is BooleanArray -> bundle.putBooleanArray(key, value)
        is ByteArray -> bundle.putByteArray(key, value)
        is CharArray -> bundle.putCharArray(key, value)
        is DoubleArray -> bundle.putDoubleArray(key, value)
        is FloatArray -> bundle.putFloatArray(key, value)
        is IntArray -> bundle.putIntArray(key, value)
        is LongArray -> bundle.putLongArray(key, value)
        is ShortArray -> bundle.putShortArray(key, value)
        is Array<*> -> {
          // For object arrays the element class chooses the put: Parcelable, then String, then
          // CharSequence, then Serializable; for example Array<String> goes to putStringArray, and
          // an Array<Int> is stored whole through putSerializable.
          val componentType = value.javaClass.componentType!!
          if (Parcelable::class.java.isAssignableFrom(componentType)) {
            bundle.putParcelableArray(key, value as Array<Parcelable>)
          } else if (String::class.java.isAssignableFrom(componentType)) {
            bundle.putStringArray(key, value as Array<String>)
          } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
          } else {
            if (!Serializable::class.java.isAssignableFrom(componentType)) {
              // Any other element type goes through oy0.e, and null is returned for the whole
              // Bundle if that call returns.
              oy0.e(s71.p("Illegal value array type ", componentType.canonicalName, " for key \"", key, "\""))
              return null
            }
            bundle.putSerializable(key, value as Serializable)
          }
        }
        is Serializable -> bundle.putSerializable(key, value)
        is IBinder -> bundle.putBinder(key, value)
        is Size -> bundle.putSize(key, value)
        is SizeF -> bundle.putSizeF(key, value)
        else -> {
          oy0.e(s71.p("Illegal value type ", value!!.javaClass.canonicalName, " for key \"", key, "\""))
          return null
        }
      }
    }
    return bundle
  }

  /** Position of [alignmentLine] in [placeable], or [Int.MIN_VALUE] if it has none. */
  @JvmStatic
  fun calculateAlignmentLine(placeable: LookaheadCapablePlaceable, alignmentLine: AlignmentLine): Int {
    // A position cached in g0().a() is returned directly; otherwise the child is asked through Y,
    // and a found position is offset by the child's packed position from i0().
    val child = placeable.Z()
    if (child == null) {
      throw IllegalStateException("Child of $placeable cannot be null when calculating alignment line")
    }
    if (placeable.g0().a().containsKey(alignmentLine)) {
      // When the map holds the key with a null value, the method falls through to Int.MIN_VALUE
      // without asking the child.
      val known = placeable.g0().a().get(alignmentLine) as Int?
      if (known != null) {
        return known
      }
    } else {
      val position = child!!.Y(alignmentLine)
      if (position != Int.MIN_VALUE) {
        val shallowPlacing = placeable.F
        val placingForAlignment = placeable.G
        // F and G are both set to true around n0() and then restored, so the call runs with both
        // flags raised and leaves them as they were.
        child.F = true
        placeable.G = true
        placeable.n0()
        child.F = shallowPlacing
        placeable.G = placingForAlignment
        // i0() packs two Ints into a Long: for a VerticalAlignmentLine the high 32 bits are added,
        // otherwise the low 32; for packed (5, 7) and a horizontal line, 7 is added.
        return position +
          (if (alignmentLine is VerticalAlignmentLine) child.i0() shr 32 else child.i0() and 0xffffffffL).toInt()
      }
    }
    return Int.MIN_VALUE
  }

  @JvmStatic
  fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // (offset or byteCount) < 0 catches either value being negative in one test, and size - offset
    // < byteCount avoids the overflow that offset + byteCount could cause; for example size 10,
    // offset 4 and count 7 throws.
    if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
      throw ArrayIndexOutOfBoundsException(
        ff3.q(size, "size=", " offset=").append(offset).append(" byteCount=").append(byteCount).toString()
      )
    }
  }

  @JvmStatic
  fun checkedAdd(a: Long, b: Long): Long {
    val result = a + b
    // Overflow is only possible when a and b share a sign and the result's sign differs from a's;
    // MAX_VALUE + 1 has both arguments positive and a negative result, so it throws.
    if (!(((a xor b) < 0L) or ((a xor result) >= 0L))) {
      throw ArithmeticException(s71.n(b, ")", ff3.q(a, "overflow: checkedAdd(", ", ")))
    }
    return result
  }

  /** Closes [channel]: flushes it first when [cause] is null, else closes it with [cause]. */
  @JvmStatic
  fun closeChannel(channel: ByteWriteChannel, cause: Throwable?) {
    // With a cause the flush is skipped and the channel is cancelled with that cause instead,
    // which needs it to be a ByteChannel.
    if (cause == null) {
      val flushAndClose =
        FunctionReference(
          1,
          channel,
          ByteWriteChannel::class.java,
          "flushAndClose",
          "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
          0,
          2,
        )
      val handler = sharedPool
      try {
        // The function reference becomes an unintercepted coroutine, is routed through the
        // intercepted() extension above and is resumed with Unit, so flushAndClose starts without
        // this non-suspending method waiting for it.
        ResumeCancellable.resumeCancellableWith(uninterceptedCoroutine(flushAndClose).intercepted(), Unit)
        return
      } catch (e: Throwable) {
        d26.v(handler, e)
        throw NullPointerException()
      }
    }
    (channel as ByteChannel).cancel(cause)
  }

  /** Remembers a boolean state that is kept up to date from [interactionSource]. */
  @JvmStatic
  fun collectInteractionState(interactionSource: MutableInteractionSource, composer: Composer): MutableState<Any?> {
    // The state starts false on first composition and keeps its instance across recompositions.
    var stateValue = composer.rememberedValue()
    val empty = Composer.Empty
    if (stateValue === empty) {
      stateValue = StateFactory.mutableStateOf(false)
      composer.updateRememberedValue(stateValue)
    }
    val state = stateValue as MutableState<Any?>
    val sourceChanged = composer.changed(interactionSource)
    var effect = composer.rememberedValue()
    // The effect is recreated for a new interactionSource and LaunchedEffect is keyed on that
    // source, so collection restarts when the source changes.
    if (sourceChanged || effect === empty) {
      effect = InteractionStateEffect(interactionSource, state, null, 0)
      composer.updateRememberedValue(effect)
    }
    Effects.LaunchedEffect(effect as CompiledLambda2, composer, interactionSource)
    return state
  }

  /** Returns a * 8000000 / b rounded half up, or -2147483647 if an input or the result is out of range. */
  @JvmStatic
  fun saturatedDivide(a: Long, b: Long): Int {
    return when {
      // -2147483647, which is Int.MIN_VALUE + 1, is returned for non-positive input and also for a
      // result that rounds to 0 or exceeds Int.MAX_VALUE; for example a 1 and b 20000000 give 0.4,
      // which rounds to 0.
      a <= 0 || b <= 0 -> -2147483647
      else -> {
        // Example: a 3 and b 16000000 give 3 * 8000000 / 16000000 = 1.5, which HALF_UP rounds to
        // 2.
        val result = MediaUtil.scaleLargeValue(a, FRAGMENT_INT_SCALING, b, RoundingMode.HALF_UP)
        when {
          result > 0 && result <= 2147483647L -> result.toInt()
          else -> -2147483647
        }
      }
    }
  }

  /**
   * Factor applied to a before dividing by b in saturatedDivide.
   */
  private const val FRAGMENT_INT_SCALING: Long = 8000000

  /** Creates the continuation that runs [block] with [receiver], completing into [completion]. */
  @JvmStatic
  fun chainContinuation(
    receiver: Continuation<Any?>,
    completion: Continuation<Any?>,
    block: CompiledLambda2,
  ): Continuation<Any?> {
    return when {
      // An BaseContinuationImpl block builds its own continuation; other blocks are wrapped according to the
      // completion's context.
      block is BaseContinuationImpl -> block.q(completion, receiver)
      else -> {
        val context = completion.context
        when {
          context === EmptyCoroutineContext -> createCoroutineFromSuspendFunction(completion, receiver, block)
          else -> createCoroutineInContext(completion, context, block, receiver)
        }
      }
    }
  }

  /** Log debug message with a given tag. */
  @JvmStatic
  fun logDebug(tag: String, msg: String) {
    synchronized(LOG_LOCK) { Log.d(tag, formatLogMessage(msg, null)) }
  }

  @JvmStatic
  fun divideRounded(p: Long, q: Long, mode: RoundingMode): Long {
    // A q of 0 throws ArithmeticException from this division before any rounding is considered.
    val div = p / q
    val rem = p - q * div // equal to p % q
    if (rem == 0L) {
      return div
    }

    /*
     * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just have to
     * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign of
     * p / q.
     *
     * signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
     */
    val signum = 1 or ((p xor q) shr (Long.SIZE_BITS - 1)).toInt()
    // Example: p -7 and q 2 give div -3, rem -1 and signum -1; FLOOR moves to -4, CEILING keeps
    // -3, and HALF_UP sees |rem| 1 against 2 - 1 = 1, a tie, so it also moves away from zero to
    // -4.
    val increment =
      when (mode) {
        RoundingMode.UNNECESSARY -> {
          a10.j(rem == 0L)
          return div
        }
        RoundingMode.DOWN -> return div
        RoundingMode.UP -> true
        RoundingMode.CEILING -> signum > 0
        RoundingMode.FLOOR -> signum < 0
        RoundingMode.HALF_UP,
        RoundingMode.HALF_EVEN,
        RoundingMode.HALF_DOWN -> {
          val absRem = abs(rem)
          val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
          // subtracting two nonnegative longs can't overflow
          // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
          when {
            cmpRemToHalfDivisor == 0L ->
              when {
                // On a tie HALF_EVEN moves only when div is odd, so 5/2 gives 2 and 7/2 gives 4,
                // while HALF_DOWN keeps div.
                mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && div and 1L != 0L) ->
                  true
                else -> false
              }
            cmpRemToHalfDivisor > 0L -> true
            else -> false
          }
        }
        else -> throw AssertionError()
      }
    return if (increment) div + signum else div
  }

  /** Log error message with a given tag. */
  @JvmStatic
  fun logError(tag: String, msg: String) {
    synchronized(LOG_LOCK) { Log.e(tag, formatLogMessage(msg, null)) }
  }

  /** Log error message with a given tag. */
  @JvmStatic
  fun logErrorWithThrowable(tag: String, msg: String, tr: Throwable?) {
    synchronized(LOG_LOCK) { Log.e(tag, formatLogMessage(msg, tr)) }
  }

  /**
   * Tasks dispatched through the returned dispatcher are run by this executor.
   */
  @JvmStatic
  fun Executor.asDispatcher(): CoroutineDispatcher {
    return asCoroutineDispatcher()
  }

  @JvmStatic
  fun greatestCommonDivisor(a: Long, b: Long): Long {
    // Both arguments must be nonnegative.
    a10.h("a", a)
    a10.h("b", b)

    if (a == 0L) return b
    if (b == 0L) return a
    // Binary GCD: the shared power of two is the smaller trailing-zero count, restored by the
    // final shift. Example: 12 and 18 reduce to 3 and 9 with counts 2 and 1; the loop brings both
    // to 3, and 3 shl 1 gives 6.
    val aTwos = a.countTrailingZeroBits()
    var aReduced = a shr aTwos
    val bTwos = b.countTrailingZeroBits()
    var bReduced = b shr bTwos
    while (aReduced != bReduced) { // both odd
      val delta = aReduced - bReduced
      // minDeltaOrZero is delta when delta is negative and 0 otherwise, without a branch; b
      // becomes min(a, b) and a becomes |delta| with its factors of two removed, so both stay odd.
      val minDeltaOrZero = delta and (delta shr (Long.SIZE_BITS - 1))
      val absDelta = delta - minDeltaOrZero - minDeltaOrZero
      bReduced += minDeltaOrZero
      aReduced = absDelta shr absDelta.countTrailingZeroBits()
    }
    return aReduced shl minOf(aTwos, bTwos)
  }

  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  inline fun Comparable<*>?.compareNullable(other: Comparable<*>?): Int {
    // null sorts before any non-null value, and two nulls compare equal.
    if (this == null) {
      if (other == null) return 0
      return -1
    }
    if (other == null) return 1

    // The unchecked cast means values of unrelated types, such as a String and an Int, throw
    // ClassCastException inside compareTo.
    return (this as Comparable<Any>).compareTo(other)
  }
}
