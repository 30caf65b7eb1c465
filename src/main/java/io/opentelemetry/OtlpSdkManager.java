package io.opentelemetry;

public class OtlpSdkManager implements OtlpSdkCompat, OtlpTime {
    /**
     * Volatile so the double-checked creation in getInstance() hands other threads a fully
     * constructed instance.
     */
    public static volatile OtlpSdkManager instance;

    public OtlpTime time;
    public OtlpSdkCompat sdkCompat;

    private OtlpSdkManager() {}

    /**
     * Lazily creates the single shared instance; the second null check inside the lock stops two
     * racing threads from both creating one.
     */
    public static OtlpSdkManager getInstance() {
        if (instance == null) {
            synchronized (OtlpSdkManager.class) {
                if (instance == null) {
                    instance = new OtlpSdkManager();
                }
            }
        }
        return instance;
    }

    public void setSdkCompat(OtlpSdkCompat compat) {
        this.sdkCompat = compat;
    }


    public void setTime(OtlpTime time) {
        this.time = time;
    }


    @Override
    public long currentTimeMillis() {
        // Returns 0 until an OtlpTime has been set through setTime.
        if (null == time) {
            return 0;
        }
        return time.currentTimeMillis();
    }

    @Override
    public boolean isAboveN() {
        // Returns false until a delegate has been set through setSdkCompat.
        if (null == sdkCompat) {
            return false;
        }

        return sdkCompat.isAboveN();
    }
}
