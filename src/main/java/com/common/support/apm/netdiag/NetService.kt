package com.common.support.apm.netdiag

/**
 * Network diagnosis of a Sailfish instance.
 */
interface NetService
