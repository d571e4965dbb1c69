/*
 * Single shared instance of g that adds no members.
 */
package unnamed

import com.revenuecat.purchases.common.localrules.g

object LocalRulesDefault : g()
