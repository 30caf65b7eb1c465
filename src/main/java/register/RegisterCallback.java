/*
 * ApiResultCallback typed on RegisterResult<T> and T, adding no members.
 */
package register;

import com.norrira.games.common.http.retrofit.ApiResultCallback;
import com.norrira.yallagames.entity.RegisterResult;

public class RegisterCallback<T> extends ApiResultCallback<RegisterResult<T>, T> {
}
