/*
 * Serialises work carried as android.os.Message objects and processes it one message at a time on
 * a background AsyncTask. Results go back through the public handler. addMessage and
 * removeMessages change the shared list under this object's monitor, and the inner task takes
 * items from the head under the same lock. Types 1, 5, 6, 7 and 8 get a locally built validation
 * result, and type 102 is submitted to TransactionService as a bank transfer. The Message itself
 * is reused: its obj is replaced by the result before it is sent.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.BankTransferResponseStruct;
import au.com.dorvevik.android.model.BankTransferStruct;
import au.com.dorvevik.android.model.ValidationResponseStruct;

import java.util.ArrayList;

public class MessageQueue {

    /**
     * Pending messages, head first. addMessage and removeMessages swap in a rebuilt list, while
     * the worker removes from index 0; each of these holds the MessageQueue monitor.
     */
    private ArrayList<Message> messages = new ArrayList<>();
    /**
     * Worker that drains the list. An AsyncTask runs only once, so a fresh instance is created
     * whenever another run is needed.
     */
    private MessageProcessingTask processingTask = new MessageProcessingTask();
    /**
     * When null, messages are still processed but no result is delivered, so setHandler should
     * come before addMessage.
     */
    public Handler handler = null;

    private final TransactionService transactionService;
    private final FeaturesToggle featuresToggle;

    public MessageQueue(TransactionService transactionService, FeaturesToggle featuresToggle) {
        this.transactionService = transactionService;
        this.featuresToggle = featuresToggle;
    }

    /**
     * Drops every queued message whose what equals messageStatus and keeps the rest in order; e.g.
     * [5, 102, 5] with 5 gives [102]. A message the worker has already taken is not affected.
     */
    public final void removeMessages(int messageStatus) {
        synchronized (this) {
            if (messages.size() == 0) {
                return;
            }
            ArrayList<Message> temp = new ArrayList<>();
            for (Message msg : messages) {
                if (msg.what != messageStatus) {
                    temp.add(msg);
                }
            }

            messages = temp;
        }
    }

    public final void addMessage(Message message) {
        synchronized (this) {
            if (messages.size() == 0) {
                // If there is no other any messages for processing
                // insert the new message in the message list.
                messages.add(message);

                // A PENDING or FINISHED task, or one that has left its loop, is replaced, since an
                // AsyncTask instance can execute only once.
                if (processingTask.getStatus() != AsyncTask.Status.RUNNING || processingTask.done) {
                    processingTask = new MessageProcessingTask();
                    processingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            } else {
                // Unknown message types leave the queue empty.
                ArrayList<Message> temp = new ArrayList<>();
                // Example: queued [5, 6, 5] plus a new 5 gives [5(new), 6]; plus a new 102 it
                // gives [102, 6].
                switch (message.what) {
                    case 1:
                    case 5:
                    case 6:
                    case 7:
                    case 8: {
                        // The new message goes first and replaces queued messages of the same type.
                        temp.add(message);
                        for (Message msg : messages) {
                            if (msg.what != message.what) {
                                temp.add(msg);
                            }
                        }
                    }
                    break;

                    case 102: {
                        // The new message goes first; queued messages of type 5 are dropped.
                        temp.add(message);
                        for (Message msg : messages) {
                            if (msg.what != 5) {
                                temp.add(msg);
                            }
                        }
                    }
                    break;

                    default:
                        break;
                }
                messages = temp;
            }
        }
        // Checked after the lock is released: a worker whose run has fully completed is replaced
        // and started again, and the new one stops at once if the list is empty.
        if (processingTask.getStatus() == AsyncTask.Status.FINISHED) {
            processingTask = new MessageProcessingTask();
            processingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    final class MessageProcessingTask extends AsyncTask<Void, Void, BaseStatusDataContract> {

        private MessageQueue queue;
        /**
         * Written by hasNext on every check and true once the loop has seen an empty list.
         * addMessage reads it to treat this worker as finished even while its status is still
         * RUNNING.
         */
        private boolean done;

        MessageProcessingTask() {
            this.queue = MessageQueue.this;
        }

        @Override
        protected BaseStatusDataContract doInBackground(Void... voids) {
            return processMessages();
        }

        private boolean hasNext() {
            synchronized (queue) {
                done = queue.messages.size() == 0;
                return !done;
            }
        }

        private BaseStatusDataContract processMessages() {
            // Each head message is taken under the lock, but the work runs outside it, so
            // addMessage is not blocked during a transfer call.
            while (hasNext()) {
                Message msg;
                int what;

                synchronized (queue) {
                    msg = queue.messages.remove(0);
                    what = msg.what;
                }

                switch (what) {
                    case 1:
                    case 5:
                    case 6:
                    case 7:
                    case 8: {
                        // Answered locally with Result "0"; no service is called for these types.
                        BaseStatusDataContract result = new ValidationResponseStruct();
                        ((ValidationResponseStruct) result).Result = "0";

                        msg.obj = result;
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }
                    break;

                    case 102: {
                        // Only a BankTransferStruct payload with a service present is submitted;
                        // anything else gets a BankTransferResponseStruct whose Result is "E80".
                        if (queue.transactionService != null && msg.obj != null && msg.obj instanceof BankTransferStruct) {
                            BankTransferStruct args = (BankTransferStruct) msg.obj;
                            msg.obj = queue.transactionService.submitTransfer(args, 0);
                        } else {
                            BankTransferResponseStruct errorResponse = new BankTransferResponseStruct();
                            errorResponse.Result = "E80";
                            msg.obj = errorResponse;
                        }

                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }
                    break;
                    default:
                        break;
                }
            }

            // The task result is always null; outcomes reach callers only through the handler.
            return null;
        }
    }

    // The BPAY biller and Pay Anyone payee screens set the handler through this.

    public final void setHandler(Handler handler) {
        this.handler = handler;
    }
}
