/*
 * Sets process-wide AssertJ options and prints a summary of them. applyConfiguration turns on
 * private-field access for both comparison and extraction, enables bare-name property extraction
 * and disables lenient date parsing. It then checks each of the three numeric limits and stores it
 * in a static field of StandardRepresentation, passes any additional date formats to a consumer,
 * and prints every setting to standard output. The only constructor fixes the limits, so repeated
 * calls store the same values.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.assertj.core.presentation.StandardRepresentation;
import org.assertj.core.util.introspection.FieldSupport;

public class AssertJConfiguration {

    /**
     * Shared instance holding the default limits 80, 1000 and 3.
     */
    public static final AssertJConfiguration DEFAULT = new AssertJConfiguration();

    /**
     * Starts as the shared immutable empty list and is never reassigned here, so the forEach runs
     * nothing and the summary's date-format entry prints "[]".
     */
    private List<DateFormat> additionalDateFormats = Collections.EMPTY_LIST;

    public final byte maxLengthForSingleLineDescription;

    public final short maxElementsForPrinting;

    public final byte maxStackTraceElementsDisplayed;

    public AssertJConfiguration() {
        maxLengthForSingleLineDescription = 80;
        maxElementsForPrinting = 1000;
        maxStackTraceElementsDisplayed = 3;
    }

    public final void applyConfiguration() {
        FieldSupport fieldSupportComparison = FieldSupport.comparison();
        fieldSupportComparison.setAllowUsingPrivateFields(true);
        FieldSupport fieldSupportExtraction = FieldSupport.extraction();
        fieldSupportExtraction.setAllowUsingPrivateFields(true);
        PropertyIntrospection.bareNamePropertyExtraction = true;
        DateAssertions.disableLenientParsing();
        short maxElements = this.maxElementsForPrinting;
        boolean stackTraceLimitValid = true;
        // Each limit is checked before it is stored; the constructor's values 1000, 80 and 3 pass
        // all three checks, and the byte and short field types cap them at 127 and 32767.
        ArgumentChecks.checkArgument(maxElements >= 1, "maxElementsForPrinting must be >= 1, but was %s", (int) maxElements);
        StandardRepresentation.d = maxElements;
        byte maxLength = this.maxLengthForSingleLineDescription;
        ArgumentChecks.checkArgument(maxLength > 0, "maxLengthForSingleLineDescription must be > 0 but was %s", (int) maxLength);
        StandardRepresentation.c = maxLength;
        FailureSettings failureSettings = FailureSettings.INSTANCE;
        failureSettings.removeAssertJElements = true;
        byte maxStackTraceElements = this.maxStackTraceElementsDisplayed;
        // Only a negative value fails here; zero is allowed, unlike
        // maxLengthForSingleLineDescription, which must be positive.
        if (maxStackTraceElements < 0) {
            stackTraceLimitValid = false;
        }
        ArgumentChecks.checkArgument(stackTraceLimitValid, "maxStackTraceElementsDisplayed  must be >= 0, but was %s", (int) maxStackTraceElements);
        StandardRepresentation.e = maxStackTraceElements;
        this.additionalDateFormats.forEach(new DispatchConsumer((byte) 2));
        // Thirteen arguments, one per %s in the format: the class name first, then the twelve
        // settings in the order printed; index 11 is null and prints as "null".
        Object[] objArr = new Object[13];
        objArr[0] = getClass().getName();
        objArr[1] = StandardRepresentation.a;
        objArr[2] = Boolean.TRUE;
        objArr[3] = Boolean.TRUE;
        objArr[4] = Boolean.TRUE;
        objArr[5] = Boolean.FALSE;
        objArr[6] = this.additionalDateFormats.stream().map(new DateFormatDescriber(this)).collect(Collectors.toList()).toString();
        objArr[7] = Integer.valueOf(maxLength);
        objArr[8] = Integer.valueOf(maxElements);
        objArr[9] = Integer.valueOf(maxStackTraceElements);
        objArr[10] = Boolean.FALSE;
        objArr[11] = null;
        objArr[12] = Boolean.TRUE;
        System.out.println(String.format("Applying configuration %s%n- representation .................................. = %s%n- comparingPrivateFieldsEnabled ................... = %s%n- extractingPrivateFieldsEnabled .................. = %s%n- bareNamePropertyExtractionEnabled ............... = %s%n- lenientDateParsingEnabled ....................... = %s%n- additional date formats ......................... = %s%n- maxLengthForSingleLineDescription ............... = %s%n- maxElementsForPrinting .......................... = %s%n- maxStackTraceElementsDisplayed................... = %s%n- printAssertionsDescription ...................... = %s%n- descriptionConsumer ............................. = %s%n- removeAssertJRelatedElementsFromStackTraceEnabled = %s%n", objArr));
    }
}
