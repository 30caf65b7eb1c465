// Replacement of SVGAPlayer (entities.SVGARect), written from the project's calls: an animation's view box.
package com.opensource.svgaplayer.entities;

public class SVGARect {
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    public SVGARect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "SVGARect(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ")";
    }
}
