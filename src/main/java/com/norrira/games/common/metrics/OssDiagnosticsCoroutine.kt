package com.norrira.games.common.metrics

import com.norrira.games.common.metrics.data.Qiniu
import app.util2.Logger2

/**
 * Completion is logged only after uploadTestImage returns; an exception skips the log.
 */
internal class OssDiagnosticsCoroutine(private val report: NetworkDiagnosticReport) {
    /**
     * Executes the OSS file upload diagnostics operation.
     * Uploads a test file to validate cloud storage connectivity and functionality.
     */
    suspend operator fun invoke(): Qiniu {
        val result = report.uploadTestImage()
        // Print completion message for OSS diagnostics
        Logger2.info("NetworkDiagnosticReport", "Completed OSS file upload diagnostics")
        return result
    }
}
