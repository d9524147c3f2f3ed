/*
 * A doOnSubscribe consumer for SavedSearchesViewModel requests. Type 0 marks a load and any other
 * type a delete. Both branches post a one-shot true to the view model's dismissFlag when the
 * request is subscribed.
 */
package app.booking.ui;

import app.activity.callbacks.SingleUseValue;

public final class ShowSuccessConsumer implements io.reactivex.functions.Consumer {

   public ShowSuccessConsumer(SavedSearchesViewModel viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   public final int type;
   public final SavedSearchesViewModel viewModel;

   @Override
   public final void accept(Object result) {
      switch(this.type) {
      case 0:
         SavedSearchesViewModel loadViewModel = this.viewModel;
         io.reactivex.disposables.Disposable loadDisposable = (io.reactivex.disposables.Disposable)result;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadViewModel, "this$0");
         // postValue lets this run on whichever thread performs the subscription.
         loadViewModel.dismissFlag.postValue(new SingleUseValue<>(Boolean.TRUE));
         return;
      default:
         SavedSearchesViewModel deleteViewModel = this.viewModel;
         io.reactivex.disposables.Disposable deleteDisposable = (io.reactivex.disposables.Disposable)result;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteViewModel, "this$0");
         deleteViewModel.dismissFlag.postValue(new SingleUseValue<>(Boolean.TRUE));
      }
   }
}
