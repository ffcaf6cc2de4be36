/*
 * Handles a pick in the captions selector and receives the picked entry's ISO3 code. A classId of
 * 0 or 1 switches captions to that language, and any other classId turns captions off.
 */
package org.valnoria.stream.ux.media.video.tv

internal class CaptionsSelectorCallback(
    private val fragment: VideoPlayerFragment,
    private val classId: Int,
) : (String) -> Unit {

    override fun invoke(langCodeIso3: String) {
        when (classId) {
            0 -> {
                fragment.changeClosedCaptionsLanguage(langCodeIso3)
            }
            1 -> {
                fragment.changeClosedCaptionsLanguage(langCodeIso3)
            }
            else -> {
                // The off choice clears the cues on screen at once and stores the off preference,
                // so later onCues calls drop cues.
                fragment.apply {
                    showSubTitles = false
                    viewBinding?.leanbackSubtitles?.setCues(null)
                    hideClosedCaptionsSelector()
                    viewModel.setTvClosedCaptionsStatePreference(false)
                }
            }
        }
    }

}
