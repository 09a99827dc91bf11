package app.ui

import androidx.lifecycle.ViewModel

/**
 * The app's base of the view models that keep their screen's state in LiveData fields of their
 * own (OtpViewModelBase, PushProvisionConsentViewModel, RewardsSummaryPresenter).
 */
abstract class BaseViewModel : ViewModel()
