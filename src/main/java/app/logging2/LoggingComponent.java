/*
 * Pairs an Appender with an OooO00o_2 built from the given level and that appender, keeping both
 * in public fields.
 */
package app.logging2;

import app.session.Appender;

import org.slf4j.event.Level;
import org.slf4j.event.OooO00o_2;

public class LoggingComponent implements Component{
    public OooO00o_2 logger;
    public Appender appender;
    public LoggingComponent(Appender appender, Level logLevel){
        this.appender = appender;
        this.logger = new OooO00o_2(logLevel,appender);
    }
}
