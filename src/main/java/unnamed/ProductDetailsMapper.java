/*
 * Converts a billing ProductDetails and its list of subscription offer details into a
 * StoreProduct. For subscriptions each offer and each of its pricing phases is mapped into the
 * store's own option and phase types; for in-app products the one-time offer price is used. The
 * chosen price, plus the id and period of the first option whose i() holds, go into the result,
 * which is null when no price can be found.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;
import com.revenuecat.purchases.ProductType;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.RecurrenceMode;
import com.revenuecat.purchases.models.SubscriptionOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ProductDetailsMapper {
    public static final StoreProduct buildStoreProduct(ProductDetails productDetails, List list) {
        // The offer list is null-checked first even for non-subscription products, which never
        // read it.
        list.getClass();
        com.revenuecat.purchases.models.i subscriptionOptions;
        // Only subscription products get options; any other type leaves subscriptionOptions null,
        // which later removes the option-based price, id and period.
        if (TypeRenderUtils.toProductType(productDetails.getProductType()) == ProductType.SUBS) {
            int capacity = CollectionUtils2.collectionSizeOrDefault(list, 10);
            ArrayList arrayList = new ArrayList(capacity);
            for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails : (List<ProductDetails.SubscriptionOfferDetails>) list) {
                // Each option records the parent product's id, so all options of one product share
                // it.
                String offerProductId = productDetails.getProductId();
                offerProductId.getClass();
                subscriptionOfferDetails.getClass();
                List pricingPhaseList = subscriptionOfferDetails.getPricingPhases().getPricingPhaseList();
                pricingPhaseList.getClass();
                int phaseCapacity = CollectionUtils2.collectionSizeOrDefault(pricingPhaseList, 10);
                ArrayList<PricingPhase> arrayList2 = new ArrayList<>(phaseCapacity);
                for (ProductDetails.PricingPhase pricingPhase : (List<ProductDetails.PricingPhase>) pricingPhaseList) {
                    pricingPhase.getClass();
                    Period.b companion = Period.d_3;
                    String billingPeriod = pricingPhase.getBillingPeriod();
                    billingPeriod.getClass();
                    companion.getClass();
                    Period period = Period.b.a(billingPeriod);
                    RecurrenceMode recurrenceMode = ItemListContent.toRecurrenceMode(pricingPhase.getRecurrenceMode());
                    Integer billingCycleCount = pricingPhase.getBillingCycleCount();
                    String formattedPrice = pricingPhase.getFormattedPrice();
                    formattedPrice.getClass();
                    // Prices stay in micros as a long, so 4.99 is carried as 4990000 with no
                    // rounding.
                    long priceAmountMicros = pricingPhase.getPriceAmountMicros();
                    String priceCurrencyCode = pricingPhase.getPriceCurrencyCode();
                    priceCurrencyCode.getClass();
                    PriceInfo priceInfo2 = new PriceInfo(formattedPrice, priceAmountMicros, priceCurrencyCode);
                    arrayList2.add(new PricingPhase(period, recurrenceMode, billingCycleCount, priceInfo2));
                }
                String basePlanId = subscriptionOfferDetails.getBasePlanId();
                basePlanId.getClass();
                // Unlike the other strings, offerId is not null-checked, so a missing offer id
                // passes through as null.
                String offerId = subscriptionOfferDetails.getOfferId();
                List offerTags = subscriptionOfferDetails.getOfferTags();
                offerTags.getClass();
                String offerToken = subscriptionOfferDetails.getOfferToken();
                offerToken.getClass();
                ProductDetails.InstallmentPlanDetails installmentPlanDetails = subscriptionOfferDetails.getInstallmentPlanDetails();
                // Without installment details the option gets null; otherwise both commitment
                // payment counts are copied in.
                InstallmentPlan installmentPlan = installmentPlanDetails != null ? new InstallmentPlan(installmentPlanDetails.getInstallmentPlanCommitmentPaymentsCount(), installmentPlanDetails.getSubsequentInstallmentPlanCommitmentPaymentsCount()) : null;
                arrayList.add(new StoreSubscriptionOption(offerProductId, basePlanId, offerId, arrayList2, offerTags, productDetails, offerToken, null, installmentPlan));
            }
            com.revenuecat.purchases.models.i subscriptionOptions2 = new com.revenuecat.purchases.models.i(arrayList);
            subscriptionOptions = subscriptionOptions2;
        } else {
            subscriptionOptions = null;
        }
        // first option whose i() holds
        SubscriptionOption subscriptionOption = null;
        // With no options, as for in-app products, nothing is picked and the option price below
        // stays null.
        if (subscriptionOptions != null) {
            Iterator it = subscriptionOptions.iterator();
            while (it.hasNext()) {
                SubscriptionOption candidate = (SubscriptionOption) it.next();
                if (candidate.i()) {
                    subscriptionOption = candidate;
                    break;
                }
            }
        }
        PricingPhase phase;
        PriceInfo priceInfo;
        // The option price comes from the phase g() returns; no picked option, or a null phase,
        // leaves priceInfo null.
        if (subscriptionOption == null || (phase = subscriptionOption.g()) == null) {
            priceInfo = null;
        } else {
            priceInfo = phase.price;
        }
        ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
        PriceInfo oneTimePrice;
        // A one-time price needs both an INAPP type and one-time offer details; the details are
        // fetched only after the type check passes.
        if (TypeRenderUtils.toProductType(productDetails.getProductType()) == ProductType.INAPP
                && (oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails()) != null) {
            String formattedPrice2 = oneTimePurchaseOfferDetails.getFormattedPrice();
            formattedPrice2.getClass();
            long priceAmountMicros2 = oneTimePurchaseOfferDetails.getPriceAmountMicros();
            String priceCurrencyCode2 = oneTimePurchaseOfferDetails.getPriceCurrencyCode();
            priceCurrencyCode2.getClass();
            oneTimePrice = new PriceInfo(formattedPrice2, priceAmountMicros2, priceCurrencyCode2);
        } else {
            oneTimePrice = null;
        }
        // A one-time price takes precedence over the option price, and with neither the method
        // returns null instead of a product. Example: a SUBS product whose picked option has a
        // phase keeps that phase's price, while an INAPP product with offer details uses its
        // one-time price.
        if (oneTimePrice == null) {
            if (priceInfo == null) {
                return null;
            }
        } else {
            priceInfo = oneTimePrice;
        }
        String productId = productDetails.getProductId();
        productId.getClass();
        // id and period come from the picked option, so both are null for in-app products.
        String id = subscriptionOption != null ? subscriptionOption.getId() : null;
        ProductType productType = TypeRenderUtils.toProductType(productDetails.getProductType());
        String name = productDetails.getName();
        name.getClass();
        String title = productDetails.getTitle();
        title.getClass();
        String description = productDetails.getDescription();
        description.getClass();
        Period period = subscriptionOption != null ? subscriptionOption.d() : null;
        // The default option comes from the whole option set through d(), apart from the option
        // picked above.
        SubscriptionOption defaultOption = subscriptionOptions != null ? subscriptionOptions.d() : null;
        return new StoreProduct(productId, id, productType, priceInfo, name, title, description, period, subscriptionOptions, defaultOption, productDetails, null);
    }
}
