package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConditionalPropertyParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int validate = ParcelReader2.validateObjectHeader(source);
        String productId = null;
        String identifier = null;
        AttributeParcel title = null;
        String subject = null;
        EventParcel price = null;

        long freeTrialPeriod = 0L;
        long introductoryPricePeriod = 0L;
        long subscriptionPeriod = 0L;

        EventParcel introductoryPrice = null;
        EventParcel subscriptionPeriodPrice = null;
        boolean yearly = false;

        while (source.dataPosition() < validate) {
            int position = source.readInt();

            // the low 16 bits of the field header hold the field id
            switch ((char) position) {
                case '\u0002':
                    productId = ParcelReader2.createString(source, position);
                    break;
                case '\u0003':
                    identifier = ParcelReader2.createString(source, position);
                    break;
                case '\u0004':
                    title = (AttributeParcel) ParcelReader2.createParcelable(source, position, AttributeParcel.CREATOR);
                    break;
                case '\u0005':
                    subscriptionPeriod = ParcelReader2.readLong(source, position);
                    break;
                case '\u0006':
                    yearly = ParcelReader2.readBoolean(source, position);
                    break;
                case '\u0007':
                    subject = ParcelReader2.createString(source, position);
                    break;
                case '\b':
                    price = (EventParcel) ParcelReader2.createParcelable(source, position, EventParcel.CREATOR);
                    break;
                case '\t':
                    freeTrialPeriod = ParcelReader2.readLong(source, position);
                    break;
                case '\n':
                    introductoryPrice = (EventParcel) ParcelReader2.createParcelable(source, position, EventParcel.CREATOR);
                    break;
                case '\u000b':
                    introductoryPricePeriod = ParcelReader2.readLong(source, position);
                    break;
                case '\f':
                    subscriptionPeriodPrice = (EventParcel) ParcelReader2.createParcelable(source, position, EventParcel.CREATOR);
                    break;
                default:
                    ParcelReader2.skipUnknownField(source, position);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(source, validate);
        return new ConditionalPropertyParcel(productId, identifier, title, subscriptionPeriod, yearly, subject, price, freeTrialPeriod, introductoryPrice, introductoryPricePeriod, subscriptionPeriodPrice);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConditionalPropertyParcel[size];
    }
}
