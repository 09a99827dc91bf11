package au.com.dorvevik.android.features.ooswitch.ui.main

/** The credit card switch flow's host, as its select-card step names it. */
typealias OOSwitchActivity = app.ui.ChangeCreditCardActivity
