/*
 * Stand-in for io.flutter.embedding.engine.FlutterEngine of the Flutter embedding (not served; the
 * real one is a native engine running Dart). It holds the DartExecutor, which routes the channel
 * messages, and the navigation channel that gives the start route.
 */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final NavigationChannel navigationChannel = new NavigationChannel(dartExecutor);

    /** The context would load the Dart bundle; there is none here. */
    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    /** Releases the engine: its Dart side stops and no channel of it answers any more. */
    public void destroy() {
        dartExecutor.stop();
    }
}
