/*
 * Holds the birthday party room game's state: the operate flag, startUser and endUser, and a cover
 * URL. protobufParse decodes bytes into a Message10114, and parseMessageToGame copies that
 * message's fields into a new game. The game uses BirthdayPartyMicModel whatever the server's mic
 * model is. Equality and hashing add this class's fields on top of BaseGame's.
 */
package com.norrira.ludochat.model.game

import com.google.protobuf.ByteString
import com.norrira.ludochat.manager.mic.model.BirthdayPartyMicModel
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.model.game.base.BaseGame
import com.norrira.ludochat.model.game.base.IThemeMicModelGame
import com.norrira.ludochat.model.game.theme.IBirthdayPartyTheme
import com.norrira.proto.BirthdayPartyOperate
import com.norrira.proto.Message10114
import com.norrira.proto.UserModel

class BirthdayPartyGame : BaseGame(Game.GameType.GAME_BIRTHDAY_PARTY), IThemeMicModelGame,
   IBirthdayPartyTheme {

   // The response members are BaseGame's, the same as the mic model game's.
   override val responseCode: Int
       get() = super<BaseGame>.responseCode

   override val uuid: String?
       get() = super<BaseGame>.uuid

   override val isCodeSuccess: Boolean
       get() = super<BaseGame>.isCodeSuccess

   // The theme members come from the game's own theme.
   override fun transformThemeModel() = super<IBirthdayPartyTheme>.transformThemeModel()

   override val resLocalBackgroundVideo: String
       get() = super<IBirthdayPartyTheme>.resLocalBackgroundVideo

   var operate = BirthdayPartyOperate.BirthdayPartyClose
   var startUser: UserModel? = null
   var endUser: UserModel? = null
   override var coverUrl = ""

   /**
    * Gives 0 when there is no startUser.
    */
   val createByUid: Long
      get() = startUser?.userid ?: 0

   override fun getMicModel(remoteMicModel: MicModel): MicModel {
      // The remote model is ignored, so the birthday layout is fixed.
      return BirthdayPartyMicModel
   }

   override fun isOpen(): Boolean {
      return operate == BirthdayPartyOperate.BirthdayPartyOpen
   }

   /**
    * Any operate value other than BirthdayPartyOpen counts as closed.
    */
   override fun isClose(): Boolean {
      return !isOpen()
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Requires the exact same class, so a subclass never equals this one.
      if (javaClass != other?.javaClass) return false
      if (!super.equals(other)) return false

      other as BirthdayPartyGame

      if (operate != other.operate) return false
      if (startUser != other.startUser) return false
      if (endUser != other.endUser) return false
      if (coverUrl != other.coverUrl) return false

      return true
   }

   override fun hashCode(): Int {
      // Starts from BaseGame's hash because equal games must also be equal in BaseGame.
      var result = super.hashCode()
      result = 31 * result + operate.hashCode()
      result = 31 * result + (startUser?.hashCode() ?: 0)
      result = 31 * result + (endUser?.hashCode() ?: 0)
      result = 31 * result + coverUrl.hashCode()
      return result
   }

   companion object Parse : IGameParse<Message10114, BirthdayPartyGame> {

      override fun defaultGame(gameType: Game.GameType): BirthdayPartyGame {
         // The gameType argument is not used. A fresh game is closed, has no users and has an
         // empty coverUrl.
         return BirthdayPartyGame()
      }

      override fun parseMessageToGame(
         roomId: Long,
         message: Message10114
      ): BirthdayPartyGame {
         val game = BirthdayPartyGame()
         game.operate = message.operate
         game.startUser = message.startUser
         game.endUser = message.endUser
         game.coverUrl = message.coverUrl
         return game
      }

      override fun protobufParse(byteString: ByteString): Message10114 {
         return Message10114.parseFrom(byteString)
      }
   }

}
