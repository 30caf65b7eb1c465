/*
 * Wraps one LayoutAttr in an open base class; the frame, linear and relative attribute classes
 * extend it and override attr.
 */
package com.nortavo.client.share.view.attr

import com.nortavo.client.share.view.attr.type.LayoutAttr

open class BaseLayoutAttr(open var attr: LayoutAttr)
