package unnamed;

import com.global.myradio.presenters.MyRadioCompliancePresenter;

import hu.akarnokd.rxjava3.bridge.RxJavaBridge;
import io.reactivex.functions.Function;

/**
 * The compliance presenter's two lookups, chosen by kind: 0 the brand's current localization
 * details (once per terms tap), any other kind the brand to fall back to live on.
 */
public final class ComplianceFlatMapper implements Function {
    public final byte kind;
    public final MyRadioCompliancePresenter presenter;

    public ComplianceFlatMapper(MyRadioCompliancePresenter presenter, byte kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        MyRadioCompliancePresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                return RxJavaBridge.toV2Observable(presenter.localization.getDetailsObservable(presenter.brandData).take(1));
            default:
                return RxJavaBridge.toV2Single(presenter.stationsModel.getBrandData(presenter.brandData.getId()));
        }
    }
}
