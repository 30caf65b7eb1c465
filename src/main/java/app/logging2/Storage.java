/*
 * Contract for a store of string key-value pairs that can be read, replaced and cleared.
 */
package app.logging2;

import java.util.Map;

public interface Storage {
    Map<String,String> getValues();
    void setValues(Map<String,String> properties);
    void clear();
}
