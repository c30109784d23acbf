// Flutter embedding stand-in (host stand-in, see README): the activity a plugin is attached to, and its
// lifecycle wrapped in a HiddenLifecycleReference.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

/**
 * Lacks Flutter's activity result and permission result listener methods.
 */
public interface ActivityPluginBinding {
    Activity getActivity();

    Object getLifecycle();
}
