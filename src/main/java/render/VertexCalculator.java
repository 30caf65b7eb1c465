/*
 * Computes one quad of four vertices, each x, y, z plus texture x and y, that places a texture on
 * a surface for a given scale type. Fill modes keep the quad over the whole surface and crop
 * texture coordinates, while fit modes keep the whole texture and shrink the quad. Texture x runs
 * from 0.5 to 1.0 before cropping, so the right half of the texture image is drawn.
 */
package render;

import com.ss.ugc.android.alpha_player.model.ScaleType;

public class VertexCalculator {

    public static float[] computeVertices(ScaleType scaleType, float surfaceWidth, float surfaceHeight, float textureWidth, float textureHeight) {

        float textRatioY = 0;
        float textRatioX = 0;
        // textRatioX or textRatioY is the share to crop on each side in fill mode. For a 1:1
        // texture on a 200x100 surface, 2 > 1 gives textRatioY = (1 - 100 / 200) / 2 = 0.25.
        float textureRatio = textureWidth / textureHeight;
        float surfaceRatio = surfaceWidth / surfaceHeight;
        if (surfaceRatio > textureRatio) {
            textRatioY = (1 - (surfaceHeight / (surfaceWidth / textureRatio))) / 2;
        } else {
            textRatioX = (1 - (surfaceWidth / (textureRatio * surfaceHeight))) / 2;
        }

        switch (scaleType) {
            case ScaleAspectFill:
                return fillVertices(textRatioX, textRatioY, textRatioX, textRatioY);
            // Fit margins are shares of the surface. With the same 200x100 surface, fitTextRatioX
            // = (1 - 100 * 1 / 200) / 2 = 0.25, so the quad spans x from -0.5 to 0.5.
            case ScaleAspectFitCenter:
                float fitTextRatioY = 0;
                float fitTextRatioX = 0;
                if (surfaceRatio > textureRatio) {
                    fitTextRatioX = (1 - ((surfaceHeight * textureRatio) / surfaceWidth)) / 2;
                } else {
                    fitTextRatioY = (1 - (surfaceWidth / textureRatio / surfaceHeight)) / 2;
                }
                return fitVertices(fitTextRatioX, fitTextRatioY, fitTextRatioX, fitTextRatioY);
            // Single-edge modes put the whole crop or margin on the opposite side, which keeps the
            // named edge of the texture or of the quad in place.
            case LeftFill:
                return fillVertices(0, textRatioY, 2 * textRatioX, textRatioY);
            case RightFill:
                return fillVertices(2 * textRatioX, textRatioY, 0, textRatioY);
            case TopFill:
                return fillVertices(textRatioX, 0, textRatioX, 2 * textRatioY);
            case BottomFill:
                return fillVertices(textRatioX, 2 * textRatioY, textRatioX, 0);
            case LeftFit:
                float parentRatioX = (1 - ((surfaceHeight * textureRatio) / surfaceWidth)) / 2;
                return fitVertices(0, 0, 2 * parentRatioX, 0);
            case RightFit:
                float parentRatioXX = (1 - ((surfaceHeight * textureRatio) / surfaceWidth)) / 2;
                return fitVertices(2 * parentRatioXX, 0, 0, 0);
            case TopFit:
                float parentRatioY = 0;
                parentRatioY = (1 - (surfaceWidth / textureRatio / surfaceHeight)) / 2;
                return fitVertices(0, 0, 0, 2 * parentRatioY);
            case BottomFit:
                float parentRatioYY = 0;
                parentRatioYY = (1 - (surfaceWidth / textureRatio / surfaceHeight)) / 2;
                return fitVertices(0, 2 * parentRatioYY, 0, 0);
        }
        // Reached for any scale type not handled above. Zero margins map the texture's right half
        // onto the whole surface.
        return fillVertices(0, 0, 0, 0);
    }

    /**
     * Vertices are ordered bottom-left, bottom-right, top-left, top-right. A crop share f moves
     * texture x by f / 2, because x spans only a half-width range.
     */
    public static float[] fillVertices(float left, float top, float right, float bottom) {
        // (x, y, z, texture_x, texture_y)
        float[] fullVertices = new float[]{
                -1.0f, -1.0f, 0.0f, 0.5f + left / 2, 0.0f + bottom,
                1.0f, -1.0f, 0.0f, 1.0f - right / 2, 0.0f + bottom,
                -1.0f, 1.0f, 0.0f, 0.5f + left / 2, 1.0f - top,
                1.0f, 1.0f, 0.0f, 1.0f - right / 2, 1.0f - top
        };

        return fullVertices;
    }

    /**
     * Each margin is doubled because clip space spans 2 units, from -1 to 1.
     */
    public static float[] fitVertices(float left, float top, float right, float bottom) {
        // (x, y, z, texture_x, texture_y)
        float[] fullVertices = new float[]{
                -1.0f + left * 2, -1.0f + bottom * 2, 0.0f, 0.5f, 0.0f,
                1.0f - right * 2, -1.0f + bottom * 2, 0.0f, 1.0f, 0.0f,
                -1.0f + left * 2, 1.0f - top * 2, 0.0f, 0.5f, 1.0f,
                1.0f - right * 2, 1.0f - top * 2, 0.0f, 1.0f, 1.0f
        };

        return fullVertices;
    }
}
