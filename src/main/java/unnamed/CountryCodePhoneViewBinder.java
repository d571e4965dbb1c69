/*
 * Passes one value to one of four setters on a CountryCodePhoneView; the kind byte fixed at
 * construction picks the setter, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import com.global.ui_components.textinputlayout.CountryCodePhoneView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountryCodePhoneViewBinder implements Function1 {
    /**
     * Picks the branch in invoke: 0 sets the error, 1 the editable mode, 2 the phone number, and
     * any other value the visibility.
     */
    public final byte kind;
    public final CountryCodePhoneView view;

    public CountryCodePhoneViewBinder(CountryCodePhoneView countryCodePhoneView, byte kind) {
        this.kind = kind;
        this.view = countryCodePhoneView;
    }

    @Override
    public final Object invoke(Object value) {
        CountryCodePhoneView view = this.view;
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 2 cast the value to String and the others to Boolean, so a value of
                // the wrong type throws ClassCastException.
                String error = (String) value;
                view.setError(error);
                return Unit.INSTANCE;
            }
            case 1:
                view.setEditableMode((Boolean) value);
                return Unit.INSTANCE;
            case 2: {
                String phoneNumber = (String) value;
                view.setPhoneNumber(phoneNumber);
                return Unit.INSTANCE;
            }
            default:
                // true maps to 0 and false to 8, Android's View.VISIBLE and View.GONE; a null
                // value fails when it is unboxed.
                view.setVisibility(((Boolean) value).booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
        }
    }
}
