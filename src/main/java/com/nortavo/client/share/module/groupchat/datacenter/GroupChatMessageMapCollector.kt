/*
 * Rebuilds each emitted list so delivered messages run in msg_id order and messages still sending
 * (msg_id 0) are slotted in by insertTimeKey; one list goes downstream per emission.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.database.entity.GroupChatMessageEntity
import kotlinx.coroutines.flow.FlowCollector

class GroupChatMessageMapCollector(
    private val downstream: FlowCollector<List<GroupChatMessageEntity>>
) : FlowCollector<List<GroupChatMessageEntity>> {

    override suspend fun emit(value: List<GroupChatMessageEntity>) {
        val (sendingMessages, deliveredMessages) = value.partition { it.msg_id == 0L }

        // 第一步：已送达消息按 msg_id 升序作为基线时间轴
        val sortedMessages = deliveredMessages.sortedBy { it.msg_id }.toMutableList()

        // 第二步：发送中消息按 insertTime 升序，逐条计算插入位置
        // 找到时间戳大于该消息的第一条已送达消息，在其前面插入；找不到则追加尾部
        for (message in sendingMessages.sortedBy { it.insertTimeKey }) {
            // Sending messages go in ascending key order, and the strict comparison puts ties
            // after existing entries; e.g. keys [10, 20, 30] with a sending key 15 give index 1
            // and [10, 15, 20, 30].
            val insertIndex =
                sortedMessages.indexOfFirst { it.insertTimeKey > message.insertTimeKey }
            if (insertIndex == -1) {
                // 找不到时插入尾部
                sortedMessages.add(message)
            } else {
                // 插入指定位置
                sortedMessages.add(insertIndex, message)
            }
        }
        downstream.emit(sortedMessages)
    }
}
