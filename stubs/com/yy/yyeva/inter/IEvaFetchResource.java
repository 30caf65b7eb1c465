// Replacement of YYEVA (inter.IEvaFetchResource), written from the project's calls: supplies the images and texts of an
// effect video's replaceable elements.
package com.yy.yyeva.inter;

import android.graphics.Bitmap;

import com.yy.yyeva.mix.EvaResource;
import com.yy.yyeva.mix.EvaSrc;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface IEvaFetchResource {
    void fetchImage(EvaResource resource, Function2<Bitmap, EvaSrc.FitType, Unit> result);

    void fetchText(EvaResource resource, Function1<EvaResource, Unit> result);

    void releaseResources(List<EvaResource> resources);
}
