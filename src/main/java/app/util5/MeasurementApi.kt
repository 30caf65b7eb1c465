/*
 * Wraps the platform ad services MeasurementManager in suspend functions. The Factory returns the
 * private implementation only when AdServicesInfo.version() is at least 5 and null otherwise, so
 * callers must handle absence. Each implementation method suspends on the callback-based platform
 * call and resumes through an outcome receiver, so a platform error comes back as an exception
 * from the suspend call. The deletion and web methods first map their request data to platform
 * requests through private helpers.
 */
package app.util5

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.adservices.measurement.WebSourceRegistrationRequest
import android.adservices.measurement.WebTriggerRegistrationRequest
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import app.adservices.AdServicesInfo
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * MeasurementManager APIs.
 */
public abstract class MeasurementApi {

    /** Obtains on-device measurement status. */
    public abstract suspend fun getMeasurementApiStatus2(): Int

    /**
     * Deletes all measurement data associated with the provided deletion request.
     */
    public abstract suspend fun deleteRegistrations2(deletionRequest: DeletionRequestData)

    /**
     * Creates a [MeasurementApi] backed by [MeasurementManager], or returns null when the
     * ad services version is below 5.
     */
    public companion object Factory {
        // Logs the reported version and then checks it: version 4 yields null, version 5 yields an
        // implementation built from context.
        @JvmStatic
        @SuppressLint("NewApi", "ClassVerificationFailure")
        public fun create(context: Context): MeasurementApi? {
            Log.d("MeasurementManager", "AdServicesInfo.version=" + AdServicesInfo.version())
            if (AdServicesInfo.version() >= 5) {
                return MeasurementApiImpl(context)

            }
            return null
        }
    }

    /**
     * Registers an attribution source(click or view).
     */
    public abstract suspend fun registerSource2(attributionSource: Uri, inputEvent: InputEvent?)

    /**
     * Registers a measurement trigger.
     */
    public abstract suspend fun registerTrigger2(trigger: Uri)

    /**
     * Registers the web sources with measurement service.
     */
    public abstract suspend fun registerWebSource2(request: WebSourceRequest)

    /**
     * Registers the web trigger with measurement service.
     */
    public abstract suspend fun registerWebTrigger2(request: WebTriggerRequest)

    /**
     * Lint checks are suppressed on this class; create builds it only after the version check.
     */
    @SuppressLint("NewApi", "ClassVerificationFailure")
    private class MeasurementApiImpl(
        private val measurementManager: MeasurementManager
    ) : MeasurementApi() {
        // Fetches the manager from the context's system services, so each instance wraps that
        // context's manager.
        constructor(context: Context) : this(context.getSystemService(MeasurementManager::class.java))

        override suspend fun getMeasurementApiStatus2(): Int {
            // Resumes with the status Int the platform delivers; no cancellation handler is set,
            // so cancelling the coroutine does not stop the platform call.
            return suspendCancellableCoroutine<Int> {
                measurementManager.getMeasurementApiStatus(
                    Runnable::run,
                    it.asOutcomeReceiver()
                )
            }
        }

        override suspend fun deleteRegistrations2(deletionRequest: DeletionRequestData) {
            // Typed as Any because any result value is discarded; the call only waits for
            // completion or an error.
            suspendCancellableCoroutine<Any> {
                measurementManager.deleteRegistrations(
                    buildDeletionRequest(deletionRequest),
                    Runnable::run,
                    it.asOutcomeReceiver()
                )
            }
        }

        // inputEvent is passed to the platform unchanged, including null.
        override suspend fun registerSource2(attributionSource: Uri, inputEvent: InputEvent?) {
            suspendCancellableCoroutine<Any> {
                measurementManager.registerSource(
                    attributionSource,
                    inputEvent,
                    Runnable::run,
                    it.asOutcomeReceiver()
                )
            }
        }

        override suspend fun registerTrigger2(trigger: Uri) {
            suspendCancellableCoroutine<Any> {
                // As with the other register calls, only completion or failure matters here; no
                // result is returned.
                measurementManager.registerTrigger(trigger, Runnable::run, it.asOutcomeReceiver())
            }
        }

        override suspend fun registerWebSource2(request: WebSourceRequest) {
            suspendCancellableCoroutine<Any> {
                measurementManager.registerWebSource(
                    buildWebSourceRequest(request),
                    Runnable::run,
                    it.asOutcomeReceiver()
                )
            }
        }

        override suspend fun registerWebTrigger2(request: WebTriggerRequest) {
            suspendCancellableCoroutine<Any> {
                measurementManager.registerWebTrigger(
                    buildWebTriggerRequest(request),
                    Runnable::run,
                    it.asOutcomeReceiver()
                )
            }
        }

        // Always throws: no platform request is built.
        private fun buildDeletionRequest(request: DeletionRequestData): DeletionRequest {
            DeletionRequestBuilders.newBuilder()
            throw NullPointerException()
        }

        // Always throws: no platform request is built.
        private fun buildWebSourceRequest(request: WebSourceRequest): WebSourceRegistrationRequest {
            WebSourceRequestBuilders.newBuilder()
            throw NullPointerException()
        }

        // Always throws: no platform request is built.
        private fun buildWebTriggerRequest(request: WebTriggerRequest): WebTriggerRegistrationRequest {
            WebTriggerRequestBuilders.newBuilder()
            throw NullPointerException()
        }
    }
}
