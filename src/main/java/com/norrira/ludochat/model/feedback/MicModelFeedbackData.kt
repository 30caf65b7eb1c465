/*
 * A feedback item that carries a single mic position number.
 */
package com.norrira.ludochat.model.feedback

class MicModelFeedbackData(val micPos: Int): IMicModelFeedbackData {

   override val itemType: Int
      get() = IMicModelFeedbackData.VIEW_TYPE_MIC_MODEL_FEEDBACK
}
