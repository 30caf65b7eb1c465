/*
 * Holds the fields one monster billing item view is filled with.
 */
package dialog.monster

data class MonsterBillingModel(
    val url: String,
    val name: String,
    val days: Int,
    val type: Int,
    val quality: Int)
