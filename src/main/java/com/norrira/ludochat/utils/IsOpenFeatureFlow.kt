/*
 * Builds a one-value flow telling whether the given feature switch is open, judged against the
 * feature code of the cached config.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.model.config.FeatureSwitch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal fun ParamConfigProvider.isOpenFeatureFlow(
    featureSwitch: FeatureSwitch
): Flow<Boolean> =
    flow {
        obtainCache().apply {
            // A missing config counts as feature code 0.
            emit(featureSwitch.isOpen(data?.featureCode ?: 0))
        }
    }.catch { emit(false) }
