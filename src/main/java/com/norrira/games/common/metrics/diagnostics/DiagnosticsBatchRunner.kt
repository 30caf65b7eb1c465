package com.norrira.games.common.metrics.diagnostics

/**
 * 泛型 T 代表单次批次测试返回的数据类型 (如全量结果对象或数据列表)
 */
interface DiagnosticsBatchRunner<T> {
    /**
     * Triggers network diagnostics across multiple targets.
     */
    suspend fun diagnoseTargets(targets: List<String>, params: Map<String, String>): List<T>
}
