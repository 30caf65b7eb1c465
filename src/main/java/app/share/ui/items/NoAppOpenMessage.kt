/*
 * Returns the no-app-open string resource from the given context on each invocation.
 */
package app.share.ui.items

import android.content.Context
import com.peldaren.support.platform.R

class NoAppOpenMessage(private val context: Context) : () -> String {
    override fun invoke(): String {
        return context.getString(R.string.base_platform_link_no_app_open)
    }
}
