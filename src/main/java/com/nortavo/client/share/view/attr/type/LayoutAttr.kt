/*
 * Empty open base class extended by the direction, position and relative attribute classes.
 */
package com.nortavo.client.share.view.attr.type

open class LayoutAttr
