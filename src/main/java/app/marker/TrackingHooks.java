/*
 * Two static callbacks for a marker opening and closing; both are empty.
 */
package app.marker;

public final class TrackingHooks {
    
    public static void reportOpen(Marker moduleMarker) {
    
    }
    public static void reportClose(Marker moduleMarker) {
    
    }
 
}
