/*
 * Stores the arguments of one of three composable calls and replays that call on a given Composer.
 * Each constructor fixes classId and writes its arguments into shared fields, so one field holds
 * different types depending on the form. The untyped Function2 entry narrows its arguments and
 * delegates to the typed invoke. That invoke casts each field back for the chosen target, so each
 * constructor's slot mapping must stay in step with the casts.
 */
package org.valnoria.mobile.ui.compose.material3.setting

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import kotlin.UNINITIALIZED_VALUE
import kotlin.jvm.internal.Lambda
import unnamed.Utf8
import unnamed.TvMainScreenKt
import unnamed.ResultKt
import unnamed._Logs

// Shared restart lambda; classId selects which composable it re-invokes.
class `Setting$Switch$5` : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set to 0, 1 or 2 by the constructors; any other value would fall into the else branch (the
     * Utf8 call) in both invoke methods.
     */
    val classId: Int
    /**
     * A String for classIds 0 and 1, but the first extra Function1 action for classId 2.
     */
    val text: Any?
    val receiver: Any?
    val secondaryText: Any?
    val onClickBody: Function<*>?
    val icon: Any?
    val checked: Boolean
    /**
     * Forwarded unchanged in every branch; only its position in the target's argument list
     * differs.
     */
    val modifier: Modifier?
    val changed: Int
    /**
     * Forwarded as stored, unlike changed, which is adjusted on each replay.
     */
    val default: Int

    /**
     * Card form: painter goes to receiver, textStyle to secondaryText, onClick to onClickBody and
     * content to icon, which branch 1 reads back in that mapping.
     */
    constructor(
        text: String?,
        painter: Painter?,
        textStyle: TextStyle?,
        onClick: Function0<*>?,
        content: Function2<*, *, *>?,
        checked: Boolean,
        modifier: Modifier?,
        changed: Int,
        default: Int
    ) : super(2) {
        classId = 1
        this.text = text
        receiver = painter
        secondaryText = textStyle
        onClickBody = onClick
        icon = content
        this.checked = checked
        this.modifier = modifier
        this.changed = changed
        this.default = default
    }

    /**
     * Switch form: the UNINITIALIZED_VALUE becomes receiver, the object whose Switch member branch
     * 0 calls; onCheckedChange is kept in onClickBody.
     */
    constructor(
        value: UNINITIALIZED_VALUE?,
        text: String?,
        modifier: Modifier?,
        checked: Boolean,
        secondaryText: String?,
        icon: Function2<*, *, *>?,
        onCheckedChange: Function1<*, *>?,
        changed: Int,
        default: Int
    ) : super(2) {
        classId = 0
        receiver = value
        this.text = text
        this.modifier = modifier
        this.checked = checked
        this.secondaryText = secondaryText
        this.icon = icon
        onClickBody = onCheckedChange
        this.changed = changed
        this.default = default
    }

    /**
     * Utf8 form: firstAction goes to text, secondAction to secondaryText and textStyle to icon, so
     * those slots hold non-String types here.
     */
    constructor(
        utf8: Utf8?,
        action: Function1<*, *>?,
        firstAction: Function1<*, *>?,
        secondAction: Function1<*, *>?,
        textStyle: TextStyle?,
        modifier: Modifier?,
        checked: Boolean,
        changed: Int,
        default: Int
    ) : super(2) {
        classId = 2
        receiver = utf8
        onClickBody = action
        text = firstAction
        secondaryText = secondAction
        icon = textStyle
        this.modifier = modifier
        this.checked = checked
        this.changed = changed
        this.default = default
    }

    /**
     * p2 must be a Number or the cast throws; all three branches make the same delegation and
     * return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (classId) {
            0 -> {
                invoke(p1 as Composer?, (p2 as Number).toInt())
                return unit
            }
            1 -> {
                invoke(p1 as Composer?, (p2 as Number).toInt())
                return unit
            }
            else -> {
                invoke(p1 as Composer?, (p2 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * changedFlags or 1 sets the lowest bit before _Logs.updateChangedFlags, for example changed =
     * 6 becomes 7.
     */
    fun invoke(composer: Composer?, force: Int) {
        val id = classId
        val changedFlags = changed
        val function = onClickBody
        val iconValue = icon
        val secondaryValue = secondaryText
        val textValue = text
        val receiverValue = receiver
        when (id) {
            // A receiver that is not an UNINITIALIZED_VALUE, null included, makes this non-null
            // cast throw.
            0 -> {
                (receiverValue as UNINITIALIZED_VALUE)
                    .Switch(
                        textValue as String?, modifier, checked, secondaryValue as String?,
                        iconValue as Function2<*, *, *>?, function as Function1<*, *>?,
                        composer, _Logs.updateChangedFlags(changedFlags or 1), default
                    )
                return
            }
            // The card call takes checked before modifier, the reverse of branch 0.
            1 -> {
                ResultKt.GSHeroHorizontalCard(
                    textValue as String?, receiverValue as Painter?, secondaryValue as TextStyle?,
                    function as Function0<*>?, iconValue as Function2<*, *, *>?, checked, modifier,
                    composer, _Logs.updateChangedFlags(changedFlags or 1), default
                )
                return
            }
            else -> {
                // Reached for classId 2 or any value other than 0 and 1; text and secondaryText
                // are cast to Function1 and icon to TextStyle.
                TvMainScreenKt.TvGSBaseVideoDate(
                    receiverValue as Utf8?, function as Function1<*, *>?, textValue as Function1<*, *>?,
                    secondaryValue as Function1<*, *>?, iconValue as TextStyle?, modifier, checked,
                    composer, _Logs.updateChangedFlags(changedFlags or 1), default
                )
                return
            }
        }
    }
}
