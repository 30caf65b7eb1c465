/*
 * Recovers from a failed prop-data flow by emitting null in place of a reply.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.props.GarraRexGroupAndBannerReplyModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<GarraRexGroupAndBannerReplyModel?>.onGarraRexDataFlowError(e:Throwable){
    emit(null)
}
