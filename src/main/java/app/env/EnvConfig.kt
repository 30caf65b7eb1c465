/*
 * Supplies a fixed environment configuration: env always returns the same constant, switch_
 * ignores its arguments, and hosts holds one Hosts instance with hard-coded values.
 */
package app.env

import base.LoginView2
import android.content.Context
import com.peldaren.support.platform.base.IEnv

object EnvConfig : LoginView2() {

    override fun env(): Int {
        return 3
    }

    override val hosts: IEnv.IHosts = Hosts()

    override fun switch_(context: Context, env: Int) {
    }

    class Hosts  : IEnv.IHosts() {

        override fun h5(): String {
           return "https://api.service.example"
        }

        override fun api(): String {
            // Unlike the other two values, this one has no scheme, only a host name.
            return "api.service.example"
        }

        override fun downLoadH5(): String {
            return "https://www.download.example"
        }

    }

}
