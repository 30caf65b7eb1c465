package app.share;

import com.example.common.R;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.share.ShareActivity;

import app.util2.LocaleUtils;
import app.util2.ResourceUtils;

// **************************************************
// 2. ShareBuilder (Constructor de la acción de compartir)
// **************************************************
// La clase principal para construir y ejecutar la acción de compartir.
public class ShareBuilder {

    // URL de compartir con el idioma actual, calculada una sola vez al cargar la clase.
    public static final String SHARE_URL = "https://www.share.example/gameShare/?lang=" + LocaleUtils.getCurrentLanguageIndex();

    // Obtiene la URL completa pasando el código fijo 2004 al ProxyHostManager.
    public static String getShareUrl() {
        // Applied on each call to the URL cached at class load, so later language changes are not
        // reflected.
        return ProxyHostManager.applyProxyHost(SHARE_URL, 2004);
    }

    // Parámetros de compartir
    public int mode;            // Plataforma de destino: 1 o 2; con 0 no se comparte.
    /**
     * Read only for mode 1; the mode 2 call takes neither this nor subtitle.
     */
    public boolean forceChooser;
    public String title;
    public String subtitle;
    public String message;
    public String imageUrl;
    /**
     * Forwarded to both share calls; stays 0 if never set.
     */
    public int requestCode;
    /**
     * Null leaves whatever listener ShareActivity already holds, because share() only sets a
     * non-null one.
     */
    public ShareCallback callback;

    public ShareBuilder() {}

    // Setters del Builder
    public ShareBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ShareBuilder setCallback(ShareCallback callback) {
        this.callback = callback;
        return this;
    }

    public ShareBuilder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public ShareBuilder setImageUrl(String url) {
        this.imageUrl = url;
        return this;
    }

    /**
     * Values other than 0, 1 and 2 make share() install the listener but start nothing.
     */
    public ShareBuilder setMode(int mode) {
        this.mode = mode; // Modo usado para indicar la plataforma.
        return this;
    }

    public ShareBuilder setForceChooser(boolean force) {
        this.forceChooser = force;
        return this;
    }

    public ShareBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public ShareBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Ejecuta la acción de compartir según el modo definido.
     */
    public void share() {
        // Si no se definió ninguna plataforma, salimos.
        if (this.mode == 0) return;

        // Configurar el listener en la actividad de compartir, si existe.
        if (this.callback != null) {
            // Installed before the share call, so it is already registered when that call runs.
            ShareActivity.setShareListener(callback);
        }

        // Usamos this.mode solo para determinar qué función de compartir invocar.
        if (this.mode == 1) {
            ShareActivity.startFacebookShare(
                    title,
                    subtitle,
                    message,
                    imageUrl,
                    forceChooser,
                    requestCode
            );
        }
        // Separate if rather than else-if; mode cannot match both branches.
        if (this.mode == 2) {
            ShareActivity.startTwitterShare(
                    title,
                    message,
                    imageUrl,
                    requestCode
            );
        }
    }

    // **************************************************
    // 3. Título de compartir (Usando R.string)
    // **************************************************

    public static final String SHARE_TITLE = ResourceUtils.getString(R.string.share_title_part_1) + "\n" +
            ResourceUtils.getString(R.string.share_title_part_2);
}
