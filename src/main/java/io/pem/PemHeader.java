package io.pem;

/**
 * A PEM header property.
 */
public class PemHeader
{
    public String name;
    public String value;

    /**
     * Return the name of the header property.
     *
     * @return the name.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Return the value of the header property.
     *
     * @return the value.
     */
    public String getValue()
    {
        return value;
    }

    /**
     * Treats two nulls as equal and one null as unequal, so headers with a missing name or value
     * can still be compared.
     */
    public final boolean equalStrings(String left, String right)
    {
        if (left == right)
        {
            return true;
        }

        if (left == null || right == null)
        {
            return false;
        }

        return left.equals(right);
    }

    public boolean equals(Object o) 
    {
        if (!(o instanceof PemHeader))
        {
            return false;
        }

        PemHeader other = (PemHeader)o;

        return other == this
            || (equalStrings(this.name, other.name) && equalStrings(this.value, other.value));
    }

    /**
     * A null string hashes to 1. For example, name "a" with a null value gives 97 + 31 * 1 = 128.
     */
    public final int hashString(String value)
    {
        if (value == null)
        {
            return 1;
        }
        return value.hashCode();
    }

    /**
     * Uses the same two fields as equals, so equal headers always hash alike.
     */
    public int hashCode()
    {
        return hashString(name) + 31 * hashString(value);
    }
}
