/*
 * Display data for one reward entry in the billing dialog.
 */
package monster.dialog

data class MonsterBillingModel(
    val url: String,
    val name: String,
    val days: Int,
    val type: Int,
    val quality: Int
)
