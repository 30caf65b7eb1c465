/*
 * Functional interface that receives one result value of type O, so a lambda can implement it.
 */
package app.activityresult

fun interface ResultCallback<O> {
    fun onActivityResult(result: O)
}
