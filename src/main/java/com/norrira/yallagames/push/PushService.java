/*
 * Turns Firebase data messages that arrive while the app is in the foreground into system
 * notifications, and registers refreshed push tokens with the server. onMessageReceived parses the
 * message fields, sets the shared notificationId field, and then picks one of three displays: a
 * downloaded picture, a player avatar in a custom layout, or plain text. It then reports the push
 * to the server. The two show methods read notificationId and build the tap intent before their
 * asynchronous image load, so each callback posts under the id that was current when it was
 * started. Each successful post also sets the static notificationShown flag.
 */
package com.norrira.yallagames.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.service.entity.Player;
import com.norrira.yallagames.R;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.notice.data.GameNoteData;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import com.bumptech.glide.request.transition.Transition;

import app.util2.ScreenUtils;
import app.util2.DeviceInfo2;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;
import app.util2.AppContextHolder;

import tracking.ApiClient;
import tracking.ImageLoader;
import tracking.EventReporter;

import app.session.UserManager;

import app.game.ServiceRegistry;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushService extends FirebaseMessagingService {

    /**
     * Set for each message by onMessageReceived and read by the show methods. It is used as the
     * notify id, the PendingIntent request code and the intent action, so a second message with
     * the same id replaces the earlier notification. It lives as long as this service instance
     * does.
     */
    public int notificationId;
    /**
     * Set to true after every notify call in this class and never set back to false here.
     */
    public static boolean notificationShown = false;

    /**
     * Reads the field when called, so the image paths read it before their async load starts.
     */
    public static int getNotificationId(PushService service) {
        return service.notificationId;
    }

    /**
     * Builds the intent at call time with the current notificationId, so a later change to the
     * field does not affect the intent returned here.
     */
    public static PendingIntent contentIntentOf(PushService service, int type, String body, String msg_id, int sourceType) {
        return service.buildContentIntent(type, body, msg_id, sourceType);
    }

    /**
     * Glide 加载网络图片，拿到bitmap
     * setAutoCancel是当通知被点击弹出后，该通知是否消失
     *
     * @param type       通知类型
     * @param title      通知标题
     * @param body       点击通知时传给 PushActivity 的消息体
     * @param content    通知内容正文
     * @param sourceType 消息来源类型
     */
    public final void showImageNotification(final Context context, final int type, final String title, final String msg_id, final String body, final String content, final int sourceType, final String imgUrl) {
        // The image URL goes through ProxyHostManager first, and the rewritten URL is what Glide
        // loads.
        String hostTmp = ProxyHostManager.applyProxyHost(imgUrl, 3000);
        // Both values are captured now because onResourceReady runs later. A message that arrives
        // in between and changes notificationId would otherwise redirect this notification.
        final int pushNotificationId = getNotificationId(PushService.this);
        final PendingIntent pushContentIntent = contentIntentOf(PushService.this, type, body, msg_id, sourceType);
        // If the load fails, this target does not override onLoadFailed, so nothing is posted for
        // this message.
        ImageLoader.getRequestManager(AppContextHolder.getContext()).asBitmap().load(hostTmp).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                try {
                    // Any non-square image counts as a big picture: 1080x540 gives true and
                    // 200x200 gives false.
                    boolean largePicture = resource.getHeight() != resource.getWidth();
                    // The target edge for the large icon, for example 240px on a screen with
                    // density 3.
                    int bitmapSize = ScreenUtils.dpToPxApp(80f);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The channel id must match the channel created below, otherwise an
                        // Android 8+ device drops the notification.
                        Notification.Builder builder = new Notification.Builder(context, context.getPackageName() + "_news_channel_id");
                        builder.setSmallIcon(R.drawable.notification_icon);
                        builder.setContentTitle(title);
                        builder.setContentText(content);
                        builder.setGroup(context.getPackageName() + "_news");
                        // With false, reposting under the same id alerts again. The pre-O path
                        // below uses true instead.
                        builder.setOnlyAlertOnce(false);
                        builder.setAutoCancel(true);
                        builder.setContentIntent(pushContentIntent);
                        if (largePicture) {
                            // On Android 12 and later, the picture is shown even while collapsed,
                            // so no separate large icon is set.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                Notification.BigPictureStyle style = new Notification.BigPictureStyle()
                                        .bigPicture(resource)
                                        .setBigContentTitle(title)
                                        .setSummaryText(content)
                                        .bigLargeIcon((Bitmap) null)
                                        .showBigPictureWhenCollapsed(true);
                                builder.setStyle(style);
                            } else {
                                // Below Android 12, the collapsed view shows a circle crop of the
                                // image, and bigLargeIcon(null) hides that icon again when the
                                // notification is expanded.
                                builder.setLargeIcon(TransformationUtils.circleCrop(Glide.get(context).getBitmapPool(), resource, bitmapSize, bitmapSize));
                                Notification.BigPictureStyle style = new Notification.BigPictureStyle()
                                        .bigPicture(resource)
                                        .setBigContentTitle(title)
                                        .setSummaryText(content)
                                        .bigLargeIcon((Bitmap) null);
                                builder.setStyle(style);
                            }
                        } else {
                            // A square image is cropped only when it is wider than the target.
                            // With a 240px target, a 300px image is cropped and scaled, and a
                            // 200px image is used unchanged.
                            if (resource.getWidth() > bitmapSize) {
                                builder.setLargeIcon(TransformationUtils.circleCrop(Glide.get(context).getBitmapPool(), resource, bitmapSize, bitmapSize));
                            } else {
                                builder.setLargeIcon(resource);
                            }
                        }
                        // Creating a channel whose id already exists does not change its
                        // importance or sound. The settings below therefore take effect only when
                        // this call is the first to create it.
                        NotificationChannel channel = new NotificationChannel(context.getPackageName() + "_news_channel_id",
                                context.getPackageName() + "_news_channel_name",
                                NotificationManager.IMPORTANCE_HIGH);
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build();
                        channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
                        channel.enableLights(true);
                        channel.enableVibration(true);
                        // The channel must exist before notify, so this call comes before the
                        // post.
                        notificationManager.createNotificationChannel(channel);

                        Notification notification = builder.build();
                        notificationManager.notify(pushNotificationId, notification);
                        notificationShown = true;
                    } else {
                        // The pre-O builder takes no channel. Priority 2 is the compat maximum,
                        // which is what makes it a heads-up notification there.
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                        builder.setSmallIcon(R.drawable.notification_icon);
                        builder.setWhen(System.currentTimeMillis());
                        builder.setOnlyAlertOnce(true);
                        builder.setContentIntent(pushContentIntent);
                        builder.setPriority(2);
                        builder.setContentTitle(title);
                        builder.setContentText(content);
                        // A non-square image, or one wider than 80dp, becomes a circle-cropped
                        // icon. Smaller square images are used as they are.
                        if (largePicture || resource.getWidth() > bitmapSize) {
                            builder.setLargeIcon(TransformationUtils.circleCrop(Glide.get(context).getBitmapPool(), resource, bitmapSize, bitmapSize));

                        } else {
                            builder.setLargeIcon(resource);
                        }

                        if (largePicture) {
                            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle()
                                    .bigPicture(resource)  // 大图片
                                    .setBigContentTitle(title)  // 大标题
                                    .setSummaryText(content)  // 大预览内容
                                    .bigLargeIcon((Bitmap) null);
                            builder.setStyle(bigPictureStyle);
                        }

                        Notification notification = builder.build();
                        // Setting defaults to -1 sets every bit, which equals DEFAULT_ALL: default
                        // sound, vibration and lights.
                        int defaults = notification.defaults;
                        defaults = -1;
                        notification.defaults = defaults;

                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.notify(pushNotificationId, notification);
                            notificationShown = true;
                        }
                    }
                } catch (Exception e) {
                    // Any failure while building or posting, such as a missing system service, is
                    // printed, and nothing is shown for this message.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Packs the message into an intent for PushActivity. The time extra records when the intent
     * was built, not when it is tapped.
     */
    public final PendingIntent buildContentIntent(int type, String body, String msg_id, int sourceType) {
        Intent intent = new Intent(AppContextHolder.getContext(), PushActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("body", body);
        intent.putExtra("time", System.currentTimeMillis());
        intent.putExtra("msg_id", msg_id);
        intent.putExtra("source_type", sourceType);
        // Using the id as the action makes intents for different ids unequal under
        // Intent.filterEquals, so each notification keeps its own PendingIntent.
        intent.setAction(String.valueOf(notificationId));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With FLAG_UPDATE_CURRENT, a repeated id reuses the existing PendingIntent but replaces
        // its extras with these.
        return PendingIntent.getActivity(AppContextHolder.getContext(), notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Three independent tests choose one of eight layouts. The first test is the 1011 type, the
     * second is whether the app icon is shown, and the third is whether the device runs Android 10
     * or older, which gets the max variants; the Arabic locale then picks the rtl variant. The
     * only caller passes sourceType as finalType. For example, 1011, no app icon, Android 13 and a
     * non-Arabic locale give push_notification_no_appicon_direction.
     */
    public final int getLayoutResId(boolean showAppIcon, int finalType) {
        if (1011 == finalType) {
            if (showAppIcon) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    if (LocaleUtils.isArabic()) {
                        return R.layout.push_notification_rtl_max_direction;
                    } else {
                        return R.layout.push_notification_max_direction;
                    }
                } else {
                    if (LocaleUtils.isArabic()) {
                        return R.layout.push_notification_rtl_direction;
                    } else {
                        return R.layout.push_notification_direction;
                    }
                }
            } else {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    if (LocaleUtils.isArabic()) {
                        return R.layout.push_notification_rtl_max_no_appicon_direction;
                    } else {
                        return R.layout.push_notification_max_no_appicon_direction;
                    }
                } else {
                    if (LocaleUtils.isArabic()) {
                        return R.layout.push_notification_rtl_no_appicon_direction;
                    } else {
                        return R.layout.push_notification_no_appicon_direction;
                    }
                }
            }
        } else {
            if (showAppIcon) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    if (LocaleUtils.isArabic()) {
                        return R.layout.push_notification_rtl_max;
                    } else {
                        return R.layout.push_notification_max;
                    }
                } else {
                    if (LocaleUtils.isArabic()) {
                        return R.layout.push_notification_rtl;
                    } else {
                        return R.layout.push_notification;
                    }
                }
            } else {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    if (LocaleUtils.isArabic()) {
                        return R.layout.push_notification_rtl_max_no_appicon;
                    } else {
                        return R.layout.push_notification_max_no_appicon;
                    }
                } else {
                    if (LocaleUtils.isArabic()) {
                        return R.layout.push_notification_rtl_no_appicon;
                    } else {
                        return R.layout.push_notification_no_appicon;
                    }
                }
            }
        }
    }

    /**
     * With no player or no face URL, a text-only notification is posted at once. Otherwise the
     * avatar is loaded and shown through a custom RemoteViews layout.
     */
    public final void showPlayerNotification(final Context context, final int type, final String title, final String msg_id, final String body, final String content, final int sourceType, final Player player, final boolean showAppIcon, final boolean isRect) {
        if (player == null || TextUtils.isEmpty(player.getFaceUrl())) {
            // 设备平台≥8.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    // This path runs synchronously, so it reads notificationId directly instead of
                    // capturing it first.
                    Notification.Builder builder = new Notification.Builder(context, context.getPackageName() + "_news_channel_id");
                    builder.setSmallIcon(R.drawable.notification_icon)
                            .setContentTitle(title)
                            .setContentText(content);
                    builder.setGroup(context.getPackageName() + "_news");
                    // Unlike the avatar and picture paths on Android 8+, reposting under the same
                    // id here does not alert again.
                    builder.setOnlyAlertOnce(true);
                    builder.setAutoCancel(true);
                    builder.setContentIntent(buildContentIntent(type, body, msg_id, sourceType));
                    NotificationChannel channel = new NotificationChannel(context.getPackageName() + "_news_channel_id",
                            context.getPackageName() + "_news_channel_name",
                            NotificationManager.IMPORTANCE_HIGH);
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Here the channel is created without the sound and light settings the other
                    // paths add. Whichever path runs first on a device fixes those settings.
                    notificationManager.createNotificationChannel(channel);
                    Notification notification = builder.build();
                    int defaults = notification.defaults;
                    defaults = -1;
                    notification.defaults = defaults;
                    notificationManager.notify(notificationId, notification);
                    notificationShown = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                    builder.setSmallIcon(R.drawable.notification_icon)
                            .setContentTitle(title)
                            .setContentText(content);
                    builder.setWhen(System.currentTimeMillis());
                    builder.setOnlyAlertOnce(true);
                    builder.setContentIntent(buildContentIntent(type, body, msg_id, sourceType));
                    builder.setPriority(2);
                    Notification notification = builder.build();
                    int defaults = notification.defaults;
                    defaults = -1;
                    notification.defaults = defaults;
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        notificationManager.notify(notificationId, notification);
                        notificationShown = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Returning here keeps the text-only case from reaching the avatar load below.
            return;
        }
        String tmpUrl = player.getFaceUrl();
        // The face URL is rewritten by ProxyHostManager in the same way as the picture URL.
        String hostTmp = ProxyHostManager.applyProxyHost(tmpUrl, 3000);
        final int pushNotificationId = getNotificationId(PushService.this);
        final PendingIntent pushContentIntent = contentIntentOf(PushService.this, type, body, msg_id, sourceType);
        // Glide resizes the avatar to 50dp and rounds it by 5dp during the load, before any circle
        // crop below.
        ImageLoader.getRequestManager(AppContextHolder.getContext()).asBitmap().override(ScreenUtils.dpToPxApp(50f)).transform(new RoundedCorners(ScreenUtils.dpToPxApp(5f))).load(hostTmp).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap iconBitmap, Transition<? super Bitmap> transition) {
                try {
                    // When isRect is false, the bitmap also goes through
                    // a circle crop at 50dp square.
                    if (!isRect) {
                        iconBitmap = TransformationUtils.circleCrop(Glide.get(context).getBitmapPool(), iconBitmap, ScreenUtils.dpToPxApp(50f), ScreenUtils.dpToPxApp(50f));
                    }
                    // The layout depends on showAppIcon and on sourceType, not on the message
                    // type.
                    RemoteViews bigviews = new RemoteViews(context.getPackageName(), getLayoutResId(showAppIcon, sourceType));
                    // Every layout chosen by getLayoutResId must contain iv_head, tv_title,
                    // tv_content and iv_app_logo, or these calls fail when the notification is
                    // applied.
                    bigviews.setImageViewBitmap(R.id.iv_head, iconBitmap);
                    bigviews.setTextViewText(R.id.tv_title, title);
                    bigviews.setTextViewText(R.id.tv_content, content);
                    if (showAppIcon) {
                        bigviews.setImageViewResource(R.id.iv_app_logo, R.drawable.push_small_appicon_ic);
                    }
                    // The logo view is set to GONE when it is not wanted, so it takes no space in
                    // the row.
                    bigviews.setViewVisibility(R.id.iv_app_logo, showAppIcon ? View.VISIBLE : View.GONE);
                    // 设备平台≥8.0
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Notification.Builder builder = new Notification.Builder(context, context.getPackageName() + "_news_channel_id");
                        builder.setSmallIcon(R.drawable.notification_icon);
                        builder.setGroup(context.getPackageName() + "_news");
                        builder.setOnlyAlertOnce(false);
                        builder.setAutoCancel(true);
                        // The same views serve as both the collapsed and the expanded content, so
                        // expanding shows no extra detail.
                        builder.setCustomContentView(bigviews);
                        builder.setCustomBigContentView(bigviews);
                        builder.setContentIntent(pushContentIntent);
                        NotificationChannel channel = new NotificationChannel(context.getPackageName() + "_news_channel_id",
                                context.getPackageName() + "_news_channel_name",
                                NotificationManager.IMPORTANCE_HIGH);
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build();
                        channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
                        channel.enableLights(true);
                        channel.enableVibration(true);
                        notificationManager.createNotificationChannel(channel);
                        Notification notification = builder.build();
                        notificationManager.notify(pushNotificationId, notification);
                        notificationShown = true;
                    } else {
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                        builder.setSmallIcon(R.drawable.notification_icon);
                        builder.setWhen(System.currentTimeMillis());
                        builder.setOnlyAlertOnce(true);
                        // Before Android 8 only the collapsed content view is set, and no expanded
                        // view.
                        builder.setContent(bigviews);
                        builder.setContentIntent(pushContentIntent);
                        builder.setPriority(2);
                        Notification notification = builder.build();
                        int defaults = notification.defaults;
                        defaults = -1;
                        notification.defaults = defaults;
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.notify(pushNotificationId, notification);
                            notificationShown = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The null check comes before any field is read.
        if (remoteMessage == null) {
            return;
        }

        // Messages that arrive while the app is in the background end here, so this method shows
        // nothing and reports nothing for them.
        if (!AppContextHolder.isAppForeground()) {
            return;
        }
        Log.d("PushService", "From: " + remoteMessage.getFrom());
        if (remoteMessage.getData() != null) {
            // 判断是否有消息数据
            if (remoteMessage.getData().size() > 0) {
                // The keys are case-sensitive, so "Title" and "title" are different entries.
                Map<String, String> params = remoteMessage.getData();
                String title = params.get("Title");
                String type = params.get("Type");
                String body = params.get("Body");
                String content = params.get("Content");
                String msg_id = params.get("Seq");
                String sSourceType = params.get("SourceType");
                String image = null;
                // sourceType stays 0 when SourceType is missing or not a number.
                int sourceType = 0;
                try {
                    sourceType = Integer.parseInt(sSourceType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 上报收到推送消息
                Map<String, String> reportParams = new HashMap<>();
                reportParams.put("type", type);
                EventReporter.logFirebaseEventWithParams(getApplicationContext(),"ReceivePushMsg", reportParams);
                try {
                    // A missing or non-numeric Type throws here. The exception is caught at the
                    // end, and nothing is shown or reported.
                    int finalType = Integer.parseInt(type);
                    // Only the upper bound is checked, so 0, negative values, 1, 3 and 6 all take
                    // the else branch.
                    if (finalType > 11) {
                        return;
                    }
                    GameNoteData noteData = null;
                    Player gamePlayer = null;
                    boolean showAppIcon = true;
                    boolean isRect = false;
                    // These types carry a JSON body with a game and a player, and they get a
                    // player-derived notification id.
                    if (4 == finalType
                            || 5 == finalType
                            || 7 == finalType
                            || 8 == finalType
                            || 10 == finalType
                            || 11 == finalType
                            || 2 == finalType
                            || 9 == finalType) {

                        String url = "";
                        try {
                            // URLDecoder.decode without a charset uses the platform default. A
                            // null body throws here and is caught just below.
                            body = URLDecoder.decode(body);
                            JSONObject jsonObject = new JSONObject(body);
                            // When the key is absent, the defaults above remain: the app icon is
                            // shown and the avatar is round.
                            if (jsonObject.has("showAppIcon"))
                                showAppIcon = jsonObject.optBoolean("showAppIcon");
                            if (jsonObject.has("isRect"))
                                isRect = jsonObject.optBoolean("isRect");
                            String bannerUrl = "";
                            if (jsonObject.has("bannerUrl"))
                                bannerUrl = jsonObject.optString("bannerUrl");
                            // optString returns an empty string when url is missing, which selects
                            // the plain idx id below.
                            url = jsonObject.optString("url");
                            // A missing player object or any missing integer field throws. If it
                            // happens after noteData is created, the player is never attached, and
                            // the check below returns.
                            JSONObject playerJSONObject = jsonObject.getJSONObject("player");
                            noteData = new GameNoteData();
                            noteData.setGameId(jsonObject.getInt("gameId"));
                            noteData.setGamePay(jsonObject.getInt("gamePay"));
                            noteData.setGameType(jsonObject.getInt("gameType"));
                            // The invite type maps 8 to 5, 7 to 3, 4 to 1 and 5 to 2. Types 2, 9,
                            // 10 and 11 get 0.
                            noteData.setInviteType(finalType == 8 ? 5 :
                                    finalType == 7 ? 3
                                            : finalType == 4 ? 1 :
                                              finalType == 5 ? 2 : 0);
                            gamePlayer = new Player();
                            gamePlayer.setIdx(playerJSONObject.getInt("idx"));
                            gamePlayer.setFaceUrl(playerJSONObject.getString("faceUrl"));
                            gamePlayer.setNickName(playerJSONObject.getString("nickName"));
                            gamePlayer.setCountry(playerJSONObject.getInt("country"));
                            gamePlayer.setLevel(playerJSONObject.getInt("level"));
                            gamePlayer.setVipLevel(playerJSONObject.getInt("vipLevel"));
                            noteData.setGamePlayer(gamePlayer);
                            // bannerUrl becomes the image only after the whole body has parsed.
                            image = bannerUrl;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Any parse failure above ends the message here, without a notification or
                        // a server report.
                        if (noteData == null || noteData.getGamePlayer() == null) {
                            return;
                        }
                        // With no url, the id is the player idx, so repeated pushes about one
                        // player replace each other. With a url, an idx of 1234 and a url of "x",
                        // the id is "1234_x".hashCode(), which may be negative.
                        if (TextUtils.isEmpty(url)) {
                            notificationId = noteData.getGamePlayer().getIdx();
                        } else {
                            String key = noteData.getGamePlayer().getIdx() + "_" + url;
                            notificationId = key.hashCode();
                        }
                    } else {
                        // For the other types, only an optional bannerUrl is read from the body. A
                        // body that does not parse leaves the image null.
                        image = null;
                        try {
                            body = URLDecoder.decode(body);
                            JSONObject jsonObject = new JSONObject(body);
                            String bodyUrl = null;
                            if (jsonObject.has("bannerUrl")) {
                                bodyUrl = jsonObject.optString("bannerUrl");
                            }
                            image = bodyUrl;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The first such message picks a random id from 0 to 99,999,999. Later
                        // ones add 1 to whatever the field holds, including an id left by a player
                        // message.
                        if (notificationId == 0) {
                            // 生成随机的id
                            notificationId = new Random().nextInt(100000000);
                        } else {
                            notificationId = notificationId + 1;
                        }
                    }
                    // A non-empty banner wins even for player types. The picture path ignores
                    // showAppIcon and isRect.
                    if (!TextUtils.isEmpty(image)) {
                        // 大图通知
                        showImageNotification(AppContextHolder.getContext(), finalType, title, msg_id, body, content, sourceType, image);
                    } else {
                        // For non-player types gamePlayer is null, which selects the text-only
                        // notification.
                        showPlayerNotification(AppContextHolder.getContext(), finalType, title, msg_id, body, content, sourceType, gamePlayer, showAppIcon, isRect);
                    }
                    // 上报推送信息
                    ApiService apiService = ApiClient.createService(ApiService.class);
                    apiService.firebasePushInfoAdd(msg_id, UserManager.getInstance().getBasicInfo().getIdx(),
                            "" + ServiceRegistry.getInstance().getPreferences().getAppVersion(),
                            DeviceInfo2.loadDeviceId(), 2, body, 1, 0, sourceType).enqueue(new Callback<Object>() {
                        @Override
                        public void onResponse(Call<Object> call, Response<Object> response) {

                        }

                        @Override
                        public void onFailure(Call<Object> call, Throwable t) {

                        }
                    });
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            remoteMessage.getNotification();
        }
    }


    @Override
    public void onNewToken(String s) {
        try {

            String token = "";
            if (UserManager.getInstance().isLoggedIn()) {
                token = UserManager.getInstance().getLoginInfo().getToken();
            }
            // The signature covers the login token and the server-time string, and both are sent
            // with it.
            String timeflag = ServerTimeUtils.currentServerTimeString();
            String sign = CodeUtil.sign(token, timeflag);
            ApiService apiService = ApiClient.createService(ApiService.class);
            apiService.PushDevIdAdd(token, timeflag, sign, s).enqueue(new BaseResultCallback<Object>() {
            });
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }

    }
}
