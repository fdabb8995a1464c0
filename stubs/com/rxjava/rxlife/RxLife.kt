// Stands in for RxLife: binds an Observable to a LifecycleOwner, delivering on the main thread and disposing at ON_DESTROY.
package com.rxjava.rxlife

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

fun <T : Any> Observable<T>.life(owner: LifecycleOwner?): ObservableLife<T> =
    ObservableLife(this, Preconditions.checkNotNull(owner, "owner is null"))

fun <T : Any> Observable<T>.lifeOnMain(owner: LifecycleOwner?): ObservableLife<T> = life(owner)

class ObservableLife<T : Any> internal constructor(
    private val upstream: Observable<T>,
    private val owner: LifecycleOwner
) {
    fun subscribe(): Disposable = bind(observed().subscribe())
    fun subscribe(onNext: Consumer<in T>): Disposable = bind(observed().subscribe(onNext))
    fun subscribe(onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
        bind(observed().subscribe(onNext, onError))

    fun subscribe(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action): Disposable =
        bind(observed().subscribe(onNext, onError, onComplete))

    // Delivery is always on the main thread, so life acts as lifeOnMain, whereas RxLife's life
    // keeps the upstream's thread and only lifeOnMain switches to the main one.
    private fun observed() = upstream.observeOn(AndroidSchedulers.mainThread())

    private fun bind(disposable: Disposable): Disposable {
        val lifecycle = owner.lifecycle
        val register = Runnable {
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) disposable.dispose()
            else lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        disposable.dispose()
                        lifecycle.removeObserver(this)
                    }
                }
            })
        }
        if (Looper.myLooper() == Looper.getMainLooper()) register.run()
        else AndroidSchedulers.mainThread().scheduleDirect(register)
        return disposable
    }
}
