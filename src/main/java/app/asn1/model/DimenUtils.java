/*
 * Empty subclass that takes everything from NetworkErrors, including its protected constructor
 * that passes false.
 */
package app.asn1.model;

public class DimenUtils extends NetworkErrors {
}
