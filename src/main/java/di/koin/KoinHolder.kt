/*
 * Singleton exposing a koin property typed as ScopeFactory through a custom getter.
 */
package di.koin

import app.scope.factory.ScopeFactory

object KoinHolder {
  val koin: ScopeFactory
    get() = throw IllegalStateException("KoinApplication has not been started")
}
