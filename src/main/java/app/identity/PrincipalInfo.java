/*
 * Exposes a principal's key info, display name, issuer and serial through getters only.
 */
package app.identity;

import tracking.CollectionUtils2;

public interface PrincipalInfo
{
    CollectionUtils2 getKeyInfo();

    String getDisplayName();

    String getIssuer();

    String getSerial();
}
