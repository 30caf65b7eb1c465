/*
 * Groups a class filter, a package name and a set of names into public final fields assigned once
 * by the constructor.
 */
package nullaway.checker;

import java.util.Set;

public class AnalysisConfig {
    public final ClassFilter filter;
    public final String packageName;
    public final Set<String> names;

    public AnalysisConfig(ClassFilter filter, String pkg, Set<String> feats) {
        this.filter = filter;
        this.packageName = pkg;
        this.names = feats;
    }
}
