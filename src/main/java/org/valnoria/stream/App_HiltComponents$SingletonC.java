package org.valnoria.stream;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import org.valnoria.stream.startup.AppUpgradeInitializer;
import org.valnoria.stream.startup.CoilInitializer;
import org.valnoria.stream.startup.DevModeInitializer;
import org.valnoria.stream.startup.FeedbackRemoteConfigInitializer;
import org.valnoria.stream.startup.RemoteConfigInitializer;
import org.valnoria.stream.startup.WorkManagerInitializer;

/**
 * The singleton component implements every initializer's injector interface, so each startup
 * initializer can fetch its dependencies from this one component.
 */
public abstract class App_HiltComponents$SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, App_GeneratedInjector, AppUpgradeInitializer.AppUpgradeInitializerInjector, CoilInitializer.CoilInitializerInjector, DevModeInitializer.DevModeInitializerInjector, FeedbackRemoteConfigInitializer.FeedbackRemoteConfigInjector, RemoteConfigInitializer.RemoteConfigInitializerInjector, WorkManagerInitializer.WorkManagerInitializerInjector
{
}
