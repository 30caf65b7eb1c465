/*
 * Looks up the purchase service component in the "com.hihonor.id" package through the package
 * manager and fills a RemoteServiceBean with that package's name, the service class name and a
 * certificate fingerprint from ConfigUtil. When nothing resolves, an empty bean is returned
 * instead of null, so callers must check its fields. PackageStates lists the three install states
 * a package can be in.
 */
package com.hihonor.iap.sdk.ipc;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.hihonor.iap.sdk.ipc.bean.RemoteServiceBean;
import com.hihonor.iap.sdk.utils.ConfigUtil;

import java.util.List;

public class HonorApiAvailability {

    /**
     * 获取package包名、packageService等
     * @param context {@link Context}
     * @return 返回值{@link RemoteServiceBean}
     */
    public static RemoteServiceBean queryRemoteServiceBean(Context context) {
        RemoteServiceBean remoteServiceBean = new RemoteServiceBean();
        Intent intent = new Intent();
        intent.setPackage("com.hihonor.id");
        intent.setClassName("com.hihonor.id", "com.hihonor.iap.core.service.PurchaseService");
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfos = packageManager.queryIntentServices(intent, PackageManager.GET_META_DATA);
        // Only the first resolved service is used, so if several match, the rest are ignored.
        if (resolveInfos.size() > 0) {
            ResolveInfo resolveInfo = resolveInfos.get(0);
            String packageName = resolveInfo.serviceInfo.applicationInfo.packageName;
            // The fingerprint is taken for the package that actually resolved, not for the
            // requested name.
            String certFingerprint = ConfigUtil.getCertFingerprint(context, packageName);
            remoteServiceBean.setPackageName(packageName);
            remoteServiceBean.setPackageServiceName(resolveInfo.serviceInfo.name);
            remoteServiceBean.setPackageSignature(certFingerprint);
            return remoteServiceBean;
        } else {
            return remoteServiceBean;
        }

    }

    /**
     * 包状态的枚举类 ，enable / disable /not installed
     *
     */
    public enum PackageStates {
        ENABLED,
        DISABLED,
        NOT_INSTALLED
    }
}
