/*
 * A feedback item with no data, used as a spacer between positions.
 */
package com.norrira.ludochat.model.feedback

class MicModelFeedbackSpaceData: IMicModelFeedbackData {

   override val itemType: Int
      get() = IMicModelFeedbackData.VIEW_TYPE_MIC_MODEL_FEEDBACK_SPACE
}
