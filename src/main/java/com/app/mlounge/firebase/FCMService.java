package com.app.mlounge.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.app.mlounge.Activities.LoaderActivity;
import com.app.mlounge.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives FCM messages and registration token updates for the app.
 */
public class FCMService extends FirebaseMessagingService {


    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Data-only messages carry no notification payload.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String messageBody = notification != null ? notification.getBody() : null;

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            handleNow();
        }

        if (notification != null) {
            sendNotification(messageBody);
        }
    }



    /**
     * FCM calls this when a token is issued or replaced. Each new token is passed on to
     * sendRegistrationToServer.
     */
    @Override
    public void onNewToken(String token) {
        sendRegistrationToServer(token);
    }

    private void handleNow() {

    }


    private void sendRegistrationToServer(String token) {

        // TODO: Implement this method to send token to your app server.
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, LoaderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With FLAG_ONE_SHOT the pending intent can be sent only once; FLAG_IMMUTABLE is the
        // mutability flag that Android 12 and later require. Request code 0 is shared by every call.
        PendingIntent pendingIntent = PendingIntent.getActivity(this
                , 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // The builder and the channel created below must use this same id. On Android O and later,
        // a notification posted to a channel that does not exist is not shown.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(getString(R.string.fcm_message))
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // With a fixed ID of 0, each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
