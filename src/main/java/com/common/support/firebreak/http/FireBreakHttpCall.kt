/*
 * Bundles a request, its response and the job awaiting that response.
 */
package com.common.support.firebreak.http

import kotlinx.coroutines.Job

class FireBreakHttpCall(val request: FireBreakHttpRequest, val response: FireBreakHttpResponse, val waitingResponseJob: Job) {

}
