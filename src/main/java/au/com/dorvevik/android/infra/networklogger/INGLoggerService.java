package au.com.dorvevik.android.infra.networklogger;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The network-logger service. The application starts it with START_ING_LOG_SERVICE, and the
 * analytics tracker sends ADD_ING_LOG after each tracked page or event. This build's flavour
 * keeps no log: the service answers each start and holds nothing.
 */
public class INGLoggerService extends Service {

    public static final String START_ING_LOG_SERVICE = "au.com.dorvevik.android.infra.networklogger.INGLoggerService.START_ING_LOG_SERVICE";
    public static final String ADD_ING_LOG = "au.com.dorvevik.android.infra.networklogger.INGLoggerService.ADD_ING_LOG";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
