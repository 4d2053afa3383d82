/*
 * Stand-in for io.flutter.embedding.engine.systemchannels.NavigationChannel of the Flutter
 * embedding (not served): tells the Dart side the route to start on.
 */
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

public class NavigationChannel {
    private final DartExecutor dartExecutor;

    public NavigationChannel(DartExecutor dartExecutor) {
        this.dartExecutor = dartExecutor;
    }

    /** Takes effect only when sent before the Dart entrypoint runs. */
    public void setInitialRoute(String initialRoute) {
        dartExecutor.send(DartExecutor.NAVIGATION_CHANNEL, new MethodCall("setInitialRoute", initialRoute));
    }
}
