/*
 * Base attribute type for subclasses to extend; it holds no state.
 */
package selvoto.attr

open class Attr {

}
