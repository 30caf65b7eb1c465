/*
 * Keeps skin special-effect files in a skineffect folder under the app cache directory. Each file
 * is named by CodeUtil.encode of its URL after ProxyHostManager rewrites the host. getCachePath
 * builds that name and isCached checks the file exists. downloadIfMissing downloads one URL, and
 * prefetchAll walks the skin list from SkinFrameCache on a background thread. Both hand
 * FileDownloader the same folder and naming, so isCached can find their files.
 */
package tracking;

import android.text.TextUtils;

import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.common.entity.SkinInfo;
import com.norrira.games.common.manager.ProxyHostManager;

import java.io.File;
import java.util.List;

import app.util2.AppContextHolder;
import app.util2.ThreadUtils;

/**
 * 皮肤动画资源缓存
 */
public class SkinEffectCache {
	public static String getFileName(String url) {
		return hashUrl(url);
	}

	//缓存目录
	public static String getEffectDir() {
		return getCacheRoot();
	}

	public static String hashUrl(String url){
		// A null URL is encoded as an empty string, so this never passes null to CodeUtil.
		return CodeUtil.encode(url != null ? url : "");
	}



	/**
	 * 获取缓存根目录路径
	 *
	 * @return 缓存根目录路径
	 */
	public static String getCacheRoot() {
		// The path is rebuilt on each call from the current context's cache directory. The folder
		// is not created here.
		return AppContextHolder.getContext().getCacheDir() + File.separator + "skineffect";
	}

	/**
	 * 检查URL是否已缓存
	 *
	 * @param url 文件URL
	 * @return 已缓存返回true
	 */
	public static boolean isCached(String url) {
		String path = getCachePath(url);
		File file = new File(path);
		return file.exists();
	}

	/**
	 * 获取URL对应的缓存文件路径
	 *
	 * @param url 文件URL
	 * @return 缓存文件路径
	 */
	public static String getCachePath(String url) {
		if(TextUtils.isEmpty(url)){
			// Null and empty URLs still get a path under the root rather than an error.
			return getCacheRoot() + File.separator + hashUrl(url); // Fallback to original URL
		}
		String actualUrl = ProxyHostManager.applyProxyHost(url, 3000);
		// When the proxy leaves the URL unchanged, hashing the original equals hashing the proxied
		// form, so the name matches what the download methods write.
		if(url.equals(actualUrl) || TextUtils.isEmpty(actualUrl)){
			return getCacheRoot() + File.separator + hashUrl(url); // Fallback to original URL if proxy didn't change the URL
		}
		String cacheKey = hashUrl(actualUrl);
		if(TextUtils.isEmpty(cacheKey)){
			return getCacheRoot() + File.separator + hashUrl(url); // Fallback to original URL if cacheKey can't be generated
		}
		return getCacheRoot() + File.separator + cacheKey;
	}

	/**
	 * 下载文件到缓存目录（如果不存在）
	 *
	 * @param url 文件URL
	 */
	public static void downloadIfMissing(String url) {
		if(!TextUtils.isEmpty(url)){
			if (!isCached(url)) {
				// The URL is proxied separately for the download address and for the file name.
				// Both use the same 3000 argument as getCachePath.
				FileDownloader.download(
						ProxyHostManager.applyProxyHost(url, 3000),
						getCacheRoot(),
						hashUrl(ProxyHostManager.applyProxyHost(url, 3000)),
						null);
			}
		}
	}

	/**
	 * 从皮肤列表预取所有皮肤特效
	 *
	 * 在后台线程上执行，遍历 skinList 中每个皮肤的 specialEffectUrl，
	 * 跳过已缓存的特效
	 */
	public static void prefetchAll() {
		ThreadUtils.runOnCachedThread(new Runnable() {
			@Override
			public void run() {
				try {
					List<SkinInfo> list = SkinFrameCache.loadSkinList();
					if (CollectionUtils2.isNotEmpty(list)) {
						for (SkinInfo skinInfo : list) {
							// isCached proxies the URL again, so the check and the download name
							// follow the same rule as downloadIfMissing.
							if(!TextUtils.isEmpty(skinInfo.getSpecialEffectUrl()) && !isCached(skinInfo.getSpecialEffectUrl())){
								FileDownloader.download(
										ProxyHostManager.applyProxyHost(skinInfo.getSpecialEffectUrl(), 3000),
										getEffectDir(),
										getFileName(ProxyHostManager.applyProxyHost(skinInfo.getSpecialEffectUrl(), 3000)),
										null);
							}
						}
					}
				} catch (Exception e) {
					// One try wraps the whole loop, so an exception on any skin stops the rest of
					// the list and is only printed.
					e.printStackTrace();
				}
			}
		});
	}
}
