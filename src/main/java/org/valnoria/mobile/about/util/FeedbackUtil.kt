/*
 * Builds one feedback report as a single string for either HTML or plain text. createFeedback
 * fills a StringBuilder section by section: the user's description, system details, application
 * details from FeedbackDetail, optional key/value details, and custom details. System details come
 * from Build, the context's display metrics, StatFs, ConnectivityManager and the current WebView
 * package. The isHtml flag chooses the line separator and the header style through formatHeader.
 * In HTML mode the flag also adds the html/body tags around the report.
 */
package org.valnoria.mobile.about.util

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.webkit.WebViewCompat
import co.touchlab.kermit.Logger
import java.util.Locale
import org.valnoria.mobile.about.remoteconfig.AboutRemoteConfigPrefs
import org.valnoria.mobile.util.LdsDeviceUtil

class FeedbackUtil(
    val application: Application
) {
    /**
     * Supplies the install source and the Application whose package manager
     * getBundledWebViewVersion queries.
     */
    val deviceUtil = LdsDeviceUtil(application)
    val ldsStorageUtil = LdsStorageUtil()
    val aboutRemoteConfigPrefs = AboutRemoteConfigPrefs(application)
    val encryptUtil = EncryptUtil()

    /**
     * The suppression covers the deprecated platform calls below: activeNetworkInfo/NetworkInfo,
     * getExternalStorageDirectory and the single-argument Html.fromHtml.
     */
    @Suppress("Deprecation")
    fun createFeedback(
        context: Context,
        description: String,
        feedbackDetail: FeedbackDetail,
        isHtml: Boolean
    ): String {
        val message = StringBuilder()

        // The opening tags are written only in HTML mode and are closed at the end of the method.
        if (isHtml) {
            message.append("<html><body>")
        }

        var newline = "\n"

        if (isHtml) {
            newline = "<br/>"
            // Raw newlines would collapse when the HTML is rendered, so each one becomes a break
            // tag; for example "a\nb" becomes "a<br/>b".
            val htmlReady = description.replace("\n", newline)
            message.append("<b>Description</b>").append(newline)
            message.append(htmlReady).append(newline).append(newline)
            message.append(newline).append(newline)
        } else {
            message.append(formatHeader("Description", isHtml)).append(newline)
            message.append(description)
            message.append(newline).append(newline)
        }

        newline = if (isHtml) "<br/>" else "\n"

        // System Info
        message.append(formatHeader("System Info", isHtml)).append(newline)

        message.append("Android version: ${Build.VERSION.RELEASE} (SDK: ${Build.VERSION.SDK_INT})")
            .append(newline)
        message.append("Kernel: ${System.getProperty("os.version")}").append(newline)

        // A null result means no current WebView provider package was reported, so the fallback
        // below asks the package manager for a fixed package name instead.
        val webViewPackage = WebViewCompat.getCurrentWebViewPackage(application)
        val webViewPackageString = if (webViewPackage != null) {
            "Package: [${webViewPackage.packageName}]  Version: [${webViewPackage.versionName}]"
        } else {
            "Package: [Bundled Webview] Version: [${getBundledWebViewVersion()}]"
        }
        message.append("WebView implementation: $webViewPackageString").append(newline)
        message.append("Device name: ${Build.DEVICE}").append(newline)
        message.append("Device manufacturer: ${Build.MANUFACTURER}").append(newline)
        message.append("Device brand: ${Build.BRAND}").append(newline)
        message.append("Device model: ${Build.MODEL}").append(newline)

        val displayString =
            try {
                val displayMetrics = context.resources.displayMetrics
                "${displayMetrics.widthPixels}x${displayMetrics.heightPixels}"
            } catch (e: Exception) {
                Logger.e("Unable to retrieve device display size", e)
                "Unknown"
            }

        message.append("Device display: $displayString").append(newline)
        message.append("Screen density: ${context.resources.displayMetrics.density}").append(newline)

        message.append("Device locale: ").append(Locale.getDefault().displayLanguage)
            .append(newline)

        message.append("Internal Storage: ")
        // The total is reported as 0 when the data directory does not exist.
        val internalTotalBytes = if (Environment.getDataDirectory().exists()) StatFs(Environment.getDataDirectory().absolutePath).totalBytes else 0L
        message.append(LdsStorageUtil.formatStorage(internalTotalBytes, StatFs(Environment.getDataDirectory().path).availableBytes))
            .append(newline)
        message.append("External Storage: ")
        val externalTotalBytes = if (Environment.getExternalStorageDirectory().exists()) StatFs(Environment.getExternalStorageDirectory().absolutePath).totalBytes else 0L
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        // Total and available are both checked on exists(); available also on non-null.
        val externalAvailableBytes = if (externalStorageDirectory != null && externalStorageDirectory.exists()) StatFs(externalStorageDirectory.path).availableBytes else 0L
        message.append(LdsStorageUtil.formatStorage(externalTotalBytes, externalAvailableBytes))
            .append(newline)

        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The legacy NetworkInfo gives a readable summary. For example, type "WIFI", an empty
        // subtype, state CONNECTED and null extra info give "WIFI  CONNECTED ".
        val info: NetworkInfo? = connectivityManager.activeNetworkInfo
        var network = "Unknown"
        if (info != null) {
            val extra = info.extraInfo ?: ""
            network =
                "${info.typeName} ${info.subtypeName} ${info.detailedState} $extra"
        }

        message.append("Network: $network")

        // Get and log current active network details
        val connectivityManager1 =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        message.append(newline)
        // The let block returns the StringBuilder from append, which is never null. The elvis
        // branch therefore runs only when there is no active network, and a missing capabilities
        // object is reported separately.
        connectivityManager1.activeNetwork?.let { network ->
            // Get the current active network capabilities
            val networkCapabilities = connectivityManager1.getNetworkCapabilities(network)
            message.append("Network details: ".plus(networkCapabilities?.toString() ?: "No Network Capabilities"))
        } ?: message.append("Network details: ".plus("No Active Network"))

        message.append(newline).append(newline)
        // End System Info

        // Application Info
        val applicationInformation = feedbackDetail.applicationInformation
        // Every application field comes from the caller's FeedbackDetail, not from the package
        // manager.
        val applicationVersion = applicationInformation.versionName
        val applicationVersionCode = applicationInformation.versionCode
        val applicationBuildTime = applicationInformation.buildTime
        val applicationPackageName = applicationInformation.packageName

        newline = if (isHtml) "<br/>" else "\n"

        message.append(formatHeader("Application Information", isHtml)).append(newline)
        message.append("Version: $applicationVersion").append(newline)
        message.append("Version Code: $applicationVersionCode").append(newline)
        message.append("Build Time: $applicationBuildTime").append(newline)
        message.append("Package: $applicationPackageName").append(newline)

        message.append("Install Source: ".plus(deviceUtil.installSource))
        message.append("<br/><br/>")
        // End Application Info

        // Additional Details
        newline = if (isHtml) "<br/>" else "\n"

        val additionalDetails = feedbackDetail.additionalDetails
        // The section, including its header, is skipped when the list is null or empty.
        if (!additionalDetails.isNullOrEmpty()) {
            message.append(formatHeader(headerText = "Additional Details", isHtml = isHtml))
            // Only Pair elements are written, and any other element is dropped. For example,
            // listOf("User" to "42", "x") writes just "<br/>User: 42".
            for (current in additionalDetails.filterIsInstance<Pair<*, *>>()) {
                message.append("<br/>")
                message.append(current.first).append(": ").append(current.second)
            }
            message.append(newline + newline)
        }

        if (isHtml) {
            // In HTML mode the custom details are inserted unchanged as markup.
            message.append(feedbackDetail.customAdditionalDetailsHtml)
        } else {
            val customAdditionalDetailsHtml = feedbackDetail.customAdditionalDetailsHtml
            val htmlAsSpanned: Spanned? =
                if (customAdditionalDetailsHtml != null) {
                    // HtmlCompat is used from SDK N on; older devices use the
                    // deprecated single-argument Html.fromHtml.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // In plain mode the HTML is parsed into a Spanned, and only its text is
                        // appended, without the tags.
                        HtmlCompat.fromHtml(customAdditionalDetailsHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(customAdditionalDetailsHtml)
                    }
                } else {
                    null
                }
            message.append(htmlAsSpanned.toString())
        }
        // End Additional Details

        if (isHtml) {
            // These tags close what was opened at the start of the HTML report.
            message.append("<br/>").append("</body><br/></html>")
        }

        return message.toString()
    }

    /**
     * Returns the installed versionName, or an empty string when it is null. If the package is not
     * installed, it returns a "not found" message in place of a version.
     */
    private fun getBundledWebViewVersion(): String {
        try {
            return deviceUtil.application.packageManager.getPackageInfo(
                "com.google.android.webview",
                0
            ).versionName.orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            return "com.google.android.webview not found"
        }
    }

    companion object {
        /**
         * Wraps the header in bold tags only in HTML mode. For example, "System Info" becomes
         * "<b>System Info</b>" in HTML mode and stays "System Info" in plain mode.
         */
        fun formatHeader(headerText: String, isHtml: Boolean): String {
            return "${if (isHtml) "<b>" else ""}" + headerText + "${if (isHtml) "</b>" else ""}"
        }
    }
}
