/*
 * Declares a final class with no members, fields or methods.
 */
package com.common.support.imagepicker.preview.component.image.utils;

public final class ImagePreviewUtilsA {
}
