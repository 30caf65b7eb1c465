/*
 * Lets callers read, write and enumerate AttributeValue entries stored under AttributeKey keys.
 */
package app.session2;

import java.util.Enumeration;

import attribute.AttributeValue;
import attribute.AttributeKey;

public interface AttributeBag {

    AttributeValue getBagAttribute(AttributeKey key);
    Enumeration getBagAttributeKeys();
    void setBagAttribute(AttributeKey key, AttributeValue value);

}
