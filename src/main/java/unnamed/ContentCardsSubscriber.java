/*
 * Lets one subscriber class serve two event kinds of a content cards fragment, with the variant
 * byte fixed at construction choosing the handler.
 */
package unnamed;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsSubscriber implements IEventSubscriber {
    public final byte variant;
    public final ContentCardsFragment fragment;

    public ContentCardsSubscriber(ContentCardsFragment contentCardsFragment, byte variant) {
        this.variant = variant;
        this.fragment = contentCardsFragment;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        byte b = this.variant;
        ContentCardsFragment contentCardsFragment = this.fragment;
        // Variant 0 expects a ContentCardsUpdatedEvent and calls j; any other variant expects an
        // SdkDataWipeEvent and calls k, so a mismatched event fails its cast.
        switch (b) {
            case 0:
                ContentCardsFragment.j(contentCardsFragment, (ContentCardsUpdatedEvent) obj);
                break;
            default:
                ContentCardsFragment.k(contentCardsFragment, (SdkDataWipeEvent) obj);
                break;
        }
    }
}
