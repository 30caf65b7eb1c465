/*
 * Turns a mic model into a flat list of feedback items, one per mic position, told apart by
 * itemType. Most items carry a mic number, and a few are spacers. The extension walks slots
 * 1..micCount in display order and maps each slot to the mic number shown there, and the mapping
 * depends on which model it is. The two implementing classes only report their view type.
 */
package com.norrira.ludochat.model.feedback

import com.norrira.ludochat.manager.mic.model.BirthdayPartyMicModel
import com.norrira.ludochat.manager.mic.model.InterviewMicModel
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.PkMicModel
import com.norrira.ludochat.manager.mic.model.PkWithHostMicModel
import com.norrira.ludochat.manager.mic.model.UndercoverMicModel

interface IMicModelFeedbackData {

   /**
    * Each implementation returns one of the two VIEW_TYPE constants below.
    */
   val itemType: Int

   companion object {

      const val VIEW_TYPE_MIC_MODEL_FEEDBACK = 1
      const val VIEW_TYPE_MIC_MODEL_FEEDBACK_SPACE = 2

      /**
       * Builds one item per mic position, 1..micCount, reordering positions for some models.
       * A count of zero or less gives an empty list.
       */
      fun MicModel.convertToFeedbackData(): List<IMicModelFeedbackData> {
         val dataList = mutableListOf<IMicModelFeedbackData>()
         for (pos in 1..micCount) {
            if (this == PkMicModel) {
               when (pos) {
                  // For PkMicModel, slots 3 and 4 show mics 5 and 6, and slots 5 and 6 show mics 3
                  // and 4, so the middle pairs swap places.
                  3, 4 -> dataList.add(MicModelFeedbackData(pos + 2))
                  5, 6 -> dataList.add(MicModelFeedbackData(pos - 2))
                  else -> dataList.add(MicModelFeedbackData(pos))
               }
            } else if (this == PkWithHostMicModel) {
               when (pos) {
                  // With micCount 9, slots 1..9 give 9,1,2,5,6,3,4,7,8. Slot 1 always shows the
                  // last mic, and slots past 9 keep their own number.
                  1 -> dataList.add(MicModelFeedbackData(micCount))
                  2, 3, 8, 9 -> dataList.add(MicModelFeedbackData(pos - 1))
                  4, 5 -> dataList.add(MicModelFeedbackData(pos + 1))
                  6, 7 -> dataList.add(MicModelFeedbackData(pos - 3))
                  else -> dataList.add(MicModelFeedbackData(pos))
               }
            } else if (this == UndercoverMicModel) {
               // getMicOderIndexList() holds 0-based indexes, so one is added. A missing entry falls
               // back to mic 1.
               dataList.add(MicModelFeedbackData((UndercoverMicModel.getMicOderIndexList().getOrNull(pos - 1)
                  ?: 0) + 1))
            } else if (this == BirthdayPartyMicModel) {
               when (pos) {
                  1 -> dataList.add(MicModelFeedbackData(pos))
                  6, 10 -> {
                     dataList.add(MicModelFeedbackData(pos))
                     // A spacer follows mics 6 and 10, so with 10 or more mics the list is longer
                     // than micCount.
                     dataList.add(MicModelFeedbackSpaceData()) // add space
                  }

                  else -> dataList.add(MicModelFeedbackData(pos))
               }
            } else if (this == InterviewMicModel) {
               // With 8 mics, slots 1..8 give 7,8,1,2,3,4,5,6.
               val index = if (pos in 1..<3) pos + 6 else pos - 2
               dataList.add(MicModelFeedbackData(index))
            } else {
               dataList.add(MicModelFeedbackData(pos))
            }
         }
         return dataList
      }
   }
}
