package app.ui

import androidx.lifecycle.ViewModel

/** The base of the digital card screens' view models (CardDetailsViewModel). */
abstract class DigitalCardBaseViewModel : ViewModel()
