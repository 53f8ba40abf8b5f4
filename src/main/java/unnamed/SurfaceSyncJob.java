/*
 * A two-argument coroutine body that syncs a SurfaceView with its window. When the view has a root
 * surface control, it puts that control in a new SurfaceSyncGroup, publishes the group through the
 * shared MutableState, then forces a redraw. q copies the job onto a new continuation, and j runs
 * that copy's s with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SurfaceSyncJob extends SuspendLambdaBase implements CompiledLambda2 {
    public final MutableState groupState;
    public final SurfaceView surfaceView;

    public SurfaceSyncJob(SurfaceView surfaceView, MutableState flow3, Continuation continuation) {
        super(2, continuation);
        this.surfaceView = surfaceView;
        this.groupState = flow3;
    }

    @Override
    public final Continuation q(Continuation completionContinuation, Object obj) {
        return new SurfaceSyncJob(this.surfaceView, this.groupState, completionContinuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        SurfaceSyncJob surfaceSyncJob = (SurfaceSyncJob) q((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        surfaceSyncJob.s(unit);
        return unit;
    }

    @Override
    public final Object s(Object obj) {
        ResultHelpers.i(obj);
        SurfaceView surfaceView = this.surfaceView;
        final AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
        // Without a root surface control nothing is synced and Unit is returned.
        if (rootSurfaceControl != null) {
            final SurfaceSyncGroup surfaceSyncGroup = new SurfaceSyncGroup("exo-sync-b-334901521");
            // A failed add is logged and yields null instead of Unit, and the group is not
            // published.
            if (!surfaceSyncGroup.add(rootSurfaceControl, new SurfaceSyncCallback(1))) {
                oy0.k("Failed to add rootSurfaceControl to SurfaceSyncGroup");
                return null;
            }
            this.groupState.setValue(surfaceSyncGroup);
            surfaceView.invalidate();
            // An empty transaction is queued for the next draw, which invalidate() has just
            // requested.
            rootSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
        }
        return Unit.INSTANCE;
    }
}
