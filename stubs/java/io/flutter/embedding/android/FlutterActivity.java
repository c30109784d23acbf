// Flutter embedding stand-in (host stand-in, see README): an activity that creates a FlutterEngine,
// configures it (the base registers the app's plugins through its GeneratedPluginRegistrant, found by
// reflection) and attaches ActivityAware plugins with the activity's lifecycle.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FlutterActivity extends Activity implements LifecycleOwner {
    private static final String TAG = "FlutterActivity";
    private final ActivityLifecycle lifecycle = new ActivityLifecycle();
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
        HiddenLifecycleReference reference = new HiddenLifecycleReference(lifecycle);
        flutterEngine.getPlugins().attachToActivity(new ActivityPluginBinding() {
            @Override
            public Activity getActivity() {
                return FlutterActivity.this;
            }

            @Override
            public Object getLifecycle() {
                return reference;
            }
        });
        lifecycle.handle(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handle(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handle(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        lifecycle.handle(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        lifecycle.handle(Lifecycle.Event.ON_STOP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycle.handle(Lifecycle.Event.ON_DESTROY);
        // Only detaches plugins from the activity; Flutter's activity also destroys the engine it
        // created, which detaches plugins from the engine, while here the engine and its plugins
        // stay attached.
        if (flutterEngine != null) {
            flutterEngine.getPlugins().detachFromActivity();
        }
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /** Registers the app's generated plugins, as Flutter does. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getDeclaredMethod("registerWith", FlutterEngine.class)
                    .invoke(null, flutterEngine);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Tried to register plugins with FlutterEngine but could not", e);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The activity's lifecycle, dispatched to observers as the activity's own callbacks run. */
    private static final class ActivityLifecycle extends Lifecycle {
        private final Map<LifecycleObserver, LifecycleEventObserver> observers = new ConcurrentHashMap<>();
        private State state = State.INITIALIZED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            LifecycleEventObserver eventObserver = Lifecycling.lifecycleEventObserver(observer);
            // Adding an observer that is already present replaces its entry and replays the events
            // again, unlike androidx LifecycleRegistry, which ignores a second add.
            observers.put(observer, eventObserver);
            State reached = State.INITIALIZED;
            while (reached.compareTo(state) < 0) {
                Event event = Event.upFrom(reached);
                eventObserver.onStateChanged(this::getThis, event);
                reached = event.getTargetState();
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void handle(Event event) {
            state = event.getTargetState();
            // Observers hear each event in ConcurrentHashMap order, unlike LifecycleRegistry,
            // which notifies them in the order they were added, and in reverse order when the
            // state moves down.
            for (LifecycleEventObserver observer : observers.values()) {
                observer.onStateChanged(this::getThis, event);
            }
        }

        private Lifecycle getThis() {
            return this;
        }
    }
}
