/*
 * Fetches one calendar day through apiService.getCalendar and posts either the response or the
 * error message on data.
 */
package com.ralreza.health.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ralreza.health.data.model.bean.CalendarResponse
import com.ralreza.health.network.apiService
import com.ralreza.health.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * One day of the health calendar, by its date (yyyy-MM-dd).
 */
class RequestCalendarViewModel : BaseViewModel() {
    var data = MutableLiveData<UpdateUiState<CalendarResponse>>()

    /**
     * day goes to the API unchanged. A failure posts isSuccess false with the error's message,
     * which may be null.
     */
    fun getData(day: String) {
        request(
            { apiService.getCalendar(day) },
            { data.value = UpdateUiState(isSuccess = true, data = it) },
            { data.value = UpdateUiState(isSuccess = false, errorMsg = it.message) }
        )
    }
}
