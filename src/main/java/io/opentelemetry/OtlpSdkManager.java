package io.opentelemetry;

public class OtlpSdkManager implements OtlpSdkCompat, OtlpTime {
    /**
     * Volatile so the double-checked creation in OooO00o() hands other threads a fully constructed
     * instance.
     */
    public static volatile OtlpSdkManager OooO0OO;

    public OtlpTime OooO0O0;
    public OtlpSdkCompat OooO00o;

    private OtlpSdkManager() {}

    /**
     * Lazily creates the single shared instance; the second null check inside the lock stops two
     * racing threads from both creating one.
     */
    public static OtlpSdkManager OooO00o() {
        if (OooO0OO == null) {
            synchronized (OtlpSdkManager.class) {
                if (OooO0OO == null) {
                    OooO0OO = new OtlpSdkManager();
                }
            }
        }
        return OooO0OO;
    }

    public void OooO0O0(OtlpSdkCompat compat) {
        this.OooO00o = compat;
    }


    public void OooO0OO(OtlpTime time) {
        this.OooO0O0 = time;
    }


    @Override
    public long currentTimeMillis() {
        // Returns 0 until an OtlpTime has been set through OooO0OO.
        if (null == OooO0O0) {
            return 0;
        }
        return OooO0O0.currentTimeMillis();
    }

    @Override
    public boolean isAboveN() {
        // Returns false until a delegate has been set through OooO0O0.
        if (null == OooO00o) {
            return false;
        }

        return OooO00o.isAboveN();
    }
}
