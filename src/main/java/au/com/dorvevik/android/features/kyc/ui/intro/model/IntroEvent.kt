package au.com.dorvevik.android.features.kyc.ui.intro.model

/**
 * Sealed set of intro events; its only case carries replacement body text.
 */
sealed class IntroEvent {
    data class UpdateBodyText(val text: String) : IntroEvent()
}
