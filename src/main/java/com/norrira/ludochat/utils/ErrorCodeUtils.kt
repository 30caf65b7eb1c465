/*
 * Loads the server's error-code definitions into the local database and looks up entries by code.
 * initErrorCode starts a background fetch, guarded by two volatile flags. readFromNet makes the
 * gateway request, converts the data and stores it, and sets isInitialized only when data arrives.
 * It always clears isLoading in its finally block. queryErrorCodeById tries the database first,
 * then fetches again and scans the returned list.
 */
package com.norrira.ludochat.utils

import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.ErrorCodeDBModel
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.api.RoomGatewayProtoApi
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.network.FetchPolicy
import app.errors.ErrorCodeMapper
import app.database.DatabaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ErrorCodeUtils {

    @Volatile
    private var isLoading = false // Indicates whether a network request is currently in progress

    @Volatile
    private var isInitialized = false // Indicates whether the error codes have been successfully loaded

    // Converts a list of data objects to a string
    private fun listToString(list: List<Any>?): String {
        // A null list renders as the text "null", because Kotlin's toString works on nullable
        // receivers.
        return list.toString()
    }

    // Formats the error message when the response carries no data
    private fun formatRequestError(response: ApiResponse<*>): String {
        return "request error code json failed, error code is ${response.code},error msg is ${response.message}"
    }

    // Formats the error message for logging when a request fails
    private fun formatRequestErrorLog(response: ApiResponse<*>): String {
        return "request error code json failed, error code is ${response.code},error msg is ${response.message}"
    }

    // Fetches error codes from the network and stores them in the database
    private suspend fun readFromNet(): List<ErrorCodeDBModel> {
        try {
            // Request the error codes through the gateway
            val response = syncPremiseGateway(FetchPolicy.FetchErrorCodeList) {
                RoomGatewayProtoApi.getResourceService().getWebErrorCode()
            }

            // On failure only isLoading is reset, in the finally block, so a later initErrorCode
            // call can try again.
            if (!response.isSuccess()) {
                LogTools.logError("OkHttp_dev") { formatRequestErrorLog(response) }
                return emptyList() // Exit early on failure
            }

            // When data is null this whole block is skipped, so nothing is stored and
            // isInitialized stays false.
            val errorCodeList = response.data?.let { data ->
                // Log the error code data
                LogTools.logInfo("WebErrorCode") { listToString(data) }

                // Convert the raw list to a local database model
                val converted = ErrorCodeMapper.toErrorCodeModels(data)

                // Insert the converted list into the local database
                DatabaseManager.getInstance().getDatabase()?.errorCodeDao?.insert(converted)

                // Mark initialization as successful
                isInitialized = true
                // The converted list is returned even when getDatabase() or errorCodeDao() yields
                // null and the insert never runs.
                converted
            }

            // The server response has no data
            if (errorCodeList == null) {
                LogTools.logError("OkHttp_dev") { formatRequestError(response) }
                return emptyList()
            }
            return errorCodeList
        } finally {
            // Reset loading state regardless of success or failure
            isLoading = false
        }
    }

    // Initializes error codes by fetching them from the network
    fun initErrorCode(lifecycleScope: CoroutineScope) {
        // Nothing resets isInitialized, so after one successful load every later call returns
        // here.
        if (isLoading || isInitialized) {
            return // Skip if a request is in progress or data is already initialized
        }

        // Launch a coroutine to fetch error codes
        lifecycleScope.launch {
            // The flag is set inside the coroutine, and the finally block in readFromNet clears
            // it.
            isLoading = true
            readFromNet()
        }
    }

    /**
     * Retrieves error code details, prioritizing local database.
     * If not found locally, it fetches from the network.
     *
     * @param code The error code to search for
     * @param scope Scope passed to the local database lookup (default: 0)
     * @return ErrorCodeDBModel object if found, null otherwise
     */
    suspend fun queryErrorCodeById(code: String, scope: Int = 0): ErrorCodeDBModel? {
        // First, attempt to fetch the error code from the local database
        val localErrorCode =
            DatabaseManager.getInstance().getDatabase()?.errorCodeDao?.queryByCode(code, scope)
        if (localErrorCode != null) {
            return localErrorCode // Return immediately if found locally
        }

        // If not found locally, fetch the error codes from the network
        val errorCodeList = readFromNet()

        // Search for the error code in the fetched list
        errorCodeList.forEach {
            // Only code is compared and scope is ignored, so a fetched entry is returned even if
            // the database lookup missed it for the given scope.
            if (it.code == code) {
                return it // Return the found error code
            }
        }
        // Also reached after a failed fetch, because readFromNet returns an empty list then.
        return null
    }
}
