/*
 * Base of the joint-operation response beans; the responses add their own fields.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.bean

open class BaseRespBean
