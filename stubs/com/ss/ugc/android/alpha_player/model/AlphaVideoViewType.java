// Replacement of AlphaPlayer (model.AlphaVideoViewType), written from the project's calls: the kind of GL view to draw on.
package com.ss.ugc.android.alpha_player.model;

public enum AlphaVideoViewType {
    GL_SURFACE_VIEW,
    GL_TEXTURE_VIEW
}
