/*
 * Click handler for a temperature-unit radio option. Invoking it sends a ChangeTemperatureUnit
 * intent, built from the option's unit, to the callback and then returns Unit.
 */
package com.global.weather_settings.settings.ui.view;

import com.global.weather_settings.settings.ui.presenter.WeatherSettingsIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TemperatureUnitClick implements Function0 {

    /**
     * Picks the branch in invoke. Both 0 and every other value build the same intent.
     */
    public final byte type;
    public final Function1 callback;
    public final RadioButtonOption option;

    public TemperatureUnitClick(Function1 callback, RadioButtonOption option, byte type) {
        this.type = type;
        this.callback = callback;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        RadioButtonOption option = this.option;
        Function1 callback = this.callback;
        switch (type) {
            case 0 -> {
                // The unit is read from the option at click time, not when the handler is
                // constructed.
                callback.invoke(new WeatherSettingsIntent.ChangeTemperatureUnit(option.getTemperatureUnit()));
                return Unit.INSTANCE;
            }
            default -> {
                callback.invoke(new WeatherSettingsIntent.ChangeTemperatureUnit(option.getTemperatureUnit()));
                return Unit.INSTANCE;
            }
        }
    }
}
