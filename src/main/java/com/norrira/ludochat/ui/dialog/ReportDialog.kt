/*
 * Shows a dialog for reporting a user or a room: the reporter picks a reason from a grid, must
 * type a description of up to 120 characters, and may attach one picture. The secondary
 * constructor stores the source fields and then builds the view, so every list and label choice
 * depends on sourceType being set first. Submitting sends the report. If the server answers with
 * an upload URL and a picture was chosen, the picture is uploaded there and the dialog closes only
 * after that upload succeeds. Picking a picture first goes through a permission check that can
 * send the user to the app's system settings.
 */
package com.norrira.ludochat.ui.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.permission.PermissionChecker
import app.permission.RequestAction
import app.upload2.UploadOptions2
import com.norrira.games.common.album.AlbumSession
import tracking.ToastUtil
import com.norrira.game.base.utils.KeyboardUtils
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.R
import com.norrira.ludochat.api.Api
import com.norrira.ludochat.api.AppBaseApiService
import com.norrira.ludochat.ext_fun.concat
import com.norrira.ludochat.ext_fun.toUnicodeEscapes
import com.norrira.ludochat.network.async
import com.norrira.ludochat.utils.CommonDialogUtils
import com.norrira.ludochat.utils.UploadUtils
import com.norrira.ludochat.utils.dp2px
import com.norrira.ludochat.view.FixEditText
import com.norrira.ludochat.view.GridSpacingItemDecoration
import com.norrira.ludochat.view.RoundImageView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.yallagames.StringDecoder
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor

/**
 * 举报用户和房间
 */
class ReportDialog(val activity: FragmentActivity, curFragment: Fragment) :
    GeneralDialog(activity, curFragment) {
    /**
     * Reason code sent to the server; it starts at 1, matching the first item, and is remapped on
     * every item tap.
     */
    private var reportType: Int = 1
    private val reportItems = arrayListOf<String>()
    private lateinit var recyclerAdapter: BaseAdapter<String>
    /**
     * Any value other than 2 builds the shorter room list shown in two columns.
     */
    private var sourceType: Int = 1 //2--用户
    private var sourceId: String = ""
    /**
     * Passed through unchanged as the module argument of the report call.
     */
    private var fromType = 0
    /**
     * Index of the highlighted reason; the adapter compares it with each holder's position to pick
     * the selected style.
     */
    private var posSelected = 0
    private lateinit var etContent: FixEditText
    private lateinit var ivReportImage: RoundImageView
    private lateinit var delReportImage: ImageView
    private lateinit var submitBtn: CustomTextView
    private lateinit var llReportBg: LinearLayout
    /**
     * Local path of the chosen picture; null or blank means no picture, which is how the report
     * response decides whether to upload.
     */
    private var mImagePath: String? = null


    /**
     * The fields are assigned before initView because initView reads sourceType to build the list,
     * title and grid; the primary constructor alone does not call initView.
     */
    constructor(
        activity: FragmentActivity,
        curFragment: Fragment,
        sourceType: Int = 1,
        sourceId: String = "",
        fromType: Int = 0
    ) : this(activity, curFragment) {
        this.sourceType = sourceType
        this.sourceId = sourceId
        this.fromType = fromType
        initView()
    }

    /**
     * 选择举报图片
     */
    private fun changeRoomImg(activity: Activity, iv: ImageView) {
        // One picture, camera allowed, not cropped.
        val pickConfig = UploadOptions2().apply {
            cropOption = null
            multiSelect = false
            showTakePhoto = true
        }
        // Only the first returned item is used; a null or empty path leaves the previous picture
        // and path in place.
        AlbumSession.getInstance().setup(pickConfig) { list ->
            val path = list?.firstOrNull()?.path
            if (!TextUtils.isEmpty(path)) {
                mImagePath = path //保存path
                delReportImage.setVisible()
                GlideUtil.loadImage(activity, mImagePath, imageView = iv)
            }
        }
    }

    /**
     * Builds the reason list before inflating, so the adapter gets the full list. For a room the
     * order is porn, spam, bloody violence, illegal behavior. For a user, fraud goes third and
     * photo, name and abuse are appended, giving eight items.
     */
    fun initView() {
        reportItems.add(getString3(R.string.porn))
        reportItems.add(getString3(R.string.spam))
        var textContent = getString3(R.string.report_desc)
        var title = getString3(R.string.Report)
        if (sourceType == 2) {
            reportItems.add(getString3(R.string.fraud))
            title = getString3(R.string.report_user)
            textContent = getString3(R.string.report_user_desc)
        }

        reportItems.add(getString3(R.string.bloody_violence))
        reportItems.add(getString3(R.string.illegal_behavior))

        if (sourceType == 2) {
            reportItems.add(getString3(R.string.room_report_photo))
            reportItems.add(getString3(R.string.room_report_name))
            reportItems.add(getString3(R.string.room_report_abuse))
        }
        setTitle(title)
        val contentView: View = inflateContent(R.layout.dialog_room_report)
        val recyclerView: RecyclerView = contentView.findViewById(R.id.report_type_layout)
        llReportBg = contentView.findViewById(R.id.ll_bg)
        etContent = contentView.findViewById(R.id.report_activity_content_edit)
        etContent.hint = textContent
        val numTV: CustomTextView = contentView.findViewById(R.id.report_activity_content_num_tv)
        //最大长度
        etContent.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(120))

        // After each edit the counter shows the current length followed by fixed decoded text.
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    numTV.text = p0.length.toString().concat(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                }

            }
        })
        ivReportImage = contentView.findViewById(R.id.report_activity_add_image_iv_0)
        submitBtn = contentView.findViewById(R.id.tv_report_submit)
        delReportImage = contentView.findViewById(R.id.report_activity_del_image_iv_0)

        recyclerAdapter =
            object : BaseAdapter<String>(context, R.layout.item_report_type, reportItems) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.setText(R.id.item_report_text, item)
                    if (holder.layoutPosition == posSelected) {
                        (holder.getView<View>(R.id.item_report_text) as TextView).isSelected = true
                        holder.setTextColor(R.id.item_report_text, getColor(R.color.white))
                    } else {
                        (holder.getView<View>(R.id.item_report_text) as TextView).isSelected = false
                        holder.setTextColor(R.id.item_report_text, getColor(R.color.service_subtitle))
                    }
                }
            }

        // Maps the tapped position to a reason code. Rooms use position + 1. For users, fraud at
        // position 2 becomes 5, so bloody violence (3) and illegal behavior (4) keep the same
        // codes as in the room list. Positions 5 to 7 fall through to 6, 7 and 8.
        recyclerAdapter.setOnItemClickListener { _, _, position ->
            posSelected = position
            reportType = position + 1
            if (sourceType == 2) { //用户
                when (position) {
                    2 -> reportType = 5
                    3, 4 -> reportType = position
                }
            }
            // All rows are rebound because the previously selected row must also lose its
            // highlight.
            recyclerAdapter.notifyDataSetChanged()
        }

        // In the three-column user grid the spans fill whole rows: items 0, 1, 2 (1+1+1), then 3
        // and 4 (1+2), then 5 alone (3), then 6 and 7 (2+1).
        if (sourceType == 2) {
            //用户 item 占比
            recyclerAdapter.setSpanSizeLookup { gridLayoutManager, position ->
                when (position){
                    4, 6 -> 2
                    5 -> 3
                    else -> 1
                }
            }
        }

        // Rooms use two columns with four single-span items, which gives two rows of two.
        val spanCount = if (sourceType == 2) 3 else 2
        recyclerView.layoutManager = FixGridLayoutManager(context, spanCount)
        recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, dp2px(5), 0))
        recyclerView.adapter = recyclerAdapter

        // All four views route their clicks to onDialogClick through the dialog itself.
        ivReportImage.setOnClickListener(this)
        delReportImage.setOnClickListener(this)
        submitBtn.setOnClickListener(this)
        llReportBg.setOnClickListener(this)

        // Closing hides the keyboard tied to the text field before dismissing.
        findView<ImageView>(R.id.iv_dialog_x).setOnClickListener {
            KeyboardUtils.hideKeyboard(etContent, activity)
            dismiss()
        }
        // Touching outside does not close the dialog, so typed text and the picked picture are not
        // lost to a stray tap.
        setCanceledOnTouchOutside(false)
        hideBottomBar()
    }

    /**
     * Asks for the permissions given to the checker and opens the picker only when they are
     * granted; a refusal does nothing here.
     */
    private fun selectImage() {
        object : PermissionChecker(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")) {
            /**
             * The request callback simply runs the pending request, while the rationale callback
             * shows the go-to-settings dialog instead of an explanation.
             */
            override fun requestPermissions(action: RequestAction) {
                onCameraShowRationale(action)
            }

            override fun showRationale() {
                onCameraNeverAskAgain()
            }
        }.request { granted ->
            if (granted) {
                changeRoomImg(activity, ivReportImage)
            }
        }
    }

    private fun onCameraShowRationale(request: RequestAction) {
        request.execute()
    }

    private fun onCameraNeverAskAgain() {
        // The confirm action opens this app's details page in system settings, where the user can
        // grant the permission by hand.
        CommonDialogUtils.permissionDeniedDlg(activity, null, getString3(R.string.photo_and_storage_permission_go_settings), cancelListener = null) {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }

    /**
     * Sends the report with the text converted to Unicode escapes. The response data is treated as
     * an upload URL. With no picture or no URL the report is done and the dialog closes; otherwise
     * closing waits for the upload. The failure callback is empty, and the call is tied to the
     * activity's lifecycle scope.
     */
    private fun reportUserOrRoom(reportType: Int, strContent: String, moudle: Int) {
        async({
            val fileUrl: String? = it.data
            if (mImagePath.isNullOrBlank() || fileUrl == null) {
                ToastUtil.showShort(getString3(R.string.Report_successfully))
                dismiss()
            } else {
                uploadImage(mImagePath!!, fileUrl)
                // Clearing the path after starting the upload means a later submit will not resend
                // the same picture.
                mImagePath = ""
            }
        }, {}, scope = activity.lifecycleScope) {
            Api.createApi(AppBaseApiService())
                .report(reportType, sourceType, sourceId, moudle, strContent.toUnicodeEscapes())
        }
    }

    /**
     * 重置 ui
     */
    private fun resetUi() {
        // mImagePath is left untouched here, so a report already in flight can still read it when
        // its response arrives.
        etContent.setText("")
        posSelected = 0
        if (this::recyclerAdapter.isInitialized) {
            recyclerAdapter.notifyDataSetChanged()
        }
        // Showing the add-image icon and hiding the delete button returns the picker to its empty
        // state.
        ivReportImage.setImageResource(R.drawable.icon_report_add_image)
        delReportImage.setGone()
    }

    private fun uploadImage(path: String, fileUrl: String) {
        // Uploads the local file to the URL the report call returned; only success shows the toast
        // and closes the dialog.
        UploadUtils.uploadImage(
            2,
            path,
            fileUrl,
            object : UploadUtils.UploadCallback {
                override fun onSuccess(url: String) {
                    ToastUtil.showShort(getString3(R.string.Report_successfully))
                    dismiss()
                }

                override fun onFailed(failedType: Int) {
                }
            },
            activity.lifecycleScope
        )

    }

    /**
     * Runs the base class handling first, then acts on the four views registered in initView.
     */
    override fun onDialogClick(view: View) {
        super.onDialogClick(view)
        when (view.id) {
            //点击空白
            R.id.ll_bg -> {
                KeyboardUtils.hideKeyboard(etContent, activity)
                etContent.clearFocus()

            }
            R.id.report_activity_add_image_iv_0 -> {
                selectImage()
                etContent.clearFocus()

            }
            R.id.tv_report_submit -> { //提交
                // Text made only of whitespace counts as empty and is rejected with a toast.
                val strContent = etContent.text.toString().trim()
                if (strContent.isEmpty()) {
                    ToastUtil.showShort(getString3(R.string.report_toast))
                } else {
                    // fromType goes in as the module. The form is reset right away, before the
                    // server answers; the request already holds the text, and the reset does not
                    // clear mImagePath.
                    reportUserOrRoom(reportType, strContent, fromType)
                    resetUi()
                }

            }
            R.id.report_activity_del_image_iv_0 -> { //删除上传的图片
                // Clearing to an empty string is enough, since the report response checks
                // isNullOrBlank.
                ivReportImage.setImageResource(R.drawable.icon_report_add_image)
                mImagePath = ""
                delReportImage.setGone()
            }
            else -> {
            }
        }
    }
}
