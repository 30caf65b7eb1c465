/*
 * A profile card shop in which isSelfProfile always returns true. It reads the skin id from its
 * arguments before the base setup runs, then looks that skin up in the lobby's existing
 * ProfileCardShop and applies it. The shop closes whenever the user switches.
 */
package com.norrira.ludochat.ui.frag

import app.core.SessionHub
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.model.ProfileCardSkinModel

class PastProfileCardShopFragment : ProfileCardShop(){
    companion object{
}

    private val isPast: Boolean = true

    override fun initViews() {
        arguments?.let {
            usingSkinId = it.getInt("SELF_PROFILE_CARD_ID", 0)
        }
        super.initViews()
        findUsingSkinModel(usingSkinId)?.let{
            applySkinSelection(it)
        }
    }

    override val isSelfProfile: Boolean get() = isPast

    override fun onUserSwitched(user: GameUser?) {
        finish()
    }

    private fun findUsingSkinModel(usingSkinId: Int) : ProfileCardSkinModel?{
        return (SessionHub.getInstance().getLobbyView().findFragment(
            ProfileCardShop::class.java) as? ProfileCardShop)?.findSkinById(usingSkinId)
    }

}
