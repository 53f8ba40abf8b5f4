/*
 * Packs several small activity actions into one callable, with the action chosen by the index
 * fixed at construction. Index 1 builds a StateProvider around a fresh step with index 0, so
 * running that step later reports the activity fully drawn. The other indices register a result
 * holder, build view-model arguments from the application, activity and intent extras, or set up a
 * deferred value whose observer is added on the main thread on API 33 and above. Any index outside
 * 0 to 4 launches a search with a string resource.
 */
package unnamed;

import kotlin.Unit;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import tv.lanlatro.androidtv.mainActivity.MainActivity;

public final class MainActivityStep implements ValueProvider2 {
    public final int index;
    public final MainActivity activity;

    public MainActivityStep(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;

        // Indices 0 to 4 have their own cases; every other value, including negatives, falls to
        // default.
        switch (index) {
            case 0: {
                activity.reportFullyDrawn();
                return unit;
            }
            case 1: {
                StateProvider stateProvider = new StateProvider(activity.fullyDrawnExecutor,
                        new MainActivityStep(activity, 0));
                return stateProvider;
            }
            case 2: {
                ResultHolder holder = new ResultHolder();
                // The holder is registered with the activity's registry before it is returned, so
                // callers get an instance that is already registered.
                activity.getRegistry().register(holder);
                return holder;
            }
            case 3: {
                ViewModelArgs args = new ViewModelArgs(activity.getApplication(),
                        activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
                return args;
            }
            case 4: {
                DeferredValue value = new DeferredValue(new ActivityAction(activity, 0));
                // Below API 33 the value is returned without any observer being added.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Off the main thread the registration is posted to the main looper
                    if (!FieldWriter.equalsNullable(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new ActivityRunnable(9, activity, value));
                    } else {
                        // On the main thread the observer is added directly, with no posting.
                        activity.observerRegistry.addObserver(new ActivityCallback(0, value, activity));
                    }
                }
                return value;
            }
            default: {
                int flags = MainActivity.stableFlags;
                UiEvent event = (UiEvent) activity.uiEvent.getValue();
                String text = activity.getString(2131755042);
                // getClass() fails with a NullPointerException if the resource string is null,
                // before it reaches the search launch.
                text.getClass();
                RequestLauncher.launchSearch(event.target, text);
                return unit;
            }
        }
    }
}
