/*
 * RxJava consumer that ignores each emitted value and calls ChannelPresenter.handleEvent with its
 * presenter instead.
 */
package app.ui;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {
   private ChannelPresenter presenter;

   public ResultConsumer(ChannelPresenter presenter) {
      this.presenter = presenter;
   }

   public final void accept(Object event) {
      ChannelPresenter.handleEvent(this.presenter);
   }
}
