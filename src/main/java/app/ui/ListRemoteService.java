/*
 * Serves collection widget requests with a BalanceWidgetFactory built on the application context.
 */
package app.ui;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class ListRemoteService extends RemoteViewsService {


        @Override
        public RemoteViewsFactory onGetViewFactory(Intent intent) {
            return new BalanceWidgetFactory(getApplicationContext());
        }


}
