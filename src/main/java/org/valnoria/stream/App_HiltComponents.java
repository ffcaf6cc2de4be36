/*
 * A holder for the singleton component's base type. SingletonC gathers the entry point and
 * injector interfaces so that one component object serves the app, the activity-retained and
 * service component builders, and each startup initializer. A startup initializer that needs
 * injection must have its injector interface added to this list, since it fetches its dependencies
 * from this component.
 */
package org.valnoria.stream;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import org.valnoria.stream.startup.AppUpgradeInitializer;
import org.valnoria.stream.startup.CoilInitializer;
import org.valnoria.stream.startup.DevModeInitializer;
import org.valnoria.stream.startup.FeedbackRemoteConfigInitializer;
import org.valnoria.stream.startup.RemoteConfigInitializer;
import org.valnoria.stream.startup.WorkManagerInitializer;

/**
 * Holds the app's component base classes; the Dagger component implements them.
 */
public final class App_HiltComponents {
   /**
    * The private constructor keeps the holder from being instantiated; only its nested class is
    * used.
    */
   private App_HiltComponents() {
   }

/**
 * The singleton component implements every initializer's injector interface, so each startup
 * initializer can fetch its dependencies from this one component.
 */
public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, App_GeneratedInjector, AppUpgradeInitializer.AppUpgradeInitializerInjector, CoilInitializer.CoilInitializerInjector, DevModeInitializer.DevModeInitializerInjector, FeedbackRemoteConfigInitializer.FeedbackRemoteConfigInjector, RemoteConfigInitializer.RemoteConfigInitializerInjector, WorkManagerInitializer.WorkManagerInitializerInjector
{
}
}
