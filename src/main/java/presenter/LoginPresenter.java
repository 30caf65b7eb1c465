package presenter;

import com.bumptech.glide.request.RequestOptions;

/**
 * Holds the Glide options that SplashLogoHelper applies when it downloads a splash logo.
 */
public class LoginPresenter {

    public static final RequestOptions LOAD_OPTION = new RequestOptions();
}
