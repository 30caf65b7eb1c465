/*
 * Tutorial prompt for logged-in users. It either completes the prompt without a game or starts a
 * guided Ludo game. show builds the layout and binds both buttons each time it runs, and it
 * returns without showing when no user is logged in. The Yes button and the back key run the same
 * steps: log Tutorial_Yes, mark the new-player flag, post message 50 and complete queue entry 2.
 * The No button instead starts the guided game and cancels waiting queue entry 24.
 */
package com.norrira.yallagames.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.norrira.games.GameFragment;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.R;

import app.session.UserManager;
import app.util2.FormatUtils;

import event.MessageBus;

import tracking.EventReporter;
import tracking.FlagToggle;
import tracking.SoundManager;

public class GuideDialog extends ManagedDialog {
	public Context context;
	
	public GuideDialog(Context context) {
		this(context, R.style.MyDialogStyle);
	}
	
	public GuideDialog(Context context, int theme) {
		super(context,theme);
		this.context = context;
	}

	@Override
	public void onBackPressed()
	{
		// Mirrors the Yes button. The dialog is cancelable, so super closes it before the events
		// and queue completion run.
		super.onBackPressed();
		EventReporter.logFirebaseEvent("Tutorial_Yes");
		EventReporter.trackEventType1(10015);
		EventReporter.flushPendingEvents();
		UserManager.getInstance().markNewPlayerPlayed();
		MessageBus.post(50);
		DialogQueue.getInstance().completeById(2);
	}
	
	@Override
	public void show()
	{
		// Returns before any layout, tracking or queue step, so queue entry 2 is not completed on
		// this path.
		if (!UserManager.getInstance().isLoggedIn())
		{
			return;
		}

		EventReporter.trackEventType3(200013);

		// The back key closes the dialog through onBackPressed; touches outside it do not.
		this.setCancelable(true);
		this.setCanceledOnTouchOutside(false);

		// Layout and listeners are set on every show call, so a repeated show binds fresh views.
		setContentView(R.layout.dialog_guide);

		Button btnYes = findViewById(R.id.btn_yes);
		Button btnNo = findViewById(R.id.btn_no);

		btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
				EventReporter.logFirebaseEvent("Tutorial_Yes");
				EventReporter.trackEventType1(10015);
				EventReporter.flushPendingEvents();
				UserManager.getInstance().markNewPlayerPlayed();
				dismiss();
				MessageBus.post(50);
                DialogQueue.getInstance().completeById(2);
			}
		});

		btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
				EventReporter.logFirebaseEvent("Tutorial_No");
				EventReporter.trackEventType1(10014);
				EventReporter.flushPendingEvents();
				// Unlike Yes, this path does not mark the new-player flag or complete queue entry
				// 2.
				dismiss();

				LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
				// With no login info, the dialog is already closed but no game starts and entry 24
				// stays waiting.
				if (loginInfo == null) {
					return;
				}

				FlagToggle.disable();
				int gameType = GameTypeConstant.GameType.LUDO.getId();
				String image = loginInfo.getAvatar();
				String name = loginInfo.getName();
				// Builds three quoted, comma-separated fields: the game type id, the Base64 avatar
				// and the Base64 name, with a null avatar or name encoded as an empty string. For
				// an id of 7 this gives "7","<avatar b64>","<name b64>".
				String data = "\"" + gameType + "\",\"" + FormatUtils.base64Encode(image == null ? "" : image) + "\",\"" + FormatUtils.base64Encode(name == null ? "" : name) + "\"";
				GamePlayDetailInfo gamePlayDetailInfo = new GamePlayDetailInfo();
				gamePlayDetailInfo.setUserGuide(true);
				GameFragment.startGameDefault(context, data, gamePlayDetailInfo);
				DialogQueue.getInstance().cancelWaitShow(24);
			}
		});

		// Flushes the 200013 event before the dialog is shown.
		EventReporter.flushPendingEvents();
		super.show();
	}
}
