/*
 * Immutable pair of a millisecond timestamp and a value, with equality and hashing defined over
 * both fields.
 */
package app.timestamp;

/**
 * Wraps a value with a timestamp.
 */
public final class Timestamped<T> {
    public final long timestampMillis;
    public final T value;

    public Timestamped(long timestampMillis, T value) {
        this.value = value;
        this.timestampMillis = timestampMillis;
    }

    public long getTimestampMillis() {
        return timestampMillis;
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Timestamped)) {
            return false;
        }
        // Two instances are equal when their timestamps match and their values are the same
        // reference, both null, or equal by equals; the raw instanceof check ignores the type
        // argument.
        return timestampMillis == ((Timestamped)obj).timestampMillis 
                && (value == ((Timestamped)obj).value || value != null 
                && value.equals(((Timestamped)obj).value));
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into an int by XOR of its two halves, then combines it with
        // the value's hash; a null value contributes 0, which keeps hashing consistent with
        // equals.
        return 31 * ((int) (timestampMillis ^ (timestampMillis >>> 32)) + 31) 
                + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return String.format("Timestamped(timestampMillis = %d, value = %s)", 
                timestampMillis, value);
    }
}
