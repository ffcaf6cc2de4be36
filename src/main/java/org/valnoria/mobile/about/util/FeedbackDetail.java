/*
 * Serializable bundle of the details for a feedback message: app information, a required feedback
 * email, categories, extra key-value details and attachments. The one constructor always sets
 * customAdditionalDetailsHtml and authority to null.
 */
package org.valnoria.mobile.about.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDetail implements Serializable {
   public final ApplicationInformation applicationInformation;
   public final String feedbackEmail;
   public final Categories categories;
   public final AdditionalDetails additionalDetails;
   public final String customAdditionalDetailsHtml;
   public final ArrayList attachments;
   public final String authority;

   public FeedbackDetail(ApplicationInformation applicationInformation, String feedbackEmail, Categories categories, AdditionalDetails additionalDetails, ArrayList attachments) {
      Intrinsics.checkNotNullParameter(feedbackEmail, "feedbackEmail");
      this.applicationInformation = applicationInformation;
      this.feedbackEmail = feedbackEmail;
      this.categories = categories;
      this.additionalDetails = additionalDetails;
      this.customAdditionalDetailsHtml = null;
      this.attachments = attachments;
      this.authority = null;
      // With authority null, the check below throws IllegalStateException when attachments is
      // non-null and non-empty; a null or empty list passes.
      Collection attachmentList = this.attachments;
      boolean noAttachments;
      if (attachmentList != null && !attachmentList.isEmpty()) {
         noAttachments = false;
      } else {
         noAttachments = true;
      }

      // noAttachments ^ true is true exactly when attachments holds at least one element.
      if ((noAttachments ^ true) == true) {
         throw new IllegalStateException("Can't have attachments and not provide an authority.".toString());
      }
   }
}
