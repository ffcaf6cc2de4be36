package org.valnoria.ldsaccount.ux.okta.screens;

import unnamed.ActualKt;
import unnamed.Modifier$_CC;
import unnamed.Density$_CC;

import java.util.List;

import unnamed.UnsignedKt;

import unnamed.Okio;

import org.valnoria.stream.inject.AppModule$provideJson$1;

public final class SignInMfaPushRoute extends ActualKt {

   public static final SignInMfaPushRoute INSTANCE = new SignInMfaPushRoute();
   /**
    * This value is built once from "mfaPush/" and the name "type". getArguments declares the same
    * name, so the two must change together.
    */
   public static final String routeDefinition = Density$_CC.m_2("mfaPush/", Modifier$_CC.m$1("{", "type", "}"));


   public SignInMfaPushRoute() {
      super(null);
   }

   public final List getArguments() {
      // The route has exactly one argument, called "type".
      return UnsignedKt.listOf(Okio.navArgument("type", AppModule$provideJson$1.INSTANCE$1));
   }

   public final String getRouteDefinition() {
      return routeDefinition;
   }
}
