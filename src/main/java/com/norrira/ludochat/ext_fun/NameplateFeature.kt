package com.norrira.ludochat.ext_fun

import app.util2.LocaleUtils

/**
 * Whether names show in their Arabic form (the app runs in Arabic); otherwise the English form.
 */
val appNameplateFeatureEnabled get() = LocaleUtils.isArabic()
