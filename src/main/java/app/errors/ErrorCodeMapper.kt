/*
 * Converts network error models into database error-code models, copying code and scope and
 * pairing the two message fields into one Translation.
 */
package app.errors

import com.norrira.games.common.db.model.ErrorCodeDBModel
import com.norrira.games.common.db.model.Translation
import com.norrira.ludochat.model.ErrorModel

object ErrorCodeMapper {

    fun toErrorCodeModels(list: List<ErrorModel>): List<ErrorCodeDBModel> {
        return list.map { errorModel -> toErrorCodeDbModel(errorModel) }
    }

    fun toErrorCodeDbModel(errorModel: ErrorModel): ErrorCodeDBModel {
        return ErrorCodeDBModel().apply {
            code = errorModel.code
            // Passed positionally: the English message first, then messgeME.
            translation = Translation(errorModel.messgeEn, errorModel.messgeME)
            scope = errorModel.scope
        }
    }
}
