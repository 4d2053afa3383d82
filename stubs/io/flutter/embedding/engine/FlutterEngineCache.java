/*
 * Stand-in for io.flutter.embedding.engine.FlutterEngineCache of the Flutter embedding (not
 * served): the process-wide engines by id, from which FlutterActivity takes its engine.
 */
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

public class FlutterEngineCache {
    private static final FlutterEngineCache INSTANCE = new FlutterEngineCache();
    private final Map<String, FlutterEngine> engines = new HashMap<>();

    public static FlutterEngineCache getInstance() {
        return INSTANCE;
    }

    /** Stores engine under id, replacing any engine stored under it. */
    public void put(String id, FlutterEngine engine) {
        engines.put(id, engine);
    }

    public FlutterEngine get(String id) {
        return engines.get(id);
    }
}
