/*
 * Describes the MFA push navigation route, whose path carries the factor type as an argument named
 * "type".
 */
package org.valnoria.ldsaccount.ux.okta.screens;

import unnamed.Outlines;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import androidx.navigation.NamedNavArgumentKt;

import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType;
import org.valnoria.stream.inject.AppModule$provideJson$1;

public final class SignInMfaPushRoute extends SubRoute {

   public static final SignInMfaPushRoute INSTANCE = new SignInMfaPushRoute();
   /**
    * Joins the "type" placeholder onto "mfaPush/" to form the pattern the navigation graph
    * registers. createRoute fills it with the enum constant's name(), so a passed type must not be
    * null.
    */
   public static final String routeDefinition = "mfaPush/" + Outlines.concat("{", "type", "}");


   public SignInMfaPushRoute() {
   }

   public static String createRoute(OktaAuthNFactorType type) {
      return "mfaPush/" + type.name();
   }

   public final List getArguments() {
      // Declares "type" as the route's only argument. Its builder lambda comes from a shared
      // instance.
      return CollectionsKt.listOf(NamedNavArgumentKt.navArgument("type", (Function1) AppModule$provideJson$1.INSTANCE$1));
   }

   public final String getRouteDefinition() {
      return routeDefinition;
   }
}
