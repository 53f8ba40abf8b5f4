/*
 * Bridges the Android MeasurementManager to suspending calls, and every public method forwards to
 * a static Impl that takes the wrapper. getApiStatus, registerSource and registerTrigger wrap the
 * caller's continuation in a CancellableContinuationAdapter and call u() on it. They then hand the
 * platform an nh(2) and a bi0 around the adapter, and return what the adapter's t() gives. The
 * register variants return the coroutine-suspended marker unchanged and otherwise Unit.INSTANCE,
 * while getApiStatus returns t() as is. registerWebSource takes another route, through it2.t with
 * a p40 block.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class MeasurementWrapper {

    /**
     * The platform service used by every bridged call, set once in the constructor.
     */
    public final MeasurementManager manager;

    public MeasurementWrapper(MeasurementManager manager) {
        this.manager = manager;
    }

    public static Object deleteRegistrationsImpl(MeasurementWrapper measurementWrapper, bt0 request, Continuation continuation) {
        new CancellableContinuationAdapter(1, pl0.D(continuation)).u();
        MeasurementManager manager = measurementWrapper.manager;
        throw null;
    }

    public static Object getApiStatusImpl(MeasurementWrapper measurementWrapper, Continuation continuation) {
        // The adapter wraps the caller's continuation after pl0.D, and u() is called on it before
        // the platform is contacted.
        CancellableContinuationAdapter cancellable = new CancellableContinuationAdapter(1, pl0.D(continuation));
        cancellable.u();
        // The platform call takes an executor and an outcome receiver. bi0 wraps the adapter so
        // the platform's reply resumes it.
        measurementWrapper.manager.getMeasurementApiStatus(new nh(2), new bi0(cancellable));
        // Whatever t() gives, including the suspended marker, is returned as the status result.
        return cancellable.t();
    }

    public static Object registerWebSourceImpl(MeasurementWrapper measurementWrapper, om4 request, Continuation continuation) {
        // The p40 block is built from this wrapper and the request, and it2.t runs it under the
        // caller's continuation.
        Object result = it2.t(new p40(measurementWrapper, request, null, 10), continuation);
        // A suspended result must be returned unchanged so the caller suspends too. Once the call
        // completes, the value is replaced by Unit.INSTANCE, so callers never see the result itself.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerSourceImpl(MeasurementWrapper measurementWrapper, Uri uri, InputEvent inputEvent, Continuation continuation) {
        CancellableContinuationAdapter cancellable = new CancellableContinuationAdapter(1, pl0.D(continuation));
        cancellable.u();
        // The same bridge as getApiStatusImpl, with the Uri and InputEvent passed through. The
        // platform's reply value is never returned.
        measurementWrapper.manager.registerSource(uri, inputEvent, new nh(2), new bi0(cancellable));
        Object result = cancellable.t();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerTriggerImpl(MeasurementWrapper measurementWrapper, Uri uri, Continuation continuation) {
        CancellableContinuationAdapter cancellable = new CancellableContinuationAdapter(1, pl0.D(continuation));
        cancellable.u();
        // The same bridge with only the Uri. As in registerSourceImpl, completion becomes
        // Unit.INSTANCE.
        measurementWrapper.manager.registerTrigger(uri, new nh(2), new bi0(cancellable));
        Object result = cancellable.t();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerWebTriggerImpl(MeasurementWrapper measurementWrapper, am5 request, Continuation continuation) {
        new CancellableContinuationAdapter(1, pl0.D(continuation)).u();
        MeasurementManager manager = measurementWrapper.manager;
        throw null;
    }

    public static Object registerAppSourceImpl(MeasurementWrapper measurementWrapper, bm5 request, Continuation continuation) {
        new CancellableContinuationAdapter(1, pl0.D(continuation)).u();
        MeasurementManager manager = measurementWrapper.manager;
        throw null;
    }

    public Object deleteRegistrations(bt0 request, Continuation continuation) {
        return deleteRegistrationsImpl(this, request, continuation);
    }

    public Object getApiStatus(Continuation continuation) {
        return getApiStatusImpl(this, continuation);
    }

    public Object registerWebSource(om4 request, Continuation continuation) {
        return registerWebSourceImpl(this, request, continuation);
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation continuation) {
        return registerSourceImpl(this, uri, inputEvent, continuation);
    }

    public Object registerTrigger(Uri uri, Continuation continuation) {
        return registerTriggerImpl(this, uri, continuation);
    }

    public Object registerWebTrigger(am5 request, Continuation continuation) {
        return registerWebTriggerImpl(this, request, continuation);
    }

    public Object registerAppSource(bm5 request, Continuation continuation) {
        return registerAppSourceImpl(this, request, continuation);
    }
}
