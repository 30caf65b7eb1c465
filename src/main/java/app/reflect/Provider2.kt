/*
 * Supplies a NoticeHelper through its single provide call.
 */
package app.reflect

import notice.NoticeHelper

interface Provider2 {
    fun provide(): NoticeHelper
}
