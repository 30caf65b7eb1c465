package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.norrira.ludochat.R
import com.norrira.ludochat.utils.dp2px
import com.norrira.ludochat.ext_fun.getString3

open class SetIdentityDialog(
    context: Context,
    curFragment: Fragment? = null
) : BaseDialog(context,curFragment) {

    private var confirmListener: ((View) -> Unit)? = null
    private var refuseListener: ((View) -> Unit)? = null
    private var confirmAutoDismiss: Boolean = true
    private var refuseAutoDismiss: Boolean = true
    private val clDialogBg: ConstraintLayout
    private val tvDialogTitle: TextView
    private val tvDialogContent: TextView
    private val flDialogCustom: FrameLayout
    private val tvDialogConfirm: TextView
    private val ivClose: ImageView
    private val llDialogBottomLayout: LinearLayout
    private val tvDialogRefuse: TextView

    init {
        setContentLayout(R.layout.dialog_set_identity)
        clDialogBg = findView(R.id.clDialogBg)
        tvDialogTitle = findView(R.id.tvDialogTitle)
        tvDialogContent = findView(R.id.tvDialogContent)
        flDialogCustom = findView(R.id.flDialogCustom)
        tvDialogConfirm = findView(R.id.tvDialogConfirm)
        ivClose = findView(R.id.iv_dialog_x)
        llDialogBottomLayout = findView(R.id.llDialogBottomLayout)
        tvDialogRefuse = findView(R.id.tvDialogRefuse)
        tvDialogConfirm.setOnClickListener(this)
        tvDialogRefuse.setOnClickListener(this)
        ivClose.setOnClickListener(this)
        tvDialogContent.setGone()
        flDialogCustom.setGone()
        tvDialogRefuse.setGone()
    }

    override fun onContentClick(v: View) {
        super.onContentClick(v)
        when (v.id) {
            R.id.tvDialogConfirm -> {
                confirmListener?.invoke(v)
                if (confirmAutoDismiss) {
                    dismissDialog()
                }
            }

            R.id.tvDialogRefuse -> {
                refuseListener?.invoke(v)
                if (refuseAutoDismiss) {
                    dismissDialog()
                }
            }

            R.id.iv_dialog_x -> {
                dismissDialog()
            }
        }
    }

    fun removeCustomizeView() {
        flDialogCustom.removeAllViews()
        flDialogCustom.setGone()
    }
    /**
     * 设置标题
     */
    fun setTitle(title: String = getString3(R.string.tips)): TextView {
        tvDialogTitle.text = title
        tvDialogTitle.setVisible()
        return tvDialogTitle
    }

    /**
     * 设置正文
     */
    fun setContent(content: String, isCenter: Boolean = false): TextView {
        tvDialogContent.text = content
        if (isCenter) {
            tvDialogContent.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        tvDialogContent.setVisible()
        return tvDialogContent
    }
    fun setContent(content: Int, isCenter: Boolean = false): TextView {
        tvDialogContent.setText( content)
        if (isCenter) {
            tvDialogContent.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        tvDialogContent.setVisible()
        return tvDialogContent
    }
    /**
     * 添加自定义布局
     */
    fun setDlgContentView(customizeView: View) {
        flDialogCustom.removeAllViews()
        flDialogCustom.addView(customizeView)
        flDialogCustom.setVisible()
    }


    /**
     * 设置确认按钮
     */
    fun setConfirm(
        string: String = getString3(R.string.yes),
        confirmAutoDismiss: Boolean = this.confirmAutoDismiss,
        showConfirm: Boolean = true,
        confirmListener: ((View) -> Unit)? = null
    ): TextView {
        if (showConfirm) {
            tvDialogConfirm.setVisible()
        } else {
            tvDialogConfirm.setGone()
        }
        tvDialogConfirm.text = string

        this.confirmAutoDismiss = confirmAutoDismiss
        this.confirmListener = confirmListener
        return tvDialogConfirm
    }

    /**
     * 设置非同意按钮
     */
    fun setRefuse(
        string: String = getString3(R.string.Cancel),
        refuseAutoDismiss: Boolean = this.refuseAutoDismiss,
        refuseListener: ((View) -> Unit)? = null
    ): TextView {
        tvDialogRefuse.text = string
        this.refuseListener = refuseListener
        this.refuseAutoDismiss = refuseAutoDismiss
        tvDialogRefuse.setVisible()
        return tvDialogRefuse
    }


    /**
     * 按钮改为竖向排列；容器与按钮都绕 X 轴翻转 180°，从而反转按钮的上下顺序且文字保持正向
     */
    fun setVerticalLayout() :SetIdentityDialog{
        llDialogBottomLayout.orientation = LinearLayout.VERTICAL
        tvDialogTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
        tvDialogContent.textAlignment = View.TEXT_ALIGNMENT_CENTER
        llDialogBottomLayout.gravity = Gravity.CENTER
        llDialogBottomLayout.rotationX=180f

        val layoutParams = tvDialogRefuse.layoutParams as LinearLayout.LayoutParams
        layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.marginStart=dp2px(40)
        layoutParams.marginEnd=dp2px(40)
        layoutParams.topMargin=dp2px(16)
        tvDialogRefuse.layoutParams=layoutParams
        tvDialogRefuse.rotationX=180f

        val tempParams = tvDialogConfirm.layoutParams as LinearLayout.LayoutParams
        tempParams.width= ViewGroup.LayoutParams.MATCH_PARENT
        tempParams.topMargin=dp2px(16)
        tempParams.marginStart=dp2px(40)
        tempParams.marginEnd=dp2px(40)
        tvDialogConfirm.layoutParams=tempParams
        tvDialogConfirm.rotationX=180f
        return this
    }
}
