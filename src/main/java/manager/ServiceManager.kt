package manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.norrira.ludochat.SortOfUserGiftsMapFlow
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.collectSortOfUserGifts
import kotlinx.coroutines.flow.flow

/**
 * The shared room unit's services as the hall's views reach them: ServiceManager.getInstance().getUserService().
 */
class ServiceManager private constructor() {
    private val userService = UserService()

    fun getUserService(): UserService = userService

    class UserService {
        /**
         * Saves the gift wall's sort order (1 or 2) through the gateway; emits true once the server
         * accepts it, false when the request fails or answers without data.
         */
        fun setGiftSortMode(orderWay: Int): LiveData<Boolean> =
            SortOfUserGiftsMapFlow(flow<ApiResponse<Boolean>> { collectSortOfUserGifts(orderWay) }).asLiveData()
    }

    companion object {
        private val instance = ServiceManager()

        @JvmStatic
        fun getInstance(): ServiceManager = instance
    }
}
