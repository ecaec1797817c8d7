/*
 * Gives each editor effect as a 4x5 colour matrix passed through EditUtils.applyColorMatrix, which
 * sets it as the view's colour filter, so the bitmap is left untouched and a new effect replaces
 * the last rather than stacking. Each row of five computes one output channel, red, green, blue
 * and alpha in turn: the first four values weight the source red, green, blue and alpha, the fifth
 * is added, and the result is clamped to 0 to 255.
 */
package unnamed;

import android.widget.ImageView;

/**
 * The editor's effects as colour matrices. Each method applies the same matrix as that effect's
 * click case in Edit_Activity, so each effect button previews its own effect; effects 2, 4 and 5
 * are defined only here.
 */
public class EffectFilters {

    public static void applyOriginal(ImageView view) {
        EditUtils.applyColorMatrix(new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F}, view);
    }

    public static void applyEffect1(ImageView view) {
        // All three colour rows take the same weighted sum, so the image turns grey: pure red 255
        // becomes about 54 in every channel.
        EditUtils.applyColorMatrix(new float[]{0.213F, 0.715F, 0.072F, 0.0F, 0.0F, 0.213F, 0.715F, 0.072F, 0.0F, 0.0F,
                0.213F, 0.715F, 0.072F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F}, view);
    }

    // Negative: each colour is turned into 255 less itself.
    public static void applyEffect2(ImageView view) {
        EditUtils.applyColorMatrix(new float[]{-1.0F, 0.0F, 0.0F, 0.0F, 255.0F, 0.0F, -1.0F, 0.0F, 0.0F, 255.0F, 0.0F, 0.0F,
                -1.0F, 0.0F, 255.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F}, view);
    }

    public static void applyEffect3(ImageView view) {
        // Red is halved and green cut to a fifth; blue's only weight is negative, so blue always
        // clamps to 0.
        EditUtils.applyColorMatrix(new float[]{0.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                -1.8F, 0.0F, 0.0F, -1.0F, 0.0F, 0.0F, 1.0F, 0.0F}, view);
    }

    // Sepia tone.
    public static void applyEffect4(ImageView view) {
        EditUtils.applyColorMatrix(new float[]{0.393F, 0.769F, 0.189F, 0.0F, 0.0F, 0.349F, 0.686F, 0.168F, 0.0F, 0.0F,
                0.272F, 0.534F, 0.131F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F}, view);
    }

    // Red and blue swapped.
    public static void applyEffect5(ImageView view) {
        EditUtils.applyColorMatrix(new float[]{0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F}, view);
    }

    public static void applyEffect6(ImageView view) {
        // Colours doubled and alpha halved: 100 becomes 200, 200 clamps to 255, and opaque alpha
        // 255 becomes about 127.
        EditUtils.applyColorMatrix(new float[]{2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5F, 0.0F}, view);
    }

    public static void applyEffect7(ImageView view) {
        // Its first 20 values double each colour and keep alpha, so it is effect 6 at full
        // opacity.
        EditUtils.applyColorMatrix(new float[]{2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, -0.1F, -0.1F, -0.1F, 0.0F, 1.0F}, view);
    }

    public static void applyEffect8(ImageView view) {
        // Every pixel becomes the flat colour 60, 60, 90, and alpha is 255 less the grey weighted
        // sum: black stays opaque and white goes fully transparent.
        EditUtils.applyColorMatrix(new float[]{0.0F, 0.0F, 0.0F, 0.0F, 60.0F, 0.0F, 0.0F, 0.0F, 0.0F, 60.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 90.0F, -0.213F, -0.715F, -0.072F, 0.0F, 255.0F}, view);
    }

    public static void applyEffect9(ImageView view) {
        // Red and green drop by 60 and blue by 90, alpha unchanged; channels already below those
        // amounts end at 0.
        EditUtils.applyColorMatrix(new float[]{1.0F, 0.0F, 0.0F, 0.0F, -60.0F, 0.0F, 1.0F, 0.0F, 0.0F, -60.0F, 0.0F, 0.0F,
                1.0F, 0.0F, -90.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F}, view);
    }

    public static void applyEffect10(ImageView view) {
        // Same colour shift as effect 9, but alpha is the weighted sum plus 255, so every pixel
        // ends fully opaque.
        EditUtils.applyColorMatrix(new float[]{1.0F, 0.0F, 0.0F, 0.0F, -60.0F, 0.0F, 1.0F, 0.0F, 0.0F, -60.0F, 0.0F, 0.0F,
                1.0F, 0.0F, -90.0F, 0.213F, 0.715F, 0.072F, 0.0F, 255.0F}, view);
    }

    public static void applyEffect11(ImageView view) {
        // Same colour shift as effect 9, with alpha 255 less the weighted sum, so bright areas
        // fade out.
        EditUtils.applyColorMatrix(new float[]{1.0F, 0.0F, 0.0F, 0.0F, -60.0F, 0.0F, 1.0F, 0.0F, 0.0F, -60.0F, 0.0F, 0.0F,
                1.0F, 0.0F, -90.0F, -0.213F, -0.715F, -0.072F, 0.0F, 255.0F}, view);
    }

    public static void applyEffect12(ImageView view) {
        // Blue raised by 90 with red and green unchanged, and alpha forced fully opaque as in
        // effect 10.
        EditUtils.applyColorMatrix(new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                1.0F, 0.0F, 90.0F, 0.213F, 0.715F, 0.072F, 0.0F, 255.0F}, view);
    }

    public static void applyEffect13(ImageView view) {
        // All colours go to 0 and alpha takes the source red, leaving black whose opacity follows
        // red: red 200 gives alpha 200.
        EditUtils.applyColorMatrix(new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F}, view);
    }

    public static void applyEffect14(ImageView view) {
        // Effects 14 to 22 only scale each channel. Here red 100 becomes 137.5; an alpha weight
        // above 1 makes partly clear pixels more opaque while opaque ones stay at 255.
        EditUtils.applyColorMatrix(new float[]{1.375F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.390625F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 1.1640625F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.6796875F, 0.0F}, view);
    }

    public static void applyEffect15(ImageView view) {
        EditUtils.applyColorMatrix(new float[]{1.5234375F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.203125F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 1.015625F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.28125F, 0.0F}, view);
    }

    public static void applyEffect16(ImageView view) {
        EditUtils.applyColorMatrix(new float[]{1.0390625F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.3671875F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 1.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.4921875F, 0.0F}, view);
    }

    public static void applyEffect17(ImageView view) {
        EditUtils.applyColorMatrix(new float[]{1.5625F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.565625F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.5234375F, 0.0F}, view);
    }

    public static void applyEffect18(ImageView view) {
        // Alpha weight 0.8046875 turns opaque 255 into about 205, so opaque pixels become partly
        // see-through.
        EditUtils.applyColorMatrix(new float[]{0.9609375F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.6171875F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 1.40625F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.8046875F, 0.0F}, view);
    }

    public static void applyEffect19(ImageView view) {
        EditUtils.applyColorMatrix(new float[]{0.7109375F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.34375F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 1.35625F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.9921875F, 0.0F}, view);
    }

    public static void applyEffect20(ImageView view) {
        EditUtils.applyColorMatrix(new float[]{1.0703125F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.25F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 1.140625F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.4140625F, 0.0F}, view);
    }

    public static void applyEffect21(ImageView view) {
        // Green and blue are cut, and alpha weight 0.7265625 takes opaque 255 to about 185.
        EditUtils.applyColorMatrix(new float[]{1.1953125F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.671875F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.3984375F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7265625F, 0.0F}, view);
    }

    public static void applyEffect22(ImageView view) {
        // Same colours as effect 21, but alpha is scaled up, so opaque pixels stay opaque.
        EditUtils.applyColorMatrix(new float[]{1.1953125F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.671875F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.3984375F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.8671875F, 0.0F}, view);
    }
}
