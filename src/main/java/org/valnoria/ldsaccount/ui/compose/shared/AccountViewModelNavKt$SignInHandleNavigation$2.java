/*
 * Runs as a coroutine effect that carries out whatever navigation step the view model has pending.
 * invoke makes a fresh copy through create and runs invokeSuspend on it. invokeSuspend reads the
 * current ViewModelNavigator from the held State and, if one is set, hands it the Context,
 * NavController and SignInViewModelNav. Each navigator variant shown calls resetNavigate after
 * acting, so the view model learns the step was consumed.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Effect that runs the pending navigator, if any.
 */
public final class AccountViewModelNavKt$SignInHandleNavigation$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final NavController $navController;
    public final SignInViewModelNav $viewModelNav;
    public final State $navigator$delegate;

    public AccountViewModelNavKt$SignInHandleNavigation$2(Context context, NavController navController,
            SignInViewModelNav viewModelNav, State navigator, Continuation continuation) {
        super(2, continuation);
        $context = context;
        $navController = navController;
        $viewModelNav = viewModelNav;
        $navigator$delegate = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is built for each call and bound to the given continuation. invokeSuspend
        // contains no suspension point, so its return value is dropped and Unit is returned.
        AccountViewModelNavKt$SignInHandleNavigation$2 effect = (AccountViewModelNavKt$SignInHandleNavigation$2) create((CoroutineScope) scope,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any navigation happens.
        kotlin.ResultKt.throwOnFailure(result);
        // The State is read when the effect runs, not when it was created, so the navigator used
        // is whichever is current at that moment. A null value means no step is pending.
        ViewModelNavigator navigator = (ViewModelNavigator) $navigator$delegate.getValue();
        if (navigator != null) {
            NavController navController = $navController;
            SignInViewModelNav viewModelNav = $viewModelNav;
            // The Boolean result of navigate is ignored here.
            navigator.navigate($context, navController, viewModelNav);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AccountViewModelNavKt$SignInHandleNavigation$2($context, $navController, $viewModelNav,
                $navigator$delegate, continuation);
    }
}
