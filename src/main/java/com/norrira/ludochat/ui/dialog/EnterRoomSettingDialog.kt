/*
 * Lets the user pick how a room is entered, as one of three modes numbered 0, 1 and 2, and sends
 * only a change to MineLorManager. On creation it reads the saved mode and password from
 * RoomStateStore, marks the matching option and shows the saved password if there is one. Clicks
 * go through onDialogClick into updateSelection, which keeps selectedMode and the save button
 * label in step. The password is typed in a lazily built SetPasswordDialog whose save callback
 * writes the text back here, and this dialog hides while that one is on screen and comes back when
 * it is dismissed.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.content.DialogInterface
import android.os.Bundle
import app.core.SessionHub
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.frag.RoomLockFragment
import kotlinx.coroutines.launch
import tracking.EventReporter

// Room entry settings: public, password protected or members only
class EnterRoomSettingDialog(
    context: Context,
    private val liveFragment: Fragment,
    themeResId: Int
) : GeneralDialog(context, liveFragment, themeResId) {

    // UI components
    private val saveButton: TextView
    private val publicOption: View
    private val passwordOption: View
    private val memberOption: View
    private lateinit var passwordSetLabel: TextView
    private lateinit var passwordValueView: TextView
    private val purchaseButton: View
    private val passwordBackground: View

    // Track current mode and saved state
    private var selectedMode: Int? = null
    /**
     * savedLockType and savedPassword hold the state read when the dialog opens, and saveSettings
     * compares against them so that only a change is sent.
     */
    private var savedLockType: Int? = null
    private var savedPassword: String? = null
    /**
     * Set only when a password comes back from the password dialog, so saving without changing
     * mode 1 resends the password only if the user actually typed one.
     */
    private var passwordEntered = false

    // Lazy-loaded password dialog
    private val passwordDialogLazy = lazy { createPasswordDialog() }

    init {
        // Configure dialog UI
        setTitle(getString3(R.string.C_1450_0194))
        // The views must be found before refreshLockState runs, because it uses them, including
        // the lateinit password views.
        val view = inflateContent(R.layout.room_dialog_enter_setting)
        hideBottomBar()

        // Set up UI components
        saveButton = view.findViewById(R.id.tvSave)
        publicOption = view.findViewById(R.id.clPublic)
        passwordOption = view.findViewById(R.id.clPassword)
        memberOption = view.findViewById(R.id.clMember)
        passwordSetLabel = view.findViewById(R.id.tvPasswordSet)
        passwordValueView = view.findViewById(R.id.tvPasswordV)
        purchaseButton = view.findViewById(R.id.tvPurchase)
        passwordBackground = view.findViewById(R.id.vBgPassword)

        // Initialize UI state
        refreshLockState()

        // Hide space element if it exists
        try {
            // The space view may be missing from this layout, so any exception from looking it up
            // is swallowed and the dialog still opens.
            findView<View>(R.id.space).hideView()
        } catch (exception: Exception) {}
    }

    // Create password dialog with callbacks
    private fun createPasswordDialog(): SetPasswordDialog {
        // Built on first use through passwordDialogLazy, so its listeners are attached once no
        // matter how often it is shown.
        return SetPasswordDialog(liveFragment).apply {
            setOnSaveListener { password -> onPasswordEntered(password) }
            setOnShowListener { dialogInterface -> onPasswordDialogHide(dialogInterface) }
            setOnDismissListener { dialogInterface -> onDialogDismiss(dialogInterface) }
        }
    }

    // Handle password entry
    private fun onPasswordEntered(password: String) {
        // If the lateinit views are not set yet, the entered password is ignored.
        if (::passwordValueView.isInitialized && ::passwordSetLabel.isInitialized) {
            passwordValueView.showView()
            passwordSetLabel.hideView()
            passwordValueView.text = password
            passwordEntered = true
            // A saved password also selects mode 1, and because the text is now filled, the button
            // label goes back to the save text.
            updateSelection(1)
        }
    }

    // Hide this dialog while the password dialog is shown
    private fun onPasswordDialogHide(dialogInterface: DialogInterface?) {
        dialog.hide()
    }

    // Show this dialog again once the password dialog is dismissed
    private fun onDialogDismiss(dialogInterface: DialogInterface?) {
        super.show()
    }

    // Load current room lock state
    private fun refreshLockState() {
        // Either value may be null; a null mode falls back to 0 below, and a null or empty
        // password shows the not-set label.
        savedLockType = RoomStateStore.seatCountLive.value
        savedPassword = RoomStateStore.notificationLive.value

        if (!savedPassword.isNullOrEmpty()) {
            passwordSetLabel.visibility = View.GONE
            passwordValueView.visibility = View.VISIBLE
            passwordValueView.text = savedPassword
        } else {
            passwordSetLabel.visibility = View.VISIBLE
            passwordValueView.visibility = View.GONE
        }

        // Attach click listeners
        publicOption.setOnClickListener(this)
        passwordOption.setOnClickListener(this)
        memberOption.setOnClickListener(this)
        purchaseButton.setOnClickListener(this)
        saveButton.setOnClickListener(this)
        passwordBackground.setOnClickListener(this)

        // Set initial selection
        updateSelection(savedLockType ?: 0)
    }

    // Handle clicks on dialog UI
    override fun onDialogClick(view: View) {
        super.onDialogClick(view)
        when (view.id) {
            R.id.clPublic -> updateSelection(0)
            R.id.clPassword -> updateSelection(1)
            R.id.clMember -> updateSelection(2)
            R.id.tvPurchase -> {
                showRoomLockFragment()
                // If fragment is null, no page opens, but the dialog is still dismissed.
                dismiss()
            }
            R.id.tvSave -> saveSettings()
            R.id.vBgPassword -> {
                showPasswordDialog()
                // Tapping the password area opens the input dialog and selects mode 1, so the
                // button shows the prompt text until a password is saved.
                updateSelection(1)
            }
        }
    }

    // Save lock settings to room
    fun saveSettings() {
        // Mode 1 with no password text never saves; it reopens the password dialog and leaves this
        // one open.
        if (isPasswordEmpty()) {
            showPasswordDialog()
            return
        }

        val isModeUnchanged = selectedMode == savedLockType

        // For example, with saved mode 1 and selected mode 0, the unlock event is logged and
        // unLockRoom(0) is called; with saved 0 and selected 1, the typed password is sent through
        // setRoomPassword. When the mode is unchanged, only mode 1 with a newly entered, non-empty
        // password is resent.
        if (!isModeUnchanged) {
            when (selectedMode) {
                0 -> {
                    // Remove password protection
                    EventReporter.logFirebaseEvent("InRoom_setlock_unlock")
                    MineLorManager.getInstance().unLockRoom(0)
                }
                1 -> {
                    // Set password
                    MineLorManager.getInstance().setRoomPassword(passwordValueView.text.toString())
                }
                2 -> {
                    // Member-only lock
                    MineLorManager.getInstance().unLockRoom(2)
                }
            }
        } else if (savedLockType == 1 && !passwordValueView.text.isNullOrEmpty() && passwordEntered) {
            // Update existing password
            MineLorManager.getInstance().setRoomPassword(passwordValueView.text.toString())
        }
        // Reached on every path except the empty-password case, including when nothing was sent.
        dismiss()
    }

    // Check if password is required but not provided
    fun isPasswordEmpty(): Boolean {
        // Checks the displayed text, so a password loaded at open time counts as provided.
        return selectedMode == 1 && passwordValueView.text.isNullOrEmpty()
    }

    // Get or create password dialog
    fun getPasswordDialog(): SetPasswordDialog = passwordDialogLazy.value

    // Update UI for selected lock mode
    fun updateSelection(mode: Int) {
        selectedMode = mode
        publicOption.isSelected = mode == 0
        passwordOption.isSelected = mode == 1
        memberOption.isSelected = mode == 2
        // Recomputed on every selection change, so choosing mode 1 without a password shows a
        // prompt string instead of the save text.
        saveButton.text = if (isPasswordEmpty()) {
            getString3(R.string.C_1450_0202)
        } else {
            getString3(R.string.save)
        }
    }

    // Show password input dialog
    fun showPasswordDialog() {
        getPasswordDialog().show()
    }

    // Show room lock purchase screen
    fun showRoomLockFragment() {
        // Uses the inherited fragment's lifecycle scope; if the fragment is null, nothing is
        // launched.
        fragment?.lifecycleScope?.launch {
            showRoomLockFragmentBody()
        }
    }

    // Opens the room lock purchase page
    private fun showRoomLockFragmentBody() {
        // Opens RoomLockFragment through the lobby view with an empty argument bundle.
        SessionHub.getInstance().lobbyView.navigateWithArgs(RoomLockFragment::class.java, Bundle())
    }
}
