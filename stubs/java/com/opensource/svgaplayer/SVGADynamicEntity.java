// Stand-in for the SVGA animation player's SVGADynamicEntity (com.opensource.svgaplayer): the player is not
// served by Maven Central. It is a renderer, so this plain stand-in only keeps the replacements that the
// callers set for the layers of an animation, keyed by layer name.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

/** Replacement images and texts for named layers of an animation. */
public class SVGADynamicEntity {
    private final Map<String, Bitmap> dynamicImages = new HashMap<>();
    private final Map<String, String> dynamicImageUrls = new HashMap<>();
    private final Map<String, String> dynamicTexts = new HashMap<>();
    private final Map<String, TextPaint> dynamicTextPaints = new HashMap<>();
    private final Map<String, StaticLayout> dynamicLayoutTexts = new HashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImages.put(forKey, bitmap);
    }

    /** The image at {@code url} fills the layer {@code forKey}. */
    public void setDynamicImage(String url, String forKey) {
        dynamicImageUrls.put(forKey, url);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicTexts.put(forKey, text);
        dynamicTextPaints.put(forKey, textPaint);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicLayoutTexts.put(forKey, layoutText);
    }

    Map<String, Bitmap> getDynamicImages() {
        return dynamicImages;
    }

    Map<String, String> getDynamicImageUrls() {
        return dynamicImageUrls;
    }

    Map<String, String> getDynamicTexts() {
        return dynamicTexts;
    }

    Map<String, StaticLayout> getDynamicLayoutTexts() {
        return dynamicLayoutTexts;
    }

    public void clearDynamicObjects() {
        dynamicImages.clear();
        dynamicImageUrls.clear();
        dynamicTexts.clear();
        dynamicTextPaints.clear();
        dynamicLayoutTexts.clear();
    }
}
