// Replacement of the Shumeng device-id SDK (cn.shuzilm.core.Listener), written from the project's calls: receives the id.
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
