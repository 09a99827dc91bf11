/*
 * Shows incoming Firebase Cloud Messaging messages as system notifications and re-registers a
 * refreshed messaging token with the backend. onMessageReceived takes the title and body from the
 * notification payload or the data payload. It picks a launch intent from the app's foreground
 * state, wraps it in a one-shot PendingIntent, creates the channel on Android O and later, and
 * posts the notification. onNewToken runs a chain of asynchronous tasks in a fixed order: validate
 * the stored token, register the new one, then save it. ValidateRegistrationListener starts
 * registerPushToken, and TokenSavingListener writes the new token into per-user preferences.
 */
package app.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.AsyncTask
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import au.com.dorvevik.android.INGApplication
import au.com.dorvevik.android.R
import au.com.dorvevik.android.data.model.ApiURL
import au.com.dorvevik.android.data.service.model.GenericRes
import au.com.dorvevik.android.db.DBClient
import au.com.dorvevik.android.features.notifications.model.ApiRegisterTokenRequest
import au.com.dorvevik.android.features.notifications.model.ApiValidateRegistrationRequest
import au.com.dorvevik.android.features.notifications.model.ValidateRegistrationData
import au.com.dorvevik.android.service.BaseGenericTask
import au.com.dorvevik.android.service.listener.SimpleTaskListener
import au.com.dorvevik.android.ui.AccountActivity
import au.com.dorvevik.android.ui.WelcomeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.reflect.TypeToken
import kotlin.random.Random

class PushMessagingService : FirebaseMessagingService() {
    /**
     * Created on first access to value, through the TokenStoreFactory object below.
     */
    private val errorReporterLazy: Lazy<ErrorReporter> = lazy(TokenStoreFactory)
    /**
     * Looks up the system NotificationManager on first use, so it is not fetched before the
     * service has a context.
     */
    private val notificationManagerLazy: Lazy<NotificationManager> = lazy(NotificationManagerProvider(this))
    /**
     * Data payload keys, read only when the message has no notification block.
     */
    private val titleKey = "twi_title"
    private val bodyKey = "twi_body"
    private val defaultChannelName = "General"
    /**
     * Shared by the builder and the channel created on Android O and later; on those versions a
     * notification posted to a channel that does not exist is not shown.
     */
    private val channelId = "ing_channel_id"

    override fun onMessageReceived(message: RemoteMessage) {
        message.data.forEach { (key, value) -> errorReporterLazy.value }
        // Title and body come from the notification payload, or from the data payload when there is none
        val notification = message.notification
        // If a notification block exists, the data keys are ignored even when its body is null, so
        // such a message shows nothing.
        val (title, body) =
            if (notification != null) {
                notification.title to notification.body
            } else {
                message.data[titleKey] to message.data[bodyKey]
            }
        // Messages without a body are dropped; a missing title becomes an empty string below.
        if (body != null) {
            errorReporterLazy.value
            // The branches are checked in order. If the foreground flag is false, the intent opens
            // WelcomeActivity. If the process lifecycle is at least STARTED, it is an empty Intent
            // with no target. Otherwise it opens AccountActivity.
            val intent = when {
                !INGApplication.getInstance().foregroundState.isForeground.get() -> {
                    Intent(this, WelcomeActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) -> {
                    Intent()
                }
                else -> {
                    Intent(this, AccountActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }
            // Each notification uses a random request code, so it gets its own
            // PendingIntent; FLAG_ONE_SHOT lets it fire once.
            val pendingIntent = PendingIntent.getActivity(
                this,
                Random.nextInt(),
                intent,
                PendingIntent.FLAG_ONE_SHOT
            )
            val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title ?: "")
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setSound(defaultSound)
                .setContentIntent(pendingIntent)
            // Notification channels exist only from API 26. Creating a channel with an existing id
            // does not reset the importance the user has chosen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, defaultChannelName, NotificationManager.IMPORTANCE_DEFAULT)
                notificationManagerLazy.value.createNotificationChannel(channel)
            }
            // A random id keeps each notification separate instead of replacing the previous one,
            // though two ids can collide.
            notificationManagerLazy.value.notify(Random.nextInt(), notificationBuilder.build())
        }
    }

    /**
     * s is the newly issued token. It is sent to the server only when every nested condition below
     * holds.
     */
    override fun onNewToken(s: String) {
        errorReporterLazy.value
        "Firebase - sendRegistrationToServer: $s"

        if (INGApplication.getInstance().foregroundState.isForeground.get()) {
            val client = DBClient.getInstance(applicationContext)
            if (NotificationSettingsHelper.isEnabled(client)) {
                // The user comparison ignores case.
                if (client.getCurrentUser().equals(client.getPushNotificationsUser(), true)) {
                    // This literal must match the key TokenSavingListener writes, or the stored
                    // token is never found.
                    val private = "key_firebase_token"
                    val token = client.preferences.getString(client.getUserKey(private), null)
                    // A new token is only registered when a token was stored before and its registration is still active
                    if (token != null) {
                        // The validation request carries the old stored token, and the listener
                        // carries the new token s for the next step.
                        val np = ApiClient.getInstance(applicationContext)
                        BaseGenericTask(np, ValidateRegistrationListener(this, s, np, client))
                            .setUrl(ApiURL.DG_VALIDATE_NOTIFICATIONS_REGISTRATION)
                            .setRequest(ApiValidateRegistrationRequest(token))
                            .setTypeToken(ValidateRegistrationType().type)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                    }
                }
            }
        }
    }

    /**
     * Runs last in the chain. On success it stores the registered token under the per-user key,
     * and commit writes it synchronously. On error the previously stored token stays.
     */
    private class TokenSavingListener(private val client: DBClient, private val token: String) : SimpleTaskListener<Any?>() {
        override fun onSuccess(o: Any?) {
            val private = "key_firebase_token"
            client.editor.putString(client.getUserKey(private), token)
            client.editor.commit()
        }

        override fun onError(res: GenericRes<Any?>) {}
    }

    /**
     * Registers the new token only when the server reports the old registration as active. A null
     * result, an inactive registration or an error ends the chain.
     */
    private class ValidateRegistrationListener constructor(private val service: PushMessagingService, private val token: String, private val apiClient: ApiClient, private val client: DBClient) : SimpleTaskListener<Any?>() {
        override fun onSuccess(o: Any?) {
            val data = o as ValidateRegistrationData?
            if (data != null && data.isRegistrationActive) {
                registerPushToken(token, apiClient, client)
            }
        }

        override fun onError(res: GenericRes<Any?>) {
        }
    }

    companion object {
        private class NotificationManagerProvider(private val service: PushMessagingService) : Function0<NotificationManager> {
            override fun invoke(): NotificationManager {
                return service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
        }

        private object TokenStoreFactory : Function0<ErrorReporter> {
            override fun invoke(): ErrorReporter {
                return ErrorReporter()
            }
        }

        /**
         * Captures the generic response type so the task can deserialize the validation reply into
         * ValidateRegistrationData.
         */
        private class ValidateRegistrationType : TypeToken<GenericRes<ValidateRegistrationData>?>()

        private class RegisterResultType : TypeToken<GenericRes<Any?>?>()

        @JvmStatic
        fun registerPushToken(token: String, apiClient: ApiClient, client: DBClient) {
            BaseGenericTask(apiClient, TokenSavingListener(client, token))
                .setUrl(ApiURL.DG_REGISTER_PUSH_NOTIFICATIONS)
                .setRequest(ApiRegisterTokenRequest(token, true, client.thumbprint))
                .setTypeToken(RegisterResultType().type)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }
}
