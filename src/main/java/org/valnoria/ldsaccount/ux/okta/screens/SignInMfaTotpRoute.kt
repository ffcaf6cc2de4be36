/*
 * Describes the TOTP sign-in destination: a path with a required type segment and a provider query
 * argument, a builder for concrete paths, and enum types for both arguments.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType

object SignInMfaTotpRoute : SubRoute() {
    /**
     * Expands to "mfaTotp/{type}?provider={provider}"; more names added to the array would join
     * with "&".
     */
    override val routeDefinition: String = "mfaTotp/{type}?" + arrayOf("provider").joinToString("&") { "$it={$it}" }

    /**
     * A null provider is written as UNKNOWN, so the path always carries the provider argument, for
     * example "mfaTotp/<type name>?provider=UNKNOWN".
     */
    fun createRoute(type: OktaAuthNFactorType, provider: OktaAuthNFactorProviderType?) =
        "mfaTotp/${type.name}?provider=${provider?.name ?: OktaAuthNFactorProviderType.UNKNOWN}"

    /**
     * Both arguments are parsed as enum constants, matching the names createRoute writes.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("type") { type = NavType.EnumType(OktaAuthNFactorType::class.java) },
            navArgument("provider") { type = NavType.EnumType(OktaAuthNFactorProviderType::class.java) },
        )
}
