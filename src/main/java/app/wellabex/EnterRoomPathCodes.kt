/*
 * Maps an enter-room path number to its code string. Paths 2 and 19 both give "004", 7 and 8 give
 * "000", and null or unlisted paths give an empty string.
 */
package app.wellabex

object EnterRoomPathCodes {
    
    /**
     * 进入房间路径对应的三位 pathCode
     */
    fun enterRoomPathToCode(enterRoomPath: Int?): String = when (enterRoomPath) {
        4 -> "001"
        1 -> "002"
        3 -> "003"
        2, 19 -> "004"
        21, 16 -> "005"
        17 -> "006"
        20 -> "007"
        6 -> "008"
        5 -> "009"
        18 -> "012"
        12 -> "013"
        9 -> "014"
        22 -> "015"
        23 -> "016"
        26 -> "011"
        25 -> "010"
        7, 8 -> "000"
        else -> ""
    }
}
