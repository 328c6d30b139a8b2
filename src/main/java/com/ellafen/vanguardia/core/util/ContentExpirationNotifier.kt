package com.ellafen.vanguardia.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.config.domain.GetRefreshIntervalUseCase

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 시간이 지난 후 콘텐츠를 다시 받아와야 하는 시나리오를 지원하기위한 클래스. 주기는 `GetRefreshIntervalUseCase` 에서 지정한다.
 *
 * Structure: `ContentExpirationNotifier` 는 `LifecycleObserver` 를 확장하여 라이프사이클 종속적으로 동작한다.
 * 사용처에서 `LifecycleOwner` 의 `ON_RESUME` 이벤트를 수신해야 동작한다.
 */
class ContentExpirationNotifier @Inject constructor(getRefreshIntervalUseCase: GetRefreshIntervalUseCase) : LifecycleObserver {

    /**
     * PublishSubject: a subscriber misses refresh events sent before it subscribed.
     */
    private val refreshEvent = PublishSubject.create<Boolean>()
    /**
     * Construction counts as the last resume, so the first resume is measured from creation time.
     */
    private var lastTimeout = getNow()
    private var refreshInterval: Long = DEFAULT_INTERVAL

    init {
        // Until this finishes, or if it returns Left, onResume uses the 3-second default.
        GlobalScope.launch {
            val either = getRefreshIntervalUseCase.invoke(GetRefreshIntervalUseCase.Params())
            refreshInterval = (either as? Either.Right<GetRefreshIntervalUseCase.Result>)?.value?.let { it.refreshIntervalInMillis } ?: DEFAULT_INTERVAL
        }
    }

    private fun getNow(): Long = System.currentTimeMillis()

    /**
     * 인터벌 시간이 지나서 `ContentExpirationNotifier.onResume()` 이벤트를 받은 경우 실행할 작업을 구독한다.
     */
    fun subscribe(consumer: Consumer<Boolean>): Disposable = refreshEvent.subscribe(consumer)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The comparison is strict: with 3000 ms, a resume exactly 3000 ms later does not fire.
        if(getNow() - lastTimeout > refreshInterval) {
            refreshEvent.onNext(true)
        }
        // Resets on every resume, so the interval counts from the previous resume, not from the
        // last refresh.
        lastTimeout = getNow()
    }

    companion object {
        private val DEFAULT_INTERVAL = TimeUnit.SECONDS.toMillis(3)
    }
}
