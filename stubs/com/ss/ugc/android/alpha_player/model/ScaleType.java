// Replacement of AlphaPlayer (model.ScaleType), written from the project's calls: how an alpha video is fitted to its view.
package com.ss.ugc.android.alpha_player.model;

public enum ScaleType {
    ScaleToFill,
    ScaleAspectFitCenter,
    ScaleAspectFill,
    TopFill,
    BottomFill,
    LeftFill,
    RightFill,
    TopFit,
    BottomFit,
    LeftFit,
    RightFit
}
