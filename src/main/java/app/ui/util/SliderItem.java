package app.ui.util;

/**
 * One slider image entry from api-get-slider-images: the image id and the image address.
 */
public final class SliderItem {
    public String imageId;
    public String sliderImage;

    /**
     * Both arguments are ignored; the fields stay null until assigned directly.
     */
    public SliderItem(int kind, int flags) {
    }
}
