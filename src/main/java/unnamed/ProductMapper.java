/*
 * Turns a web-billing product response into a product model. It picks one purchase option and then
 * takes one of two paths. For one-time products it formats a flat base price itself, with no
 * billing period or phases. For subscriptions it reads the option's base, trial and intro phases
 * into a price, a billing period and up to two pricing phases. A missing option or subscription
 * base price raises PurchasesException with ProductNotAvailableForPurchaseError.
 */
package unnamed;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.PurchasesException;
import com.revenuecat.purchases.common.networking.WebBillingProductResponse;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.RecurrenceMode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class ProductMapper {
   public static com.revenuecat.purchases.models.k toProduct(WebBillingProductResponse response) throws PurchasesException {
      // Read once per call, so every price string in the result follows the JVM default locale
      // rather than the currency's home country.
      Locale defaultLocale = Locale.getDefault();

      String defaultPurchaseOptionId = response.getDefaultPurchaseOptionId();
      Map purchaseOptions = response.getPurchaseOptions();
      // With no default id, the lookup key comes from CollectionsKt.N over the options' key set. A
      // key absent from the map makes get return null, which leads to the exception below.
      PurchaseOptionDto defaultPurchaseOption = (PurchaseOptionDto) purchaseOptions.get(defaultPurchaseOptionId == null
         ? (String) CollectionsKt.N((Iterable) purchaseOptions.keySet()) : defaultPurchaseOptionId);
      if (defaultPurchaseOption == null) {
         throw new PurchasesException(
            new PurchasesError(
               PurchasesErrorCode.ProductNotAvailableForPurchaseError,
               "No purchase option found for product " + response.getIdentifier()
            )
         );
      }

      // The one-time purchase price (or base plan price for subscriptions)
      PriceDto basePrice = defaultPurchaseOption.basePrice;
      // Only introPhase needs an initial value, since the other three are assigned on both
      // branches. It is set only when a subscription has an intro phase with both price and
      // duration.
      PricingPhase introPhase = null;
      PriceInfo basePriceInfo;
      Period billingPeriod;
      PricingPhase freePhase;
      if (basePrice != null) {
         long microAmount = basePrice.amountMicros;
         String priceCurrencyCode = basePrice.currency;
         Currency currency = Currency.getInstance(priceCurrencyCode);
         int fractionDigits = currency.getDefaultFractionDigits();
         // Currency.getDefaultFractionDigits returns -1 for pseudo-currencies. Clamping to 0 makes
         // such prices format with no decimals.
         if (fractionDigits < 0) {
            fractionDigits = 0;
         }
         // The micro amount is rounded down to the currency's decimal places before formatting
         double roundedPrice = BigDecimal.valueOf(microAmount / 1E06)
            .setScale(fractionDigits, RoundingMode.FLOOR)
            .doubleValue();
         // Example: 1,999,999 micros in JPY, with 0 digits, is 1.999999 and floors to 1. 4,990,000
         // micros in USD gives 4.99 with nothing dropped.
         NumberFormat priceFormat = NumberFormat.getCurrencyInstance(defaultLocale);
         priceFormat.setCurrency(currency);
         // Equal minimum and maximum force exactly fractionDigits decimals, so 5,000,000 USD
         // micros prints as 5.00, not 5.
         priceFormat.setMaximumFractionDigits(fractionDigits);
         priceFormat.setMinimumFractionDigits(fractionDigits);
         String formattedPrice = priceFormat.format(roundedPrice);
         // The PriceInfo keeps the original, unrounded micros and currency code; only the text is
         // floored.
         basePriceInfo = new PriceInfo(formattedPrice, microAmount, priceCurrencyCode);
         // The billing period for one-time purchases is null
         billingPeriod = null;
         freePhase = null;
         introPhase = null;
      } else {
         PhaseDto basePhase = defaultPurchaseOption.basePhase;
         // A subscription option needs a base phase that carries a price, or no product is built.
         if ((basePhase != null ? basePhase.price : null) == null) {
            throw new PurchasesException(
               new PurchasesError(
                  PurchasesErrorCode.ProductNotAvailableForPurchaseError,
                  "Base price is required for test subscription products"
               )
            );
         }
         PriceDto basePhasePrice = basePhase.price;
         basePriceInfo = PriceFormatting.formatPrice(basePhasePrice.amountMicros, basePhasePrice.currency, defaultLocale);
         String basePeriod = basePhase.periodDuration;
         // A base phase with no duration yields a product whose billing period is null.
         if (basePeriod != null) {
            billingPeriod = Period.b.a(basePeriod);
         } else {
            billingPeriod = null;
         }

         // The trial phase is priced at zero in the base phase's currency
         PhaseDto trialPhase = defaultPurchaseOption.trialPhase;
         // A trial needs only a duration. Its own price is never read, and cycleCount is passed on
         // as given.
         if ((trialPhase != null ? trialPhase.periodDuration : null) != null) {
            Period trialPeriod = Period.b.a(trialPhase.periodDuration);
            freePhase = new PricingPhase(
               trialPeriod,
               RecurrenceMode.FINITE_RECURRING,
               trialPhase.cycleCount,
               PriceFormatting.formatPrice(0L, basePhase.price.currency, defaultLocale)
            );
         } else {
            freePhase = null;
         }

         PhaseDto introPhaseDto = defaultPurchaseOption.introPhase;
         // The intro phase needs both a price and a duration; otherwise introPhase stays null.
         if ((introPhaseDto != null ? introPhaseDto.price : null) != null && introPhaseDto.periodDuration != null) {
            PriceDto introPrice = introPhaseDto.price;
            Period introPeriod = Period.b.a(introPhaseDto.periodDuration);
            introPhase = new PricingPhase(
               introPeriod,
               RecurrenceMode.FINITE_RECURRING,
               introPhaseDto.cycleCount,
               PriceFormatting.formatPrice(introPrice.amountMicros, introPrice.currency, defaultLocale)
            );
         }
      }

      String identifier = response.getIdentifier();
      String title = response.getTitle();
      String name = response.getTitle();
      String description = response.getDescription();
      // A null description becomes an empty string. The mask 256 is bit 8, matching the ninth
      // argument (the null before it), so that parameter takes its default.
      return new com.revenuecat.purchases.models.k(
         identifier,
         title,
         name,
         description == null ? "" : description,
         basePriceInfo,
         billingPeriod,
         freePhase,
         introPhase,
         null,
         256,
         null
      );
   }
}
