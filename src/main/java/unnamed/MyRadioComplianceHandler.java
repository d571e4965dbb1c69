/*
 * An Rx consumer whose kind picks one of three reactions, each working through the presenter and
 * view fixed at construction. Kind 0 opens a legal link as a web page. Kind 1 records acceptance
 * and dismisses the view. Any other kind dismisses the view, records refusal and starts live
 * playback of the brand it receives.
 */
package unnamed;

import com.global.core.analytics.data.Subplatform;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.data.services.LegalLinkDTO;
import com.global.logger.api.android_logger.Logger;
import com.global.myradio.presenters.MyRadioCompliancePresenter;
import com.global.myradio.views.IMyRadioComplianceView;

import io.reactivex.functions.Consumer;

public final class MyRadioComplianceHandler implements Consumer {
    public final byte kind;
    public final MyRadioCompliancePresenter presenter;
    public final IMyRadioComplianceView view;

    public MyRadioComplianceHandler(MyRadioCompliancePresenter presenter, IMyRadioComplianceView view, byte kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        byte kind = this.kind;
        IMyRadioComplianceView myRadioComplianceView = this.view;
        MyRadioCompliancePresenter myRadioCompliancePresenter = this.presenter;
        switch (kind) {
            case 0: {
                LegalLinkDTO legalLinkDTO = (LegalLinkDTO) obj;
                Logger logger = MyRadioCompliancePresenter.logger;
                String url = legalLinkDTO.getUrl();
                // The brand id comes from the presenter's brandData, not from the emitted item,
                // which supplies only the URL and title.
                BrandData brandData = myRadioCompliancePresenter.brandData;
                logger.i("Starting web page: " + url + " for brand " + brandData);
                myRadioComplianceView.startWebPage(legalLinkDTO.getUrl(), legalLinkDTO.getTitle(), brandData.getId());
                return;
            }
            case 1: {
                Logger logger = MyRadioCompliancePresenter.logger;
                // Kind 1 ignores the emitted value; acceptance is stored before dismissal, while
                // the default branch dismisses first and stores false afterwards.
                myRadioCompliancePresenter.complianceModel.setAcceptedMyRadioCompliance(true);
                myRadioComplianceView.dismiss();
                return;
            }
            default: {
                BrandData brandData = (BrandData) obj;
                Logger logger = MyRadioCompliancePresenter.logger;
                myRadioComplianceView.dismiss();
                myRadioCompliancePresenter.complianceModel.setAcceptedMyRadioCompliance(false);
                // Plays the brand that was emitted, not the presenter's brandData.
                myRadioCompliancePresenter.streamMultiplexer.playLive(brandData, Subplatform.APP);
                return;
            }
        }
    }
}
