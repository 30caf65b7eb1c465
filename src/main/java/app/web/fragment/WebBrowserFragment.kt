/*
 * Base fragment that inflates a layout with a ViewStub and holds an optional WebBrowser, which it
 * sets to null by default. It passes activity results and permission results to that browser and
 * destroys the browser's WebView in onDestroy.
 */
package app.web.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.fragment.app.Fragment
import com.peldaren.support.platform.R
import com.peldaren.support.platform.base.web.WebBrowser

open class WebBrowserFragment : Fragment() {
    lateinit var webViewStub: ViewStub
    var webBrowser: WebBrowser? = null
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return LayoutInflater.from(context).inflate(R.layout.base_platform_fragment_platform_web, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading webViewStub before onViewCreated throws, because the property is lateinit.
        webViewStub = view.findViewById(R.id.webViewStub)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        webBrowser?.let {
            // Any exception thrown while destroying the WebView is caught and ignored, so
            // onDestroy still completes.
            runCatching {
                it.webView.destroy()
            }
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing is forwarded while webBrowser is null.
        webBrowser?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }
    
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        webBrowser?.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }
}
