/*
 * Reacts to session-ending bus messages by logging the user out and returning the app to
 * LoginHomeFragment. onEventMainThread switches on the message code. Codes 44, 138, 108 and 46 set
 * the logging-out flag, end the Facebook LoginManager session, post message 41, log out
 * UserManager and call showLoginHome. Each then posts a runnable that may stop the socket service
 * and shows a one-button notice. Code 45 only shows a notice whose button leads back to the login
 * page. showLoginHome and logoutAndShowLogin both dismiss dialogs and start no new page when
 * LoginHomeFragment is already visible.
 */
package com.norrira.yallagames.manage;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.manager.DialogManager;
import com.norrira.yallagames.R;
import com.norrira.yallagames.login.LoginHomeFragment;
import com.norrira.yallagames.main.MainActivity;

import java.util.HashMap;

import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;

import app.game.ServiceRegistry;
import app.request.SocketManager;
import app.state.ActivityStack;
import app.session.UserManager;

import event.Message2;
import event.MessageBus;

import tracking.EventReporter;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class LogoutEventHandler {

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The holder defers creating the instance until getInstance first touches it, and JVM class
     * initialization runs that creation once.
     */
    public static class LogoutEventHandlerHolder {
        public static LogoutEventHandler instance = new LogoutEventHandler(null);
    }

    public static LogoutEventHandler getInstance() {
        return LogoutEventHandlerHolder.instance;
    }

    /**
     * The token is ignored; the holder passes null.
     */
    public LogoutEventHandler(LogoutSingletonToken token) {
        this();
    }

    public LogoutEventHandler() {}

    /**
     * Static entry point used by the case 45 notice button to reach showLoginHome on a given
     * handler.
     */
    public static void returnToLoginHome(LogoutEventHandler handler) {
        handler.showLoginHome();
    }

    /**
     * Dialogs are dismissed even when the method then returns early, so an already visible login
     * page is cleared of dialogs. In that early-return case the socket service is not destroyed
     * here.
     */
    public final void showLoginHome() {
        DialogManager.getInstance().dismissAll();
        if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof LoginHomeFragment) {
            return;
        }

        Bundle bundle = new Bundle();
        // In the logout cases of onEventMainThread this flag is read after UserManager.logout()
        // has run.
        bundle.putBoolean("show_tourist", !UserManager.getInstance().hasLoggedIn());
        ServiceRegistry.getInstance().getPreferences().startPage(LoginHomeFragment.class, bundle);
        // Runs only after the new page has been requested, and only when the login page was not
        // already showing.
        SocketManager.destroyService();
    }

    /**
     * Unlike showLoginHome, this stops the socket service before the visibility check, so it is
     * stopped even when LoginHomeFragment is already visible.
     */
    public void logoutAndShowLogin() {
        ServiceRegistry.getInstance().getPreferences().setLoggingOut(true);
        LoginManager.getInstance().logOut();
        MessageBus.post(41);
        UserManager.getInstance().logout();
        SocketManager.destroyService();
        DialogManager.getInstance().dismissAll();
        if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof LoginHomeFragment) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("show_tourist", !UserManager.getInstance().hasLoggedIn());
        ServiceRegistry.getInstance().getPreferences().startPage(LoginHomeFragment.class, bundle);
    }

    /**
     * EventBus delivers this on the main thread; codes other than the five handled here fall to
     * default and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 message) {
        // Fallback user id reported when no user is logged in.
        String userIdStr = "";

        switch (message.what) {
            case 44:
                ServiceRegistry.getInstance().getPreferences().setLoggingOut(true);
                HashMap<String, String> map44 = new HashMap<>();
                // Reported before UserManager.logout() so the logged-in id can still be read; when
                // nobody is logged in the empty fallback is sent.
                map44.put("userId", UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().getLoginInfo().getId() + "" : userIdStr);
                EventReporter.reportEvent("KickOutGame", map44);

                LoginManager.getInstance().logOut();
                MessageBus.post(41);
                UserManager.getInstance().logout();
                // showLoginHome runs directly here, while the notice is built in the runnable
                // handed to ThreadUtils.postToMain.
                showLoginHome();
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        // The notice needs MainActivity in the activity stack; without it nothing
                        // is shown and the socket check below is skipped.
                        Activity activity = ActivityStack.getInstance().findActivity(MainActivity.class);
                        if (activity != null) {
                            // showLoginHome skips destroyService when the login page was already
                            // visible, so this check stops the socket service in that case too.
                            if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof LoginHomeFragment) {
                                SocketManager.destroyService();
                            }

                            // The notice text is read through the activity at the top of
                            // ActivityStack, which may not be the MainActivity the dialog is
                            // attached to.
                            new NoteDialog(activity, new NoteDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {

                                }
                            })
                                    .setShowNoButton(false)
                                    .setContentText(ActivityStack.getInstance().peek().getString(R.string.title2))
                                    .setYesText(ResourceUtils.getString(R.string.got_it))
                                    .setNeedBindFragment(false)
                                    .show();

                        }
                    }
                });


                break;
            // Same steps as case 44; only the notice text resource differs.
            case 138:
                ServiceRegistry.getInstance().getPreferences().setLoggingOut(true);
                HashMap<String, String> map138 = new HashMap<>();
                map138.put("userId", UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().getLoginInfo().getId() + "" : userIdStr);
                EventReporter.reportEvent("KickOutGame", map138);

                LoginManager.getInstance().logOut();
                MessageBus.post(41);
                UserManager.getInstance().logout();
                showLoginHome();
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = ActivityStack.getInstance().findActivity(MainActivity.class);
                        if (activity != null) {
                            if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof LoginHomeFragment) {
                                SocketManager.destroyService();
                            }

                            new NoteDialog(activity, new NoteDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {

                                }

                            })
                                    .setShowNoButton(false)
                                    .setContentText(ActivityStack.getInstance().peek().getString(R.string.G_1380_102))
                                    .setYesText(ResourceUtils.getString(R.string.got_it))
                                    .setNeedBindFragment(false)
                                    .show();
                        }
                    }
                });


                break;
            // Same logout steps as case 44, but no KickOutGame event is reported.
            case 108:
                ServiceRegistry.getInstance().getPreferences().setLoggingOut(true);

                LoginManager.getInstance().logOut();
                MessageBus.post(41);
                UserManager.getInstance().logout();
                showLoginHome();
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = ActivityStack.getInstance().findActivity(MainActivity.class);
                        if (activity != null) {
                            if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof LoginHomeFragment) {
                                SocketManager.destroyService();
                            }

                            // The text is drawn at size 16 and laid out right to left when
                            // LocaleUtils reports Arabic, and the dialog height is fitted to that
                            // same text at 16.0.
                            new NoteDialog(activity, new NoteDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {

                                }
                            })
                                    .setShowNoButton(false)
                                    .setContentText(ResourceUtils.getString(R.string.back_account_tips))
                                    .setContentTextSize(16)
                                    .setRtlContent(LocaleUtils.isArabic())
                                    .fitHeightToText(ResourceUtils.getString(R.string.back_account_tips), 16.0F)
                                    .setYesText(ResourceUtils.getString(R.string.got_it))
                                    .setNeedBindFragment(false)
                                    .show();
                        }
                    }
                });

                break;
            // Nothing is logged out here; the notice's only button just calls showLoginHome
            // through returnToLoginHome.
            case 45:
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = ActivityStack.getInstance().findActivity(MainActivity.class);
                        if (activity != null) {
                            // When the login page is already visible, the socket service is
                            // stopped and the notice is skipped.
                            if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof LoginHomeFragment) {
                                SocketManager.destroyService();

                                return;
                            }

                            // Only the No button is shown, labelled with R.string.determine, and
                            // the yes listener is null. Pressing it dismisses dialogs and opens
                            // LoginHomeFragment unless that page is already visible.
                            new NoteDialog(activity, null).setNoListener(new NoteDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    returnToLoginHome(LogoutEventHandler.this);
                                }
                            })
                                    .setShowYesButton(false)
                                    .setContentText(ActivityStack.getInstance().peek().getString(R.string.maintenance_tips))
                                    .setNoText(ResourceUtils.getString(R.string.determine))
                                    .show();
                        }
                    }
                });


                break;
            case 46:
                // serverId stays 0 unless the message carries a Long in obj.
                Object object = message.obj;
                long serverId = 0L;
                if (object instanceof Long) {
                    serverId = (long) object;
                }
                ServiceRegistry.getInstance().getPreferences().setLoggingOut(true);
                // Here message 41 is posted before the login session ends, the reverse of the
                // other logout cases.
                MessageBus.post(41);

                LoginManager.getInstance().logOut();
                UserManager.getInstance().logout();
                showLoginHome();
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        // Checked before the activity lookup, so the socket service can be stopped
                        // even when no activity is available for the notice.
                        if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof LoginHomeFragment) {
                            SocketManager.destroyService();
                        }
                        // Uses the activity held by the preferences rather than searching
                        // ActivityStack for MainActivity.
                        Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                        if (activity != null && !activity.isFinishing()/*不在destroy阶段*/) {
                            // The same string is both displayed and passed to fitHeightToText, so
                            // the dialog height matches the text.
                            String content = ResourceUtils.getString(R.string.G_1440_1);
                            new NoteDialog(activity, new NoteDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                }
                            })
                                    .setShowNoButton(false)
                                    .setYesText(ResourceUtils.getString(R.string.got_it))
                                    .setContentTextSize(16)
                                    .setRtlContent(LocaleUtils.isArabic())
                                    .setContentText(content)
                                    .fitHeightToText(content, 16.0F)
                                    .show();
                        }
                    }
                });

                break;
            default:
                break;
        }
    }
}
