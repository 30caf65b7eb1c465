// Replacement of SVGAPlayer's click-area listener, written from the project's calls: told the key of the tapped area of an
// animation whose dynamic entity marks click areas (SVGADynamicEntity.setClickArea).
package com.opensource.svgaplayer;

public interface SVGAClickAreaListener {
    void onClick(String clickKey);
}
