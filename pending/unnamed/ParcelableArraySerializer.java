/*
 * Reads a Parcelable array straight out of an Android Bundle when decoding goes through a
 * BundleDecoder, and reports an error for any other decoder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class ParcelableArraySerializer implements KSerializer {
    public static final ArrayDescriptor PARCELABLE_ARRAY_DESCRIPTOR = DescriptorFactory.build("kotlin.Array<android.os.Parcelable>", new SerialDescriptor[0]);

    public static Parcelable[] readParcelableArray(ValueDecoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;

            KotlinClass kClass = Reflection.kotlinClass(Parcelable.class);

            Class javaClass = Util.javaClassOf(kClass);

            Parcelable[] result;
            // On API level 34 and up the array is read through the class-aware helper with the
            // Parcelable class; older levels use the untyped Bundle lookup.
            if (Build.VERSION.SDK_INT >= 34) {
                result = (Parcelable[]) BundleHelper.getParcelableArray(bundle, key, javaClass);
            } else {
                result = bundle.getParcelableArray(key);
            }

            // A missing or null entry goes to throwMissingKey; the throw null after it only runs
            // if that call returns.
            if (result == null) {
                PackingUtils.throwMissingKey(key);
                throw null;
            }
            return result;
        }
        CoroutineErrors.raise(QueryHelper.cannotDeserializeMessage(PARCELABLE_ARRAY_DESCRIPTOR.serialName, decoder));
        return null;
    }
}
