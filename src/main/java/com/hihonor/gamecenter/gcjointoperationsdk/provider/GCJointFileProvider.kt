package com.hihonor.gamecenter.gcjointoperationsdk.provider

import androidx.core.content.FileProvider

/**
 * 联运版本FileProvider
 */
class GCJointFileProvider : FileProvider()
