package com.global.myradio.models

import com.global.guacamole.data.myradio.types.MyRadioStationsDTO
import com.global.myradio.injection.MyRadioId
import io.reactivex.rxjava3.core.Observable

/** Checks a station answer of the My Radio service before the models use it. */
interface IMyRadioResponseValidator {
    fun validateResponse(id: MyRadioId, response: MyRadioStationsDTO): Observable<MyRadioStationsDTO>
}
