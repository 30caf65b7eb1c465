package app.identity;

import java.util.Enumeration;

import app.util2.JsonUtils;
import encoding.EncodableValue;

/**
 * Attribute store keyed by JsonUtils; keys are listed through an Enumeration.
 */
public interface AttributeBag
{
    EncodableValue getBagAttribute(JsonUtils key);

    Enumeration getBagAttributeKeys();

    void setBagAttribute(JsonUtils key, EncodableValue value);
}
