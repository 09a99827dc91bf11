/*
 * Records a customer action on an offer in the background. When the fragment is not loading, it
 * builds a RecordCustomerActionTask from the fragment's offerHelper and the offer, attaches the
 * supplied listener and executes the task.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.model.InboundOffersActionModel;
import au.com.dorvevik.android.ui.OfferFragment;
import au.com.dorvevik.android.util.model.IRecordCustomerAction;

public final class RecordActionRunnable implements Runnable {
   private OfferFragment fragment;
   private InboundOffersActionModel offer;
   private IRecordCustomerAction recordAction;

   public final void run() {
      OfferFragment fragment = this.fragment;
      InboundOffersActionModel offer = this.offer;
      IRecordCustomerAction recordAction = this.recordAction;

      // While the fragment is loading, this run does nothing and is not retried.
      if (!fragment.loading) {
         RecordCustomerActionTask task = new RecordCustomerActionTask(fragment.offerHelper, offer);

         // The listener is attached before execution, so it is in place before the task can
         // finish.
         task.listener = recordAction;

         // THREAD_POOL_EXECUTOR runs the task in parallel with other AsyncTasks instead of
         // queueing it on the default serial executor.
         task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
      }

   }

   public RecordActionRunnable(OfferFragment fragment, InboundOffersActionModel offer, IRecordCustomerAction recordAction) {
      this.fragment = fragment;
      this.offer = offer;
      this.recordAction = recordAction;
   }
}
