/*
 * Exposes one shared SharedComponent, created when the class loads, through INSTANCE and
 * getInstance.
 */
package app.logging2;

public class SharedComponent implements Component {
    public static final SharedComponent INSTANCE = new SharedComponent();

    public static Component getInstance() {
        return INSTANCE;
    }
}
