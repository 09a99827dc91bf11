package app.ui

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * LiveData a view model publishes its states through. update sets the value at once on the main
 * thread and posts it from any other thread.
 */
open class StateLiveData<T> : MutableLiveData<T>() {
    fun update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }
}

/** The card tracker's name for [StateLiveData]. */
typealias SettableLiveData<T> = StateLiveData<T>
