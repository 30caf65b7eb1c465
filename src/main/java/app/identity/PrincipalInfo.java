package app.identity;

import support.ListUtils;

/**
 * Accessors only; nothing in this type sets these values.
 */
public interface PrincipalInfo
{
    ListUtils getKeyInfo();

    String getDisplayName();

    String getIssuer();

    String getSerial();
}
