/*
 * Refreshes entitlements and reports failure through Result; forceIfEmpty defaults to false.
 */
package com.global.monetization.domain.use_case

interface RefreshEntitlementsUseCase {
    suspend operator fun invoke(forceIfEmpty: Boolean = false): Result<Unit>
}
