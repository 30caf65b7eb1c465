/*
 * Looks up the no-app-open string resource through the wrapped activity each time it is invoked.
 */
package app.share.channel

import androidx.fragment.app.FragmentActivity
import com.peldaren.support.platform.R

class NoAppOpenMessageActivity(private val activity: FragmentActivity) : () -> String {
    override fun invoke(): String {
        return activity.getString(R.string.base_platform_link_no_app_open)
    }
}
