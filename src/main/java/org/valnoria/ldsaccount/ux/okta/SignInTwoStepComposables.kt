/*
 * Routes one shared two-argument function object to thirty small Compose bodies, choosing the body
 * by the integer fixed at construction. The generic invoke(o, o1) casts its first argument to a
 * Composer and calls one of three typed overloads. One overload returns a localized string. One
 * draws text, icons or whole about-screen sections. One opens and closes an empty replaceable
 * group. Three icon cases build an ImageVector on first use and keep it in a shared static field,
 * so later calls from any instance reuse it, and the companion holds one ready-made instance per
 * selector from 0 to 29.
 */
package org.valnoria.ldsaccount.ux.okta

import unnamed.IconKt
import unnamed.TextKt
import androidx.compose.runtime.Composer
import unnamed.ComposerImpl
import unnamed.end
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import unnamed.Navigation

import unnamed.Tag

import unnamed.`ViewSizeResolver$_CC`
import unnamed._Sizes
import unnamed._Logs

import unnamed.ResultKt
import unnamed.UnsignedKt
import kotlin.jvm.internal.Lambda

import org.valnoria.mobile.about.data.Privacy
import org.valnoria.mobile.about.data.Terms
import org.valnoria.mobile.image.`ImageAssetInterceptor$1`
import org.valnoria.stream.R

import unnamed.stringResource

/**
 * Shared holder for the small composable bodies of the sign-in and about screens;
 * [classId] picks which body an instance runs.
 */
class `SignInViewModel$signInTwoStep$1$4`(
    @JvmField val classId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Returns the localized text for the string-producing instances.
    fun invoke(composer: Composer): String =
        when (classId) {
            // String overload: selectors 0 to 3 and 27 each pass their own group key and resource
            // id to `ViewSizeResolver$_CC`.m, and that call's result is returned as the String.
            // Every other selector lands in the else branch, including 28, which the generic
            // invoke sends here. The cast to ComposerImpl throws ClassCastException if a different
            // Composer implementation is passed.
            0 -> `ViewSizeResolver$_CC`.m(
                composer as ComposerImpl, -495096347, R.string.signin_two_step_verification_error, composer, false,
            )
            1 -> `ViewSizeResolver$_CC`.m(composer as ComposerImpl, -446029264, R.string.no_internet, composer, false)
            2 -> `ViewSizeResolver$_CC`.m(
                composer as ComposerImpl, -1957667925, R.string.signin_invalid_username, composer, false,
            )
            3 -> `ViewSizeResolver$_CC`.m(composer as ComposerImpl, -2019704117, R.string.unable_to_signin, composer, false)
            // Selector 27 is the only one that yields the platform OK string. The else branch
            // below gives the platform cancel string, and selector 28 reaches it that way.
            27 -> `ViewSizeResolver$_CC`.m(composer as ComposerImpl, -1491448269, android.R.string.ok, composer, false)
            else -> `ViewSizeResolver$_CC`.m(composer as ComposerImpl, -23654359, android.R.string.cancel, composer, false)
        }

    // Empty replaceable groups.
    fun invoke_2(composer: Composer): Void? {
        // Each branch starts a replaceable group under its own key and ends it straight away, so
        // nothing is emitted but a group is still recorded. Because the keys differ, selectors 25,
        // 26 and the rest keep distinct groups. Selector 29 reaches the else branch.
        when (classId) {
            25 -> {
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1355440378)
                impl.end(false)
            }
            26 -> {
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(654577189)
                impl.end(false)
            }
            else -> {
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(474684705)
                impl.end(false)
            }
        }
        // Always null; the generic invoke ignores this value and returns its own null for these
        // selectors.
        return null
    }

    // Each body is skipped when nothing changed and the composer allows skipping.
    fun invoke(composer: Composer, i: Int) {
        // Composable overload. Every branch first masks the change flags i with 0xb and tests for
        // 2. For example, i = 2 or i = 6 passes, since 6 and 0xb = 2, while i = 3 stays 3 and runs
        // the body. When the test passes and composer.skipping is true, skipToGroupEnd moves past
        // the group and the branch returns without emitting.
        when (classId) {
            4 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only the string and composer carry real values; every other position holds a
                // zero, null or false literal. Cases 5, 6, 12, 13, 14 and 16 repeat this exact
                // call with a different string resource.
                TextKt.Text__4IGK_g(
                    stringResource(R.string.signin_enter_code, composer), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
            5 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                TextKt.Text__4IGK_g(
                    stringResource(R.string.signin_username, composer), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
            6 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                TextKt.Text__4IGK_g(
                    stringResource(R.string.signin_password, composer), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
            7 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Back arrow from _Logs.getArrowBack, labelled with the top-bar back string so
                // accessibility services get a description. The Modifier companion is passed as
                // the modifier, and the trailing integers are passed through as they stand.
                IconKt.Icon_ww6aTOc(
                    _Logs.getArrowBack(),
                    stringResource(R.string.top_app_bar_back, composer),
                    Modifier, 0L, composer, 384, 8,
                )
            }
            8 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Info icon with a null description, unlike case 11 below, which labels the same
                // icon.
                IconKt.Icon_ww6aTOc(ResultKt.getInfo(), null, null, 0L, composer, 48, 12)
            }
            9 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Settings icon, also with a null description.
                IconKt.Icon_ww6aTOc(_Logs.getSettings(), null, null, 0L, composer, 48, 12)
            }
            10 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Draws the whole about-screen top bar with a fixed literal title and
                // `ImageAssetInterceptor$1`.`INSTANCE$2` as its second argument. No string
                // resource is read, so the output does not change with locale.
                UnsignedKt.AboutTopAppBar(
                    "App Bar Title", `ImageAssetInterceptor$1`.`INSTANCE$2`,
                    null, composer, 438, 0,
                )
            }
            11 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Same info icon as case 8, but described with the information string.
                IconKt.Icon_ww6aTOc(
                    ResultKt.getInfo(), stringResource(R.string.information, composer),
                    null, 0L, composer, 0, 12,
                )
            }
            12 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Cases 12 to 14 draw the about-screen row labels: terms of use, privacy policy
                // and acknowledgements.
                TextKt.Text__4IGK_g(
                    stringResource(R.string.about_terms_of_use, composer), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
            13 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                TextKt.Text__4IGK_g(
                    stringResource(R.string.about_privacy_policy, composer), null, 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
            14 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                TextKt.Text__4IGK_g(
                    stringResource(R.string.about_acknowledgements, composer), null, 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
            15 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ResultKt.AboutContent(
                    Terms("2021-12-25", ""), Privacy("2021-11-25", ""),
                    stringResource(R.string.about_iri_copyright, arrayOf<Any?>("2023"), composer),
                    "123", `ImageAssetInterceptor$1`.`INSTANCE$5`, true, `ImageAssetInterceptor$1`.`INSTANCE$6`, null, null,
                    composer, 1797120, 384,
                )
            }
            16 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Text showing the app_id string resource, using the same call pattern as case 4.
                TextKt.Text__4IGK_g(
                    stringResource(R.string.app_id, composer), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
            17 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Close icon, built once and cached.
                var vector = _Sizes._close
                // Lazy cache: _Sizes._close is null only until the first run of this case. That
                // run builds the vector and stores it, and every later call from any instance goes
                // straight to the Icon call.
                if (vector == null) {
                    // A 24dp by 24dp size over a 24 by 24 viewport, so one path unit maps to one
                    // dp.
                    val builder = ImageVector.Builder(
                        "Outlined.Close", 24.0f.dp, 24.0f.dp, 24.0f,
                        24.0f,
                    )
                    val color = SolidColor(Color.Black)
                    val pathBuilder = PathBuilder()
                    // Traces the outline of an X, starting at (19, 6.41) and using twelve line
                    // segments. The inner corners meet near the centre at (12, 10.59), (10.59,
                    // 12), (12, 13.41) and (13.41, 12). The 1.41 offsets from the corners and
                    // centre set the bar thickness, and the last segment returns to the start
                    // before close.
                    pathBuilder.moveTo(19.0f, 6.41f)
                    pathBuilder.lineTo(17.59f, 5.0f)
                    pathBuilder.lineTo(12.0f, 10.59f)
                    pathBuilder.lineTo(6.41f, 5.0f)
                    pathBuilder.lineTo(5.0f, 6.41f)
                    pathBuilder.lineTo(10.59f, 12.0f)
                    pathBuilder.lineTo(5.0f, 17.59f)
                    pathBuilder.lineTo(6.41f, 19.0f)
                    pathBuilder.lineTo(12.0f, 13.41f)
                    pathBuilder.lineTo(17.59f, 19.0f)
                    pathBuilder.lineTo(19.0f, 17.59f)
                    pathBuilder.lineTo(13.41f, 12.0f)
                    pathBuilder.lineTo(19.0f, 6.41f)
                    pathBuilder.close()
                    // The nodes are filled with solid black; no stroke is given.
                    builder.addPath(pathBuilder.nodes, fill = color)
                    vector = builder.build()
                    _Sizes._close = vector
                }
                // Drawn with a null description.
                IconKt.Icon_ww6aTOc(vector, null, null, 0L, composer, 48, 12)
            }
            18 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Attach-file icon, built once and cached.
                var vector = Tag._attachFile
                // Same build-once caching, held in Tag._attachFile.
                if (vector == null) {
                    val builder = ImageVector.Builder(
                        "Outlined.AttachFile", 24.0f.dp, 24.0f.dp,
                        24.0f, 24.0f,
                    )
                    val color = SolidColor(Color.Black)
                    val pathBuilder = PathBuilder()
                    // Paperclip outline mixing absolute and relative commands, where each
                    // reflective curve mirrors the previous control point to finish a rounded end.
                    // For example, from (16.5, 6) the relative vertical line reaches (16.5, 17.5),
                    // the curve ends at (12.5, 21.5), and the reflective curve ends at (8.5,
                    // 17.5).
                    pathBuilder.moveTo(16.5f, 6.0f)
                    pathBuilder.verticalLineToRelative(11.5f)
                    pathBuilder.curveToRelative(0.0f, 2.21f, -1.79f, 4.0f, -4.0f, 4.0f)
                    pathBuilder.reflectiveCurveToRelative(-4.0f, -1.79f, -4.0f, -4.0f)
                    pathBuilder.verticalLineTo(5.0f)
                    pathBuilder.curveToRelative(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f)
                    pathBuilder.reflectiveCurveToRelative(2.5f, 1.12f, 2.5f, 2.5f)
                    pathBuilder.verticalLineToRelative(10.5f)
                    pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                    pathBuilder.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
                    pathBuilder.verticalLineTo(6.0f)
                    pathBuilder.horizontalLineTo(10.0f)
                    pathBuilder.verticalLineToRelative(9.5f)
                    pathBuilder.curveToRelative(0.0f, 1.38f, 1.12f, 2.5f, 2.5f, 2.5f)
                    pathBuilder.reflectiveCurveToRelative(2.5f, -1.12f, 2.5f, -2.5f)
                    pathBuilder.verticalLineTo(5.0f)
                    pathBuilder.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
                    pathBuilder.reflectiveCurveTo(7.0f, 2.79f, 7.0f, 5.0f)
                    pathBuilder.verticalLineToRelative(12.5f)
                    pathBuilder.curveToRelative(0.0f, 3.04f, 2.46f, 5.5f, 5.5f, 5.5f)
                    pathBuilder.reflectiveCurveToRelative(5.5f, -2.46f, 5.5f, -5.5f)
                    pathBuilder.verticalLineTo(6.0f)
                    pathBuilder.horizontalLineToRelative(-1.5f)
                    pathBuilder.close()
                    builder.addPath(pathBuilder.nodes, fill = color)
                    vector = builder.build()
                    Tag._attachFile = vector
                }
                // Labelled with the feedback attach string.
                IconKt.Icon_ww6aTOc(
                    vector, stringResource(R.string.feedback_attach, composer), null,
                    0L, composer, 0, 12,
                )
            }
            19 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Send icon, built once and cached.
                var vector = Navigation._send
                // Same caching in Navigation._send, but the path is built directly as a PathNode
                // list instead of through PathBuilder.
                if (vector == null) {
                    val builder = ImageVector.Builder(
                        "Filled.Send", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f,
                    )
                    val color = SolidColor(Color.Black)
                    val list = ArrayList<PathNode>()
                    // Arrow outline: from (2.01, 21) to the tip at (23, 12), back to (2.01, 3),
                    // then down to (2, 10). The relative step (15, 2) reaches (17, 12), and (-15,
                    // 2) reaches (2, 14), after which Close joins back to the start.
                    list.add(PathNode.MoveTo(2.01f, 21.0f))
                    list.add(PathNode.LineTo(23.0f, 12.0f))
                    list.add(PathNode.LineTo(2.01f, 3.0f))
                    list.add(PathNode.LineTo(2.0f, 10.0f))
                    list.add(PathNode.RelativeLineTo(15.0f, 2.0f))
                    list.add(PathNode.RelativeLineTo(-15.0f, 2.0f))
                    list.add(PathNode.Close)
                    builder.addPath(list, fill = color)
                    vector = builder.build()
                    Navigation._send = vector
                }
                // Labelled with the feedback submit string.
                IconKt.Icon_ww6aTOc(
                    vector, stringResource(R.string.feedback_submit, composer), null,
                    0L, composer, 0, 12,
                )
            }
            20 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Three-dot overflow icon, labelled with the more-options string.
                IconKt.Icon_ww6aTOc(
                    _Logs.getMoreVert(),
                    stringResource(R.string.uikit_more_options, composer), null, 0L, composer, 0, 12,
                )
            }
            21 -> {
                // Cases 21 to 23 and the else branch only run the skip check and emit nothing
                // either way. Selector 24 reaches that else branch.
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Generic entry point; the arity of 2 matches Lambda(2). It returns a String for selectors 0
     * to 3, 27 and 28, Unit for 4 to 24, and null for 25, 26 and everything else. o1 is read only
     * by the Unit branches, and any o that is not a Composer throws ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Kept once and returned by every Composable branch, so callers receive Unit rather than
        // the overload's missing result.
        val unit = Unit
        return when (classId) {
            0 -> invoke(o as Composer)
            1 -> invoke(o as Composer)
            2 -> invoke(o as Composer)
            3 -> invoke(o as Composer)
            4 -> {
                // o1 may be any boxed number; it is converted to Int and passed as the change
                // flags.
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            5 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            6 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            7 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            8 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            9 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            10 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            11 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            12 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            13 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            14 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            15 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            16 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            17 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            18 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            19 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            20 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            21 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            22 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            23 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            // Selector 24 has no case of its own in the Composable overload, so it runs that
            // overload's else branch, which only checks for skipping.
            24 -> {
                invoke(o as Composer, (o1 as Number).toInt())
                unit
            }
            25 -> {
                invoke_2(o as Composer)
                null
            }
            26 -> {
                invoke_2(o as Composer)
                null
            }
            // Selectors 27 and 28 use the String overload, and 28 gets the cancel string through
            // that overload's else branch.
            27 -> invoke(o as Composer)
            28 -> invoke(o as Composer)
            else -> {
                // Selector 29, and any value outside 0 to 28, ends up here and records the else
                // group of invoke_2.
                invoke_2(o as Composer)
                null
            }
        }
    }

    /**
     * Thirty shared instances. Each name's numeric suffix equals its classId, and INSTANCE holds
     * 0. An instance keeps nothing besides classId, so callers can reuse these instead of
     * constructing new ones.
     */
    companion object {
        @JvmField val INSTANCE = `SignInViewModel$signInTwoStep$1$4`(0)
        @JvmField val `INSTANCE$1` = `SignInViewModel$signInTwoStep$1$4`(1)
        @JvmField val `INSTANCE$2` = `SignInViewModel$signInTwoStep$1$4`(2)
        @JvmField val `INSTANCE$3` = `SignInViewModel$signInTwoStep$1$4`(3)
        @JvmField val `INSTANCE$4` = `SignInViewModel$signInTwoStep$1$4`(4)
        @JvmField val `INSTANCE$5` = `SignInViewModel$signInTwoStep$1$4`(5)
        @JvmField val `INSTANCE$6` = `SignInViewModel$signInTwoStep$1$4`(6)
        @JvmField val `INSTANCE$7` = `SignInViewModel$signInTwoStep$1$4`(7)
        @JvmField val `INSTANCE$8` = `SignInViewModel$signInTwoStep$1$4`(8)
        @JvmField val `INSTANCE$9` = `SignInViewModel$signInTwoStep$1$4`(9)
        @JvmField val `INSTANCE$10` = `SignInViewModel$signInTwoStep$1$4`(10)
        @JvmField val `INSTANCE$11` = `SignInViewModel$signInTwoStep$1$4`(11)
        @JvmField val `INSTANCE$12` = `SignInViewModel$signInTwoStep$1$4`(12)
        @JvmField val `INSTANCE$13` = `SignInViewModel$signInTwoStep$1$4`(13)
        @JvmField val `INSTANCE$14` = `SignInViewModel$signInTwoStep$1$4`(14)
        @JvmField val `INSTANCE$15` = `SignInViewModel$signInTwoStep$1$4`(15)
        @JvmField val `INSTANCE$16` = `SignInViewModel$signInTwoStep$1$4`(16)
        @JvmField val `INSTANCE$17` = `SignInViewModel$signInTwoStep$1$4`(17)
        @JvmField val `INSTANCE$18` = `SignInViewModel$signInTwoStep$1$4`(18)
        @JvmField val `INSTANCE$19` = `SignInViewModel$signInTwoStep$1$4`(19)
        @JvmField val `INSTANCE$20` = `SignInViewModel$signInTwoStep$1$4`(20)
        @JvmField val `INSTANCE$21` = `SignInViewModel$signInTwoStep$1$4`(21)
        @JvmField val `INSTANCE$22` = `SignInViewModel$signInTwoStep$1$4`(22)
        @JvmField val `INSTANCE$23` = `SignInViewModel$signInTwoStep$1$4`(23)
        @JvmField val `INSTANCE$24` = `SignInViewModel$signInTwoStep$1$4`(24)
        @JvmField val `INSTANCE$25` = `SignInViewModel$signInTwoStep$1$4`(25)
        @JvmField val `INSTANCE$26` = `SignInViewModel$signInTwoStep$1$4`(26)
        @JvmField val `INSTANCE$27` = `SignInViewModel$signInTwoStep$1$4`(27)
        @JvmField val `INSTANCE$28` = `SignInViewModel$signInTwoStep$1$4`(28)
        /**
         * Highest selector; the generic invoke sends it to invoke_2's else group.
         */
        @JvmField val `INSTANCE$29` = `SignInViewModel$signInTwoStep$1$4`(29)
    }
}
