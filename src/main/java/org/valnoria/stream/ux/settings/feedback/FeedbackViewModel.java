/*
 * Builds a FeedbackDetail from the app name, a formatted date, the feedback email from
 * RemoteConfig, six localized category labels and an empty additional-details list. The
 * constructor exposes this through feedbackDetailFlow, a state flow in the view model scope. It is
 * seeded with a detail built from a null list and fed by combining two locally created state flows
 * through a transform object that receives this view model.
 */
package org.valnoria.stream.ux.settings.feedback;

import android.app.Application;
import android.content.Context;
import android.text.format.DateUtils;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;

import org.valnoria.mobile.ext.FlowExtKt;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

import org.valnoria.mobile.about.util.AdditionalDetails;
import org.valnoria.mobile.about.util.ApplicationInformation;
import org.valnoria.mobile.about.util.Categories;
import org.valnoria.mobile.about.util.FeedbackDetail;
import org.valnoria.stream.R;
import org.valnoria.stream.model.config.RemoteConfig;
import org.valnoria.stream.ux.home.HomeViewModel$allEventsFlow$1;

import kotlinx.coroutines.flow.StateFlowKt;

public final class FeedbackViewModel extends ViewModel {
    public final Application application;
    public final RemoteConfig remoteConfig;
    public final StateFlow feedbackDetailFlow;

    public FeedbackViewModel(Application application, RemoteConfig remoteConfig) {
        // Only remoteConfig is null-checked; application is stored as given.
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.application = application;
        this.remoteConfig = remoteConfig;
        // The two fields above must already be set, because the seed value calls
        // getFeedbackDetail, which reads application and remoteConfig. The two combined flows
        // start at false and null and are stored nowhere, so no other code can push new values
        // into them.
        this.feedbackDetailFlow = FlowExtKt.stateInDefault(FlowKt.combine(StateFlowKt.MutableStateFlow(Boolean.FALSE), StateFlowKt.MutableStateFlow(null), new HomeViewModel$allEventsFlow$1(this, null, 5)), ViewModelKt.getViewModelScope(this), getFeedbackDetail(null));
    }

    /**
     * Assembles a fresh FeedbackDetail on each call; the list argument goes through unchanged as
     * the last component and may be null, as the constructor's seed shows.
     */
    public final FeedbackDetail getFeedbackDetail(ArrayList list) {
        Context application = this.application;
        String string = application.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        // Formats a fixed millisecond value with a fixed flag set, so the text does not depend on
        // when the method is called, only on the device's locale and time settings.
        String formattedDate = DateUtils.formatDateTime(application, 1699312894821L, 21);
        Intrinsics.checkNotNullExpressionValue(formattedDate, "formatDateTime(...)");

        ApplicationInformation information = new ApplicationInformation(string, formattedDate);
        // The email is read from remoteConfig on each call rather than cached in this class.
        String feedbackEmail = this.remoteConfig.getFeedbackEmail();

        // Index order fixes the order of the categories in the list: how-do-I, compliment, account
        // issues, feature request, issue or bug, then other.
        String[] categoryNames = new String[6];

        String string2 = application.getString(R.string.feedback_category_how_do_i);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        categoryNames[0] = string2;

        String string3 = application.getString(R.string.feedback_category_compliment);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        categoryNames[1] = string3;

        String string4 = application.getString(R.string.feedback_category_account_issues);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        categoryNames[2] = string4;

        String string5 = application.getString(R.string.feedback_category_feature_request);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        categoryNames[3] = string5;

        String string6 = application.getString(R.string.feedback_category_issue_bug);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        categoryNames[4] = string6;

        String string7 = application.getString(R.string.feedback_category_other);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        categoryNames[5] = string7;

        ArrayList categoryList = CollectionsKt.arrayListOf(categoryNames);
        Categories categories = new Categories(categoryList);

        // A new empty list is created on each call, so separate calls never share one list.
        ArrayList additionalDetailList = new ArrayList();
        AdditionalDetails details = new AdditionalDetails(additionalDetailList);

        return new FeedbackDetail(information, feedbackEmail, categories, details, list);
    }
}
