package viewbinding

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.norrira.ludochat.ui.dialog.PageDialog
import androidx.viewbinding.ViewBinding

/**
 * 基于 [PageDialog] + 视图绑定 [ViewBinding] 的通用基类，构造时即加载布局。
 * 使用示例：
 * ```
 * class MyDialog(context: Context, fragment: Fragment)
 *     : BaseBindingDialog<MyViewBinding>(context, fragment) {
 *     override fun onCreate(savedInstanceState: Bundle?) {
 *         super.onCreate(savedInstanceState)
 *         // binding 的具体 id
 *         binding.xxx
 *     }
 * }
 * ```
 */
open class BaseBindingDialog<VB : ViewBinding>(
    context: Context,
    fragment: Fragment,
    themeId: Int? = 1,
) : PageDialog(context, fragment, themeId) {
    /**
     * Must stay above the init block, or it is still null when createContentView runs.
     */
    val bindingDelegate = DialogBindingDelegate<VB>()

    /**
     * Runs during construction, so subclass properties are not yet initialized inside a
     * createContentView override.
     */
    init {
        createContentView()
    }

    open fun PageDialog.createContentView(): View = bindingDelegate.inflateBinding(this)

    open val binding: VB
        get() = bindingDelegate.getBinding()
}
