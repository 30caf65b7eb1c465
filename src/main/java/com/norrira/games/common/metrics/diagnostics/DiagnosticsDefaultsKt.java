/*
 * Fills in a default for the map argument before delegating to the runner's diagnoseTargets. When
 * bit value 2 is set in defaultsMask, an empty map replaces the given one; otherwise the given map
 * passes through unchanged. A non-null superCallMarker throws instead of delegating.
 */
package com.norrira.games.common.metrics.diagnostics;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public final class DiagnosticsDefaultsKt {
    public static Object diagnoseTargets(DiagnosticsBatchRunner runner, List list, Map map, Continuation continuation, int defaultsMask, Object superCallMarker) {
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startDiagnostics");
        }
        // 未传入 map 参数时使用空 Map
        return runner.diagnoseTargets(list, (defaultsMask & 2) != 0 ? MapsKt.emptyMap() : map, continuation);
    }
}
