/*
 * A supplier for LinkingActivity with two behaviours chosen by the variant byte. Variant 0 reads a
 * boolean extra from the activity's launch intent, defaulting to false. Any other variant builds
 * the list of linked services from the activity's linked-state value.
 */
package unnamed;

import com.global.settings.platform.LinkableService;
import com.global.settings.ui.linking.LinkingActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LinkingStateSupplier implements Function0 {
    public final byte variant;
    public final LinkingActivity activity;

    public LinkingStateSupplier(LinkingActivity linkingActivity, byte b) {
        this.variant = b;
        this.activity = linkingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte i = this.variant;
        LinkingActivity linkingActivity = this.activity;
        switch (i) {
            case 0:
                LinkingActivity.Companion companion = LinkingActivity.Companion;
                return linkingActivity.getIntent().getBooleanExtra("is_alexa_linked_key", false);
            default:
                LinkingActivity.Companion companion2 = LinkingActivity.Companion;
                ArrayList arrayList = new ArrayList();
                // The list holds at most one entry and stays empty when the linked flag is false;
                // MediaUtils.createFromList then builds the result from it.
                if (((Boolean) linkingActivity.isAlexaLinked.getValue()).booleanValue()) {
                    arrayList.add(LinkableService.ALEXA);
                }
                return MediaUtils.createFromList(arrayList);
        }
    }
}
