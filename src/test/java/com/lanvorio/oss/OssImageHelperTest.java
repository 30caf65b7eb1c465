/*
 * Checks how OssImageHelper builds image URLs from the providers set on OssImageConfig. The host
 * provider gives the prefix for relative paths, and the upload-type provider picks the query
 * format: imageView2 for type 0 and x-oss-process for type 1. configure replaces all four
 * providers with fixed lambdas, and reset puts type 0 back after each test because the config is a
 * shared singleton.
 */
package com.lanvorio.oss;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Image urls get the CDN host and the resize parameters of the configured upload type. */
@RunWith(RobolectricTestRunner.class)
public class OssImageHelperTest {

    private static void configure(int uploadType) {
        OssImageConfig.INSTANCE.setProviders(() -> "https://files.example", () -> uploadType, () -> "", () -> "");
    }

    @After
    public void reset() {
        configure(0);
    }

    @Test
    public void relativePathGetsHostAndQiniuResize() {
        configure(0);
        // The old query is dropped, Fill becomes mode 1, and both sizes are kept as w/200 and
        // h/100.
        assertEquals("https://files.example/a/b.png?imageView2/1/w/200/h/100",
                OssImageHelper.INSTANCE.getUrl("a/b.png?old=1", OssImageMode.OssImageModeFill.INSTANCE, 200, 100));
        // An absolute URL on the same host keeps its host, and the zero width is left out, so only
        // h/50 appears.
        assertEquals("https://files.example/a/b.png?imageView2/0/h/50",
                OssImageHelper.INSTANCE.getUrl("https://files.example/a/b.png", OssImageMode.OssImageModeLfit.INSTANCE, 0, 50));
    }

    @Test
    public void aliUploadUsesItsOwnResizeKeys() {
        configure(1);
        // With type 1, Lfit turns the sizes into l_300 and s_200 rather than w_ and h_, while Fill
        // below uses w_ and drops the zero height.
        assertEquals("https://files.example/p.jpg?x-oss-process=image/resize,m_lfit,l_300,s_200",
                OssImageHelper.INSTANCE.getUrl("p.jpg", OssImageMode.OssImageModeLfit.INSTANCE, 300, 200));
        assertEquals("https://files.example/p.jpg?x-oss-process=image/resize,m_fill,w_300",
                OssImageHelper.INSTANCE.getUrl("p.jpg", OssImageMode.OssImageModeFill.INSTANCE, 300, 0));
        // A null path gives the empty string rather than a bare host.
        assertEquals("", OssImageHelper.INSTANCE.getUrl(null, OssImageMode.OssImageModeFill.INSTANCE, 300, 0));
    }

    @Test
    public void aliFormatWithoutSizeKeepsTheProcessKey() {
        configure(1);
        // With both sizes zero no resize step is added, yet the x-oss-process key stays for the
        // format step.
        assertEquals("https://files.example/g.gif?x-oss-process=image/format,png",
                OssImageHelper.INSTANCE.getGifUrlFormatPng("g.gif", OssImageMode.OssImageModeFill.INSTANCE, 0, 0));
    }
}
