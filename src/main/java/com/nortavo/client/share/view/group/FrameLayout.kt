/*
 * Frame layout contract: an ILayout whose children take FrameLayoutAttr attributes, with no
 * members of its own.
 */
package com.nortavo.client.share.view.group

import com.nortavo.client.share.view.attr.FrameLayoutAttr

interface FrameLayout : ILayout<FrameLayoutAttr> {

}
