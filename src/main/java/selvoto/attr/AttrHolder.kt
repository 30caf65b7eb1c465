/*
 * Carries one mutable Attr so subclasses such as chains can wrap it.
 */
package selvoto.attr

open class AttrHolder(var attr: Attr) {

}
