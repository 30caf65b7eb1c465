/*
 * Binds ApiResultCallback to a RegisterResult that wraps T, and adds no behavior of its own.
 */
package register;

import com.norrira.games.common.http.retrofit.ApiResultCallback;
import com.norrira.yallagames.entity.RegisterResult;

public class RegisterRequest<T> extends ApiResultCallback<RegisterResult<T>, T> {
}
