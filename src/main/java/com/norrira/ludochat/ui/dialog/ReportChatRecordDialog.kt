/*
 * Dialog that submits a report about a user or a room. Tapping the submit view sends reportType
 * and moduleType to the report API, along with the trimmed remark text only when selectType is 6,
 * and a successful call clears the input and closes the dialog. mActivity and remoteModule are
 * lateinit and must be set before submitting, because the request reads both of them.
 */
package com.norrira.ludochat.ui.dialog

import android.view.View
import com.norrira.ludochat.ext_fun.getString3
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.hihonor.iap.sdk.m41
import com.hihonor.iap.sdk.uh3
import com.norrira.ludochat.R
import com.norrira.ludochat.api.Api
import com.norrira.ludochat.ext_fun.toRequestBody
import com.norrira.ludochat.manager.errorcode.MainErrorCodeHandler
import com.norrira.ludochat.network.launchHttp
import com.norrira.ludochat.view.FixEditText
import com.norrira.ludochat.view.recyclerview.BaseAdapter

@Deprecated(message = "暂时不删除举报视图，防止后续产品改回来，可在2个版本后删除")
class ReportChatRecordDialog protected constructor() : GeneralDialog(null, null, null, 0) {

    private lateinit var etContent: FixEditText
    lateinit var mActivity: FragmentActivity

    private lateinit var recyclerAdapter: BaseAdapter<String>
    private var selectType: Int = 0
    private var reportType = 0 // 举报的类型
    private var moduleType = 0 // 随举报一起提交的模块编号
    private var userID = 0 // 被举报用户id
    private var roomID: String = "" // 被举报房间id
    lateinit var remoteModule: String // 所属服务模块

    override fun onDialogClick(view: View) {
        super.onDialogClick(view)
        when (view.id) {
            R.id.ll_room_report_bg -> {// 其他地方隐藏输入法
                m41.OooO0OO(etContent, mActivity)
                etContent.clearFocus()
            }
            R.id.tv_report_submit -> {// 提交数据
                m41.OooO0OO(etContent, mActivity)
                // For any other selectType an empty remark is sent, even if the user typed text.
                val remarkText = if (selectType == 6) etContent.text.toString().trim() else ""
                reportUserOrRoom(reportType, remarkText, moduleType)
            }
        }
    }

    /**
     * 举报用户或房间
     */
    fun reportUserOrRoom(reportType: Int, strContent: String, moudle: Int) {
        // Runs the request in mActivity's lifecycleScope, so the request is cancelled when that
        // activity is destroyed. userID and roomID come from fields whose defaults are 0 and an
        // empty string.
        launchHttp(
            {
                clearInput()
                uh3.OooOOo(getString3(R.string.room_Report_successfully))
                dismiss()
            },
            {
                MainErrorCodeHandler.OooO00o(mActivity, it)
            },
            scope = mActivity.lifecycleScope,
            request = {
                Api.roomApi().report(
                    reportType,
                    userID,
                    roomID,
                    moudle,
                    strContent.toRequestBody(),
                    remoteModule.toRequestBody()
                )
            }
        )
    }

    private fun clearInput() {
        etContent.setText("")
        selectType = 0
        // Guard is needed because recyclerAdapter is lateinit, and reading it before it is set
        // would throw.
        if (::recyclerAdapter.isInitialized) {
            recyclerAdapter.notifyDataSetChanged()
        }
    }
}
