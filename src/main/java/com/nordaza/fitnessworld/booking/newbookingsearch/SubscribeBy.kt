package com.nordaza.fitnessworld.booking.newbookingsearch

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy as rxSubscribeBy

/** RxKotlin's Single.subscribeBy in the form the view model calls it: the single first. */
internal fun <T : Any> subscribeBy(single: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
    single.rxSubscribeBy(onError, onSuccess)
