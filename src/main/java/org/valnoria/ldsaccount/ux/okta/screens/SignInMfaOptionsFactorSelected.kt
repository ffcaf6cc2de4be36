/*
 * Binds one factor to the selection callback, giving a no-argument action that reports that factor
 * when invoked.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import org.valnoria.ldsaccount.okta.dto.OktaAuthNFactor

internal class SignInMfaOptionsFactorSelected(
    private val onTwoStepFactorOptionSelected: (OktaAuthNFactor) -> Unit,
    private val factor: OktaAuthNFactor,
) : () -> Unit {
    override fun invoke() = onTwoStepFactorOptionSelected(factor)
}
