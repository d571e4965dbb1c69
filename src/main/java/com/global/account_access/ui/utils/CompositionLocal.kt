package com.global.account_access.ui.utils

import unnamed.ConfigStore
import unnamed.PreviewLambdaProvider
import unnamed.ProvidableLocal

/**
 * Top-level value, so every reader shares this one local instance.
 */
val LocalNavController: ProvidableLocal = ConfigStore(PreviewLambdaProvider(20))
