/*
 * Runs a network check and writes a text report into one StringBuffer per run. The report gathers
 * device and network facts, timed host lookups and the output of a per-host command, then times
 * the body of a GET request and an upload. startTest does the gathering on a worker thread. The
 * OkHttp callback then calls appendUploadResult or appendFailedResult, and both start
 * uploadReport. That reads an asset and passes it to uploadBytes, whose FileUploadTokenCallback
 * chain ends in appendDownloadResult or appendError. Each step raises completedSteps and calls
 * updateProgress. On the main thread, updateProgress hands reportText to NetCheckStepThreeView
 * once completedSteps equals totalSteps.
 */
package com.norrira.yallagames.ui.dialog.networktest;

import com.norrira.games.common.manager.ServerOverride;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.yallagames.R;
import com.norrira.yallagames.network.ApiService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Proxy;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.ThreadUtils;
import app.util2.NetworkMonitor;
import util.MainHandler;
import app.util2.AppContextHolder;
import tracking.ApiClient;
import tracking.EventReporter;
import analytics.UrlUtils;

import app.game.ServiceRegistry;

import app.codec3.StringResolver;

import app.session.UserManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetCheckStepTwoView extends NetCheckView {
    /**
     * startTest sets totalSteps to one step per lookup and per ping plus 3, covering the public
     * IP, the GET and the upload. completedSteps is raised from the worker thread, the OkHttp
     * callback thread and the main thread.
     */
    public int totalSteps, completedSteps = 0;
    public ProgressBar progressBar;
    public TextView statusText;
    public String reportUserId;
    /**
     * Built on the first run of startTest that finds it null, then reused by every later run.
     */
    public OkHttpClient httpClient;
    /**
     * Text handed to NetCheckStepThreeView when the last step completes. It is refreshed after
     * each ping and again by appendDownloadResult and appendError.
     */
    public String reportText;
    //上传是否已超时
    public boolean uploadTimedOut = false;
    /**
     * Carries only the upload timeout. FileUploadTokenCallback clears it and posts a
     * TimeoutRunnable, while UploadCompletionHandler and onDetachedFromWindow clear it.
     */
    public Handler handler = new MainHandler();

    /**
     * Key-value copy of the report fields. It is cleared at the start of each run and filled
     * alongside the text buffer.
     */
    public Map<String, String> reportData = new HashMap<>();

    /**
     * Entries taken from a ProxyHostManager id go through UrlUtils.getHostOrDefault with a
     * resolved fallback. Both host arrays are filled once, when the view is created, and their
     * lengths feed totalSteps.
     */
    public String[] dnsHosts = new String[]{UrlUtils.getHostOrDefault(ProxyHostManager.getInstance().getProxyHost(1008), StringResolver.lookup(-2513626602908L)),
            StringResolver.lookup(-2586641046940L), StringResolver.lookup(-2668245425564L),
            UrlUtils.getHostOrDefault(ProxyHostManager.getInstance().getProxyHost(2006), StringResolver.lookup(-2758439738780L)),
            UrlUtils.getHostOrDefault(ProxyHostManager.getInstance().getProxyHost(3001), StringResolver.lookup(-2831454182812L)),
            UrlUtils.getHostOrDefault(ProxyHostManager.getInstance().getProxyHost(1004), StringResolver.lookup(-2913058561436L)),
            UrlUtils.getHostOrDefault(ProxyHostManager.getInstance().getProxyHost(1000), StringResolver.lookup(-3003252874652L)),
            UrlUtils.getHostOrDefault(ProxyHostManager.getInstance().getProxyHost(1001), StringResolver.lookup(-3089152220572L)),
            StringResolver.lookup(-3157871697308L),
            UrlUtils.getHostOrDefault(ProxyHostManager.getInstance().getProxyHost(3000), StringResolver.lookup(-3230886141340L)),
            StringResolver.lookup(-3312490519964L)};
    /**
     * Uses the same proxy ids in the same order as dnsHosts, each with its own fallback string.
     */
    public String[] pingHosts = new String[]{
            UrlUtils.getHostOrDefault(ProxyHostManager.getInstance().getProxyHost(1008), StringResolver.lookup(-3406979800476L)),
            StringResolver.lookup(-3479994244508L), StringResolver.lookup(-3561598623132L),
            UrlUtils.getHostOrDefault(ProxyHostManager.getInstance().getProxyHost(2006), StringResolver.lookup(-3651792936348L)),
            UrlUtils.getHostOrDefault(ProxyHostManager.getInstance().getProxyHost(3001), StringResolver.lookup(-3724807380380L)),
            UrlUtils.getHostOrDefault(ProxyHostManager.getInstance().getProxyHost(1004), StringResolver.lookup(-3806411759004L)),
            UrlUtils.getHostOrDefault(ProxyHostManager.getInstance().getProxyHost(1000), StringResolver.lookup(-3896606072220L)),
            UrlUtils.getHostOrDefault(ProxyHostManager.getInstance().getProxyHost(1001), StringResolver.lookup(-3982505418140L)),
            StringResolver.lookup(-4051224894876L),
            UrlUtils.getHostOrDefault(ProxyHostManager.getInstance().getProxyHost(3000), StringResolver.lookup(-4124239338908L)),
            StringResolver.lookup(-4205843717532L)};

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Each time the view becomes VISIBLE a complete new run starts, which resets the counters
        // and the report map.
        if (visibility == VISIBLE) {
            startTest();
        }
    }


    /**********************************************************************************************
     * 开始测试
     **********************************************************************************************/
    public final void startTest() {
        reportData.clear();
        // With 11 entries in each host array this gives 11 + 11 + 3 = 25 steps.
        totalSteps = dnsHosts.length + pingHosts.length + 3;
        completedSteps = 0;
        // Progress restarts at 0 of totalSteps on the caller's thread before the worker begins.
        progressBar.setMax(totalSteps);
        progressBar.setProgress(completedSteps);
        statusText.setText(ResourceUtils.getString(R.string.running_tests) + StringResolver.lookup(-4639635414428L));
        // The public IP fetch, the lookups and the pings all block, so they run on a cached worker
        // thread.
        ThreadUtils.runOnCachedThread(new Runnable() {
            @Override
            public void run() {
                // One buffer per run is passed to every later step and callback. StringBuffer
                // methods are synchronized, and this buffer is appended from the worker, the
                // OkHttp thread and the main thread.
                final StringBuffer buffer = new StringBuffer();
                try {
                    //ip
                    String ip = DeviceInfo2.getPublicIp();
                    // Fetching the public IP is the first counted step.
                    completedSteps++;
                    //更新进度
                    updateProgress(totalSteps, completedSteps);
                    //时间
                    long startTime = System.currentTimeMillis();
                    SimpleDateFormat sdf = new SimpleDateFormat(StringResolver.lookup(-619546025372L));
                    String dateString = sdf.format(new Date(startTime));
                    buffer.append(StringResolver.lookup(-692560469404L) + dateString);
                    buffer.append(StringResolver.lookup(-739805109660L));
                    // The map keeps the raw millisecond time, while the text buffer gets the
                    // formatted date.
                    reportData.put(StringResolver.lookup(-752690011548L), String.valueOf(startTime));
                    //用户信息
                    buffer.append(StringResolver.lookup(-791344717212L) + reportUserId);
                    buffer.append(StringResolver.lookup(-829999422876L));
                    reportData.put(StringResolver.lookup(-842884324764L), reportUserId);
                    //设备信息
                    buffer.append(StringResolver.lookup(-872949095836L));
                    buffer.append(StringResolver.lookup(-1001798114716L));
                    String deviceInfo = Build.BRAND + StringResolver.lookup(-1010388049308L) + Build.MODEL
                            + StringResolver.lookup(-1018977983900L) + Build.VERSION.RELEASE + StringResolver.lookup(-1061927656860L)
                            + Build.VERSION.SDK_INT + StringResolver.lookup(-1087697460636L);
                    buffer.append(deviceInfo);
                    buffer.append(StringResolver.lookup(-1096287395228L));
                    reportData.put(StringResolver.lookup(-1109172297116L), deviceInfo);
                    //应用版本信息
                    buffer.append(StringResolver.lookup(-1156416937372L));
                    buffer.append(StringResolver.lookup(-1246611250588L));
                    String appinfo = StringResolver.lookup(-1255201185180L) + ServiceRegistry.getInstance().getPreferences().getAppVersion() + StringResolver.lookup(-1293855890844L);
                    buffer.append(appinfo);
                    buffer.append(StringResolver.lookup(-1302445825436L));
                    reportData.put(StringResolver.lookup(-1315330727324L), appinfo);
                    //当前网络
                    buffer.append(StringResolver.lookup(-1362575367580L) + NetworkMonitor.describeNetworkType());
                    buffer.append(StringResolver.lookup(-1422704909724L));
                    reportData.put(StringResolver.lookup(-1435589811612L), NetworkMonitor.describeNetworkType());
                    //IP信息
                    buffer.append(StringResolver.lookup(-1469949549980L) + ip);
                    buffer.append(StringResolver.lookup(-1551553928604L));
                    reportData.put(StringResolver.lookup(-1564438830492L), ip);
                    //DNS服务器
                    String dnsStr = DeviceInfo2.getDnsString(AppContextHolder.getContext());
                    buffer.append(StringResolver.lookup(-1633158307228L) + dnsStr);
                    buffer.append(StringResolver.lookup(-1680402947484L));
                    reportData.put(StringResolver.lookup(-1693287849372L), dnsStr);
                    //域名解析报告
                    buffer.append(StringResolver.lookup(-1731942555036L));
                    buffer.append(StringResolver.lookup(-1835021770140L));
                    StringBuffer dnsReportData = new StringBuffer();
                    // Lookups run one after another. Each one counts a step even when resolution
                    // fails, because resolveHost returns a line instead of throwing.
                    for (int i = 0; i < dnsHosts.length; i++) {
                        //域名解析
                        String resolvedAddress = resolveHost(dnsHosts[i]);
                        completedSteps++;
                        buffer.append(resolvedAddress + StringResolver.lookup(-1843611704732L));
                        dnsReportData.append(resolvedAddress + StringResolver.lookup(-1856496606620L));
                        updateProgress(totalSteps, completedSteps);
                    }
                    reportData.put(StringResolver.lookup(-1869381508508L), dnsReportData.toString());
                    buffer.append(StringResolver.lookup(-1942395952540L));
                    //PING报告
                    buffer.append(StringResolver.lookup(-2019705363868L));
                    StringBuffer pingReportData = new StringBuffer();
                    // Each ping blocks until the command's output ends, and reportText is
                    // refreshed after every host.
                    for (int i = 0; i < pingHosts.length; i++) {
                        //Ping
                        String pingResult = ping(pingHosts[i]);
                        // A null result from ping shows up as the text null after string
                        // concatenation.
                        buffer.append(pingResult + StringResolver.lookup(-2028295298460L));
                        pingReportData.append(pingResult + StringResolver.lookup(-2036885233052L));
                        reportText = buffer.toString();
                        completedSteps++;
                        //更新进度
                        updateProgress(totalSteps, completedSteps);
                    }
                    reportData.put(StringResolver.lookup(-2045475167644L), pingReportData.toString());
                    //测速
                    buffer.append(StringResolver.lookup(-2109899677084L));
                    buffer.append(StringResolver.lookup(-2247338630556L));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception above skips the remaining gathering steps by jumping to
                    // totalSteps - 2, which leaves exactly the GET and upload steps. For example,
                    // 25 total steps gives 23.
                    completedSteps = totalSteps - 2;
                    updateProgress(totalSteps, completedSteps);
                }
                // The GET request and its timing run whether or not the gathering above threw.
                final long startTime = System.currentTimeMillis();
                // startTime is appended to the URL, so each run requests a different address.
                String url = StringResolver.lookup(-2255928565148L) + startTime;
                url = ProxyHostManager.applyProxyHost(url, 3000);
                Request request = new Request.Builder().url(url)
                        .get()
                        .build();

                // The pool keeps up to 5 idle connections for 1 second. The proxy is bypassed
                // unless the proxy preference is on, and ServerOverride.INSTANCE is added as an
                // interceptor.
                if (httpClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder().retryOnConnectionFailure(true)
                            .connectionPool(new ConnectionPool(5, 1, TimeUnit.SECONDS))
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS);
                    if (!ServiceRegistry.getInstance().getPreferences().isProxyEnabled()) {
                        builder.proxy(Proxy.NO_PROXY);
                    }
                    httpClient = builder.addInterceptor(ServerOverride.INSTANCE).build();
                }

                // While the dialog is showing, either callback counts the GET step, through
                // appendFailedResult or appendUploadResult. Both then continue into the upload
                // test.
                httpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (null == dialog || !dialog.isShowing()) {
                            return;
                        }
                        //请求失败
                        appendFailedResult(buffer, startTime);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (null == dialog || !dialog.isShowing()) {
                            return;
                        }
                        //获得字节大小
                        int size = 0;
                        //读取大小
                        int len = 2048;
                        byte[] bytes = new byte[len];
                        InputStream is = null;
                        try {
                            is = response.body().byteStream();
                            // Only the byte count is kept, adding up to 2048 bytes per read until
                            // read returns -1. The total is then divided by 1024 in integer
                            // arithmetic, so 5000 bytes become 4 and a body under 1024 bytes
                            // becomes 0, which appendUploadResult replaces with a fixed size.
                            while (true) {
                                int count = is.read(bytes);
                                if (count != -1) {
                                    size += count;
                                } else {
                                    break;
                                }
                            }
                            //size是字节数，/1024得KB
                            size = size / 1024;
                            //读取完成打印结果
                            appendUploadResult(buffer, startTime, size);
                        } catch (Exception e) {
                            // A read error still counts the GET step, as a failure, and moves on
                            // to the upload test.
                            appendFailedResult(buffer, startTime);
                        } finally {
                            try {
                                if (is != null) {
                                    is.close();
                                }
                            } catch (IOException e) {
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 上传测试：获取上传凭证后上传数据
     */
    public final void uploadBytes(final StringBuffer buffer, final long startTime, byte[] uploadBytes) {
        // Queues a request for an upload address and token for this device and user. The upload
        // itself happens in FileUploadTokenCallback, so this method returns as soon as the request
        // is enqueued, and the fixed arguments are passed as they stand.
        ApiService apiService = ApiClient.createPrimaryApi(ApiService.class);
        apiService.getFileUploadTokenInfoByDeviceId(
                DeviceInfo2.loadDeviceId(),
                String.valueOf(UserManager.getInstance().getBasicInfo().getPrettyId()), 1,
                StringResolver.lookup(-6254543117724L), 0, 0
        ).enqueue(new FileUploadTokenCallback(NetCheckStepTwoView.this, buffer, startTime, uploadBytes));
    }


    /**
     * 读取资源文件并开始上传测试
     */
    public final void uploadReport(final StringBuffer buffer) {
        // The asset is read on a cached worker thread, and the token request is queued from there.
        ThreadUtils.runOnCachedThread(new Runnable() {
            @Override
            public void run() {
                //读取资源文件作为上传数据
                try {
                    AssetManager am = AppContextHolder.getContext().getAssets();
                    InputStream is = am.open(StringResolver.lookup(-379027856796L));
                    byte[] uploadBytes;
                    try {
                        uploadBytes = new byte[is.available()];
                        is.read(uploadBytes);
                    } finally {
                        is.close();
                    }
                    // The clock starts after the asset has been read. The reported duration
                    // therefore covers the token request and the upload, but not the file read.
                    final long startTime = System.currentTimeMillis();
                    uploadBytes(buffer, startTime, uploadBytes);
                } catch (IOException e) {
                    e.printStackTrace();
                    // 处理IO异常
                    appendError(buffer, System.currentTimeMillis(), StringResolver.lookup(-473517137308L));
                } catch (Exception e) {
                    e.printStackTrace();
                    // 处理其他异常
                    appendError(buffer, System.currentTimeMillis(), StringResolver.lookup(-546531581340L));
                }
            }

        });

    }


    /**
     * 测试失败添加信息
     */
    public final void appendFailedResult(StringBuffer buffer, long startTime) {
        // Counts the GET step as failed and writes the failure block with its elapsed time. It
        // then starts the upload test unconditionally, just as the success path does.
        long duration = System.currentTimeMillis() - startTime;
        completedSteps++;
        reportData.put(StringResolver.lookup(-5455679200668L), StringResolver.lookup(-5515808742812L));
        //更新进度
        updateProgress(totalSteps, completedSteps);
        buffer.append(StringResolver.lookup(-5541578546588L));
        buffer.append(StringResolver.lookup(-5683312467356L));
        buffer.append(StringResolver.lookup(-5691902401948L));
        buffer.append(StringResolver.lookup(-5794981617052L));
        buffer.append(StringResolver.lookup(-5803571551644L));
        buffer.append(StringResolver.lookup(-5902355799452L));
        buffer.append(StringResolver.lookup(-5910945734044L) + duration + StringResolver.lookup(-5975370243484L));
        buffer.append(StringResolver.lookup(-5988255145372L));
        buffer.append(StringResolver.lookup(-5996845079964L));
        buffer.append(StringResolver.lookup(-6108514229660L));
        buffer.append(StringResolver.lookup(-6117104164252L));
        buffer.append(StringResolver.lookup(-6245953183132L));
        uploadReport(buffer);
    }


    /**
     * 添加上传测试结果
     */
    public final void appendDownloadResult(String url, StringBuffer buffer, long startTime) {
        // Reached from UploadResultRunnable after an upload returns status 200. Duration runs from
        // the startTime set in uploadReport.
        long duration = System.currentTimeMillis() - startTime;
        float size;
        // Speed uses a fixed size of 100.0 rather than the asset length. At 500 ms, 100 / 0.5 =
        // 200, which is below 1024 and gets the second suffix. At 50 ms, 2000 is at least 1024, so
        // 2000 / 1024 ≈ 1.95 is formatted with the first suffix. A duration of 0 yields Infinity,
        // which takes the first branch.
        size = 100.0F;
        float speed = size / (duration / 1000.f);
        NumberFormat decimalFormat = new DecimalFormat(StringResolver.lookup(-6276017954204L));
        String speedStr;
        if (speed >= 1024) {
            speedStr = decimalFormat.format((speed / 1024)) + StringResolver.lookup(-6293197823388L);
        } else {
            speedStr = decimalFormat.format(speed) + StringResolver.lookup(-6314672659868L);
        }
        reportData.put(StringResolver.lookup(-6336147496348L), speedStr);
        // This is the last counted step on the success path. The runnable posted by updateProgress
        // reads the reportText field when it runs, not when it is posted.
        completedSteps++;
        //更新进度
        updateProgress(totalSteps, completedSteps);
        buffer.append(StringResolver.lookup(-6387687103900L) + speedStr);
        buffer.append(StringResolver.lookup(-6499356253596L));
        buffer.append(StringResolver.lookup(-6507946188188L));
        buffer.append(StringResolver.lookup(-6606730435996L));
        buffer.append(StringResolver.lookup(-6615320370588L));
        buffer.append(StringResolver.lookup(-6714104618396L));
        buffer.append(StringResolver.lookup(-6722694552988L) + duration + StringResolver.lookup(-6778529127836L));
        buffer.append(StringResolver.lookup(-6791414029724L));
        buffer.append(StringResolver.lookup(-6800003964316L));
        buffer.append(StringResolver.lookup(-6903083179420L));
        buffer.append(StringResolver.lookup(-6911673114012L));
        buffer.append(StringResolver.lookup(-6971802656156L));
        buffer.append(StringResolver.lookup(-6980392590748L));
        buffer.append(StringResolver.lookup(-6988982525340L));
        reportText = buffer.toString();
        HashMap<String, String> data = new HashMap<>();
        // The event carries the full report followed by the upload address.
        data.put(StringResolver.lookup(-6997572459932L), reportText + StringResolver.lookup(-7027637231004L) + url);
        EventReporter.reportEvent(StringResolver.lookup(-7036227165596L), data);
    }

    /**
     * 添加错误信息
     */
    public final void appendError(StringBuffer buffer, long startTime, String error) {
        // Returns without counting a step once the dialog is gone; updateProgress would not act
        // then either.
        if (null == dialog || !dialog.isShowing()) {
            return;
        }
        long duration = System.currentTimeMillis() - startTime;
        reportData.put(StringResolver.lookup(-7070586903964L), StringResolver.lookup(-7122126511516L));
        buffer.append(StringResolver.lookup(-7147896315292L) + error + StringResolver.lookup(-7285335268764L));
        buffer.append(StringResolver.lookup(-7293925203356L));
        buffer.append(StringResolver.lookup(-7302515137948L));
        buffer.append(StringResolver.lookup(-7401299385756L));
        buffer.append(StringResolver.lookup(-7409889320348L));
        buffer.append(StringResolver.lookup(-7500083633564L));
        buffer.append(StringResolver.lookup(-7508673568156L) + duration + StringResolver.lookup(-7564508143004L));
        buffer.append(StringResolver.lookup(-7577393044892L));
        buffer.append(StringResolver.lookup(-7585982979484L));
        buffer.append(StringResolver.lookup(-7689062194588L));
        buffer.append(StringResolver.lookup(-7697652129180L));
        buffer.append(StringResolver.lookup(-7757781671324L));
        buffer.append(StringResolver.lookup(-7766371605916L));
        buffer.append(StringResolver.lookup(-7774961540508L));
        // Read by the runnable posted from updateProgress, so it is set before that call.
        reportText = buffer.toString();
        // Every caller is on the upload path, so this counts the run's final step.
        completedSteps++;
        //更新进度
        updateProgress(totalSteps, completedSteps);
        HashMap<String, String> data = new HashMap<>();
        // Unlike appendDownloadResult, the event carries only the report text, with no address
        // appended.
        data.put(StringResolver.lookup(-7783551475100L), reportText);
        EventReporter.reportEvent(StringResolver.lookup(-7813616246172L), data);
    }

    /**
     * 添加请求测试结果
     */
    public final void appendUploadResult(StringBuffer buffer, long startTime, int size) {
        // size is the GET body in whole KB from onResponse, and 0 is replaced by 2056.0. For
        // example, 2056 over 1000 ms gives 2056, which is at least 1024, so 2056 / 1024 ≈ 2.01
        // gets the first suffix. 300 over 1500 ms gives 200, which gets the second.
        float fileSize;
        if (size == 0) {
            fileSize = 2056.0F;
        } else {
            fileSize = size;
        }
        long duration = System.currentTimeMillis() - startTime;
        float speed = fileSize / (duration / 1000.0f);
        NumberFormat decimalFormat = new DecimalFormat(StringResolver.lookup(-4656815283612L));
        String speedStr;
        if (speed >= 1024) {
            speedStr = decimalFormat.format((speed / 1024)) + StringResolver.lookup(-4673995152796L);
        } else {
            speedStr = decimalFormat.format(speed) + StringResolver.lookup(-4695469989276L);
        }
        reportData.put(StringResolver.lookup(-4716944825756L), speedStr);
        // Counts the GET step before writing the block, so progress moves even though the upload
        // is still pending.
        completedSteps++;
        //更新进度
        updateProgress(totalSteps, completedSteps);
        buffer.append(StringResolver.lookup(-4777074367900L) + speedStr);
        buffer.append(StringResolver.lookup(-4897333452188L));
        buffer.append(StringResolver.lookup(-4905923386780L) + fileSize + StringResolver.lookup(-4983232798108L));
        buffer.append(StringResolver.lookup(-4996117699996L));
        buffer.append(StringResolver.lookup(-5004707634588L) + fileSize + StringResolver.lookup(-5090606980508L));
        buffer.append(StringResolver.lookup(-5103491882396L));
        buffer.append(StringResolver.lookup(-5112081816988L) + duration + StringResolver.lookup(-5176506326428L));
        buffer.append(StringResolver.lookup(-5189391228316L));
        buffer.append(StringResolver.lookup(-5197981162908L));
        buffer.append(StringResolver.lookup(-5309650312604L));
        buffer.append(StringResolver.lookup(-5318240247196L));
        buffer.append(StringResolver.lookup(-5447089266076L));
        // Both GET outcomes continue with the same upload test, which adds the run's final step.
        uploadReport(buffer);
    }

    public void setReportUserId(String reportUserId) {
        this.reportUserId = reportUserId;
    }

    /**
     * ping
     */
    public String ping(String url) {
        // Runs an external command made of a resolved prefix and the host, then collects its
        // standard output line by line. readLine blocks until the process closes that output. An
        // IOException yields a resolved message, while any other exception leaves the result null.
        String result = null;
        try {
            String ip = url;
            Process process = Runtime.getRuntime().exec(StringResolver.lookup(-4300332998044L) + ip);
            InputStream inputStream = process.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer stringBuffer = new StringBuffer();
            String line = StringResolver.lookup(-4369052474780L);
            while ((line = reader.readLine()) != null) {
                stringBuffer.append(line + StringResolver.lookup(-4373347442076L));
            }
            result = stringBuffer.toString();
            Logger2.info(StringResolver.lookup(-4381937376668L), StringResolver.lookup(-4403412213148L) + result);
            return stringBuffer.toString();
        } catch (IOException e) {
            result = StringResolver.lookup(-4480721624476L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 域名解析
     */
    public String resolveHost(String host) {
        // Resolves every address for host and times only the lookup call itself. A failed lookup
        // is logged and leaves the list empty and the duration at 0, so a line is still returned.
        List<String> list = new ArrayList<>();
        long duration = 0;
        try {
            long startTime = System.currentTimeMillis();
            InetAddress[] inetAddresses = InetAddress.getAllByName(host);
            duration = System.currentTimeMillis() - startTime;
            if (null != inetAddresses && inetAddresses.length > 0) {
                for (InetAddress inetAddress : inetAddresses) {
                    list.add(inetAddress.getHostAddress());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String ips = StringResolver.lookup(-4566620970396L);
        if (!list.isEmpty()) {
            for (String ip : list) {
                // A separator is added in front of an address only once ips already holds text.
                if (TextUtils.isEmpty(ips)) {
                    ips += ip;
                } else {
                    ips += StringResolver.lookup(-4570915937692L) + ip;
                }
            }
        }

        // The returned line is the host, a separator, the joined addresses, another separator, the
        // lookup time in milliseconds and a suffix.
        return host + StringResolver.lookup(-4583800839580L) + ips + StringResolver.lookup(-4605275676060L) + duration + StringResolver.lookup(-4622455545244L);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending upload timeout so it cannot run after the view has left the window.
        handler.removeCallbacksAndMessages(null);
    }

    public NetCheckStepTwoView(@NonNull Context context) {
        this(context, null);
    }

    public NetCheckStepTwoView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetCheckStepTwoView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.net_check_view_2, this);
        progressBar = findViewById(R.id.ps_level);
        // startTest replaces this maximum with totalSteps at the start of each run.
        progressBar.setMax(7);
        statusText = findViewById(R.id.tv_check_ps);
    }

    /**
     * The arguments are floats so the percentage needs no cast: 12 of 25 gives 12 / 25 * 100 = 48.
     * The UI work is posted to the main thread and skipped when the dialog is gone or no view
     * controller is attached.
     */
    public final void updateProgress(final float total, final float progress) {
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                if (null == dialog || !dialog.isShowing()) {
                    return;
                }
                if (null == getViewController()) {
                    return;
                }
                progressBar.setMax((int) total);
                progressBar.setProgress((int) progress);
                statusText.setText(ResourceUtils.getString(R.string.running_tests) + StringResolver.lookup(-348963085724L) + (int) (progress / total * 100) + StringResolver.lookup(-357553020316L));
                // Only an exact match moves on, so a run has to count precisely totalSteps steps.
                // When NetCheckStepThreeView is registered, it receives the report and is pushed.
                if (total == progress) {
                    NetCheckStepThreeView stepThreeView = getViewController().findRegisteredView(NetCheckStepThreeView.class);
                    if (null != stepThreeView) {
                        stepThreeView.setResult(reportText);
                        getViewController().push(NetCheckStepThreeView.class);
                    }
                }
            }
        });
    }

}
