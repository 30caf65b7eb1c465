/*
 * Relative layout contract: an ILayout whose children take RelativeLayoutAttr, with no members of
 * its own.
 */
package com.nortavo.client.share.view.group

import com.nortavo.client.share.view.attr.RelativeLayoutAttr

interface RelativeLayout : ILayout<RelativeLayoutAttr> {

}
