/*
 * Builds view models for two kinds of owner, chosen by classId. Id 0 starts from the owning
 * activity: it unwraps the application context to its Application, takes the app component through
 * an entry point, and returns a ScopedCleanup holding a RetainedComponent and a reader over the
 * creation extras. Every other id starts from an AutoCompleteWrapper: it finds the requested class
 * in a provider map or an assisted-factory table, builds the model, and registers a close action
 * in the model's cleanup bag. The overload without CreationExtras always throws.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.io.Closeable;

import tv.lanlatro.androidtv.mainActivity.MainActivity;

public final class ViewModelFactory implements ModelFactory {
    /**
     * 0 selects the activity branch in each create method; any other value selects the wrapper
     * branch.
     */
    public final int classId;
    /**
     * Cast to the activity for id 0 and to AutoCompleteWrapper otherwise, so its type must match
     * classId.
     */
    public final Object owner;

    public ViewModelFactory(int classId, Object owner) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public final CleanupBase create(Class modelClass) {
        switch(this.classId) {
            case 0: {
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not " + "implemented. You may need to override the method and provide a custom " + "implementation. Note that using `Factory.create(String)` is not supported and " + "considered an error.");
            }
            default: {
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not " + "implemented. You may need to override the method and provide a custom " + "implementation. Note that using `Factory.create(String)` is not supported and " + "considered an error.");
            }
        }
    }

    @Override
    public final CleanupBase create(Class modelClass, CreationExtras extras) {
        switch(this.classId) {
            case 0: {
                FlagReader flagReader = new FlagReader(extras);
                Context applicationContext = ((MainActivity)this.owner).getApplicationContext();
                Application application;
                // A context that is already an Application skips the unwrap loop.
                if(!(applicationContext instanceof Application)) {
                    // Unwrap context wrappers until the Application is reached.
                    Context context = applicationContext;
                    do {
                        if(!(context instanceof ContextWrapper)) {
                            // Reached when the wrapper chain ends at a context that is neither an
                            // Application nor a ContextWrapper; the failure is reported and null
                            // is returned instead of a model.
                            ErrorReporter.report(applicationContext, "Could not find an Application in the given context: ");
                            return null;
                        }

                        context = ((ContextWrapper)context).getBaseContext();
                    } while(!(context instanceof Application));

                    application = (Application)context;
                }
                else {
                    application = (Application)applicationContext;
                }

                // The singleton component comes from an entry point on the Application, so this
                // branch needs the application to expose AppEntryPoint.
                AppComponent singleton = ((AppComponent)(AppEntryPoint)FlowCollectKt.getEntryPoint(application, AppEntryPoint.class)).singleton;
                RetainedComponent retained = new RetainedComponent(singleton);
                return new ScopedCleanup(retained, flagReader);
            }
            default: {
                CloseAction closeAction = new CloseAction();
                AutoCompleteWrapper wrapper = (AutoCompleteWrapper)this.owner;
                ExtrasSupport.prepare(extras);
                // The locator combines the wrapper's app-wide and retained components, and both
                // entry-point lookups below go through it.
                ServiceLocator locator = new ServiceLocator(((AppComponent)wrapper.appComponent), ((RetainedComponent)wrapper.retainedComponent));
                ServiceLocator entryPoint = (ServiceLocator)(ProviderEntryPoint)FlowCollectKt.getEntryPoint(locator, ProviderEntryPoint.class);
                entryPoint.getClass();
                // Validates the expected size of 20 before the builder is sized for the twenty
                // entries put below.
                FlowCollectKt.checkSize(20, "expectedSize");
                MapBuilder builder = new MapBuilder(20);
                builder.put("f0", entryPoint.f0Provider);
                builder.put("e50", entryPoint.e50Provider);
                builder.put("zt0", entryPoint.zt0Provider);
                builder.put("x51", entryPoint.x51Provider);
                builder.put("ql1", entryPoint.ql1Provider);
                builder.put("zu1", entryPoint.zu1Provider);
                builder.put("qo2", entryPoint.qo2Provider);
                builder.put("nr2", entryPoint.nr2Provider);
                builder.put("gs2", entryPoint.gs2Provider);
                builder.put("kz2", entryPoint.kz2Provider);
                builder.put("o13", entryPoint.o13Provider);
                builder.put("i33", entryPoint.i33Provider);
                builder.put("jr3", entryPoint.jr3Provider);
                builder.put("ns3", entryPoint.ns3Provider);
                builder.put("k94", entryPoint.k94Provider);
                builder.put("tg4", entryPoint.tg4Provider);
                builder.put("ej4", entryPoint.ej4Provider);
                builder.put("hn4", entryPoint.hn4Provider);
                builder.put("d55", entryPoint.d55Provider);
                builder.put("l95", entryPoint.l95Provider);
                // The lookup key is the class's full name, and a class absent from the map gives a
                // null provider, which the checks below handle.
                Provider provider = (Provider)builder.build(true).get(modelClass.getName());
                ExtrasKey callbackKey = ViewModelKeys.CREATION_CALLBACK;
                // The creation callback is optional in extras; whether it is required depends on
                // whether the class has an assisted factory.
                Action callback = (Action)extras.map.get(callbackKey);
                ((ProviderEntryPoint)FlowCollectKt.getEntryPoint(locator, ProviderEntryPoint.class)).getClass();
                CleanupBase model;
                // Exactly one source must supply the class. Without an assisted factory, the
                // provider map must hold the class and no callback may be given. With an assisted
                // factory, the map must not hold the class and a callback must be present. Every
                // other combination throws.
                Object assistedFactory = AssistedFactories.BY_CLASS.get(modelClass);
                if(assistedFactory == null) {
                    if(callback != null) {
                        throw new IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }

                    if(provider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of " + "@HiltViewModelMap" + " but none was found.");
                    }

                    model = (CleanupBase)provider.get();
                }
                else {
                    if(provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of " + "@HiltViewModelMap" + " and " + "@HiltViewModelAssistedMap" + ".");
                    }

                    if(callback == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was " + "provided in CreationExtras.");
                    }

                    // The callback receives the assisted factory and returns the model, so the
                    // callback, not this factory, decides how the factory is used.
                    model = (CleanupBase)callback.invoke(assistedFactory);
                }

                Closeable closeable = closeAction::close;
                CloseableBag bag = model.cleanup;
                // If the bag has already been cleared, the new closeable is handed straight to
                // closeNow instead of being stored.
                if(bag.cleared) {
                    CloseableBag.closeNow(closeable);
                }
                else {
                    // The closeables list is only changed while holding the bag's own lock.
                    synchronized(bag.lock) {
                        bag.closeables.add(closeable);
                    }
                }

                return model;
            }
        }
    }

    @Override
    public final CleanupBase create(KClass modelClass, CreationExtras extras) {
        int id = this.classId;
        return HashUtils.create(this, modelClass, extras);
    }
}
