/*
 * Declares how an animation layout takes like resources: one local resource, or a list of remote
 * ones.
 */
package com.norrira.ludochat.view.likeview.diverge

import com.norrira.ludochat.manager.like.materials.LikeResBean

interface IAnimationLayout {

    /**
     * 添加本地资源
     */
    fun addLocalFavor(likeRes: LikeResBean)

    /**
     * 添加远程资源
     */
    fun addRemoteFavor(likeResList: List<LikeResBean>)

}
