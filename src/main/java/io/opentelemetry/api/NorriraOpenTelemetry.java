/*
 * Bundles the tracer, meter and log emitter providers behind the OpenTelemetry interface, in two
 * configured sets. The constructor configures each provider right after creating it. The primary
 * Configuration goes to one tracer provider, the meter provider and one log emitter provider. The
 * secondary Configuration goes to the other tracer and log emitter providers. Tracer lookups are
 * handed to the OooO00o_2 helper together with this instance. OooO00o tears everything down by
 * firing each provider's destroy listener.
 */
package io.opentelemetry.api;

import io.opentelemetry.api.listener.OnDestroyListener;
import io.opentelemetry.api.logs.LogEmitterProvider;
import io.opentelemetry.api.metrics.MeterProvider;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.api.trace.TracerBuilder;
import io.opentelemetry.api.trace.TracerProvider;
import io.opentelemetry.context.propagation.ContextPropagators;
import io.opentelemetry.sdk.logs.SdkLogEmitterProvider;
import io.opentelemetry.sdk.metrics.SdkMeterProvider;
import io.opentelemetry.sdk.trace.SdkTracerProvider;

import java.util.logging.Logger;

public final class NorriraOpenTelemetry implements OpenTelemetry {
    public final static Logger OooO0oO = Logger.getLogger(NorriraOpenTelemetry.class.getName());
    public final ContextPropagators OooO0o;
    public final TracerProvider OooO00o;
    public final TracerProvider OooO0O0;
    public final MeterProvider OooO0OO;
    public final LogEmitterProvider OooO0Oo;
    public final LogEmitterProvider OooO0o0;

    /**
     * Each provider receives its Configuration through OooO00o before the constructor returns, so
     * every getter hands out an already configured provider.
     */
    public NorriraOpenTelemetry(Configuration primaryConfig, Configuration secondaryConfig) {
        this.OooO0o = io.opentelemetry.context.propagation.OooO00o_2.OooO00o();
        this.OooO00o = new SdkTracerProvider();
        this.OooO00o.OooO00o(primaryConfig);
        this.OooO0O0 = new SdkTracerProvider();
        this.OooO0O0.OooO00o(secondaryConfig);
        this.OooO0OO = new SdkMeterProvider();
        this.OooO0OO.OooO00o(primaryConfig);
        this.OooO0Oo = new SdkLogEmitterProvider();
        this.OooO0Oo.OooO00o(primaryConfig);
        this.OooO0o0 = new SdkLogEmitterProvider();
        this.OooO0o0.OooO00o(secondaryConfig);
    }

    /**
     * The helper receives this instance rather than a provider, so it decides which of the two
     * tracer providers to use.
     */
    @Override
    public TracerBuilder OooO0Oo(String instrumentationName) {
        return OooO00o_2.OooO0OO(this, instrumentationName);
    }

    @Override
    public Tracer OooO0o(String instrumentationName, String instrumentationVersion) {
        return OooO00o_2.OooO0O0(this, instrumentationName, instrumentationVersion);
    }

    @Override
    public Tracer OooO0o0(String instrumentationName, String instrumentationVersion) {
        return OooO00o_2.OooO00o(this, instrumentationName, instrumentationVersion);
    }

    /**
     * Despite the ordering of the names, this returns the tracer provider configured with
     * secondaryConfig.
     */
    @Override
    public TracerProvider OooO0oO() {
        return OooO0O0;
    }

    /**
     * Returns the tracer provider configured with primaryConfig.
     */
    @Override
    public TracerProvider OooO0oo() {
        return OooO00o;
    }

    public MeterProvider OooO() {
        return OooO0OO;
    }

    /**
     * Fires the destroy listeners in a fixed order: primary tracer, secondary tracer, meter,
     * primary log, then secondary log. A provider may return a null listener, as the default log
     * emitter provider does, so each one is null-checked and skipped.
     */
    public void OooO00o() {
        OnDestroyListener primaryTracerProviderListener = OooO00o.OooO0OO();
        if (primaryTracerProviderListener != null) {
            primaryTracerProviderListener.onDestroy();
        }
        OnDestroyListener secondaryTracerProviderListener = OooO0O0.OooO0OO();
        if (secondaryTracerProviderListener != null) {
            secondaryTracerProviderListener.onDestroy();
        }
        OnDestroyListener meterProviderListener = OooO0OO.OooO0OO();
        if (meterProviderListener != null) {
            meterProviderListener.onDestroy();
        }
        OnDestroyListener primaryLogEmitterProviderListener = OooO0Oo.OooO0OO();
        if (primaryLogEmitterProviderListener != null) {
            primaryLogEmitterProviderListener.onDestroy();
        }
        OnDestroyListener secondaryLogEmitterProviderListener = OooO0o0.OooO0OO();
        if (secondaryLogEmitterProviderListener != null) {
            secondaryLogEmitterProviderListener.onDestroy();
        }
    }

    /**
     * Returns the log emitter provider configured with secondaryConfig.
     */
    public LogEmitterProvider OooO0O0() {
        return OooO0o0;
    }

    /**
     * Returns the log emitter provider configured with primaryConfig.
     */
    public LogEmitterProvider OooO0OO() {
        return OooO0Oo;
    }
}
