/*
 * Two separate singleton instances of an empty RewardVerificationPollStatus, distinguishable only
 * by reference identity.
 */
package unnamed;

import com.revenuecat.purchases.RewardVerificationPollStatus;

public final class RewardPollStatus implements RewardVerificationPollStatus {

    public static final RewardPollStatus FIRST_STATUS = new RewardPollStatus();


    public static final RewardPollStatus SECOND_STATUS = new RewardPollStatus();
}
